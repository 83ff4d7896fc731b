/*
 * Holds typed references to the views of the activity_answer_center_question layout, so callers
 * can reach them without their own findViewById calls. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up twenty-three child views by id, stops at the first one
 * that is absent, and otherwise builds the binding around the root. A caller that already has the
 * inflated tree can call bind directly. Every public field is final and set once in the private
 * constructor, so a binding keeps pointing at the same view objects for its whole life.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.StatusView;
import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;
import net.ixronex.ui.answer.view.AnswerQuestionLoadingView;
import net.ixronex.view.TitleView;

public final class ActivityAnswerCenterQuestionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it receives,
   * so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView answerRecycler;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView currentProgress;

  @NonNull
  public final AppCompatImageView displayDiagram;

  @NonNull
  public final CardView displayDiagramLayout;

  @NonNull
  public final LinearLayout hint;

  @NonNull
  public final AppCompatImageView hintIcon;

  @NonNull
  public final ConstraintLayout layoutCurrentProgress;

  @NonNull
  public final TextView nextQuestionBtn;

  @NonNull
  public final TextView partTitle;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final TextView questionFrom;

  @NonNull
  public final AnswerQuestionLoadingView questionLoadingView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout sourceSection;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final AppCompatEditText subjectiveAnswer;

  @NonNull
  public final TextView tipMessage;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvQuestionStem;

  @NonNull
  public final SuperTextView watchVideoBtn;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has succeeded.
   * The arguments are positional, so swapping two arguments of the same type, such as two of the
   * many TextViews, would still compile and would silently assign the wrong views to those fields.
   */
  private ActivityAnswerCenterQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView answerRecycler, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView classTitle, @NonNull LinearLayout contentLayout,
      @NonNull TextView currentProgress, @NonNull AppCompatImageView displayDiagram,
      @NonNull CardView displayDiagramLayout, @NonNull LinearLayout hint,
      @NonNull AppCompatImageView hintIcon, @NonNull ConstraintLayout layoutCurrentProgress,
      @NonNull TextView nextQuestionBtn, @NonNull TextView partTitle,
      @NonNull TextView progressLabel, @NonNull TextView questionFrom,
      @NonNull AnswerQuestionLoadingView questionLoadingView, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout sourceSection, @NonNull StatusView statusBar,
      @NonNull AppCompatEditText subjectiveAnswer, @NonNull TextView tipMessage,
      @NonNull TitleView titleView, @NonNull TextView tvQuestionStem,
      @NonNull SuperTextView watchVideoBtn) {
    this.rootView = rootView;
    this.answerRecycler = answerRecycler;
    this.bottomLayout = bottomLayout;
    this.classTitle = classTitle;
    this.contentLayout = contentLayout;
    this.currentProgress = currentProgress;
    this.displayDiagram = displayDiagram;
    this.displayDiagramLayout = displayDiagramLayout;
    this.hint = hint;
    this.hintIcon = hintIcon;
    this.layoutCurrentProgress = layoutCurrentProgress;
    this.nextQuestionBtn = nextQuestionBtn;
    this.partTitle = partTitle;
    this.progressLabel = progressLabel;
    this.questionFrom = questionFrom;
    this.questionLoadingView = questionLoadingView;
    this.scrollView = scrollView;
    this.sourceSection = sourceSection;
    this.statusBar = statusBar;
    this.subjectiveAnswer = subjectiveAnswer;
    this.tipMessage = tipMessage;
    this.titleView = titleView;
    this.tvQuestionStem = tvQuestionStem;
    this.watchVideoBtn = watchVideoBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityAnswerCenterQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout attributes from the
    // XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerCenterQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true. The parent only supplies the root's
    // layout parameters, and attaching is done by the addView below. With true, LayoutInflater
    // would return the parent instead of the inflated root, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_answer_center_question, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerCenterQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // The labeled block lets every failed lookup jump past the return to the single error path
    // below. At that point id still holds the id whose lookup failed.
    missingId: {
      id = R.id.answerRecycler;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when rootView is not a ViewGroup. A root that is not a container therefore
      // fails this first lookup and is reported as a missing answerRecycler.
      RecyclerView answerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (answerRecycler == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.classTitle;
      TextView classTitle = ViewBindings.findChildViewById(rootView, id);
      if (classTitle == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.currentProgress;
      TextView currentProgress = ViewBindings.findChildViewById(rootView, id);
      if (currentProgress == null) {
        break missingId;
      }

      id = R.id.displayDiagram;
      AppCompatImageView displayDiagram = ViewBindings.findChildViewById(rootView, id);
      if (displayDiagram == null) {
        break missingId;
      }

      id = R.id.displayDiagramLayout;
      CardView displayDiagramLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayDiagramLayout == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent only the first is reported.
      // For example, if both hint and tipMessage are missing, the exception names hint and
      // tipMessage is never checked.
      id = R.id.hint;
      LinearLayout hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hintIcon;
      AppCompatImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
      if (hintIcon == null) {
        break missingId;
      }

      id = R.id.layoutCurrentProgress;
      ConstraintLayout layoutCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentProgress == null) {
        break missingId;
      }

      id = R.id.nextQuestionBtn;
      TextView nextQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestionBtn == null) {
        break missingId;
      }

      id = R.id.partTitle;
      TextView partTitle = ViewBindings.findChildViewById(rootView, id);
      if (partTitle == null) {
        break missingId;
      }

      id = R.id.progressLabel;
      TextView progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      id = R.id.questionFrom;
      TextView questionFrom = ViewBindings.findChildViewById(rootView, id);
      if (questionFrom == null) {
        break missingId;
      }

      id = R.id.questionLoadingView;
      AnswerQuestionLoadingView questionLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (questionLoadingView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sourceSection;
      LinearLayout sourceSection = ViewBindings.findChildViewById(rootView, id);
      if (sourceSection == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.subjectiveAnswer;
      AppCompatEditText subjectiveAnswer = ViewBindings.findChildViewById(rootView, id);
      if (subjectiveAnswer == null) {
        break missingId;
      }

      id = R.id.tipMessage;
      TextView tipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tipMessage == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvQuestionStem;
      TextView tvQuestionStem = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionStem == null) {
        break missingId;
      }

      id = R.id.watchVideoBtn;
      SuperTextView watchVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoBtn == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null, which is what allows every
      // field to be declared @NonNull. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, even after every child was found.
      return new ActivityAnswerCenterQuestionBinding((ConstraintLayout) rootView, answerRecycler,
          bottomLayout, classTitle, contentLayout, currentProgress, displayDiagram,
          displayDiagramLayout, hint, hintIcon, layoutCurrentProgress, nextQuestionBtn, partTitle,
          progressLabel, questionFrom, questionLoadingView, scrollView, sourceSection, statusBar,
          subjectiveAnswer, tipMessage, titleView, tvQuestionStem, watchVideoBtn);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message names the view as declared in the layout rather than showing a bare integer.
    // For example, a missing watchVideoBtn yields a name ending in id/watchVideoBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a half-built binding
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
