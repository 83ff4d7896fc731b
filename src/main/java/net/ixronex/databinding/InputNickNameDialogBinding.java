/*
 * Binds the input_nick_name_dialog layout, a ConstraintLayout root with six required children:
 * three AppCompatTextViews, one AppCompatEditText and two views held only as plain View. Both
 * inflate methods lead into bind, which looks the children up in field order and throws a
 * NullPointerException naming the first missing id. The root is cast only after all six are found.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class InputNickNameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView inputNickCancelTv;

  @NonNull
  public final AppCompatTextView inputNickConfirmTv;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind; only a missing id can
   * make this lookup fail.
   */
  @NonNull
  public final View inputNickHLineV;

  /**
   * The only editable field; it is bound as AppCompatEditText, so a plain EditText carrying this
   * id would fail the cast in bind.
   */
  @NonNull
  public final AppCompatEditText inputNickNameContentEt;

  @NonNull
  public final AppCompatTextView inputNickNameTitleTv;

  @NonNull
  public final View inputNickVLineV;

  private InputNickNameDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView inputNickCancelTv, @NonNull AppCompatTextView inputNickConfirmTv,
      @NonNull View inputNickHLineV, @NonNull AppCompatEditText inputNickNameContentEt,
      @NonNull AppCompatTextView inputNickNameTitleTv, @NonNull View inputNickVLineV) {
    this.rootView = rootView;
    this.inputNickCancelTv = inputNickCancelTv;
    this.inputNickConfirmTv = inputNickConfirmTv;
    this.inputNickHLineV = inputNickHLineV;
    this.inputNickNameContentEt = inputNickNameContentEt;
    this.inputNickNameTitleTv = inputNickNameTitleTv;
    this.inputNickVLineV = inputNickVLineV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputNickNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputNickNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the dialog root itself, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.input_nick_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputNickNameDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here use the layout's snake_case names, each mapped to a camelCase field; the cancel
      // view is checked first, so it is the one reported if everything is missing.
      id = R.id.input_nick_cancel_tv;
      AppCompatTextView inputNickCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (inputNickCancelTv == null) {
        break missingId;
      }

      id = R.id.input_nick_confirm_tv;
      AppCompatTextView inputNickConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (inputNickConfirmTv == null) {
        break missingId;
      }

      id = R.id.input_nick_h_line_v;
      View inputNickHLineV = ViewBindings.findChildViewById(rootView, id);
      if (inputNickHLineV == null) {
        break missingId;
      }

      id = R.id.input_nick_name_content_et;
      AppCompatEditText inputNickNameContentEt = ViewBindings.findChildViewById(rootView, id);
      if (inputNickNameContentEt == null) {
        break missingId;
      }

      id = R.id.input_nick_name_title_tv;
      AppCompatTextView inputNickNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (inputNickNameTitleTv == null) {
        break missingId;
      }

      id = R.id.input_nick_v_line_v;
      View inputNickVLineV = ViewBindings.findChildViewById(rootView, id);
      if (inputNickVLineV == null) {
        break missingId;
      }

      return new InputNickNameDialogBinding((ConstraintLayout) rootView, inputNickCancelTv,
          inputNickConfirmTv, inputNickHLineV, inputNickNameContentEt, inputNickNameTitleTv,
          inputNickVLineV);
    }
    // Reached only through a break, with id still holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
