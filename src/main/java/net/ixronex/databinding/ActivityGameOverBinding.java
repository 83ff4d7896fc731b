/*
 * Binds the activity_game_over layout: a NestedScrollView root with eight required child views
 * held in typed public fields. inflate builds the tree and delegates to bind, which looks up each
 * child in a fixed order. It returns a filled, immutable binding, or throws naming the first id
 * that is absent. Every field is non-null for the life of the object.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.StatusView;

import net.ixronex.R;
import net.ixronex.ui.games.view.StarRatingView;

public final class ActivityGameOverBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type must match the NestedScrollView cast in bind, so the layout's
   * top element must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView imageBossBg1;

  @NonNull
  public final AppCompatImageView imageFile;

  @NonNull
  public final AppCompatImageView ivGameOver;

  @NonNull
  public final LinearLayout llCommitBtn;

  /**
   * Declared as the custom StarRatingView, so the layout element with this id must be that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StarRatingView starRatingView;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCommitBtn;

  private ActivityGameOverBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView imageBossBg1, @NonNull AppCompatImageView imageFile,
      @NonNull AppCompatImageView ivGameOver, @NonNull LinearLayout llCommitBtn,
      @NonNull StarRatingView starRatingView, @NonNull StatusView statusBar, @NonNull TextView text,
      @NonNull TextView tvCommitBtn) {
    this.rootView = rootView;
    this.imageBossBg1 = imageBossBg1;
    this.imageFile = imageFile;
    this.ivGameOver = ivGameOver;
    this.llCommitBtn = llCommitBtn;
    this.starRatingView = starRatingView;
    this.statusBar = statusBar;
    this.text = text;
    this.tvCommitBtn = tvCommitBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameOverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent.
    // Attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_game_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameOverBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.imageBossBg1;
      AppCompatImageView imageBossBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imageBossBg1 == null) {
        break missingId;
      }

      id = R.id.imageFile;
      AppCompatImageView imageFile = ViewBindings.findChildViewById(rootView, id);
      if (imageFile == null) {
        break missingId;
      }

      // The layout id here is iv_game_over while the field is ivGameOver. Renaming the id in the
      // layout means changing this reference, not the field name.
      id = R.id.iv_game_over;
      AppCompatImageView ivGameOver = ViewBindings.findChildViewById(rootView, id);
      if (ivGameOver == null) {
        break missingId;
      }

      id = R.id.llCommitBtn;
      LinearLayout llCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (llCommitBtn == null) {
        break missingId;
      }

      id = R.id.starRatingView;
      StarRatingView starRatingView = ViewBindings.findChildViewById(rootView, id);
      if (starRatingView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The id is simply named text, and it maps to the field of the same name.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvCommitBtn;
      TextView tvCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitBtn == null) {
        break missingId;
      }

      // The eight views are passed in field order. The cast fails with ClassCastException if
      // rootView is not a NestedScrollView.
      return new ActivityGameOverBinding((NestedScrollView) rootView, imageBossBg1, imageFile,
          ivGameOver, llCommitBtn, starRatingView, statusBar, text, tvCommitBtn);
    }
    // Runs only after a break, with id holding the first missing view, for example llCommitBtn.
    // The message then ends with its resource name, id/llCommitBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
