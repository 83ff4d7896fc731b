/*
 * Binds the item_good_list_title layout: a ConstraintLayout root and one TextView with the ID
 * goodListIsTab. Callers either use inflate, which creates the root, optionally adds it to a
 * parent and then binds it, or call bind on a view they already inflated. Both paths end in the
 * same ID check.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemGoodListTitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodListIsTab;

  private ItemGoodListTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodListIsTab) {
    this.rootView = rootView;
    this.goodListIsTab = goodListIsTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that adding to parent stays under the caller's flag. With the flag
    // set and a null parent, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_good_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodListTitleBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.goodListIsTab;
      TextView goodListIsTab = ViewBindings.findChildViewById(rootView, id);
      if (goodListIsTab == null) {
        break missingId;
      }

      // bind accepts any View, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, after the child lookup has succeeded.
      return new ItemGoodListTitleBinding((ConstraintLayout) rootView, goodListIsTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
