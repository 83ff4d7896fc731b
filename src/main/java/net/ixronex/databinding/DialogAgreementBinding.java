/*
 * Holds typed references to the views of the dialog_agreement layout, so callers can reach those
 * views without looking them up. Callers either use one of the two inflate methods, which both end
 * in bind, or pass an already inflated root straight to bind. bind resolves six child views by id
 * in a fixed order and builds the instance only when all six are found. If any is absent it
 * throws, so a binding is never returned with a field left unset.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class DialogAgreementBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dialogAgreementCkIv;

  @NonNull
  public final AppCompatImageView dialogAgreementCloseIv;

  /**
   * Guideline is a View subclass, so it is resolved by id and held exactly like the image and text
   * views.
   */
  @NonNull
  public final Guideline dialogAgreementLeftGl;

  @NonNull
  public final Guideline dialogAgreementRightGl;

  @NonNull
  public final AppCompatTextView dialogAgreementSubmitTv;

  @NonNull
  public final AppCompatTextView dialogAgreementTv;

  private DialogAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dialogAgreementCkIv,
      @NonNull AppCompatImageView dialogAgreementCloseIv, @NonNull Guideline dialogAgreementLeftGl,
      @NonNull Guideline dialogAgreementRightGl, @NonNull AppCompatTextView dialogAgreementSubmitTv,
      @NonNull AppCompatTextView dialogAgreementTv) {
    this.rootView = rootView;
    this.dialogAgreementCkIv = dialogAgreementCkIv;
    this.dialogAgreementCloseIv = dialogAgreementCloseIv;
    this.dialogAgreementLeftGl = dialogAgreementLeftGl;
    this.dialogAgreementRightGl = dialogAgreementRightGl;
    this.dialogAgreementSubmitTv = dialogAgreementSubmitTv;
    this.dialogAgreementTv = dialogAgreementTv;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so layout_
    // attributes on the inflated root are ignored until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, because with true LayoutInflater.inflate would return the
    // parent rather than the new root, and bind would then search the wrong view. A non-null
    // parent still supplies layout params. If attachToParent is true the parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_agreement_ck_iv;
      AppCompatImageView dialogAgreementCkIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogAgreementCkIv == null) {
        break missingId;
      }

      id = R.id.dialog_agreement_close_iv;
      AppCompatImageView dialogAgreementCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogAgreementCloseIv == null) {
        break missingId;
      }

      id = R.id.dialog_agreement_left_gl;
      Guideline dialogAgreementLeftGl = ViewBindings.findChildViewById(rootView, id);
      if (dialogAgreementLeftGl == null) {
        break missingId;
      }

      id = R.id.dialog_agreement_right_gl;
      Guideline dialogAgreementRightGl = ViewBindings.findChildViewById(rootView, id);
      if (dialogAgreementRightGl == null) {
        break missingId;
      }

      id = R.id.dialog_agreement_submit_tv;
      AppCompatTextView dialogAgreementSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogAgreementSubmitTv == null) {
        break missingId;
      }

      id = R.id.dialog_agreement_tv;
      AppCompatTextView dialogAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogAgreementTv == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException, and only when every child was present.
      return new DialogAgreementBinding((ConstraintLayout) rootView, dialogAgreementCkIv,
          dialogAgreementCloseIv, dialogAgreementLeftGl, dialogAgreementRightGl,
          dialogAgreementSubmitTv, dialogAgreementTv);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // gives it in package:type/entry form. For example, if dialog_agreement_ck_iv is found but
    // dialog_agreement_close_iv is not, the message ends in id/dialog_agreement_close_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
