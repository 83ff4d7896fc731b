/*
 * Holds typed references to the eighteen required views of the activity_user_info layout, whose
 * root must be a ConstraintLayout. These are rows of title and value text views for avatar,
 * nickname, sex, age and birthday, five divider views, two guidelines and a title bar. A caller
 * inflates the layout through either inflate method, or passes an existing tree to bind. bind
 * resolves all ids in a fixed order and refuses to build the object if any is missing. Nothing is
 * mutable after that, and all fields share the tree returned by getRoot.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;
import net.ixronex.view.TitleView;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Private root of the bound tree, exposed through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once by the constructor and is non-null, because bind throws
   * rather than construct with a view missing.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatImageView userInfoAvatarIv;

  @NonNull
  public final AppCompatTextView userInfoAvatarTitleTv;

  @NonNull
  public final AppCompatTextView userInfoBirthdayTitleTv;

  @NonNull
  public final AppCompatTextView userInfoBirthdayValueTv;

  /**
   * Guidelines count as required views too, so removing one from the layout makes bind throw even
   * though it draws nothing.
   */
  @NonNull
  public final Guideline userInfoLeftGl;

  /**
   * Each divider is typed as plain View, so any view class with the matching id is accepted.
   */
  @NonNull
  public final View userInfoLine1V;

  @NonNull
  public final View userInfoLine2V;

  @NonNull
  public final View userInfoLine3V;

  @NonNull
  public final View userInfoLine4V;

  @NonNull
  public final View userInfoLine5V;

  @NonNull
  public final AppCompatTextView userInfoNickNameTitleTv;

  @NonNull
  public final AppCompatTextView userInfoNickNameValueTv;

  @NonNull
  public final Guideline userInfoRightGl;

  @NonNull
  public final AppCompatTextView userInfoSexTitleTv;

  @NonNull
  public final AppCompatTextView userInfoSexValueTv;

  @NonNull
  public final AppCompatTextView userInfoYearsOldTitleTv;

  @NonNull
  public final AppCompatTextView userInfoYearsOldValueTv;

  /**
   * Reachable only from bind, which has already resolved every argument. The constructor just
   * stores them.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleView titleView, @NonNull AppCompatImageView userInfoAvatarIv,
      @NonNull AppCompatTextView userInfoAvatarTitleTv,
      @NonNull AppCompatTextView userInfoBirthdayTitleTv,
      @NonNull AppCompatTextView userInfoBirthdayValueTv, @NonNull Guideline userInfoLeftGl,
      @NonNull View userInfoLine1V, @NonNull View userInfoLine2V, @NonNull View userInfoLine3V,
      @NonNull View userInfoLine4V, @NonNull View userInfoLine5V,
      @NonNull AppCompatTextView userInfoNickNameTitleTv,
      @NonNull AppCompatTextView userInfoNickNameValueTv, @NonNull Guideline userInfoRightGl,
      @NonNull AppCompatTextView userInfoSexTitleTv,
      @NonNull AppCompatTextView userInfoSexValueTv,
      @NonNull AppCompatTextView userInfoYearsOldTitleTv,
      @NonNull AppCompatTextView userInfoYearsOldValueTv) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.userInfoAvatarIv = userInfoAvatarIv;
    this.userInfoAvatarTitleTv = userInfoAvatarTitleTv;
    this.userInfoBirthdayTitleTv = userInfoBirthdayTitleTv;
    this.userInfoBirthdayValueTv = userInfoBirthdayValueTv;
    this.userInfoLeftGl = userInfoLeftGl;
    this.userInfoLine1V = userInfoLine1V;
    this.userInfoLine2V = userInfoLine2V;
    this.userInfoLine3V = userInfoLine3V;
    this.userInfoLine4V = userInfoLine4V;
    this.userInfoLine5V = userInfoLine5V;
    this.userInfoNickNameTitleTv = userInfoNickNameTitleTv;
    this.userInfoNickNameValueTv = userInfoNickNameValueTv;
    this.userInfoRightGl = userInfoRightGl;
    this.userInfoSexTitleTv = userInfoSexTitleTv;
    this.userInfoSexValueTv = userInfoSexValueTv;
    this.userInfoYearsOldTitleTv = userInfoYearsOldTitleTv;
    this.userInfoYearsOldValueTv = userInfoYearsOldValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root under which every public field was found, so displaying it displays all
    // bound views.
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can produce layout params for the root.
    // Attaching is done separately below, and requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all lookups and throws on the first missing id before a binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before its lookup, so a break leaves id pointing at the view that was
    // not found. With titleView present but user_info_avatar_iv absent, the exception names
    // user_info_avatar_iv. If several are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Resource ids are snake_case and map to camelCase fields, so renaming an id in the layout
      // also changes which field it fills.
      id = R.id.user_info_avatar_iv;
      AppCompatImageView userInfoAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAvatarIv == null) {
        break missingId;
      }

      id = R.id.user_info_avatar_title_tv;
      AppCompatTextView userInfoAvatarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAvatarTitleTv == null) {
        break missingId;
      }

      id = R.id.user_info_birthday_title_tv;
      AppCompatTextView userInfoBirthdayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBirthdayTitleTv == null) {
        break missingId;
      }

      id = R.id.user_info_birthday_value_tv;
      AppCompatTextView userInfoBirthdayValueTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBirthdayValueTv == null) {
        break missingId;
      }

      id = R.id.user_info_left_gl;
      Guideline userInfoLeftGl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLeftGl == null) {
        break missingId;
      }

      id = R.id.user_info_line1_v;
      View userInfoLine1V = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLine1V == null) {
        break missingId;
      }

      id = R.id.user_info_line2_v;
      View userInfoLine2V = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLine2V == null) {
        break missingId;
      }

      id = R.id.user_info_line3_v;
      View userInfoLine3V = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLine3V == null) {
        break missingId;
      }

      id = R.id.user_info_line4_v;
      View userInfoLine4V = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLine4V == null) {
        break missingId;
      }

      id = R.id.user_info_line5_v;
      View userInfoLine5V = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLine5V == null) {
        break missingId;
      }

      // This id keeps a mixed-case segment, and the field name follows it as
      // userInfoNickNameTitleTv rather than lowercasing it.
      id = R.id.user_info_nickName_title_tv;
      AppCompatTextView userInfoNickNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNickNameTitleTv == null) {
        break missingId;
      }

      id = R.id.user_info_nickName_value_tv;
      AppCompatTextView userInfoNickNameValueTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNickNameValueTv == null) {
        break missingId;
      }

      id = R.id.user_info_right_gl;
      Guideline userInfoRightGl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRightGl == null) {
        break missingId;
      }

      id = R.id.user_info_sex_title_tv;
      AppCompatTextView userInfoSexTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoSexTitleTv == null) {
        break missingId;
      }

      id = R.id.user_info_sex_value_tv;
      AppCompatTextView userInfoSexValueTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoSexValueTv == null) {
        break missingId;
      }

      id = R.id.user_info_years_old_title_tv;
      AppCompatTextView userInfoYearsOldTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoYearsOldTitleTv == null) {
        break missingId;
      }

      id = R.id.user_info_years_old_value_tv;
      AppCompatTextView userInfoYearsOldValueTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoYearsOldValueTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. A different root type
      // throws a ClassCastException here even when every lookup succeeded.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, titleView, userInfoAvatarIv,
          userInfoAvatarTitleTv, userInfoBirthdayTitleTv, userInfoBirthdayValueTv, userInfoLeftGl,
          userInfoLine1V, userInfoLine2V, userInfoLine3V, userInfoLine4V, userInfoLine5V,
          userInfoNickNameTitleTv, userInfoNickNameValueTv, userInfoRightGl, userInfoSexTitleTv,
          userInfoSexValueTv, userInfoYearsOldTitleTv, userInfoYearsOldValueTv);
    }
    // Reached only via a break. getResourceName converts the stored numeric id to its full
    // resource name so the message points at the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
