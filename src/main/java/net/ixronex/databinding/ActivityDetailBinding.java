/*
 * Binds the views of the activity_detail layout to typed fields: the header with back and share
 * images, the item image, title, description, label layout and prices, two tab layouts with their
 * texts and lines, and the now-pay controls. inflate produces the root view and hands it to bind.
 * bind looks up all twenty-four required children in declaration order and then builds the binding
 * through the private constructor. If any child is missing, it throws an exception naming the
 * first missing id. The binding keeps no other state; each field is final and set once.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

import net.ixronex.R;

/**
 * Holds direct references to the layout's views, so repeated access costs no further tree
 * searches.
 */
public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot. bind casts the supplied view to ConstraintLayout, so the
   * layout's top element has to be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final View bottomLine;

  /**
   * contentLayout and scrollLayout are both ConsecutiveScrollerLayout but come from different ids,
   * so they are separate views in the layout.
   */
  @NonNull
  public final ConsecutiveScrollerLayout contentLayout;

  @NonNull
  public final TextView goodDesc;

  @NonNull
  public final ShapeableImageView goodImg;

  @NonNull
  public final FlexboxLayout goodLabelLayout;

  @NonNull
  public final TextView goodTitle;

  /**
   * headerLayout, nowPayLayout and tab2Layout are ConstraintLayout children found by id and are
   * distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View nowPayBgView;

  @NonNull
  public final TextView nowPayBtn;

  /**
   * A ConstraintLayout Group is found like any other child. ConstraintLayout applies the Group's
   * visibility to the views it references, so toggling it affects those views together.
   */
  @NonNull
  public final Group nowPayGroup;

  @NonNull
  public final ConstraintLayout nowPayLayout;

  @NonNull
  public final TextView priceOldText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConsecutiveScrollerLayout scrollLayout;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final RelativeLayout tab1Layout;

  @NonNull
  public final View tab1Line;

  @NonNull
  public final TextView tab1Text;

  @NonNull
  public final ImageView tab2ArrowImg;

  @NonNull
  public final ConstraintLayout tab2Layout;

  @NonNull
  public final View tab2Line;

  @NonNull
  public final TextView tab2Text;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Private; bind is the only caller and passes only views it has already confirmed to be
   * non-null.
   */
  private ActivityDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull View bottomLine, @NonNull ConsecutiveScrollerLayout contentLayout,
      @NonNull TextView goodDesc, @NonNull ShapeableImageView goodImg,
      @NonNull FlexboxLayout goodLabelLayout, @NonNull TextView goodTitle,
      @NonNull ConstraintLayout headerLayout, @NonNull View nowPayBgView,
      @NonNull TextView nowPayBtn, @NonNull Group nowPayGroup,
      @NonNull ConstraintLayout nowPayLayout, @NonNull TextView priceOldText,
      @NonNull TextView priceText, @NonNull ConsecutiveScrollerLayout scrollLayout,
      @NonNull ImageView shareImg, @NonNull RelativeLayout tab1Layout, @NonNull View tab1Line,
      @NonNull TextView tab1Text, @NonNull ImageView tab2ArrowImg,
      @NonNull ConstraintLayout tab2Layout, @NonNull View tab2Line, @NonNull TextView tab2Text,
      @NonNull LinearLayout tabLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bottomLine = bottomLine;
    this.contentLayout = contentLayout;
    this.goodDesc = goodDesc;
    this.goodImg = goodImg;
    this.goodLabelLayout = goodLabelLayout;
    this.goodTitle = goodTitle;
    this.headerLayout = headerLayout;
    this.nowPayBgView = nowPayBgView;
    this.nowPayBtn = nowPayBtn;
    this.nowPayGroup = nowPayGroup;
    this.nowPayLayout = nowPayLayout;
    this.priceOldText = priceOldText;
    this.priceText = priceText;
    this.scrollLayout = scrollLayout;
    this.shareImg = shareImg;
    this.tab1Layout = tab1Layout;
    this.tab1Line = tab1Line;
    this.tab1Text = tab1Text;
    this.tab2ArrowImg = tab2ArrowImg;
    this.tab2Layout = tab2Layout;
    this.tab2Line = tab2Line;
    this.tab2Text = tab2Text;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, so the value is the exact view that the inflate overloads
    // created.
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent is used to resolve the root
    // element's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a lookup fails, the exception is thrown after
      // the view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block and reaches the throw. The return inside is reached only when
    // all twenty-four lookups have returned views.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConsecutiveScrollerLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.goodDesc;
      TextView goodDesc = ViewBindings.findChildViewById(rootView, id);
      if (goodDesc == null) {
        break missingId;
      }

      id = R.id.goodImg;
      ShapeableImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.goodLabelLayout;
      FlexboxLayout goodLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodLabelLayout == null) {
        break missingId;
      }

      id = R.id.goodTitle;
      TextView goodTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodTitle == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.nowPayBgView;
      View nowPayBgView = ViewBindings.findChildViewById(rootView, id);
      if (nowPayBgView == null) {
        break missingId;
      }

      id = R.id.nowPayBtn;
      TextView nowPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (nowPayBtn == null) {
        break missingId;
      }

      id = R.id.nowPayGroup;
      Group nowPayGroup = ViewBindings.findChildViewById(rootView, id);
      if (nowPayGroup == null) {
        break missingId;
      }

      id = R.id.nowPayLayout;
      ConstraintLayout nowPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (nowPayLayout == null) {
        break missingId;
      }

      id = R.id.priceOldText;
      TextView priceOldText = ViewBindings.findChildViewById(rootView, id);
      if (priceOldText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      ConsecutiveScrollerLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.tab1Layout;
      RelativeLayout tab1Layout = ViewBindings.findChildViewById(rootView, id);
      if (tab1Layout == null) {
        break missingId;
      }

      id = R.id.tab1Line;
      View tab1Line = ViewBindings.findChildViewById(rootView, id);
      if (tab1Line == null) {
        break missingId;
      }

      id = R.id.tab1Text;
      TextView tab1Text = ViewBindings.findChildViewById(rootView, id);
      if (tab1Text == null) {
        break missingId;
      }

      id = R.id.tab2ArrowImg;
      ImageView tab2ArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (tab2ArrowImg == null) {
        break missingId;
      }

      id = R.id.tab2Layout;
      ConstraintLayout tab2Layout = ViewBindings.findChildViewById(rootView, id);
      if (tab2Layout == null) {
        break missingId;
      }

      id = R.id.tab2Line;
      View tab2Line = ViewBindings.findChildViewById(rootView, id);
      if (tab2Line == null) {
        break missingId;
      }

      id = R.id.tab2Text;
      TextView tab2Text = ViewBindings.findChildViewById(rootView, id);
      if (tab2Text == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Each argument is non-null at this point. The cast to ConstraintLayout happens last, after
      // all child lookups.
      return new ActivityDetailBinding((ConstraintLayout) rootView, backImg, bottomLine,
          contentLayout, goodDesc, goodImg, goodLabelLayout, goodTitle, headerLayout, nowPayBgView,
          nowPayBtn, nowPayGroup, nowPayLayout, priceOldText, priceText, scrollLayout, shareImg,
          tab1Layout, tab1Line, tab1Text, tab2ArrowImg, tab2Layout, tab2Line, tab2Text,
          tabLayout);
    }
    // Example: with only tabLayout missing, the first twenty-three lookups succeed. The
    // twenty-fourth returns null with id equal to R.id.tabLayout, and getResourceName yields a
    // name ending in id/tabLayout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so neither inflate overload declares it; callers see it only at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
