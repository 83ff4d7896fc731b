/*
 * Holds typed references to the views of the dialog_game_assistance layout, built once and then
 * read through public final fields. inflate creates the view tree and passes it to bind. bind
 * looks up the five required children in a fixed order and fails fast on the first absent one, so
 * callers never see a half-filled binding.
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

public final class DialogGameAssistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView getNumber;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView totalNumber;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShareWx;

  private DialogGameAssistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView getNumber, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView totalNumber, @NonNull TextView tvCancel, @NonNull TextView tvShareWx) {
    this.rootView = rootView;
    this.getNumber = getNumber;
    this.layoutContent = layoutContent;
    this.totalNumber = totalNumber;
    this.tvCancel = tvCancel;
    this.tvShareWx = tvShareWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; actual attachment happens on the next
    // lines, and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_game_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameAssistanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, so if several views are absent only the first one,
      // starting with getNumber, is reported.
      id = R.id.getNumber;
      TextView getNumber = ViewBindings.findChildViewById(rootView, id);
      if (getNumber == null) {
        break missingId;
      }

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

      id = R.id.tvShareWx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      return new DialogGameAssistanceBinding((ConstraintLayout) rootView, getNumber, layoutContent,
          totalNumber, tvCancel, tvShareWx);
    }
    // Converts the last assigned id to its resource name so the NullPointerException message
    // identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
