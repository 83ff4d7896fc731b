/*
 * Binds the activity_game_achievement layout. inflate builds the tree with or without a parent,
 * and bind finds six required children beneath the ConstraintLayout root, stores them in public
 * final fields and returns the binding. If a child is missing from the layout, bind throws a
 * NullPointerException naming its id, so no binding exists with a null field.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.StatusView;

import net.ixronex.R;

public final class ActivityGameAchievementBinding implements ViewBinding {
  /**
   * Reached only through getRoot(). bind casts the inflated root to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goOnChallenge;

  @NonNull
  public final AppCompatImageView imageTitle;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final TextView text;

  /**
   * The field name is camel case, but bind looks it up under the snake-case id tv_myself_message.
   */
  @NonNull
  public final TextView tvMyselfMessage;

  private ActivityGameAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goOnChallenge, @NonNull AppCompatImageView imageTitle,
      @NonNull AppCompatImageView imageView, @NonNull StatusView statusBar, @NonNull TextView text,
      @NonNull TextView tvMyselfMessage) {
    this.rootView = rootView;
    this.goOnChallenge = goOnChallenge;
    this.imageTitle = imageTitle;
    this.imageView = imageView;
    this.statusBar = statusBar;
    this.text = text;
    this.tvMyselfMessage = tvMyselfMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than parent. Attaching,
    // when asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_game_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameAchievementBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      id = R.id.goOnChallenge;
      TextView goOnChallenge = ViewBindings.findChildViewById(rootView, id);
      if (goOnChallenge == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      AppCompatImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // This is the only snake-case id here, so a rename in the layout must be mirrored in this
      // reference, not in the field name.
      id = R.id.tv_myself_message;
      TextView tvMyselfMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMyselfMessage == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root must be a ConstraintLayout
      // for this cast to succeed.
      return new ActivityGameAchievementBinding((ConstraintLayout) rootView, goOnChallenge,
          imageTitle, imageView, statusBar, text, tvMyselfMessage);
    }
    // id holds the value from the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
