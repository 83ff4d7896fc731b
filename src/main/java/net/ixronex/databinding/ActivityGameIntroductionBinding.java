/*
 * Gives typed access to the six required child views of the activity_game_introduction layout plus
 * its ConstraintLayout root. inflate creates the tree and calls bind. bind resolves each id in a
 * fixed order and throws with the name of the first one it cannot find. The finished object is
 * immutable and every field is non-null.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.StatusView;

import net.ixronex.R;

public final class ActivityGameIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beginChallenge;

  /**
   * Typed as AppCompatImageView rather than plain ImageView, so the layout must use that class or
   * a subclass, or bind fails on the cast.
   */
  @NonNull
  public final AppCompatImageView imageBossBg;

  @NonNull
  public final ImageView imgGameExit;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final TextView textEntranceContent;

  @NonNull
  public final TextView tvMyselfMessage;

  private ActivityGameIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beginChallenge, @NonNull AppCompatImageView imageBossBg,
      @NonNull ImageView imgGameExit, @NonNull StatusView statusBar,
      @NonNull TextView textEntranceContent, @NonNull TextView tvMyselfMessage) {
    this.rootView = rootView;
    this.beginChallenge = beginChallenge;
    this.imageBossBg = imageBossBg;
    this.imgGameExit = imgGameExit;
    this.statusBar = statusBar;
    this.textEntranceContent = textEntranceContent;
    this.tvMyselfMessage = tvMyselfMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root, so its layout_ attributes take
    // effect only once a parent is assigned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects. If
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_game_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameIntroductionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Reaching the end of this block means all six views were found. Any break skips the
    // constructor and leaves id on the missing view.
    missingId: {
      id = R.id.beginChallenge;
      TextView beginChallenge = ViewBindings.findChildViewById(rootView, id);
      if (beginChallenge == null) {
        break missingId;
      }

      id = R.id.imageBossBg;
      AppCompatImageView imageBossBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBossBg == null) {
        break missingId;
      }

      id = R.id.imgGameExit;
      ImageView imgGameExit = ViewBindings.findChildViewById(rootView, id);
      if (imgGameExit == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.textEntranceContent;
      TextView textEntranceContent = ViewBindings.findChildViewById(rootView, id);
      if (textEntranceContent == null) {
        break missingId;
      }

      id = R.id.tvMyselfMessage;
      TextView tvMyselfMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMyselfMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws before any binding is returned.
      return new ActivityGameIntroductionBinding((ConstraintLayout) rootView, beginChallenge,
          imageBossBg, imgGameExit, statusBar, textEntranceContent, tvMyselfMessage);
    }
    // For example, if tvMyselfMessage is absent while the others are present, id ends on
    // tvMyselfMessage and the message carries its resource name, ending in id/tvMyselfMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
