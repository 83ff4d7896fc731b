/*
 * Binds the star rating layout and exposes its three large star images. inflate creates
 * R.layout.view_star_rating and passes the root to bind, which can also be used directly on an
 * already inflated view. bind looks the stars up in field order and throws, naming the first
 * missing id, if any lookup fails.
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

import net.ixronex.R;

public final class ViewStarRatingBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts to ConstraintLayout, so the layout must use one at the top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bigStarOne;

  @NonNull
  public final AppCompatImageView bigStarThree;

  @NonNull
  public final AppCompatImageView bigStarTwo;

  private ViewStarRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bigStarOne, @NonNull AppCompatImageView bigStarThree,
      @NonNull AppCompatImageView bigStarTwo) {
    this.rootView = rootView;
    this.bigStarOne = bigStarOne;
    this.bigStarThree = bigStarThree;
    this.bigStarTwo = bigStarTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStarRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned; any attaching is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_star_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStarRatingBinding bind(@NonNull View rootView) {
    int id;
    // Stars are searched as one, three, two; if only bigStarTwo is missing, the first two lookups
    // succeed and the exception names bigStarTwo.
    missingId: {
      id = R.id.bigStarOne;
      AppCompatImageView bigStarOne = ViewBindings.findChildViewById(rootView, id);
      if (bigStarOne == null) {
        break missingId;
      }

      id = R.id.bigStarThree;
      AppCompatImageView bigStarThree = ViewBindings.findChildViewById(rootView, id);
      if (bigStarThree == null) {
        break missingId;
      }

      id = R.id.bigStarTwo;
      AppCompatImageView bigStarTwo = ViewBindings.findChildViewById(rootView, id);
      if (bigStarTwo == null) {
        break missingId;
      }

      // Reached only when all three stars were found; a root of another type throws
      // ClassCastException.
      return new ViewStarRatingBinding((ConstraintLayout) rootView, bigStarOne, bigStarThree,
          bigStarTwo);
    }
    // Converts the missing integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
