/*
 * Holds typed references to the eight child views of the item_good layout, found once by ID so
 * callers don't have to look them up repeatedly. inflate merges the layout's children straight
 * into a caller-supplied parent and then hands that same parent to bind, so the binding's root is
 * the container itself rather than a newly created view. bind looks up each child in a fixed order
 * and builds the binding only when all eight are present; otherwise it throws, naming the first
 * missing ID. Every field is final and set once in the private constructor, so instances come only
 * from bind.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import net.ixronex.R;

public final class ItemGoodBinding implements ViewBinding {
  /**
   * Typed as a plain View because, when built through inflate, it is the caller's container; bind
   * applies no cast to a layout class.
   */
  private final View rootView;

  @NonNull
  public final TextView itemGoodCountText;

  @NonNull
  public final TextView itemGoodDesc;

  @NonNull
  public final ShapeableImageView itemGoodImg;

  @NonNull
  public final Guideline itemGoodLine;

  @NonNull
  public final TextView itemGoodPlayNum;

  @NonNull
  public final TextView itemGoodStateText;

  @NonNull
  public final TextView itemGoodTitle;

  @NonNull
  public final TextView itemGoodTypeText;

  private ItemGoodBinding(@NonNull View rootView, @NonNull TextView itemGoodCountText,
      @NonNull TextView itemGoodDesc, @NonNull ShapeableImageView itemGoodImg,
      @NonNull Guideline itemGoodLine, @NonNull TextView itemGoodPlayNum,
      @NonNull TextView itemGoodStateText, @NonNull TextView itemGoodTitle,
      @NonNull TextView itemGoodTypeText) {
    this.rootView = rootView;
    this.itemGoodCountText = itemGoodCountText;
    this.itemGoodDesc = itemGoodDesc;
    this.itemGoodImg = itemGoodImg;
    this.itemGoodLine = itemGoodLine;
    this.itemGoodPlayNum = itemGoodPlayNum;
    this.itemGoodStateText = itemGoodStateText;
    this.itemGoodTitle = itemGoodTitle;
    this.itemGoodTypeText = itemGoodTypeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required: the two-argument inflate attaches the inflated content to it and
    // bind then searches it. A null therefore fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this form of inflate attaches the inflated views to parent. No
    // separate addView is needed, and the returned view is ignored because bind works on parent.
    inflater.inflate(R.layout.item_good, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemGoodBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.itemGoodCountText;
      TextView itemGoodCountText = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodCountText == null) {
        break missingId;
      }

      id = R.id.itemGoodDesc;
      TextView itemGoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodDesc == null) {
        break missingId;
      }

      id = R.id.itemGoodImg;
      ShapeableImageView itemGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodImg == null) {
        break missingId;
      }

      id = R.id.itemGoodLine;
      Guideline itemGoodLine = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodLine == null) {
        break missingId;
      }

      id = R.id.itemGoodPlayNum;
      TextView itemGoodPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodPlayNum == null) {
        break missingId;
      }

      id = R.id.itemGoodStateText;
      TextView itemGoodStateText = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodStateText == null) {
        break missingId;
      }

      id = R.id.itemGoodTitle;
      TextView itemGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodTitle == null) {
        break missingId;
      }

      id = R.id.itemGoodTypeText;
      TextView itemGoodTypeText = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodTypeText == null) {
        break missingId;
      }

      return new ItemGoodBinding(rootView, itemGoodCountText, itemGoodDesc, itemGoodImg,
          itemGoodLine, itemGoodPlayNum, itemGoodStateText, itemGoodTitle, itemGoodTypeText);
    }
    // id still holds the ID looked up last, which is the one that came back null; getResourceName
    // turns it into a package:type/entry string. For example, a missing itemGoodDesc gives a
    // message ending in id/itemGoodDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
