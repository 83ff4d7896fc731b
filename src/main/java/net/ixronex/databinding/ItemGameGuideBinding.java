/*
 * Wraps item_game_guide: a ConstraintLayout root holding the TextView gameContinue and the
 * AppCompatTextView gameGuide. bind looks up gameContinue and then gameGuide. It returns the
 * binding only if both are present; otherwise it throws a NullPointerException that names the
 * first ID it could not find.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemGameGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameContinue;

  /**
   * Because the lookup result is assigned to an AppCompatTextView, a view with this ID of another
   * class fails with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView gameGuide;

  private ItemGameGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gameContinue, @NonNull AppCompatTextView gameGuide) {
    this.rootView = rootView;
    this.gameContinue = gameContinue;
    this.gameGuide = gameGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the branch below attaches the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_game_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameGuideBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so the message names whichever lookup failed first.
    int id;
    missingId: {
      id = R.id.gameContinue;
      TextView gameContinue = ViewBindings.findChildViewById(rootView, id);
      if (gameContinue == null) {
        break missingId;
      }

      id = R.id.gameGuide;
      AppCompatTextView gameGuide = ViewBindings.findChildViewById(rootView, id);
      if (gameGuide == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new ItemGameGuideBinding((ConstraintLayout) rootView, gameContinue, gameGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
