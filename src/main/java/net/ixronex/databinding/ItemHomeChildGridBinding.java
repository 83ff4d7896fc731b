/*
 * Binds the item_home_child_grid layout: a ConstraintLayout root with a description TextView, a
 * ShapeableImageView and a title TextView. It resolves the same IDs descText, img and titleText as
 * ItemHomeChildCustomBinding, but has no itemHomeLine and a different root type. inflate creates
 * the root detached, attaches it on request and calls bind, which throws naming the first missing
 * ID.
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

import com.google.android.material.imageview.ShapeableImageView;

import net.ixronex.R;

public final class ItemHomeChildGridBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final TextView titleText;

  private ItemHomeChildGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descText, @NonNull ShapeableImageView img, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descText = descText;
    this.img = img;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChildGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChildGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_child_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChildGridBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // For example, bind given the LinearLayout root of item_home_child_custom finds all three
      // IDs, yet it throws ClassCastException at this cast.
      return new ItemHomeChildGridBinding((ConstraintLayout) rootView, descText, img, titleText);
    }
    // The lookup order is descText, img, titleText, so id holds whichever of these first returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
