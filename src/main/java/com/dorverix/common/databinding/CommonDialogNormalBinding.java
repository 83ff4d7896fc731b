/*
 * Binds the common_dialog_normal layout, a NestedScrollView root holding a title, content text, a
 * divider and three SuperTextView buttons: cancel, confirm and singleBtn. Both inflate overloads
 * inflate the layout and pass its root to bind, which looks up all six children by id in a fixed
 * order and throws on the first one missing, so the layout must contain every one of them.
 */
package com.dorverix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.R;
import com.dorverix.common.view.SuperTextView;

public final class CommonDialogNormalBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SuperTextView commonDialogNormalCancel;

  @NonNull
  public final SuperTextView commonDialogNormalConfirm;

  @NonNull
  public final TextView commonDialogNormalContent;

  @NonNull
  public final View commonDialogNormalLine1;

  @NonNull
  public final TextView commonDialogNormalTitle;

  /**
   * Required just like the cancel and confirm buttons; bind fails if the layout omits it.
   */
  @NonNull
  public final SuperTextView singleBtn;

  private CommonDialogNormalBinding(@NonNull NestedScrollView rootView,
      @NonNull SuperTextView commonDialogNormalCancel,
      @NonNull SuperTextView commonDialogNormalConfirm,
      @NonNull TextView commonDialogNormalContent, @NonNull View commonDialogNormalLine1,
      @NonNull TextView commonDialogNormalTitle, @NonNull SuperTextView singleBtn) {
    this.rootView = rootView;
    this.commonDialogNormalCancel = commonDialogNormalCancel;
    this.commonDialogNormalConfirm = commonDialogNormalConfirm;
    this.commonDialogNormalContent = commonDialogNormalContent;
    this.commonDialogNormalLine1 = commonDialogNormalLine1;
    this.commonDialogNormalTitle = commonDialogNormalTitle;
    this.singleBtn = singleBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params are not derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so a non-null parent gives
    // layout params either way and the view is added only on request; true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.common_dialog_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogNormalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // Lookup order is cancel, confirm, content, line1, title, singleBtn; each failure leaves id at
    // that child, which is what gets reported.
    missingId: {
      id = R.id.common_dialog_normal_cancel;
      SuperTextView commonDialogNormalCancel = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogNormalCancel == null) {
        break missingId;
      }

      id = R.id.common_dialog_normal_confirm;
      SuperTextView commonDialogNormalConfirm = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogNormalConfirm == null) {
        break missingId;
      }

      id = R.id.common_dialog_normal_content;
      TextView commonDialogNormalContent = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogNormalContent == null) {
        break missingId;
      }

      id = R.id.common_dialog_normal_line1;
      View commonDialogNormalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogNormalLine1 == null) {
        break missingId;
      }

      id = R.id.common_dialog_normal_title;
      TextView commonDialogNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogNormalTitle == null) {
        break missingId;
      }

      id = R.id.singleBtn;
      SuperTextView singleBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleBtn == null) {
        break missingId;
      }

      // Needs the layout root to be a NestedScrollView, otherwise ClassCastException.
      return new CommonDialogNormalBinding((NestedScrollView) rootView, commonDialogNormalCancel,
          commonDialogNormalConfirm, commonDialogNormalContent, commonDialogNormalLine1,
          commonDialogNormalTitle, singleBtn);
    }
    // For example, a layout lacking both common_dialog_normal_title and singleBtn reports only
    // common_dialog_normal_title, since the title is checked first and the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
