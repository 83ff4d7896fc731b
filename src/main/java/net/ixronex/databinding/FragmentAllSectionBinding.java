/*
 * Binds the fragment_all_section layout, whose root is a LinearLayout, to five typed child views:
 * three ImageViews, a RecyclerView and a SmartRefreshLayout. Callers either inflate the layout or
 * pass an existing root to bind. Both paths end in bind, which requires every view and fails fast
 * on the first absent one. The fields are final and public, so the references are set once and
 * then read directly by the owner.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.ixronex.R;

public final class FragmentAllSectionBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, so bind casts the passed root to that type and fails with
   * ClassCastException for any other root class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView correctIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final ImageView wrongIcon;

  private FragmentAllSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView correctIcon, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull ImageView tipIcon,
      @NonNull ImageView wrongIcon) {
    this.rootView = rootView;
    this.correctIcon = correctIcon;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.tipIcon = tipIcon;
    this.wrongIcon = wrongIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_section, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a view is missing, the exception is thrown after the
      // root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is reassigned before each one so the exception can
      // report which lookup failed.
      id = R.id.correctIcon;
      ImageView correctIcon = ViewBindings.findChildViewById(rootView, id);
      if (correctIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tipIcon;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.wrongIcon;
      ImageView wrongIcon = ViewBindings.findChildViewById(rootView, id);
      if (wrongIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null views.
      return new FragmentAllSectionBinding((LinearLayout) rootView, correctIcon, recyclerView,
          refreshView, tipIcon, wrongIcon);
    }
    // Example: if correctIcon, recyclerView and refreshView are found but tipIcon is not, id still
    // equals R.id.tipIcon and the message names tipIcon; wrongIcon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
