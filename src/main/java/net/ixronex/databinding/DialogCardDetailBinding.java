/*
 * Binds the dialog_card_detail layout, whose root is a NestedScrollView, and exposes fourteen
 * views beneath it. These include an inner ConstraintLayout named dialogRootView, a ViewPager, and
 * several LinearLayout and TextView controls. Both inflate methods inflate without attaching,
 * optionally add the root to a parent by hand, and pass that root to bind. bind checks the
 * fourteen ids one at a time, in the alphabetical order of the fields, and stops at the first one
 * that is absent. A successful call therefore yields a binding with every field set.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import net.ixronex.R;

public final class DialogCardDetailBinding implements ViewBinding {
  /**
   * The NestedScrollView itself, returned by getRoot. It is a different view from the
   * dialogRootView field below.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout decomposeBtn;

  @NonNull
  public final TextView decomposeCancelBtn;

  @NonNull
  public final TextView decomposeConfirmBtn;

  @NonNull
  public final ConstraintLayout decomposeConfirmLayout;

  @NonNull
  public final TextView decomposeText;

  /**
   * Found among the root's descendants, so it is never the NestedScrollView root, even though its
   * name suggests a root.
   */
  @NonNull
  public final ConstraintLayout dialogRootView;

  @NonNull
  public final ImageView imageCoupon;

  @NonNull
  public final ImageView imageDrawCardClose;

  @NonNull
  public final LinearLayout notDecomposeBtn;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final ViewPager shareViewPager;

  @NonNull
  public final TextView tvOnlyOne;

  private DialogCardDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull LinearLayout decomposeBtn,
      @NonNull TextView decomposeCancelBtn, @NonNull TextView decomposeConfirmBtn,
      @NonNull ConstraintLayout decomposeConfirmLayout, @NonNull TextView decomposeText,
      @NonNull ConstraintLayout dialogRootView, @NonNull ImageView imageCoupon,
      @NonNull ImageView imageDrawCardClose, @NonNull LinearLayout notDecomposeBtn,
      @NonNull TextView shareBtn, @NonNull ImageView shareImg, @NonNull ViewPager shareViewPager,
      @NonNull TextView tvOnlyOne) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.decomposeBtn = decomposeBtn;
    this.decomposeCancelBtn = decomposeCancelBtn;
    this.decomposeConfirmBtn = decomposeConfirmBtn;
    this.decomposeConfirmLayout = decomposeConfirmLayout;
    this.decomposeText = decomposeText;
    this.dialogRootView = dialogRootView;
    this.imageCoupon = imageCoupon;
    this.imageDrawCardClose = imageDrawCardClose;
    this.notDecomposeBtn = notDecomposeBtn;
    this.shareBtn = shareBtn;
    this.shareImg = shareImg;
    this.shareViewPager = shareViewPager;
    this.tvOnlyOne = tvOnlyOne;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the NestedScrollView are not applied until it
    // is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is the NestedScrollView, the
    // type bind later casts to. When attachToParent is true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id a failure reports. If bottomLayout is present
      // but decomposeBtn and tvOnlyOne are both absent, the block stops at decomposeBtn and
      // tvOnlyOne is never searched.
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.decomposeBtn;
      LinearLayout decomposeBtn = ViewBindings.findChildViewById(rootView, id);
      if (decomposeBtn == null) {
        break missingId;
      }

      id = R.id.decomposeCancelBtn;
      TextView decomposeCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (decomposeCancelBtn == null) {
        break missingId;
      }

      id = R.id.decomposeConfirmBtn;
      TextView decomposeConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (decomposeConfirmBtn == null) {
        break missingId;
      }

      id = R.id.decomposeConfirmLayout;
      ConstraintLayout decomposeConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (decomposeConfirmLayout == null) {
        break missingId;
      }

      id = R.id.decomposeText;
      TextView decomposeText = ViewBindings.findChildViewById(rootView, id);
      if (decomposeText == null) {
        break missingId;
      }

      // Looked up from rootView like every other child, so its position in the tree does not
      // matter as long as it lies below the root.
      id = R.id.dialogRootView;
      ConstraintLayout dialogRootView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRootView == null) {
        break missingId;
      }

      id = R.id.imageCoupon;
      ImageView imageCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imageCoupon == null) {
        break missingId;
      }

      id = R.id.imageDrawCardClose;
      ImageView imageDrawCardClose = ViewBindings.findChildViewById(rootView, id);
      if (imageDrawCardClose == null) {
        break missingId;
      }

      id = R.id.notDecomposeBtn;
      LinearLayout notDecomposeBtn = ViewBindings.findChildViewById(rootView, id);
      if (notDecomposeBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // R.id.shareImg and R.id.shareViewPager are also used by DialogCardShareBinding. Lookups
      // stay under this root, so each binding finds the view in its own layout.
      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.shareViewPager;
      ViewPager shareViewPager = ViewBindings.findChildViewById(rootView, id);
      if (shareViewPager == null) {
        break missingId;
      }

      id = R.id.tvOnlyOne;
      TextView tvOnlyOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyOne == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only after all fourteen lookups succeed. A root of
      // another type then throws ClassCastException instead of the missing-view error.
      return new DialogCardDetailBinding((NestedScrollView) rootView, bottomLayout, decomposeBtn,
          decomposeCancelBtn, decomposeConfirmBtn, decomposeConfirmLayout, decomposeText,
          dialogRootView, imageCoupon, imageDrawCardClose, notDecomposeBtn, shareBtn, shareImg,
          shareViewPager, tvOnlyOne);
    }
    // id names the first failed lookup. For example, if only imageDrawCardClose is absent, the
    // message ends in id/imageDrawCardClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
