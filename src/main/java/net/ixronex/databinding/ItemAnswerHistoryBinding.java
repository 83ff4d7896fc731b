/*
 * Wraps the item_answer_history layout in an object with one final field per required child view,
 * ten in all, plus the private root. inflate creates the views and delegates to bind. bind looks
 * up each child by ID in a fixed sequence and constructs the binding only when all are present;
 * otherwise it throws with the name of the first missing ID.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemAnswerHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view bind was called with, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set once in the constructor and refers to a descendant of rootView
   * located by bind.
   */
  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView enterView;

  @NonNull
  public final View finishProgress;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView pendingText;

  @NonNull
  public final LinearLayout progressGroup;

  @NonNull
  public final View wrongProgress;

  @NonNull
  public final TextView wrongText;

  /**
   * Private, so bind is the only way in, which is what makes the non-null annotations on these
   * parameters hold.
   */
  private ItemAnswerHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookCover, @NonNull ConstraintLayout card, @NonNull ImageView enterView,
      @NonNull View finishProgress, @NonNull TextView finishText, @NonNull TextView itemTitle,
      @NonNull TextView pendingText, @NonNull LinearLayout progressGroup,
      @NonNull View wrongProgress, @NonNull TextView wrongText) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.card = card;
    this.enterView = enterView;
    this.finishProgress = finishProgress;
    this.finishText = finishText;
    this.itemTitle = itemTitle;
    this.pendingText = pendingText;
    this.progressGroup = progressGroup;
    this.wrongProgress = wrongProgress;
    this.wrongText = wrongText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so there are neither layout params from a container nor
    // any attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false regardless of attachToParent so the call returns the layout root itself; with
    // true, LayoutInflater would return parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_answer_history, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerHistoryBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; its last value is what the error message reports.
    int id;
    missingId: {
      id = R.id.bookCover;
      // A null result means no descendant has this ID and sends control past the block to the
      // throw.
      ImageView bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.enterView;
      ImageView enterView = ViewBindings.findChildViewById(rootView, id);
      if (enterView == null) {
        break missingId;
      }

      id = R.id.finishProgress;
      View finishProgress = ViewBindings.findChildViewById(rootView, id);
      if (finishProgress == null) {
        break missingId;
      }

      id = R.id.finishText;
      TextView finishText = ViewBindings.findChildViewById(rootView, id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.pendingText;
      TextView pendingText = ViewBindings.findChildViewById(rootView, id);
      if (pendingText == null) {
        break missingId;
      }

      id = R.id.progressGroup;
      LinearLayout progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.wrongProgress;
      View wrongProgress = ViewBindings.findChildViewById(rootView, id);
      if (wrongProgress == null) {
        break missingId;
      }

      id = R.id.wrongText;
      TextView wrongText = ViewBindings.findChildViewById(rootView, id);
      if (wrongText == null) {
        break missingId;
      }

      // Requires the root of the layout to be a ConstraintLayout, otherwise ClassCastException.
      return new ItemAnswerHistoryBinding((ConstraintLayout) rootView, bookCover, card, enterView,
          finishProgress, finishText, itemTitle, pendingText, progressGroup, wrongProgress,
          wrongText);
    }
    // Example: if card, the second lookup, is missing, bookCover was found, id equals R.id.card,
    // and the thrown message names that resource; the remaining eight lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
