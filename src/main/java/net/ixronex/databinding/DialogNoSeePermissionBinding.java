/*
 * Resolves the dialog_no_see_permission layout into three typed fields, two of them SuperTextView
 * and one a TextView, under a LinearLayout root. inflate builds the tree and delegates to bind.
 * bind verifies each child by id in a fixed order and throws on the first one it cannot find, so a
 * returned binding has all fields set.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

public final class DialogNoSeePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView callCustomerServiceBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final SuperTextView nowPayBtn;

  private DialogNoSeePermissionBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView callCustomerServiceBtn, @NonNull TextView cancelBtn,
      @NonNull SuperTextView nowPayBtn) {
    this.rootView = rootView;
    this.callCustomerServiceBtn = callCustomerServiceBtn;
    this.cancelBtn = cancelBtn;
    this.nowPayBtn = nowPayBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoSeePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoSeePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies that parent's layout params to the root;
    // attaching is done separately and fails with a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_no_see_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoSeePermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order decides which view is reported: if callCustomerServiceBtn and nowPayBtn are both
      // absent, only callCustomerServiceBtn is named.
      id = R.id.callCustomerServiceBtn;
      SuperTextView callCustomerServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (callCustomerServiceBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.nowPayBtn;
      SuperTextView nowPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (nowPayBtn == null) {
        break missingId;
      }

      return new DialogNoSeePermissionBinding((LinearLayout) rootView, callCustomerServiceBtn,
          cancelBtn, nowPayBtn);
    }
    // Reached only through a break; turns the id into its resource name so the
    // NullPointerException identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
