/*
 * Binds the dialog_select_login layout, a LinearLayout root with a phone login layout and an
 * otherLoginBtn button. bind reuses the root itself as the
 * mineContactCustomerServiceDialogContentCl field. It then looks up otherLoginBtn and
 * phoneLoginBtn by id and throws, naming the first absent one. inflate builds the tree and
 * delegates to bind.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

public final class DialogSelectLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as the root returned by getRoot, since bind passes the cast root for
   * both.
   */
  @NonNull
  public final LinearLayout mineContactCustomerServiceDialogContentCl;

  @NonNull
  public final SuperTextView otherLoginBtn;

  @NonNull
  public final LinearLayout phoneLoginBtn;

  private DialogSelectLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mineContactCustomerServiceDialogContentCl,
      @NonNull SuperTextView otherLoginBtn, @NonNull LinearLayout phoneLoginBtn) {
    this.rootView = rootView;
    this.mineContactCustomerServiceDialogContentCl = mineContactCustomerServiceDialogContentCl;
    this.otherLoginBtn = otherLoginBtn;
    this.phoneLoginBtn = phoneLoginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast happens before any id is assigned, so a wrong root type throws
      // ClassCastException rather than the missing-view error. Every break below comes after id is
      // set, which keeps id definitely assigned at the throw.
      LinearLayout mineContactCustomerServiceDialogContentCl = (LinearLayout) rootView;

      id = R.id.otherLoginBtn;
      SuperTextView otherLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginBtn == null) {
        break missingId;
      }

      id = R.id.phoneLoginBtn;
      LinearLayout phoneLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginBtn == null) {
        break missingId;
      }

      return new DialogSelectLoginBinding((LinearLayout) rootView,
          mineContactCustomerServiceDialogContentCl, otherLoginBtn, phoneLoginBtn);
    }
    // Example: with otherLoginBtn present and phoneLoginBtn absent, id holds R.id.phoneLoginBtn
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
