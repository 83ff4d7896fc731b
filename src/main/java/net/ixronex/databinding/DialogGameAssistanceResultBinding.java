/*
 * Binds the dialog_game_assistance_result layout: the inflated tree is resolved once into eight
 * typed child fields plus the private root. inflate builds the tree and always funnels into bind.
 * bind resolves each child by id in a fixed order and throws at the first one it cannot find. The
 * fields are final and set only in the private constructor, so a binding's view references cannot
 * change after creation.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class DialogGameAssistanceResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView getNumber;

  @NonNull
  public final TextView knowBtn;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutContent2;

  @NonNull
  public final ConstraintLayout layoutResultContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogGameAssistanceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView getNumber, @NonNull TextView knowBtn,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutContent2,
      @NonNull ConstraintLayout layoutResultContent, @NonNull TextView tvCancel,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.getNumber = getNumber;
    this.knowBtn = knowBtn;
    this.layoutContent = layoutContent;
    this.layoutContent2 = layoutContent2;
    this.layoutResultContent = layoutResultContent;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameAssistanceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameAssistanceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matching that
    // parent; addView then attaches it only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_game_assistance_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameAssistanceResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id assignment precedes its lookup so a break carries that id out; with getNumber and
      // knowBtn found but layoutContent absent, the exception names layoutContent and no later
      // view is checked.
      id = R.id.getNumber;
      TextView getNumber = ViewBindings.findChildViewById(rootView, id);
      if (getNumber == null) {
        break missingId;
      }

      id = R.id.knowBtn;
      TextView knowBtn = ViewBindings.findChildViewById(rootView, id);
      if (knowBtn == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutContent2;
      ConstraintLayout layoutContent2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent2 == null) {
        break missingId;
      }

      id = R.id.layoutResultContent;
      ConstraintLayout layoutResultContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is why the constructor's
      // NonNull contract holds.
      return new DialogGameAssistanceResultBinding((ConstraintLayout) rootView, getNumber, knowBtn,
          layoutContent, layoutContent2, layoutResultContent, tvCancel, tvMessage, tvTitle);
    }
    // Resolves the failing numeric id to its package:type/entry name before throwing, so the error
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
