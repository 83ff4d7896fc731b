/*
 * Exposes the item_home_select_banner layout as fields: a FrameLayout root, a ConstraintLayout, a
 * ShapeableImageView and two TextViews. The static inflate methods build the tree and pass it to
 * bind. bind resolves the four children one by one, records the id of whichever lookup fails first
 * and then throws, so the private constructor only ever receives non-null views.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import net.ixronex.R;

public final class ItemHomeSelectBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound as a view separate from the root, so callers can act on this container apart from the
   * FrameLayout that holds it.
   */
  @NonNull
  public final ConstraintLayout itemBannerContent;

  @NonNull
  public final ShapeableImageView itemBannerImg;

  @NonNull
  public final TextView itemBannerNumText;

  @NonNull
  public final TextView itemBannerTitle;

  private ItemHomeSelectBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout itemBannerContent, @NonNull ShapeableImageView itemBannerImg,
      @NonNull TextView itemBannerNumText, @NonNull TextView itemBannerTitle) {
    this.rootView = rootView;
    this.itemBannerContent = itemBannerContent;
    this.itemBannerImg = itemBannerImg;
    this.itemBannerNumText = itemBannerNumText;
    this.itemBannerTitle = itemBannerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSelectBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSelectBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_select_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSelectBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemBannerContent;
      // findChildViewById is generic, so its result is assigned to ConstraintLayout without a
      // cast; a view of another type carrying this id would fail with ClassCastException at this
      // assignment.
      ConstraintLayout itemBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (itemBannerContent == null) {
        break missingId;
      }

      id = R.id.itemBannerImg;
      ShapeableImageView itemBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (itemBannerImg == null) {
        break missingId;
      }

      id = R.id.itemBannerNumText;
      TextView itemBannerNumText = ViewBindings.findChildViewById(rootView, id);
      if (itemBannerNumText == null) {
        break missingId;
      }

      id = R.id.itemBannerTitle;
      TextView itemBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBannerTitle == null) {
        break missingId;
      }

      return new ItemHomeSelectBannerBinding((FrameLayout) rootView, itemBannerContent, itemBannerImg,
          itemBannerNumText, itemBannerTitle);
    }
    // Example: with itemBannerContent, itemBannerImg and itemBannerNumText present but
    // itemBannerTitle absent, id equals R.id.itemBannerTitle here and the exception names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
