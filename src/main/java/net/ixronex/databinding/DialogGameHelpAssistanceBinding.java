/*
 * Resolves the dialog_game_help_assistance layout into typed fields for a nested content layout
 * and three text views, reached through getRoot and the public finals. inflate always ends in
 * bind. bind checks the four children in order and constructs the binding only after all are
 * found, throwing on the first one that is absent.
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

public final class DialogGameHelpAssistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView totalNumber;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHelpAssistance;

  private DialogGameHelpAssistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView totalNumber,
      @NonNull TextView tvCancel, @NonNull TextView tvHelpAssistance) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.totalNumber = totalNumber;
    this.tvCancel = tvCancel;
    this.tvHelpAssistance = tvHelpAssistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameHelpAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameHelpAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is a separate addView that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_game_help_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameHelpAssistanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup, so a break exits with the first absent id; if
      // layoutContent is found but totalNumber is not, the message names totalNumber.
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.totalNumber;
      TextView totalNumber = ViewBindings.findChildViewById(rootView, id);
      if (totalNumber == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHelpAssistance;
      TextView tvHelpAssistance = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpAssistance == null) {
        break missingId;
      }

      return new DialogGameHelpAssistanceBinding((ConstraintLayout) rootView, layoutContent,
          totalNumber, tvCancel, tvHelpAssistance);
    }
    // Only reached via break; the numeric id becomes its package:type/entry name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
