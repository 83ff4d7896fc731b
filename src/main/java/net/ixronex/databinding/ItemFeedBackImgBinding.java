/*
 * Inflates or wraps the item_feed_back_img layout: a FrameLayout root holding closeImg and the
 * ShapeableImageView imgView. inflate hands the new tree to bind, which looks up both views in a
 * fixed order. It returns the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import net.ixronex.R;

public final class ItemFeedBackImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ShapeableImageView imgView;

  private ItemFeedBackImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImg,
      @NonNull ShapeableImageView imgView) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent and so no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself; the branch below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_back_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackImgBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, on a break, it names the view just not found;
    // if both views are missing, closeImg is reported because it is checked first.
    int id;
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.imgView;
      ShapeableImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemFeedBackImgBinding((FrameLayout) rootView, closeImg, imgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
