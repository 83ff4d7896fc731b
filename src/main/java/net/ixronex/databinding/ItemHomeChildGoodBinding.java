/*
 * Binds the item_home_child_good layout, a LinearLayout root holding a GoodView and a plain View.
 * inflate builds the root detached, optionally adds it to parent and then binds it. bind resolves
 * both children in order and throws with the first missing ID instead of returning a partial
 * binding.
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

public final class ItemHomeChildGoodBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Resolved by R.id.itemHomeGood; a view of a class other than GoodView under that ID fails the
   * typed lookup in bind.
   */
  @NonNull
  public final GoodView itemHomeGood;

  @NonNull
  public final View itemHomeLine;

  private ItemHomeChildGoodBinding(@NonNull LinearLayout rootView,
      @NonNull GoodView itemHomeGood, @NonNull View itemHomeLine) {
    this.rootView = rootView;
    this.itemHomeGood = itemHomeGood;
    this.itemHomeLine = itemHomeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChildGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChildGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. parent only supplies layout parameters and must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_child_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChildGoodBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.itemHomeGood;
      GoodView itemHomeGood = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeGood == null) {
        break missingId;
      }

      id = R.id.itemHomeLine;
      View itemHomeLine = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after both lookups, so a missing child is reported
      // before a wrong root type.
      return new ItemHomeChildGoodBinding((LinearLayout) rootView, itemHomeGood, itemHomeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
