/*
 * Binds the common_title_layout title bar: a ConstraintLayout root with a back image, a title text
 * and a right-hand text, exposed as final fields. It is inflated directly or bound from an
 * existing view, as ActivityCustomerServiceWechatBinding does with its nested title; both ways end
 * in bind, which finds the three children by id and throws on the first one absent.
 */
package com.dorverix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.R;

public final class CommonTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonBackImg;

  @NonNull
  public final AppCompatTextView commonTitleRightTv;

  @NonNull
  public final AppCompatTextView commonTitleText;

  private CommonTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commonBackImg,
      @NonNull AppCompatTextView commonTitleRightTv, @NonNull AppCompatTextView commonTitleText) {
    this.rootView = rootView;
    this.commonBackImg = commonBackImg;
    this.commonTitleRightTv = commonTitleRightTv;
    this.commonTitleText = commonTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, supplies layout params only; the add happens below on request, and true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // Checked in order back image, right text, title text; that order picks which id is reported
    // when several are missing.
    missingId: {
      id = R.id.commonBackImg;
      AppCompatImageView commonBackImg = ViewBindings.findChildViewById(rootView, id);
      if (commonBackImg == null) {
        break missingId;
      }

      id = R.id.common_title_right_tv;
      AppCompatTextView commonTitleRightTv = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleRightTv == null) {
        break missingId;
      }

      id = R.id.commonTitleText;
      AppCompatTextView commonTitleText = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleText == null) {
        break missingId;
      }

      // When bound as a nested title, the included view itself must be a ConstraintLayout or this
      // cast throws.
      return new CommonTitleLayoutBinding((ConstraintLayout) rootView, commonBackImg,
          commonTitleRightTv, commonTitleText);
    }
    // For example, a missing commonTitleText with the other two present leaves id at
    // commonTitleText, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
