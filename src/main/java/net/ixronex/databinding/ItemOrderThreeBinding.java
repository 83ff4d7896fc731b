/*
 * Connects the item_order_three layout to four typed views: a goods image and the order platform,
 * price and number texts. inflate builds the tree and passes its root to bind. bind resolves the
 * ids in order and either returns the holder or throws, naming the first missing id.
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

/**
 * Holds the ConstraintLayout root and four required children. Only bind creates instances, because
 * the constructor is private.
 */
public final class ItemOrderThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.goodImg, R.id.orderPriceText and R.id.orderSnText are the same constants
   * ItemOrderSystemBinding uses. Each binding searches only the root it is given, so sharing an id
   * does not mix them up.
   */
  @NonNull
  public final ShapeableImageView goodImg;

  @NonNull
  public final TextView orderPlatformText;

  @NonNull
  public final TextView orderPriceText;

  @NonNull
  public final TextView orderSnText;

  private ItemOrderThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView goodImg, @NonNull TextView orderPlatformText,
      @NonNull TextView orderPriceText, @NonNull TextView orderSnText) {
    this.rootView = rootView;
    this.goodImg = goodImg;
    this.orderPlatformText = orderPlatformText;
    this.orderPriceText = orderPriceText;
    this.orderSnText = orderSnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching through addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.goodImg;
      ShapeableImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.orderPlatformText;
      TextView orderPlatformText = ViewBindings.findChildViewById(rootView, id);
      if (orderPlatformText == null) {
        break missingId;
      }

      id = R.id.orderPriceText;
      TextView orderPriceText = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceText == null) {
        break missingId;
      }

      id = R.id.orderSnText;
      TextView orderSnText = ViewBindings.findChildViewById(rootView, id);
      if (orderSnText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemOrderThreeBinding((ConstraintLayout) rootView, goodImg, orderPlatformText,
          orderPriceText, orderSnText);
    }
    // id holds the failed lookup. If orderPlatformText is missing, the message names it even when
    // later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
