/*
 * Holds typed references to the views of the activity_login layout, so callers reach each one
 * without their own lookups. An instance comes from one of the inflate overloads, which build the
 * view tree, or from bind, which takes a tree that is already inflated. Both inflate paths end in
 * bind, the only caller of the private constructor. bind resolves every child id in a fixed
 * sequence and builds the object only when all of them are found, so every public field is
 * non-null once an instance exists. The root must be a NestedScrollView, because bind casts it to
 * that type and getRoot returns it.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.StatusView;
import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;
import net.ixronex.view.CMLetterSiderView;
import net.ixronex.view.TitleView;

/**
 * All view references are final and set once in the constructor, so each inflated tree needs its
 * own binding instance.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field mirrors one view id in the layout, and its declared type is the type bind
   * expects at that id. A view of an unrelated class at that id fails with a ClassCastException
   * when bind assigns it.
   */
  @NonNull
  public final AppCompatImageView agreementImg;

  @NonNull
  public final AppCompatTextView areaCodeText;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final RecyclerView areaRecycler;

  @NonNull
  public final TextView areaTipText;

  @NonNull
  public final LinearLayout bindPhoneLogoLayout;

  @NonNull
  public final TextView bindPhoneTip;

  @NonNull
  public final ImageView bindPhoneTipPic;

  @NonNull
  public final AppCompatImageView codeClearImg;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final ConstraintLayout loginContentLayout;

  @NonNull
  public final AppCompatImageView logoImg;

  @NonNull
  public final RelativeLayout logoLayout;

  @NonNull
  public final AppCompatImageView phoneNumClearImg;

  @NonNull
  public final AppCompatEditText phoneNumEdit;

  @NonNull
  public final SuperTextView sendCodeBtn;

  @NonNull
  public final AppCompatTextView sendCodeFailText;

  @NonNull
  public final CMLetterSiderView siderView;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final SuperTextView submitBtn;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView userLoginAgreementTv;

  /**
   * Guidelines are bound like any other view, so removing one from the layout makes bind throw
   * even though it only anchors constraints.
   */
  @NonNull
  public final Guideline userLoginLeftGl;

  /**
   * Typed as plain View, so any view class at this id satisfies bind; only its absence fails.
   */
  @NonNull
  public final View userLoginPhoneMsgCodeBg;

  @NonNull
  public final View userLoginPhoneNumBg;

  @NonNull
  public final Guideline userLoginRightGl;

  @NonNull
  public final AppCompatImageView weChatBtn;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView agreementImg, @NonNull AppCompatTextView areaCodeText,
      @NonNull LinearLayout areaLayout, @NonNull RecyclerView areaRecycler,
      @NonNull TextView areaTipText, @NonNull LinearLayout bindPhoneLogoLayout,
      @NonNull TextView bindPhoneTip, @NonNull ImageView bindPhoneTipPic,
      @NonNull AppCompatImageView codeClearImg, @NonNull AppCompatEditText codeEdit,
      @NonNull ConstraintLayout loginContentLayout, @NonNull AppCompatImageView logoImg,
      @NonNull RelativeLayout logoLayout, @NonNull AppCompatImageView phoneNumClearImg,
      @NonNull AppCompatEditText phoneNumEdit, @NonNull SuperTextView sendCodeBtn,
      @NonNull AppCompatTextView sendCodeFailText, @NonNull CMLetterSiderView siderView,
      @NonNull StatusView statusBar, @NonNull SuperTextView submitBtn, @NonNull TitleView titleView,
      @NonNull AppCompatTextView userLoginAgreementTv, @NonNull Guideline userLoginLeftGl,
      @NonNull View userLoginPhoneMsgCodeBg, @NonNull View userLoginPhoneNumBg,
      @NonNull Guideline userLoginRightGl, @NonNull AppCompatImageView weChatBtn) {
    this.rootView = rootView;
    this.agreementImg = agreementImg;
    this.areaCodeText = areaCodeText;
    this.areaLayout = areaLayout;
    this.areaRecycler = areaRecycler;
    this.areaTipText = areaTipText;
    this.bindPhoneLogoLayout = bindPhoneLogoLayout;
    this.bindPhoneTip = bindPhoneTip;
    this.bindPhoneTipPic = bindPhoneTipPic;
    this.codeClearImg = codeClearImg;
    this.codeEdit = codeEdit;
    this.loginContentLayout = loginContentLayout;
    this.logoImg = logoImg;
    this.logoLayout = logoLayout;
    this.phoneNumClearImg = phoneNumClearImg;
    this.phoneNumEdit = phoneNumEdit;
    this.sendCodeBtn = sendCodeBtn;
    this.sendCodeFailText = sendCodeFailText;
    this.siderView = siderView;
    this.statusBar = statusBar;
    this.submitBtn = submitBtn;
    this.titleView = titleView;
    this.userLoginAgreementTv = userLoginAgreementTv;
    this.userLoginLeftGl = userLoginLeftGl;
    this.userLoginPhoneMsgCodeBg = userLoginPhoneMsgCodeBg;
    this.userLoginPhoneNumBg = userLoginPhoneNumBg;
    this.userLoginRightGl = userLoginRightGl;
    this.weChatBtn = weChatBtn;
  }

  /**
   * Returns the same NestedScrollView on every call; this is the view the caller puts on screen.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout parameters declared on the root in the layout are not applied and
   * nothing is attached; the caller places the returned root itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. With true, inflate would return the parent instead of the layout root,
    // and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds this layout's ids, which lets a caller bind a tree inflated
   * elsewhere, such as one included in another layout.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block and skips the return, so control reaches the throw
    // below with id still holding the id that was not found. For example, if agreement_img
    // resolves but areaCodeText does not, id equals R.id.areaCodeText when the block is left, and
    // the lookups after it never run.
    missingId: {
      id = R.id.agreement_img;
      // findChildViewById searches below the given root rather than the root itself and returns
      // null when no view has the id. Its result is cast to the type of the local it is assigned
      // to.
      AppCompatImageView agreementImg = ViewBindings.findChildViewById(rootView, id);
      if (agreementImg == null) {
        break missingId;
      }

      id = R.id.areaCodeText;
      AppCompatTextView areaCodeText = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeText == null) {
        break missingId;
      }

      id = R.id.areaLayout;
      LinearLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.areaRecycler;
      RecyclerView areaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (areaRecycler == null) {
        break missingId;
      }

      id = R.id.areaTipText;
      TextView areaTipText = ViewBindings.findChildViewById(rootView, id);
      if (areaTipText == null) {
        break missingId;
      }

      id = R.id.bindPhoneLogoLayout;
      LinearLayout bindPhoneLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneLogoLayout == null) {
        break missingId;
      }

      id = R.id.bindPhoneTip;
      TextView bindPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneTip == null) {
        break missingId;
      }

      id = R.id.bindPhoneTipPic;
      ImageView bindPhoneTipPic = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneTipPic == null) {
        break missingId;
      }

      id = R.id.code_clear_img;
      AppCompatImageView codeClearImg = ViewBindings.findChildViewById(rootView, id);
      if (codeClearImg == null) {
        break missingId;
      }

      id = R.id.code_edit;
      AppCompatEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.loginContentLayout;
      ConstraintLayout loginContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginContentLayout == null) {
        break missingId;
      }

      id = R.id.logoImg;
      AppCompatImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.logoLayout;
      RelativeLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.phone_num_clear_img;
      AppCompatImageView phoneNumClearImg = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumClearImg == null) {
        break missingId;
      }

      id = R.id.phone_num_edit;
      AppCompatEditText phoneNumEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumEdit == null) {
        break missingId;
      }

      id = R.id.send_code_btn;
      SuperTextView sendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      id = R.id.send_code_fail_text;
      AppCompatTextView sendCodeFailText = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeFailText == null) {
        break missingId;
      }

      id = R.id.siderView;
      CMLetterSiderView siderView = ViewBindings.findChildViewById(rootView, id);
      if (siderView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      SuperTextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.user_login_agreement_tv;
      AppCompatTextView userLoginAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (userLoginAgreementTv == null) {
        break missingId;
      }

      id = R.id.user_login_left_gl;
      Guideline userLoginLeftGl = ViewBindings.findChildViewById(rootView, id);
      if (userLoginLeftGl == null) {
        break missingId;
      }

      id = R.id.user_login_phone_msg_code_bg;
      View userLoginPhoneMsgCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (userLoginPhoneMsgCodeBg == null) {
        break missingId;
      }

      id = R.id.user_login_phone_num_bg;
      View userLoginPhoneNumBg = ViewBindings.findChildViewById(rootView, id);
      if (userLoginPhoneNumBg == null) {
        break missingId;
      }

      id = R.id.user_login_right_gl;
      Guideline userLoginRightGl = ViewBindings.findChildViewById(rootView, id);
      if (userLoginRightGl == null) {
        break missingId;
      }

      id = R.id.weChatBtn;
      AppCompatImageView weChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (weChatBtn == null) {
        break missingId;
      }

      // The root cast succeeds only when the view passed in is a NestedScrollView. Any other root
      // type throws a ClassCastException here, after every child lookup has already passed.
      return new ActivityLoginBinding((NestedScrollView) rootView, agreementImg, areaCodeText,
          areaLayout, areaRecycler, areaTipText, bindPhoneLogoLayout, bindPhoneTip, bindPhoneTipPic,
          codeClearImg, codeEdit, loginContentLayout, logoImg, logoLayout, phoneNumClearImg,
          phoneNumEdit, sendCodeBtn, sendCodeFailText, siderView, statusBar, submitBtn, titleView,
          userLoginAgreementTv, userLoginLeftGl, userLoginPhoneMsgCodeBg, userLoginPhoneNumBg,
          userLoginRightGl, weChatBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // There is no partial binding to return, so a layout that lacks any expected id always ends in
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
