/*
 * Binds the fragment_challenge_boss layout, a ConstraintLayout root, to sixteen child views.
 * Besides standard widgets these include a constraint Barrier and the BloodBar, ProgressBarView
 * and RecognitionView classes from the app's games view package. inflate creates the view tree and
 * passes it to bind, which looks up each ID in alphabetical order and constructs the binding only
 * when every lookup returns non-null. The fields are final and set only by the private
 * constructor, so a binding reflects the views present at bind time; views added or replaced later
 * are not picked up.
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
import net.ixronex.ui.games.view.ProgressBarView;
import net.ixronex.ui.games.view.RecognitionView;

public final class FragmentChallengeBossBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView answerTip;

  /**
   * A Barrier is a ConstraintLayout helper view, but it still has to be present under the root, so
   * a layout without it makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BloodBar bloodBar;

  @NonNull
  public final RecyclerView choiceQuestionsRecyclerView;

  /**
   * Typed as ConstraintLayout, so the view with this ID must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout hideLayout;

  @NonNull
  public final AppCompatImageView imageSwipeUp;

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

  @NonNull
  public final TextView questionView;

  @NonNull
  public final RecognitionView recognitionView;

  @NonNull
  public final TextView tvCommitBtn;

  @NonNull
  public final TextView tvQuestionTitle;

  /**
   * Declared as plain View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View tvQuestionTitleBottomView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentChallengeBossBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView answerTip, @NonNull Barrier barrier, @NonNull BloodBar bloodBar,
      @NonNull RecyclerView choiceQuestionsRecyclerView, @NonNull ConstraintLayout hideLayout,
      @NonNull AppCompatImageView imageSwipeUp, @NonNull ImageView ivBossPhoto,
      @NonNull ConstraintLayout layoutQuestion, @NonNull LinearLayout llCommitBtn,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBarView progressBarView,
      @NonNull TextView questionView, @NonNull RecognitionView recognitionView,
      @NonNull TextView tvCommitBtn, @NonNull TextView tvQuestionTitle,
      @NonNull View tvQuestionTitleBottomView) {
    this.rootView = rootView;
    this.answerTip = answerTip;
    this.barrier = barrier;
    this.bloodBar = bloodBar;
    this.choiceQuestionsRecyclerView = choiceQuestionsRecyclerView;
    this.hideLayout = hideLayout;
    this.imageSwipeUp = imageSwipeUp;
    this.ivBossPhoto = ivBossPhoto;
    this.layoutQuestion = layoutQuestion;
    this.llCommitBtn = llCommitBtn;
    this.nestedScrollView = nestedScrollView;
    this.progressBarView = progressBarView;
    this.questionView = questionView;
    this.recognitionView = recognitionView;
    this.tvCommitBtn = tvCommitBtn;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvQuestionTitleBottomView = tvQuestionTitleBottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeBossBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind; attaching to
    // parent, if requested, happens next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_challenge_boss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeBossBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, which is the failed one when control
    // leaves the block early.
    int id;
    missingId: {
      id = R.id.answerTip;
      AppCompatImageView answerTip = ViewBindings.findChildViewById(rootView, id);
      if (answerTip == null) {
        break missingId;
      }

      id = R.id.barrier;
      // The lookup searches descendants of the root's children only, so this ID set on the root
      // itself would not count as found.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bloodBar;
      BloodBar bloodBar = ViewBindings.findChildViewById(rootView, id);
      if (bloodBar == null) {
        break missingId;
      }

      id = R.id.choiceQuestionsRecyclerView;
      // Only the first failure is reported: a layout missing both this view and tvCommitBtn names
      // choiceQuestionsRecyclerView, because the break skips every later check.
      RecyclerView choiceQuestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (choiceQuestionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.hideLayout;
      ConstraintLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.imageSwipeUp;
      AppCompatImageView imageSwipeUp = ViewBindings.findChildViewById(rootView, id);
      if (imageSwipeUp == null) {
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

      id = R.id.questionView;
      TextView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.recognitionView;
      RecognitionView recognitionView = ViewBindings.findChildViewById(rootView, id);
      if (recognitionView == null) {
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
      // This is the last check; reaching the return below means all sixteen lookups found a view.
      View tvQuestionTitleBottomView = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitleBottomView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another class throws
      // ClassCastException even after every child was found.
      return new FragmentChallengeBossBinding((ConstraintLayout) rootView, answerTip, barrier,
          bloodBar, choiceQuestionsRecyclerView, hideLayout, imageSwipeUp, ivBossPhoto,
          layoutQuestion, llCommitBtn, nestedScrollView, progressBarView, questionView,
          recognitionView, tvCommitBtn, tvQuestionTitle, tvQuestionTitleBottomView);
    }
    // getResourceName gives the readable name of the failed ID, for example the name for
    // R.id.bloodBar when only the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
