/*
 * Binds the item_answer_question layout: bind locates three required children by ID, treats the
 * layout root itself as itemLayout, and passes them to the private constructor. The inflate
 * overloads create the tree and delegate to bind.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemAnswerQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both, so itemLayout and getRoot()
   * return one view.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvAnswerQuestion;

  @NonNull
  public final TextView tvOption;

  private ItemAnswerQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView ivResult,
      @NonNull TextView tvAnswerQuestion, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivResult = ivResult;
    this.tvAnswerQuestion = tvAnswerQuestion;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root; attaching happens next,
    // only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_answer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root has no lookup of its own, so this cast happens before any ID is set; if the root
      // is not a ConstraintLayout it throws ClassCastException rather than the missing-view error.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tvAnswerQuestion;
      TextView tvAnswerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerQuestion == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new ItemAnswerQuestionBinding((ConstraintLayout) rootView, itemLayout, ivResult,
          tvAnswerQuestion, tvOption);
    }
    // Reached only by a break. For example, with tvOption absent, id holds R.id.tvOption and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
