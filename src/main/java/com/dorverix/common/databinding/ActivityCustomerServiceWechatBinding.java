/*
 * Binds the activity_customer_service_wechat layout: a ConstraintLayout root holding an image view
 * and a title bar, exposed as fields so callers skip id lookups. Both inflate overloads end in
 * bind, which finds each required child by id, wraps the title view in its own
 * CommonTitleLayoutBinding, and throws on the first child it cannot find.
 */
package com.dorverix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.R;

public final class ActivityCustomerServiceWechatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleLayoutBinding commonTitleMainLayoutId;

  @NonNull
  public final AppCompatImageView customerServiceWechatIv;

  private ActivityCustomerServiceWechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleLayoutBinding commonTitleMainLayoutId,
      @NonNull AppCompatImageView customerServiceWechatIv) {
    this.rootView = rootView;
    this.commonTitleMainLayoutId = commonTitleMainLayoutId;
    this.customerServiceWechatIv = customerServiceWechatIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params; the root is added below
    // only on request, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_customer_service_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceWechatBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.common_title_main_layout_id;
      View commonTitleMainLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleMainLayoutId == null) {
        break missingId;
      }
      // A title view missing any of its own children throws from this nested bind before the image
      // view is looked up.
      CommonTitleLayoutBinding binding_commonTitleMainLayoutId = CommonTitleLayoutBinding.bind(commonTitleMainLayoutId);

      id = R.id.customer_service_wechat_iv;
      AppCompatImageView customerServiceWechatIv = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceWechatIv == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, else ClassCastException.
      return new ActivityCustomerServiceWechatBinding((ConstraintLayout) rootView,
          binding_commonTitleMainLayoutId, customerServiceWechatIv);
    }
    // id still holds the id that failed: with the title found but customer_service_wechat_iv
    // absent, the message names customer_service_wechat_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
