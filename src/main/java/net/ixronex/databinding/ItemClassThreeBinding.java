/*
 * Binds the item_class_three layout, a LinearLayout root holding one GoodView, so callers get that
 * view as a typed field; inflate builds the layout and passes it to bind, which throws if the
 * GoodView id is absent.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;
import net.ixronex.view.GoodView;

public final class ItemClassThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoodView classGoodView;

  private ItemClassThreeBinding(@NonNull LinearLayout rootView, @NonNull GoodView classGoodView) {
    this.rootView = rootView;
    this.classGoodView = classGoodView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout's own root for bind; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_class_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.classGoodView;
      GoodView classGoodView = ViewBindings.findChildViewById(rootView, id);
      if (classGoodView == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; the GoodView lookup has already
      // succeeded by this point.
      return new ItemClassThreeBinding((LinearLayout) rootView, classGoodView);
    }
    // Only reached with id set to classGoodView, the sole id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
