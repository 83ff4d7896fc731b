/*
 * Binds the common_call_phone_dialog layout, a ConstraintLayout holding title, content, cancel and
 * confirm text views plus two plain divider views, and exposes them as final fields. Both inflate
 * overloads inflate the layout and hand its root to bind, which resolves the six children by id in
 * a fixed order and throws on the first that is absent.
 */
package com.dorverix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.R;

public final class CommonCallPhoneDialogBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView callPhoneCancelTv;

  @NonNull
  public final AppCompatTextView callPhoneConfirmTv;

  @NonNull
  public final AppCompatTextView callPhoneContentTv;

  /**
   * Held as a plain View, so only View methods are available on it without a cast; the same goes
   * for callPhoneVLineV.
   */
  @NonNull
  public final View callPhoneHLineV;

  @NonNull
  public final AppCompatTextView callPhoneTitleTv;

  @NonNull
  public final View callPhoneVLineV;

  private CommonCallPhoneDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView callPhoneCancelTv, @NonNull AppCompatTextView callPhoneConfirmTv,
      @NonNull AppCompatTextView callPhoneContentTv, @NonNull View callPhoneHLineV,
      @NonNull AppCompatTextView callPhoneTitleTv, @NonNull View callPhoneVLineV) {
    this.rootView = rootView;
    this.callPhoneCancelTv = callPhoneCancelTv;
    this.callPhoneConfirmTv = callPhoneConfirmTv;
    this.callPhoneContentTv = callPhoneContentTv;
    this.callPhoneHLineV = callPhoneHLineV;
    this.callPhoneTitleTv = callPhoneTitleTv;
    this.callPhoneVLineV = callPhoneVLineV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCallPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCallPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means parent, when given, only supplies
    // layout params unless attachToParent asks for the add; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.common_call_phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCallPhoneDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // Children are checked in the order cancel, confirm, content, horizontal line, title, vertical
    // line; that order decides which id is reported when several are missing.
    missingId: {
      id = R.id.call_phone_cancel_tv;
      AppCompatTextView callPhoneCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneCancelTv == null) {
        break missingId;
      }

      id = R.id.call_phone_confirm_tv;
      AppCompatTextView callPhoneConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneConfirmTv == null) {
        break missingId;
      }

      id = R.id.call_phone_content_tv;
      AppCompatTextView callPhoneContentTv = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneContentTv == null) {
        break missingId;
      }

      id = R.id.call_phone_h_line_v;
      View callPhoneHLineV = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneHLineV == null) {
        break missingId;
      }

      id = R.id.call_phone_title_tv;
      AppCompatTextView callPhoneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneTitleTv == null) {
        break missingId;
      }

      id = R.id.call_phone_v_line_v;
      View callPhoneVLineV = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneVLineV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise
      // ClassCastException.
      return new CommonCallPhoneDialogBinding((ConstraintLayout) rootView, callPhoneCancelTv,
          callPhoneConfirmTv, callPhoneContentTv, callPhoneHLineV, callPhoneTitleTv,
          callPhoneVLineV);
    }
    // For example, if the content view and both lines are absent, id last held
    // call_phone_content_tv, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
