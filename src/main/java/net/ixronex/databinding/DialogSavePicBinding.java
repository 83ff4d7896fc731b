/*
 * Binds the dialog_save_pic layout, a LinearLayoutCompat root with cancel and confirm text views.
 * inflate builds the tree, and bind looks up the two views by their underscore-separated ids. bind
 * returns a holder with both views or throws with the name of the first one missing.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class DialogSavePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Maps to R.id.dialog_save_pic_cancel_tv; the field name is that id in camel case.
   */
  @NonNull
  public final AppCompatTextView dialogSavePicCancelTv;

  @NonNull
  public final AppCompatTextView dialogSavePicConfirmTv;

  private DialogSavePicBinding(@NonNull LinearLayoutCompat rootView,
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
  public static DialogSavePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps any layout params from parent while leaving
    // attachment to the next step.
    View root = inflater.inflate(R.layout.dialog_save_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavePicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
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

      // Casting to LinearLayoutCompat matches getRoot's return type; a layout with a different
      // root element throws ClassCastException here.
      return new DialogSavePicBinding((LinearLayoutCompat) rootView, dialogSavePicCancelTv,
          dialogSavePicConfirmTv);
    }
    // Example: if the cancel view exists but the confirm view does not, id is
    // R.id.dialog_save_pic_confirm_tv here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
