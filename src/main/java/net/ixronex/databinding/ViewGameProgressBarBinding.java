/*
 * Gives typed access to the progress bar layout: the bar image and its background, the exit image,
 * a star container with three star images, and a linear layout. inflate creates
 * R.layout.view_game_progress_bar and hands its root to bind. bind can also be used on its own
 * with a view already inflated from the layout. The binding is constructed only once every
 * required child has been found, so none of its view fields is null.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ViewGameProgressBarBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts to ConstraintLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageProgressBar;

  @NonNull
  public final ConstraintLayout imageProgressBarBg;

  @NonNull
  public final AppCompatImageView imgGameExit;

  @NonNull
  public final ConstraintLayout layoutStar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatImageView starOne;

  @NonNull
  public final AppCompatImageView starThree;

  @NonNull
  public final AppCompatImageView starTwo;

  /**
   * Parameters follow the field names in sorted order, which is why starThree comes before
   * starTwo; positional arguments must keep that order or the stars get swapped.
   */
  private ViewGameProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageProgressBar,
      @NonNull ConstraintLayout imageProgressBarBg, @NonNull AppCompatImageView imgGameExit,
      @NonNull ConstraintLayout layoutStar, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatImageView starOne, @NonNull AppCompatImageView starThree,
      @NonNull AppCompatImageView starTwo) {
    this.rootView = rootView;
    this.imageProgressBar = imageProgressBar;
    this.imageProgressBarBg = imageProgressBarBg;
    this.imgGameExit = imgGameExit;
    this.layoutStar = layoutStar;
    this.linearLayout = linearLayout;
    this.starOne = starOne;
    this.starThree = starThree;
    this.starTwo = starTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the caller is responsible for adding getRoot to a container.
   */
  @NonNull
  public static ViewGameProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the returned view even when a parent is
    // given, with parent used only for layout parameters.
    View root = inflater.inflate(R.layout.view_game_progress_bar, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, lets both cases share one path that binds root; parent
      // must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the error path, with id still set
    // to the first missing view; if layoutStar is absent, the three lookups before it succeed and
    // the message names layoutStar.
    missingId: {
      id = R.id.imageProgressBar;
      AppCompatImageView imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = R.id.imageProgressBarBg;
      ConstraintLayout imageProgressBarBg = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBarBg == null) {
        break missingId;
      }

      id = R.id.imgGameExit;
      AppCompatImageView imgGameExit = ViewBindings.findChildViewById(rootView, id);
      if (imgGameExit == null) {
        break missingId;
      }

      id = R.id.layoutStar;
      ConstraintLayout layoutStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStar == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.starOne;
      AppCompatImageView starOne = ViewBindings.findChildViewById(rootView, id);
      if (starOne == null) {
        break missingId;
      }

      id = R.id.starThree;
      AppCompatImageView starThree = ViewBindings.findChildViewById(rootView, id);
      if (starThree == null) {
        break missingId;
      }

      id = R.id.starTwo;
      AppCompatImageView starTwo = ViewBindings.findChildViewById(rootView, id);
      if (starTwo == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ViewGameProgressBarBinding((ConstraintLayout) rootView, imageProgressBar,
          imageProgressBarBg, imgGameExit, layoutStar, linearLayout, starOne, starThree, starTwo);
    }
    // Reached only through a break; the message uses the resource name rather than the raw
    // integer, so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
