/*
 * Binds the item_search_rec layout. inflate builds that layout, and bind finds a GoodView, an
 * image view and a plain view under the ConstraintLayout root. bind stores them in final public
 * fields. All three are required, and the first absent one stops construction with an exception
 * naming its ID.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;
import net.ixronex.view.GoodView;

public final class ItemSearchRecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoodView recGoodView;

  @NonNull
  public final ImageView recLevelImg;

  /**
   * topLine is typed as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View topLine;

  private ItemSearchRecBinding(@NonNull ConstraintLayout rootView, @NonNull GoodView recGoodView,
      @NonNull ImageView recLevelImg, @NonNull View topLine) {
    this.rootView = rootView;
    this.recGoodView = recGoodView;
    this.recLevelImg = recLevelImg;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and addView does the attach; passing true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.item_search_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order. If recGoodView is present but recLevelImg is not, id is
      // R.id.recLevelImg at the break, and topLine is not searched.
      id = R.id.recGoodView;
      GoodView recGoodView = ViewBindings.findChildViewById(rootView, id);
      if (recGoodView == null) {
        break missingId;
      }

      id = R.id.recLevelImg;
      ImageView recLevelImg = ViewBindings.findChildViewById(rootView, id);
      if (recLevelImg == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemSearchRecBinding((ConstraintLayout) rootView, recGoodView, recLevelImg,
          topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
