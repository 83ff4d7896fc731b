/*
 * Binds the dialog_answer_again layout, a ConstraintLayout root with three TextViews: confirm,
 * content and title. Either inflate method ends in bind, which looks up the three views in that
 * order and throws if one is absent. A returned binding therefore always holds all three.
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

public final class DialogAnswerAgainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private DialogAnswerAgainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the new root, not the parent, reaches bind. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_answer_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerAgainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // The ids confirm and title are also used by other bindings in this package. Each lookup
      // searches only below rootView, so views with the same id in other inflated dialogs are not
      // reached.
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting after the lookups means a wrong root type surfaces as ClassCastException, and only
      // once all three children exist.
      return new DialogAnswerAgainBinding((ConstraintLayout) rootView, confirm, content, title);
    }
    // Example: if confirm is found but content is not, id still holds R.id.content. The message
    // names content, even if title is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
