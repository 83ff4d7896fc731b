/*
 * Binds the dialog_contact_customer_service layout to typed fields. inflate builds the view tree
 * and hands its root to bind. bind looks up each required child and either returns a binding
 * holding all of them or throws a NullPointerException naming the first one that is absent. The
 * root ConstraintLayout is stored twice, once as rootView for getRoot and once as the content
 * field, so both refer to the same object. The binding keeps no other state, and its fields are
 * final.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

public final class DialogContactCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView addWechatBtn;

  @NonNull
  public final SuperTextView callPhoneBtn;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout mineContactCustomerServiceDialogContentCl;

  @NonNull
  public final AppCompatTextView mineContactCustomerServiceDialogSubTitleTv;

  @NonNull
  public final AppCompatTextView mineContactCustomerServiceDialogTitleTv;

  private DialogContactCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView addWechatBtn, @NonNull SuperTextView callPhoneBtn,
      @NonNull ConstraintLayout mineContactCustomerServiceDialogContentCl,
      @NonNull AppCompatTextView mineContactCustomerServiceDialogSubTitleTv,
      @NonNull AppCompatTextView mineContactCustomerServiceDialogTitleTv) {
    this.rootView = rootView;
    this.addWechatBtn = addWechatBtn;
    this.callPhoneBtn = callPhoneBtn;
    this.mineContactCustomerServiceDialogContentCl = mineContactCustomerServiceDialogContentCl;
    this.mineContactCustomerServiceDialogSubTitleTv = mineContactCustomerServiceDialogSubTitleTv;
    this.mineContactCustomerServiceDialogTitleTv = mineContactCustomerServiceDialogTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root gets layout params from parent
    // without being added to it. The addView just below attaches it only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contact_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactCustomerServiceBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_wechat_btn;
      SuperTextView addWechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (addWechatBtn == null) {
        break missingId;
      }

      id = R.id.call_phone_btn;
      SuperTextView callPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneBtn == null) {
        break missingId;
      }

      // findChildViewById only searches the root's children and their subtrees, never the root
      // itself, so the root is cast directly. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout mineContactCustomerServiceDialogContentCl = (ConstraintLayout) rootView;

      id = R.id.mine_contact_customer_service_dialog_sub_title_tv;
      AppCompatTextView mineContactCustomerServiceDialogSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineContactCustomerServiceDialogSubTitleTv == null) {
        break missingId;
      }

      id = R.id.mine_contact_customer_service_dialog_title_tv;
      AppCompatTextView mineContactCustomerServiceDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineContactCustomerServiceDialogTitleTv == null) {
        break missingId;
      }

      return new DialogContactCustomerServiceBinding((ConstraintLayout) rootView, addWechatBtn,
          callPhoneBtn, mineContactCustomerServiceDialogContentCl,
          mineContactCustomerServiceDialogSubTitleTv, mineContactCustomerServiceDialogTitleTv);
    }
    // This line is reached only through a break, since the block otherwise ends in a return, so id
    // holds the failed lookup. For example, a missing call_phone_btn yields
    // net.ixronex:id/call_phone_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
