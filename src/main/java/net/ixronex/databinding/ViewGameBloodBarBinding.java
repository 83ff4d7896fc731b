/*
 * Holds typed references to the views of the versus blood bar layout: the two bars, their
 * backgrounds, the exit image, the row container and the two name labels. Callers can then reach
 * these views without looking them up. A binding is built either by inflate, which creates the
 * layout and passes its root to bind, or by calling bind directly on a view already inflated from
 * that layout. bind resolves every required child by id and throws, naming the first id it cannot
 * find, so a constructed binding always has all eight view fields set.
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

import net.ixronex.R;

/**
 * 游戏对抗血条
 */
public final class ViewGameBloodBarBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts the given view to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageEnemyBloodBar;

  @NonNull
  public final ConstraintLayout imageEnemyBloodBarBg;

  @NonNull
  public final AppCompatImageView imageMyBloodBar;

  @NonNull
  public final ConstraintLayout imageMyBloodBarBg;

  @NonNull
  public final AppCompatImageView imgGameExit;

  @NonNull
  public final LinearLayout llBloodBar;

  @NonNull
  public final TextView tvEnemyName;

  @NonNull
  public final TextView tvMyName;

  private ViewGameBloodBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageEnemyBloodBar,
      @NonNull ConstraintLayout imageEnemyBloodBarBg,
      @NonNull AppCompatImageView imageMyBloodBar,
      @NonNull ConstraintLayout imageMyBloodBarBg, @NonNull AppCompatImageView imgGameExit,
      @NonNull LinearLayout llBloodBar, @NonNull TextView tvEnemyName, @NonNull TextView tvMyName) {
    this.rootView = rootView;
    this.imageEnemyBloodBar = imageEnemyBloodBar;
    this.imageEnemyBloodBarBg = imageEnemyBloodBarBg;
    this.imageMyBloodBar = imageMyBloodBar;
    this.imageMyBloodBarBg = imageMyBloodBarBg;
    this.imgGameExit = imgGameExit;
    this.llBloodBar = llBloodBar;
    this.tvEnemyName = tvEnemyName;
    this.tvMyName = tvMyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container until the caller adds getRoot somewhere.
   */
  @NonNull
  public static ViewGameBloodBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameBloodBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so root is always the returned view; parent
    // only supplies layout parameters, and the explicit addView below does the attaching, so bind
    // still receives root rather than parent.
    View root = inflater.inflate(R.layout.view_game_blood_bar, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameBloodBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so when a lookup returns null and breaks out of this
    // block, id still holds the missing resource id; lookups run in this fixed order and stop at
    // the first miss.
    missingId: {
      id = R.id.imageEnemyBloodBar;
      // findChildViewById searches the children under rootView and returns null when none carries
      // the id.
      AppCompatImageView imageEnemyBloodBar = ViewBindings.findChildViewById(rootView, id);
      if (imageEnemyBloodBar == null) {
        break missingId;
      }

      id = R.id.imageEnemyBloodBarBg;
      ConstraintLayout imageEnemyBloodBarBg = ViewBindings.findChildViewById(rootView, id);
      if (imageEnemyBloodBarBg == null) {
        break missingId;
      }

      id = R.id.imageMyBloodBar;
      AppCompatImageView imageMyBloodBar = ViewBindings.findChildViewById(rootView, id);
      if (imageMyBloodBar == null) {
        break missingId;
      }

      id = R.id.imageMyBloodBarBg;
      ConstraintLayout imageMyBloodBarBg = ViewBindings.findChildViewById(rootView, id);
      if (imageMyBloodBarBg == null) {
        break missingId;
      }

      id = R.id.imgGameExit;
      AppCompatImageView imgGameExit = ViewBindings.findChildViewById(rootView, id);
      if (imgGameExit == null) {
        break missingId;
      }

      id = R.id.ll_bloodBar;
      LinearLayout llBloodBar = ViewBindings.findChildViewById(rootView, id);
      if (llBloodBar == null) {
        break missingId;
      }

      id = R.id.tvEnemyName;
      TextView tvEnemyName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnemyName == null) {
        break missingId;
      }

      id = R.id.tvMyName;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ViewGameBloodBarBinding((ConstraintLayout) rootView, imageEnemyBloodBar,
          imageEnemyBloodBarBg, imageMyBloodBar, imageMyBloodBarBg, imgGameExit, llBloodBar,
          tvEnemyName, tvMyName);
    }
    // getResourceName turns the integer id into its full resource name, so a missing
    // imageMyBloodBar, for example, produces a message naming that id after the first three
    // lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
