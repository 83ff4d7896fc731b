/*
 * Gives typed access to the children of the activity_medal layout so callers reach them without
 * their own id lookups. Either inflate overload parses that layout and hands its root to bind,
 * which resolves nineteen child ids beneath the root and passes them, with the root, to the
 * private constructor. The children form three parallel groups named before, current and after.
 * Each group has an image, a level layout, a level text and a medal name text, and there are also
 * two plain views, a grid and four further text or title views. A binding exists only after every
 * lookup succeeds, so none of its fields is ever null.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.SmallGridLayout;

import net.ixronex.R;
import net.ixronex.view.TitleView;

public final class ActivityMedalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is LinearLayout because bind casts the
   * root to that class, so a layout whose root is another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor from the matching lookup in bind,
   * so callers can change a view's state but cannot replace the view a field points to.
   */
  @NonNull
  public final ImageView afterImg;

  @NonNull
  public final LinearLayout afterLevelLayout;

  @NonNull
  public final TextView afterLevelText;

  @NonNull
  public final TextView afterMedalNameText;

  @NonNull
  public final ImageView beforeImg;

  @NonNull
  public final LinearLayout beforeLevelLayout;

  @NonNull
  public final TextView beforeLevelText;

  @NonNull
  public final TextView beforeMedalNameText;

  @NonNull
  public final ImageView currentImg;

  @NonNull
  public final LinearLayout currentLevelLayout;

  @NonNull
  public final TextView currentLevelText;

  @NonNull
  public final TextView currentMedalNameText;

  @NonNull
  public final View levelLine1;

  @NonNull
  public final View levelLine2;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final SmallGridLayout medalGrid;

  @NonNull
  public final TextView medalNumText;

  @NonNull
  public final TextView medalTitle;

  @NonNull
  public final TitleView titleView;

  /**
   * Private, so bind is the only way to build an instance. Several neighbouring parameters share a
   * type, such as afterLevelText and afterMedalNameText, or levelLine1 and levelLine2. An argument
   * swapped at the call in bind would still compile yet wire the wrong view, so both lists must
   * stay in the same order.
   */
  private ActivityMedalBinding(@NonNull LinearLayout rootView, @NonNull ImageView afterImg,
      @NonNull LinearLayout afterLevelLayout, @NonNull TextView afterLevelText,
      @NonNull TextView afterMedalNameText, @NonNull ImageView beforeImg,
      @NonNull LinearLayout beforeLevelLayout, @NonNull TextView beforeLevelText,
      @NonNull TextView beforeMedalNameText, @NonNull ImageView currentImg,
      @NonNull LinearLayout currentLevelLayout, @NonNull TextView currentLevelText,
      @NonNull TextView currentMedalNameText, @NonNull View levelLine1, @NonNull View levelLine2,
      @NonNull TextView levelText, @NonNull SmallGridLayout medalGrid,
      @NonNull TextView medalNumText, @NonNull TextView medalTitle, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.afterImg = afterImg;
    this.afterLevelLayout = afterLevelLayout;
    this.afterLevelText = afterLevelText;
    this.afterMedalNameText = afterMedalNameText;
    this.beforeImg = beforeImg;
    this.beforeLevelLayout = beforeLevelLayout;
    this.beforeLevelText = beforeLevelText;
    this.beforeMedalNameText = beforeMedalNameText;
    this.currentImg = currentImg;
    this.currentLevelLayout = currentLevelLayout;
    this.currentLevelText = currentLevelText;
    this.currentMedalNameText = currentMedalNameText;
    this.levelLine1 = levelLine1;
    this.levelLine2 = levelLine2;
    this.levelText = levelText;
    this.medalGrid = medalGrid;
    this.medalNumText = medalNumText;
    this.medalTitle = medalTitle;
    this.titleView = titleView;
  }

  /**
   * Returns the root given to bind, narrowed from View to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the root is then inflated without layout params from
   * any parent.
   */
  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it, while attaching is left to the explicit addView below. A call with
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when a child is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMedalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, and
    // the return at its end is the only normal exit. Lookups follow the id names in alphabetical
    // order, so if both beforeImg and medalGrid are missing, only beforeImg is reported.
    missingId: {
      id = R.id.afterImg;
      ImageView afterImg = ViewBindings.findChildViewById(rootView, id);
      if (afterImg == null) {
        break missingId;
      }

      id = R.id.afterLevelLayout;
      LinearLayout afterLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterLevelLayout == null) {
        break missingId;
      }

      id = R.id.afterLevelText;
      TextView afterLevelText = ViewBindings.findChildViewById(rootView, id);
      if (afterLevelText == null) {
        break missingId;
      }

      id = R.id.afterMedalNameText;
      TextView afterMedalNameText = ViewBindings.findChildViewById(rootView, id);
      if (afterMedalNameText == null) {
        break missingId;
      }

      id = R.id.beforeImg;
      ImageView beforeImg = ViewBindings.findChildViewById(rootView, id);
      if (beforeImg == null) {
        break missingId;
      }

      id = R.id.beforeLevelLayout;
      LinearLayout beforeLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (beforeLevelLayout == null) {
        break missingId;
      }

      id = R.id.beforeLevelText;
      TextView beforeLevelText = ViewBindings.findChildViewById(rootView, id);
      if (beforeLevelText == null) {
        break missingId;
      }

      id = R.id.beforeMedalNameText;
      TextView beforeMedalNameText = ViewBindings.findChildViewById(rootView, id);
      if (beforeMedalNameText == null) {
        break missingId;
      }

      id = R.id.currentImg;
      ImageView currentImg = ViewBindings.findChildViewById(rootView, id);
      if (currentImg == null) {
        break missingId;
      }

      id = R.id.currentLevelLayout;
      LinearLayout currentLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelLayout == null) {
        break missingId;
      }

      id = R.id.currentLevelText;
      TextView currentLevelText = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelText == null) {
        break missingId;
      }

      id = R.id.currentMedalNameText;
      TextView currentMedalNameText = ViewBindings.findChildViewById(rootView, id);
      if (currentMedalNameText == null) {
        break missingId;
      }

      id = R.id.levelLine1;
      View levelLine1 = ViewBindings.findChildViewById(rootView, id);
      if (levelLine1 == null) {
        break missingId;
      }

      id = R.id.levelLine2;
      View levelLine2 = ViewBindings.findChildViewById(rootView, id);
      if (levelLine2 == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.medalGrid;
      SmallGridLayout medalGrid = ViewBindings.findChildViewById(rootView, id);
      if (medalGrid == null) {
        break missingId;
      }

      id = R.id.medalNumText;
      TextView medalNumText = ViewBindings.findChildViewById(rootView, id);
      if (medalNumText == null) {
        break missingId;
      }

      id = R.id.medalTitle;
      TextView medalTitle = ViewBindings.findChildViewById(rootView, id);
      if (medalTitle == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even after all
      // nineteen lookups have passed.
      return new ActivityMedalBinding((LinearLayout) rootView, afterImg, afterLevelLayout,
          afterLevelText, afterMedalNameText, beforeImg, beforeLevelLayout, beforeLevelText,
          beforeMedalNameText, currentImg, currentLevelLayout, currentLevelText,
          currentMedalNameText, levelLine1, levelLine2, levelText, medalGrid, medalNumText,
          medalTitle, titleView);
    }
    // Reached only through a break, with id set to the missing view. getResourceName turns the int
    // id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
