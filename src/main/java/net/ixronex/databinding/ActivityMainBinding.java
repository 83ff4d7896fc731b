/*
 * Holds typed references to the views of the activity_main layout, whose root is a
 * ConstraintLayout. Both inflate overloads create the tree and hand it to bind, which can also be
 * called directly on an existing tree. bind looks up each expected child id in a fixed order and
 * only then calls the private constructor, so no instance exists unless every view was found with
 * a compatible type. getRoot returns the root captured at construction and is the view a caller
 * attaches to the screen.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorverix.common.view.JProgressView;

import net.ixronex.R;

/**
 * Immutable once built: each field is final and assigned exactly once from bind's lookups.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView floatCloseImg;

  @NonNull
  public final TextView floatGoodDescText;

  /**
   * Typed as the Material ShapeableImageView, so bind needs that class or a subclass at this id; a
   * plain ImageView there fails its assignment.
   */
  @NonNull
  public final ShapeableImageView floatGoodImg;

  @NonNull
  public final TextView floatGoodNameText;

  @NonNull
  public final ConstraintLayout floatLayout;

  @NonNull
  public final ImageView floatListBtn;

  @NonNull
  public final ImageView floatPlayBtn;

  /**
   * Declared with this custom progress type, so the view at this id must be a JProgressView or a
   * subclass.
   */
  @NonNull
  public final JProgressView floatProgress;

  @NonNull
  public final ImageView gamesImg;

  @NonNull
  public final LinearLayout gamesLayout;

  @NonNull
  public final TextView gamesText;

  @NonNull
  public final ConstraintLayout mainBottomLayout;

  @NonNull
  public final ImageView mainClassImg;

  @NonNull
  public final LinearLayout mainClassLayout;

  @NonNull
  public final TextView mainClassText;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final ImageView mainHomeImg;

  @NonNull
  public final LinearLayout mainHomeLayout;

  @NonNull
  public final TextView mainHomeText;

  @NonNull
  public final ImageView mainMineImg;

  @NonNull
  public final LinearLayout mainMineLayout;

  @NonNull
  public final TextView mainMineText;

  @NonNull
  public final ImageView mainReadImg;

  @NonNull
  public final LinearLayout mainReadLayout;

  @NonNull
  public final TextView mainReadText;

  /**
   * Declared as plain View, so any widget at this id passes bind; only a missing id fails.
   */
  @NonNull
  public final View mainStatusBar;

  /**
   * Reached only through bind, whose null checks make every argument non-null here.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView floatCloseImg, @NonNull TextView floatGoodDescText,
      @NonNull ShapeableImageView floatGoodImg, @NonNull TextView floatGoodNameText,
      @NonNull ConstraintLayout floatLayout, @NonNull ImageView floatListBtn,
      @NonNull ImageView floatPlayBtn, @NonNull JProgressView floatProgress,
      @NonNull ImageView gamesImg, @NonNull LinearLayout gamesLayout, @NonNull TextView gamesText,
      @NonNull ConstraintLayout mainBottomLayout, @NonNull ImageView mainClassImg,
      @NonNull LinearLayout mainClassLayout, @NonNull TextView mainClassText,
      @NonNull FrameLayout mainContent, @NonNull ImageView mainHomeImg,
      @NonNull LinearLayout mainHomeLayout, @NonNull TextView mainHomeText,
      @NonNull ImageView mainMineImg, @NonNull LinearLayout mainMineLayout,
      @NonNull TextView mainMineText, @NonNull ImageView mainReadImg,
      @NonNull LinearLayout mainReadLayout, @NonNull TextView mainReadText,
      @NonNull View mainStatusBar) {
    this.rootView = rootView;
    this.floatCloseImg = floatCloseImg;
    this.floatGoodDescText = floatGoodDescText;
    this.floatGoodImg = floatGoodImg;
    this.floatGoodNameText = floatGoodNameText;
    this.floatLayout = floatLayout;
    this.floatListBtn = floatListBtn;
    this.floatPlayBtn = floatPlayBtn;
    this.floatProgress = floatProgress;
    this.gamesImg = gamesImg;
    this.gamesLayout = gamesLayout;
    this.gamesText = gamesText;
    this.mainBottomLayout = mainBottomLayout;
    this.mainClassImg = mainClassImg;
    this.mainClassLayout = mainClassLayout;
    this.mainClassText = mainClassText;
    this.mainContent = mainContent;
    this.mainHomeImg = mainHomeImg;
    this.mainHomeLayout = mainHomeLayout;
    this.mainHomeText = mainHomeText;
    this.mainMineImg = mainMineImg;
    this.mainMineLayout = mainMineLayout;
    this.mainMineText = mainMineText;
    this.mainReadImg = mainReadImg;
    this.mainReadLayout = mainReadLayout;
    this.mainReadText = mainReadText;
    this.mainStatusBar = mainStatusBar;
  }

  /**
   * Same ConstraintLayout instance on every call, never re-inflated.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so root layout parameters from the layout are dropped and the
   * caller attaches the root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; attaching
    // happens below if requested, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent reaches addView on null, so callers asking to attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Public so a caller holding an already inflated activity_main tree can bind it without
   * inflating again.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each lookup that returns null leaves this block early, so the id in effect at that moment is
    // the one reported below. If floatCloseImg is found but floatGoodDescText is not, id is
    // R.id.floatGoodDescText at the throw.
    missingId: {
      id = R.id.floatCloseImg;
      // The lookup covers the root's descendants, not the root, and yields null for an absent id.
      ImageView floatCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (floatCloseImg == null) {
        break missingId;
      }

      id = R.id.floatGoodDescText;
      TextView floatGoodDescText = ViewBindings.findChildViewById(rootView, id);
      if (floatGoodDescText == null) {
        break missingId;
      }

      id = R.id.floatGoodImg;
      ShapeableImageView floatGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (floatGoodImg == null) {
        break missingId;
      }

      id = R.id.floatGoodNameText;
      TextView floatGoodNameText = ViewBindings.findChildViewById(rootView, id);
      if (floatGoodNameText == null) {
        break missingId;
      }

      id = R.id.floatLayout;
      ConstraintLayout floatLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.floatListBtn;
      ImageView floatListBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatListBtn == null) {
        break missingId;
      }

      id = R.id.floatPlayBtn;
      ImageView floatPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatPlayBtn == null) {
        break missingId;
      }

      id = R.id.floatProgress;
      JProgressView floatProgress = ViewBindings.findChildViewById(rootView, id);
      if (floatProgress == null) {
        break missingId;
      }

      id = R.id.gamesImg;
      ImageView gamesImg = ViewBindings.findChildViewById(rootView, id);
      if (gamesImg == null) {
        break missingId;
      }

      id = R.id.gamesLayout;
      LinearLayout gamesLayout = ViewBindings.findChildViewById(rootView, id);
      if (gamesLayout == null) {
        break missingId;
      }

      id = R.id.gamesText;
      TextView gamesText = ViewBindings.findChildViewById(rootView, id);
      if (gamesText == null) {
        break missingId;
      }

      id = R.id.mainBottomLayout;
      ConstraintLayout mainBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomLayout == null) {
        break missingId;
      }

      id = R.id.mainClassImg;
      ImageView mainClassImg = ViewBindings.findChildViewById(rootView, id);
      if (mainClassImg == null) {
        break missingId;
      }

      id = R.id.mainClassLayout;
      LinearLayout mainClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainClassLayout == null) {
        break missingId;
      }

      id = R.id.mainClassText;
      TextView mainClassText = ViewBindings.findChildViewById(rootView, id);
      if (mainClassText == null) {
        break missingId;
      }

      id = R.id.mainContent;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mainHomeImg;
      ImageView mainHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeImg == null) {
        break missingId;
      }

      id = R.id.mainHomeLayout;
      LinearLayout mainHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeLayout == null) {
        break missingId;
      }

      id = R.id.mainHomeText;
      TextView mainHomeText = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeText == null) {
        break missingId;
      }

      id = R.id.mainMineImg;
      ImageView mainMineImg = ViewBindings.findChildViewById(rootView, id);
      if (mainMineImg == null) {
        break missingId;
      }

      id = R.id.mainMineLayout;
      LinearLayout mainMineLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainMineLayout == null) {
        break missingId;
      }

      id = R.id.mainMineText;
      TextView mainMineText = ViewBindings.findChildViewById(rootView, id);
      if (mainMineText == null) {
        break missingId;
      }

      id = R.id.mainReadImg;
      ImageView mainReadImg = ViewBindings.findChildViewById(rootView, id);
      if (mainReadImg == null) {
        break missingId;
      }

      id = R.id.mainReadLayout;
      LinearLayout mainReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainReadLayout == null) {
        break missingId;
      }

      id = R.id.mainReadText;
      TextView mainReadText = ViewBindings.findChildViewById(rootView, id);
      if (mainReadText == null) {
        break missingId;
      }

      id = R.id.mainStatusBar;
      View mainStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (mainStatusBar == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind was given a
      // different root type, even after all children were found.
      return new ActivityMainBinding((ConstraintLayout) rootView, floatCloseImg, floatGoodDescText,
          floatGoodImg, floatGoodNameText, floatLayout, floatListBtn, floatPlayBtn, floatProgress,
          gamesImg, gamesLayout, gamesText, mainBottomLayout, mainClassImg, mainClassLayout,
          mainClassText, mainContent, mainHomeImg, mainHomeLayout, mainHomeText, mainMineImg,
          mainMineLayout, mainMineText, mainReadImg, mainReadLayout, mainReadText, mainStatusBar);
    }
    // Converts the failing id to its full resource name for the message, so the error text points
    // at the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, which keeps the non-null field rule
    // intact.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
