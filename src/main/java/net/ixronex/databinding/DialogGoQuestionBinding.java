/*
 * Holds the two required children of the dialog_go_question layout together with its LinearLayout
 * root. inflate produces the tree and delegates to bind. bind resolves both children by id and
 * throws a NullPointerException naming the first one that is absent.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

public final class DialogGoQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView goBtn;

  @NonNull
  public final LinearLayout qzContentLayout;

  private DialogGoQuestionBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView goBtn,
      @NonNull LinearLayout qzContentLayout) {
    this.rootView = rootView;
    this.goBtn = goBtn;
    this.qzContentLayout = qzContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is done below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_go_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If goBtn is absent the block exits immediately, so qzContentLayout is not checked and the
      // message names goBtn.
      id = R.id.goBtn;
      SuperTextView goBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBtn == null) {
        break missingId;
      }

      id = R.id.qzContentLayout;
      LinearLayout qzContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (qzContentLayout == null) {
        break missingId;
      }

      return new DialogGoQuestionBinding((LinearLayout) rootView, goBtn, qzContentLayout);
    }
    // Converts the remaining id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
