/*
 * Wraps the item_game_achievement_list layout: a ConstraintLayout root with imageAchievement,
 * imageAchievementBg and imageAchievementTopBg. Both inflate overloads funnel into bind, which
 * checks the three IDs in sequence inside a labeled block. Leaving the block early skips the
 * constructor and falls through to the throw. The binding keeps only final references, fixed at
 * bind time.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import net.ixronex.R;

public final class ItemGameAchievementListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageAchievement;

  @NonNull
  public final AppCompatImageView imageAchievementBg;

  @NonNull
  public final ShapeableImageView imageAchievementTopBg;

  private ItemGameAchievementListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageAchievement,
      @NonNull AppCompatImageView imageAchievementBg,
      @NonNull ShapeableImageView imageAchievementTopBg) {
    this.rootView = rootView;
    this.imageAchievement = imageAchievement;
    this.imageAchievementBg = imageAchievementBg;
    this.imageAchievementTopBg = imageAchievementTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameAchievementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameAchievementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the addView below does the attaching and
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_game_achievement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameAchievementListBinding bind(@NonNull View rootView) {
    // Holds the ID last searched for, so when a break fires it is the missing view's ID. For
    // example, if imageAchievement is found but imageAchievementBg is not, id is
    // R.id.imageAchievementBg, that name goes into the message, and imageAchievementTopBg is never
    // searched.
    int id;
    missingId: {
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

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ItemGameAchievementListBinding((ConstraintLayout) rootView, imageAchievement,
          imageAchievementBg, imageAchievementTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the fixed prefix joined to the resource name resolved from id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
