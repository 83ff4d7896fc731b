/*
 * Inflates the fragment_connecting_lines layout and binds its fourteen required child views to
 * public final fields, so callers can reach them without their own findViewById calls. The layout
 * is inflated first, and bind() then resolves each child by ID under the root. The first ID that
 * is not found aborts the whole binding with a NullPointerException that names the missing
 * resource. The binding holds no state beyond these fixed references, so it stays valid only as
 * long as the inflated view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;
import net.ixronex.ui.games.view.BloodBar;
import net.ixronex.ui.games.view.ConnectionView;
import net.ixronex.ui.games.view.ProgressBarView;
import net.ixronex.ui.games.view.RecognitionView;

/**
 * Instances can only be created through bind(), directly or via inflate(), so every field is set
 * by the time a caller sees the object.
 */
public final class FragmentConnectingLinesBinding implements ViewBinding {
  /**
   * The layout's top-level view, reached through getRoot(), is what a fragment returns as its
   * content view.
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
  public final ConnectionView connectionView;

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

  @NonNull
  public final View tvQuestionTitleBottomView;

  /**
   * The constructor only stores references and checks nothing, so bind() must do all the null
   * checks before calling it.
   */
  private FragmentConnectingLinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView answerTip, @NonNull Barrier barrier, @NonNull BloodBar bloodBar,
      @NonNull ConnectionView connectionView, @NonNull ImageView ivBossPhoto,
      @NonNull ConstraintLayout layoutQuestion, @NonNull LinearLayout llCommitBtn,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBarView progressBarView,
      @NonNull TextView questionView, @NonNull RecognitionView recognitionView,
      @NonNull TextView tvCommitBtn, @NonNull TextView tvQuestionTitle,
      @NonNull View tvQuestionTitleBottomView) {
    this.rootView = rootView;
    this.answerTip = answerTip;
    this.barrier = barrier;
    this.bloodBar = bloodBar;
    this.connectionView = connectionView;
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

  /**
   * The return type is narrowed from View to ConstraintLayout, which works because bind() casts
   * the root to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attach, so the root gets no parent-derived
   * layout params.
   */
  @NonNull
  public static FragmentConnectingLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectingLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false here, so the inflater only uses parent to build
    // layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_connecting_lines, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws even though the root may
    // already sit in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentConnectingLinesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below assigns id before searching, so a break leaves id pointing at the first
    // view that was not found.
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing:
      // answerTip is checked first and tvQuestionTitleBottomView last.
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

      id = R.id.connectionView;
      ConnectionView connectionView = ViewBindings.findChildViewById(rootView, id);
      if (connectionView == null) {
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
      View tvQuestionTitleBottomView = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitleBottomView == null) {
        break missingId;
      }

      // The root is cast only after all fourteen children are found, so a root of the wrong type
      // fails here with a ClassCastException rather than with the missing-view error.
      return new FragmentConnectingLinesBinding((ConstraintLayout) rootView, answerTip, barrier,
          bloodBar, connectionView, ivBossPhoto, layoutQuestion, llCommitBtn, nestedScrollView,
          progressBarView, questionView, recognitionView, tvCommitBtn, tvQuestionTitle,
          tvQuestionTitleBottomView);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry. For example,
    // if bloodBar is absent, the name ends in id/bloodBar.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message is that fixed prefix joined
    // to the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
