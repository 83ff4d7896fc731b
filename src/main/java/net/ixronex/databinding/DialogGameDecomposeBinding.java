/*
 * Gives typed access to the views of the dialog_game_decompose layout. inflate produces the view
 * tree and hands it to bind. bind verifies five required children in order, then builds the
 * binding from them. A missing child aborts with a NullPointerException that names its resource,
 * so every field of a returned binding is non-null.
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

public final class DialogGameDecomposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView getNumber;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView totalNumber;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  private DialogGameDecomposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView getNumber, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView totalNumber, @NonNull TextView tvComplete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.getNumber = getNumber;
    this.layoutContent = layoutContent;
    this.totalNumber = totalNumber;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameDecomposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameDecomposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply to the root; attachment is done manually
    // below and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_game_decompose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameDecomposeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for error reporting: with both totalNumber and tvTitle absent, only
      // totalNumber is named, since the block exits at the first miss.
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

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogGameDecomposeBinding((ConstraintLayout) rootView, getNumber, layoutContent,
          totalNumber, tvComplete, tvTitle);
    }
    // Turns the id left by the break into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
