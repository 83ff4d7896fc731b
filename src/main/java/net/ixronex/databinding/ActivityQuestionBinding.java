/*
 * Gives typed access to the views of the activity_question layout, whose root is a
 * ConstraintLayout. The two inflate overloads create the tree from that layout and pass its root
 * to bind; bind looks up twenty-one required children by ID and, once all are found, passes them
 * with the root to the private constructor. The first missing ID stops the search and raises an
 * exception naming it, so a returned binding never has a null field. Besides these references the
 * object holds no state.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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

public final class ActivityQuestionBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout so getRoot can return it directly; it is the very view
   * handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView answerRecycler;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout hint;

  @NonNull
  public final AppCompatImageView hintIcon;

  @NonNull
  public final LinearLayout navLayout;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView prevBtn;

  @NonNull
  public final LinearLayout progressContainer;

  /**
   * Shares the root's ConstraintLayout type but is a separate child found by its own ID; it is not
   * the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final HorizontalScrollView progressScroll;

  @NonNull
  public final AnswerQuestionLoadingView questionLoadingView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final EditText subjectiveEdit;

  @NonNull
  public final TextView tipMessage;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvProgressLabel;

  @NonNull
  public final TextView tvQuestionStem;

  @NonNull
  public final SuperTextView upBtn;

  /**
   * Called only by bind once every lookup has returned a view, so all twenty-two arguments are
   * non-null; it just copies them into the final fields.
   */
  private ActivityQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView answerRecycler, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout hint,
      @NonNull AppCompatImageView hintIcon, @NonNull LinearLayout navLayout,
      @NonNull TextView nextBtn, @NonNull TextView prevBtn,
      @NonNull LinearLayout progressContainer, @NonNull ConstraintLayout progressLayout,
      @NonNull HorizontalScrollView progressScroll,
      @NonNull AnswerQuestionLoadingView questionLoadingView, @NonNull NestedScrollView scrollView,
      @NonNull StatusView statusBar, @NonNull EditText subjectiveEdit, @NonNull TextView tipMessage,
      @NonNull TitleView titleView, @NonNull TextView tvAnswerTime,
      @NonNull TextView tvProgressLabel, @NonNull TextView tvQuestionStem,
      @NonNull SuperTextView upBtn) {
    this.rootView = rootView;
    this.answerRecycler = answerRecycler;
    this.bottomBar = bottomBar;
    this.contentLayout = contentLayout;
    this.hint = hint;
    this.hintIcon = hintIcon;
    this.navLayout = navLayout;
    this.nextBtn = nextBtn;
    this.prevBtn = prevBtn;
    this.progressContainer = progressContainer;
    this.progressLayout = progressLayout;
    this.progressScroll = progressScroll;
    this.questionLoadingView = questionLoadingView;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.subjectiveEdit = subjectiveEdit;
    this.tipMessage = tipMessage;
    this.titleView = titleView;
    this.tvAnswerTime = tvAnswerTime;
    this.tvProgressLabel = tvProgressLabel;
    this.tvQuestionStem = tvQuestionStem;
    this.upBtn = upBtn;
  }

  /**
   * Returns the bound root narrowed to ConstraintLayout, never the parent container passed to
   * inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the new tree has no parent, no layout parameters from
   * one, and is not attached anywhere.
   */
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own root rather than the
    // parent; the parent is still passed so the root's layout parameters are generated for that
    // container.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, provided its root is a ConstraintLayout and it
   * contains every ID checked below.
   */
  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return at its end, so the
    // lines after the block are reached only on failure and id then holds the ID that was not
    // found.
    missingId: {
      id = R.id.answerRecycler;
      // findChildViewById returns null rather than throwing when nothing under rootView has this
      // ID, so every lookup needs the explicit null check that follows.
      RecyclerView answerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (answerRecycler == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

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

      id = R.id.navLayout;
      LinearLayout navLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.prevBtn;
      TextView prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressScroll;
      HorizontalScrollView progressScroll = ViewBindings.findChildViewById(rootView, id);
      if (progressScroll == null) {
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

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.subjectiveEdit;
      EditText subjectiveEdit = ViewBindings.findChildViewById(rootView, id);
      if (subjectiveEdit == null) {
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

      id = R.id.tvAnswerTime;
      TextView tvAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTime == null) {
        break missingId;
      }

      id = R.id.tvProgressLabel;
      TextView tvProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressLabel == null) {
        break missingId;
      }

      id = R.id.tvQuestionStem;
      TextView tvQuestionStem = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionStem == null) {
        break missingId;
      }

      id = R.id.upBtn;
      SuperTextView upBtn = ViewBindings.findChildViewById(rootView, id);
      if (upBtn == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException even though all
      // twenty-one lookups passed.
      return new ActivityQuestionBinding((ConstraintLayout) rootView, answerRecycler, bottomBar,
          contentLayout, hint, hintIcon, navLayout, nextBtn, prevBtn, progressContainer,
          progressLayout, progressScroll, questionLoadingView, scrollView, statusBar,
          subjectiveEdit, tipMessage, titleView, tvAnswerTime, tvProgressLabel, tvQuestionStem,
          upBtn);
    }
    // Lookups run in a fixed sequence, so only the first gap is reported; for example, if both
    // hint and upBtn are missing, hint is checked earlier, its ID is converted to a resource name
    // here, and upBtn is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned half-filled; the exception carries the resource name so the
    // mismatch between layout and binding can be located by ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
