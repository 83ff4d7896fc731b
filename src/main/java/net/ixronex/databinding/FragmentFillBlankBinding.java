/*
 * Inflates the fragment_fill_blank layout and binds fifteen required child views, including a
 * FillBlankQuestionView and an options RecyclerView, to public final fields. inflate() creates the
 * tree without attaching it, optionally adds it to a parent, and hands it to bind(). bind()
 * searches for each ID in a fixed order and, at the first miss, throws a NullPointerException that
 * names the resource. Two IDs use underscores, question_view and rv_options, while their fields
 * are camel-cased as questionView and rvOptions; renaming either side needs the other kept in
 * step.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;
import net.ixronex.ui.games.view.BloodBar;
import net.ixronex.ui.games.view.FillBlankQuestionView;
import net.ixronex.ui.games.view.ProgressBarView;
import net.ixronex.ui.games.view.RecognitionView;

/**
 * Only bind() creates instances, so callers never see a partly filled binding.
 */
public final class FragmentFillBlankBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot() with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView answerTip;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BloodBar bloodBar;

  @NonNull
  public final ImageView ivBossPhoto;

  @NonNull
  public final ConstraintLayout layoutQuestion;

  @NonNull
  public final LinearLayout llCommitBtn;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBarView progressBarView;

  /**
   * Unlike fields elsewhere that share this name, this questionView is typed as
   * FillBlankQuestionView, matching the class found under R.id.question_view.
   */
  @NonNull
  public final FillBlankQuestionView questionView;

  @NonNull
  public final RecognitionView recognitionView;

  /**
   * Filled from the view with ID rv_options.
   */
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvCommitBtn;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final View tvQuestionTitleBottomView;

  /**
   * The arguments arrive in the same order as the lookups in bind(), and they are stored without
   * any checks.
   */
  private FragmentFillBlankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView answerTip, @NonNull Barrier barrier, @NonNull BloodBar bloodBar,
      @NonNull ImageView ivBossPhoto, @NonNull ConstraintLayout layoutQuestion,
      @NonNull LinearLayout llCommitBtn, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBarView progressBarView, @NonNull FillBlankQuestionView questionView,
      @NonNull RecognitionView recognitionView, @NonNull RecyclerView rvOptions,
      @NonNull TextView tvCommitBtn, @NonNull TextView tvQuestionTitle,
      @NonNull View tvQuestionTitleBottomView) {
    this.rootView = rootView;
    this.answerTip = answerTip;
    this.barrier = barrier;
    this.bloodBar = bloodBar;
    this.ivBossPhoto = ivBossPhoto;
    this.layoutQuestion = layoutQuestion;
    this.llCommitBtn = llCommitBtn;
    this.nestedScrollView = nestedScrollView;
    this.progressBarView = progressBarView;
    this.questionView = questionView;
    this.recognitionView = recognitionView;
    this.rvOptions = rvOptions;
    this.tvCommitBtn = tvCommitBtn;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvQuestionTitleBottomView = tvQuestionTitleBottomView;
  }

  /**
   * The ConstraintLayout return type relies on the cast performed in bind().
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the root is created without parent layout
   * params and is not attached.
   */
  @NonNull
  public static FragmentFillBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFillBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_fill_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs after any attach, so a missing child raises its exception even when the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFillBlankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, leaving this block by break keeps the ID of the failed
    // lookup for the error path.
    missingId: {
      // If several views are missing, only the earliest in this order is reported. For example, if
      // both bloodBar and rv_options are absent, the message names bloodBar.
      id = R.id.answerTip;
      AppCompatImageView answerTip = ViewBindings.findChildViewById(rootView, id);
      if (answerTip == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bloodBar;
      BloodBar bloodBar = ViewBindings.findChildViewById(rootView, id);
      if (bloodBar == null) {
        break missingId;
      }

      id = R.id.ivBossPhoto;
      ImageView ivBossPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBossPhoto == null) {
        break missingId;
      }

      id = R.id.layoutQuestion;
      ConstraintLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.llCommitBtn;
      LinearLayout llCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (llCommitBtn == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressBarView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      // The resource ID is question_view, even though the field is called questionView.
      id = R.id.question_view;
      FillBlankQuestionView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.recognitionView;
      RecognitionView recognitionView = ViewBindings.findChildViewById(rootView, id);
      if (recognitionView == null) {
        break missingId;
      }

      // Likewise, rv_options here feeds the rvOptions field.
      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tvCommitBtn;
      TextView tvCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitBtn == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitleBottomView;
      View tvQuestionTitleBottomView = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitleBottomView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root must be a ConstraintLayout or this
      // cast throws a ClassCastException.
      return new FragmentFillBlankBinding((ConstraintLayout) rootView, answerTip, barrier, bloodBar,
          ivBossPhoto, layoutQuestion, llCommitBtn, nestedScrollView, progressBarView, questionView,
          recognitionView, rvOptions, tvCommitBtn, tvQuestionTitle, tvQuestionTitleBottomView);
    }
    // getResourceName gives a string of the form package:id/entry. A missing rv_options would
    // appear as one ending in id/rv_options.
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix joined to that name forms the whole exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
