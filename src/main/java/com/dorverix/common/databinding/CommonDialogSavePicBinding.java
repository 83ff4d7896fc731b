/*
 * Binds the common_dialog_save_pic layout, a LinearLayoutCompat root with cancel and confirm text
 * views, exposed as final fields. Both inflate overloads pass the inflated root to bind, which
 * finds the two views by id, cancel first, and throws naming the first that is absent.
 */
package com.dorverix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.R;

public final class CommonDialogSavePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView dialogSavePicCancelTv;

  @NonNull
  public final AppCompatTextView dialogSavePicConfirmTv;

  private CommonDialogSavePicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView dialogSavePicCancelTv,
      @NonNull AppCompatTextView dialogSavePicConfirmTv) {
    this.rootView = rootView;
    this.dialogSavePicCancelTv = dialogSavePicCancelTv;
    this.dialogSavePicConfirmTv = dialogSavePicConfirmTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogSavePicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, with no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogSavePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add is done separately so parent, when non-null, supplies layout params either way;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_dialog_save_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogSavePicBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.dialog_save_pic_cancel_tv;
      AppCompatTextView dialogSavePicCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSavePicCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_save_pic_confirm_tv;
      AppCompatTextView dialogSavePicConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSavePicConfirmTv == null) {
        break missingId;
      }

      // The layout root must be a LinearLayoutCompat for this cast to succeed.
      return new CommonDialogSavePicBinding((LinearLayoutCompat) rootView, dialogSavePicCancelTv,
          dialogSavePicConfirmTv);
    }
    // If both views are missing, id is dialog_save_pic_cancel_tv, since the block exits at the
    // first failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
