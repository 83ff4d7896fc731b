/*
 * Holds typed references to the views of the item_all_section layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each of the eleven required child views by ID and passes them, with the root,
 * to the private constructor. The resulting object is immutable, and a missing view aborts binding
 * with an exception naming the absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

public final class ItemAllSectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed only through getRoot, so the ViewBinding
   * contract returns the exact view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child views below are all found inside rootView by bind and are never null once
   * construction succeeds, since bind throws before the constructor if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout accuracyCard;

  @NonNull
  public final ImageView chapterDecoration;

  @NonNull
  public final SuperTextView detailButton;

  @NonNull
  public final TextView exercisesTitle;

  @NonNull
  public final TextView pendingBadge;

  @NonNull
  public final SuperTextView redoButton;

  @NonNull
  public final RecyclerView rvExercises;

  @NonNull
  public final SuperTextView startPracticeButton;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvAccuracyRate;

  @NonNull
  public final TextView tvPercentage;

  /**
   * Private so instances come only from bind, which guarantees every argument is a located,
   * non-null view.
   */
  private ItemAllSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accuracyCard, @NonNull ImageView chapterDecoration,
      @NonNull SuperTextView detailButton, @NonNull TextView exercisesTitle,
      @NonNull TextView pendingBadge, @NonNull SuperTextView redoButton,
      @NonNull RecyclerView rvExercises, @NonNull SuperTextView startPracticeButton,
      @NonNull View titleLine, @NonNull TextView tvAccuracyRate, @NonNull TextView tvPercentage) {
    this.rootView = rootView;
    this.accuracyCard = accuracyCard;
    this.chapterDecoration = chapterDecoration;
    this.detailButton = detailButton;
    this.exercisesTitle = exercisesTitle;
    this.pendingBadge = pendingBadge;
    this.redoButton = redoButton;
    this.rvExercises = rvExercises;
    this.startPracticeButton = startPracticeButton;
    this.titleLine = titleLine;
    this.tvAccuracyRate = tvAccuracyRate;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false even when a parent is given, because with true
    // LayoutInflater returns the parent instead of the layout root. The parent still supplies
    // layout params for the root, and attaching is done separately below so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.item_all_section, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSectionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the error path knows which view was
    // missing.
    int id;
    // Lookups run in a fixed order and the first missing view ends the block; later views are not
    // checked, so the message names only the first absent one.
    missingId: {
      id = R.id.accuracyCard;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // the ID; the assignment also assumes the found view has the declared type.
      ConstraintLayout accuracyCard = ViewBindings.findChildViewById(rootView, id);
      if (accuracyCard == null) {
        break missingId;
      }

      id = R.id.chapterDecoration;
      ImageView chapterDecoration = ViewBindings.findChildViewById(rootView, id);
      if (chapterDecoration == null) {
        break missingId;
      }

      id = R.id.detailButton;
      SuperTextView detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.exercisesTitle;
      TextView exercisesTitle = ViewBindings.findChildViewById(rootView, id);
      if (exercisesTitle == null) {
        break missingId;
      }

      id = R.id.pendingBadge;
      TextView pendingBadge = ViewBindings.findChildViewById(rootView, id);
      if (pendingBadge == null) {
        break missingId;
      }

      id = R.id.redoButton;
      SuperTextView redoButton = ViewBindings.findChildViewById(rootView, id);
      if (redoButton == null) {
        break missingId;
      }

      id = R.id.rvExercises;
      RecyclerView rvExercises = ViewBindings.findChildViewById(rootView, id);
      if (rvExercises == null) {
        break missingId;
      }

      id = R.id.startPracticeButton;
      SuperTextView startPracticeButton = ViewBindings.findChildViewById(rootView, id);
      if (startPracticeButton == null) {
        break missingId;
      }

      id = R.id.titleLine;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tvAccuracyRate;
      TextView tvAccuracyRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracyRate == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ItemAllSectionBinding((ConstraintLayout) rootView, accuracyCard, chapterDecoration,
          detailButton, exercisesTitle, pendingBadge, redoButton, rvExercises, startPracticeButton,
          titleLine, tvAccuracyRate, tvPercentage);
    }
    // Only reached via a break. Example: if titleLine is absent, id still equals R.id.titleLine,
    // getResourceName yields its package:id/titleLine form, and the exception message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
