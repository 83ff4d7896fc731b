/*
 * Holds direct references to the views of the activity_promotion layout so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree from that layout and
 * passes its root to bind, which finds each required child by ID in a fixed order and then hands
 * every found view to the private constructor. Instances come only from bind, so each public field
 * is set once and is never null. The root must be a CoordinatorLayout, because bind casts it to
 * that type.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorverix.common.view.StatusView;
import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;
import net.ixronex.view.TitleView;

public final class ActivityPromotionBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root class so getRoot can return it without a cast; it
   * is the same View that was passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView bindingLinkBtn;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final SuperTextView nowBindingBtn;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final TextView systemTabBtn;

  @NonNull
  public final LinearLayout textTitle;

  @NonNull
  public final LinearLayout tiMoneyLayout;

  @NonNull
  public final TextView tiMoneyText;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ImageView userHeadImg;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userPhoneText;

  @NonNull
  public final TextView videoTabBtn;

  @NonNull
  public final LinearLayout yuMoneyLayout;

  @NonNull
  public final TextView yuMoneyText;

  /**
   * Reached only from bind after every lookup succeeded, so none of the arguments is null; it only
   * stores them.
   */
  private ActivityPromotionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView bindingLinkBtn,
      @NonNull FrameLayout contentLayout, @NonNull SuperTextView nowBindingBtn,
      @NonNull LinearLayout orderLayout, @NonNull TextView orderNumText,
      @NonNull StatusView statusBar, @NonNull TextView systemTabBtn,
      @NonNull LinearLayout textTitle, @NonNull LinearLayout tiMoneyLayout,
      @NonNull TextView tiMoneyText, @NonNull TitleView titleView,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ImageView userHeadImg,
      @NonNull TextView userNameText, @NonNull TextView userPhoneText,
      @NonNull TextView videoTabBtn, @NonNull LinearLayout yuMoneyLayout,
      @NonNull TextView yuMoneyText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bindingLinkBtn = bindingLinkBtn;
    this.contentLayout = contentLayout;
    this.nowBindingBtn = nowBindingBtn;
    this.orderLayout = orderLayout;
    this.orderNumText = orderNumText;
    this.statusBar = statusBar;
    this.systemTabBtn = systemTabBtn;
    this.textTitle = textTitle;
    this.tiMoneyLayout = tiMoneyLayout;
    this.tiMoneyText = tiMoneyText;
    this.titleView = titleView;
    this.toolbarLayout = toolbarLayout;
    this.userHeadImg = userHeadImg;
    this.userNameText = userNameText;
    this.userPhoneText = userPhoneText;
    this.videoTabBtn = videoTabBtn;
    this.yuMoneyLayout = yuMoneyLayout;
    this.yuMoneyText = yuMoneyText;
  }

  /**
   * Returns the view that was bound, narrowed from View to CoordinatorLayout; for inflated
   * bindings this is the layout's top view, not the parent given to inflate.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and stays detached until getRoot is added somewhere.
   */
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below: with true, LayoutInflater would return the parent
    // instead of the layout's root, and bind would receive the wrong view. Passing parent still
    // lets the inflater build the root's layout parameters from it.
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    // attachToParent true needs a non-null parent; the one-argument overload passes false, so its
    // null parent never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a CoordinatorLayout and which holds every ID
   * below; each lookup is required.
   */
  @NonNull
  public static ActivityPromotionBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below; its only
    // normal exit is the return at its end, so code after the block runs only when a view is
    // missing.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the views under rootView and returns null when the ID is
      // absent, which the check below turns into the error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bindingLinkBtn;
      TextView bindingLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindingLinkBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.nowBindingBtn;
      SuperTextView nowBindingBtn = ViewBindings.findChildViewById(rootView, id);
      if (nowBindingBtn == null) {
        break missingId;
      }

      id = R.id.orderLayout;
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.orderNumText;
      TextView orderNumText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumText == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.systemTabBtn;
      TextView systemTabBtn = ViewBindings.findChildViewById(rootView, id);
      if (systemTabBtn == null) {
        break missingId;
      }

      id = R.id.textTitle;
      LinearLayout textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tiMoneyLayout;
      LinearLayout tiMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tiMoneyLayout == null) {
        break missingId;
      }

      id = R.id.tiMoneyText;
      TextView tiMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tiMoneyText == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.userHeadImg;
      ImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.userPhoneText;
      TextView userPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneText == null) {
        break missingId;
      }

      id = R.id.videoTabBtn;
      TextView videoTabBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoTabBtn == null) {
        break missingId;
      }

      id = R.id.yuMoneyLayout;
      LinearLayout yuMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (yuMoneyLayout == null) {
        break missingId;
      }

      id = R.id.yuMoneyText;
      TextView yuMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (yuMoneyText == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after all nineteen lookups have
      // already passed.
      return new ActivityPromotionBinding((CoordinatorLayout) rootView, appBar, bindingLinkBtn,
          contentLayout, nowBindingBtn, orderLayout, orderNumText, statusBar, systemTabBtn,
          textTitle, tiMoneyLayout, tiMoneyText, titleView, toolbarLayout, userHeadImg,
          userNameText, userPhoneText, videoTabBtn, yuMoneyLayout, yuMoneyText);
    }
    // id still holds the failing lookup's ID, so the message names the first missing view in
    // lookup order; for example, if appBar is found but bindingLinkBtn is not, id is
    // R.id.bindingLinkBtn and getResourceName gives a name of the form package:id/bindingLinkBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with NullPointerException instead of returning a binding with a
    // null field, which keeps the NonNull contract on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
