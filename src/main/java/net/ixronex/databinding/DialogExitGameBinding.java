/*
 * Binds the dialog_exit_game layout, a ConstraintLayout root with three required children, to
 * final fields. inflate builds the tree and passes its root to bind. bind looks up the three
 * children in order and throws on the first absent one, so a returned binding always has every
 * field set.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class DialogExitGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgGameGoOn;

  @NonNull
  public final TextView tvGameExit;

  @NonNull
  public final TextView tvTitle;

  private DialogExitGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgGameGoOn, @NonNull TextView tvGameExit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgGameGoOn = imgGameGoOn;
    this.tvGameExit = tvGameExit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only shapes the layout params. A true
    // attachToParent relies on a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_exit_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitGameBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Control leaves this block either by the return at its end or by a break, and only the break
    // path reaches the throw.
    missingId: {
      id = R.id.imgGameGoOn;
      AppCompatImageView imgGameGoOn = ViewBindings.findChildViewById(rootView, id);
      if (imgGameGoOn == null) {
        break missingId;
      }

      id = R.id.tvGameExit;
      TextView tvGameExit = ViewBindings.findChildViewById(rootView, id);
      if (tvGameExit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogExitGameBinding((ConstraintLayout) rootView, imgGameGoOn, tvGameExit,
          tvTitle);
    }
    // getResourceName returns "package:type/entry". For example, a missing tvTitle gives
    // "net.ixronex:id/tvTitle" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view. Its message is the fixed prefix joined to
    // the resource name of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
