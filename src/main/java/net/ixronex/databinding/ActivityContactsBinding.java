/*
 * Binds the activity_contacts layout, a RelativeLayout root holding an IndexBar, a TextView and a
 * RecyclerView. inflate builds the tree and hands it to bind, which resolves the three children by
 * id in order. bind throws a NullPointerException naming the first absent view; otherwise it
 * returns a binding with all three fields set.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;
import net.ixronex.view.IndexBar;

public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final TextView letterToast;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityContactsBinding(@NonNull RelativeLayout rootView, @NonNull IndexBar indexBar,
      @NonNull TextView letterToast, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.letterToast = letterToast;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment goes through addView, so bind receives the inflated root rather than the parent.
    // The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.indexBar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.letterToast;
      TextView letterToast = ViewBindings.findChildViewById(rootView, id);
      if (letterToast == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is named recyclerView. A missing view is
      // therefore reported as recycler_view, the name used in the layout, not as the field name.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type throws ClassCastException
      // even after all three children were found.
      return new ActivityContactsBinding((RelativeLayout) rootView, indexBar, letterToast,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
