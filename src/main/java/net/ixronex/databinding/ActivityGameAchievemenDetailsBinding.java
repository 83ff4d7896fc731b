/*
 * Binds the activity_game_achievemen_details layout to typed references. inflate builds the view
 * tree, then bind looks up nineteen required children beneath the ConstraintLayout root and passes
 * them, with the root, to the private constructor. The resulting object gives callers the root to
 * display and one public final field per child, so later code reaches views without repeated id
 * lookups. If a layout edit removes or renames one of these ids, bind throws as soon as the layout
 * is bound.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorverix.common.view.StatusView;

import net.ixronex.R;

public final class ActivityGameAchievemenDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to that class, and callers
   * reach it only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds an image view, not a text view. The layout must declare a type assignable to
   * AppCompatImageView for this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView achievementTitle;

  @NonNull
  public final ShapeableImageView imageAchievement;

  @NonNull
  public final AppCompatImageView imageAchievementBg;

  @NonNull
  public final ShapeableImageView imageAchievementTopBg;

  @NonNull
  public final AppCompatImageView imageExit;

  /**
   * A nested ConstraintLayout found beneath the root, so it is a different object from the one
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutAchievement;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final AppCompatImageView leftArrow;

  @NonNull
  public final LinearLayout llGoOnBtn;

  @NonNull
  public final AppCompatImageView rightArrow;

  /**
   * Looked up like the other children, so the layout must contain a StatusView with this id.
   */
  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final TextView tvDescription;

  /**
   * Typed as a ConstraintLayout rather than a TextView, so it offers container methods and no
   * setText.
   */
  @NonNull
  public final ConstraintLayout tvGetTime;

  @NonNull
  public final TextView tvGoOnBtn;

  @NonNull
  public final TextView tvInstanceTitle;

  @NonNull
  public final TextView tvPassDate;

  @NonNull
  public final TextView tvPlayerCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found. The parameter order must match the single call at the end of bind.
   */
  private ActivityGameAchievemenDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView achievementTitle, @NonNull ShapeableImageView imageAchievement,
      @NonNull AppCompatImageView imageAchievementBg,
      @NonNull ShapeableImageView imageAchievementTopBg, @NonNull AppCompatImageView imageExit,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout layoutAchievement,
      @NonNull LinearLayout layoutShare, @NonNull AppCompatImageView leftArrow,
      @NonNull LinearLayout llGoOnBtn, @NonNull AppCompatImageView rightArrow,
      @NonNull StatusView statusBar, @NonNull TextView tvDescription,
      @NonNull ConstraintLayout tvGetTime, @NonNull TextView tvGoOnBtn,
      @NonNull TextView tvInstanceTitle, @NonNull TextView tvPassDate,
      @NonNull TextView tvPlayerCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.achievementTitle = achievementTitle;
    this.imageAchievement = imageAchievement;
    this.imageAchievementBg = imageAchievementBg;
    this.imageAchievementTopBg = imageAchievementTopBg;
    this.imageExit = imageExit;
    this.layout = layout;
    this.layoutAchievement = layoutAchievement;
    this.layoutShare = layoutShare;
    this.leftArrow = leftArrow;
    this.llGoOnBtn = llGoOnBtn;
    this.rightArrow = rightArrow;
    this.statusBar = statusBar;
    this.tvDescription = tvDescription;
    this.tvGetTime = tvGetTime;
    this.tvGoOnBtn = tvGoOnBtn;
    this.tvInstanceTitle = tvInstanceTitle;
    this.tvPassDate = tvPassDate;
    this.tvPlayerCount = tvPlayerCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameAchievemenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameAchievemenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because true would make inflate return parent and
    // bind would then search the wrong tree. A non-null parent still lets the inflater build
    // matching layout params.
    View root = inflater.inflate(R.layout.activity_game_achievemen_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameAchievemenDetailsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      // Each step stores its id before searching, so whichever check fails leaves id holding that
      // view's id for the message below.
      id = R.id.achievementTitle;
      AppCompatImageView achievementTitle = ViewBindings.findChildViewById(rootView, id);
      if (achievementTitle == null) {
        break missingId;
      }

      id = R.id.imageAchievement;
      ShapeableImageView imageAchievement = ViewBindings.findChildViewById(rootView, id);
      if (imageAchievement == null) {
        break missingId;
      }

      id = R.id.imageAchievementBg;
      AppCompatImageView imageAchievementBg = ViewBindings.findChildViewById(rootView, id);
      if (imageAchievementBg == null) {
        break missingId;
      }

      id = R.id.imageAchievementTopBg;
      ShapeableImageView imageAchievementTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imageAchievementTopBg == null) {
        break missingId;
      }

      id = R.id.imageExit;
      AppCompatImageView imageExit = ViewBindings.findChildViewById(rootView, id);
      if (imageExit == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutAchievement;
      ConstraintLayout layoutAchievement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAchievement == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.leftArrow;
      AppCompatImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.llGoOnBtn;
      LinearLayout llGoOnBtn = ViewBindings.findChildViewById(rootView, id);
      if (llGoOnBtn == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvGetTime;
      // The generic lookup casts to the declared type at this assignment. A view with this id of
      // another class raises ClassCastException rather than taking the missing-view path.
      ConstraintLayout tvGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tvGoOnBtn;
      TextView tvGoOnBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOnBtn == null) {
        break missingId;
      }

      id = R.id.tvInstanceTitle;
      TextView tvInstanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstanceTitle == null) {
        break missingId;
      }

      id = R.id.tvPassDate;
      TextView tvPassDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPassDate == null) {
        break missingId;
      }

      id = R.id.tvPlayerCount;
      TextView tvPlayerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast requires the layout's root
      // element to be a ConstraintLayout.
      return new ActivityGameAchievemenDetailsBinding((ConstraintLayout) rootView, achievementTitle,
          imageAchievement, imageAchievementBg, imageAchievementTopBg, imageExit, layout,
          layoutAchievement, layoutShare, leftArrow, llGoOnBtn, rightArrow, statusBar,
          tvDescription, tvGetTime, tvGoOnBtn, tvInstanceTitle, tvPassDate, tvPlayerCount,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout's own id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the checks after it never run. Fixing one
    // missing view may reveal the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
