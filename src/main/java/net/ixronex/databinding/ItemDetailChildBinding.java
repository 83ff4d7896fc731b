/*
 * Binds the item_detail_child layout, a ConstraintLayout root, to nine typed child views: three
 * image views, a JProgressView and five text views. inflate builds the tree and calls bind, which
 * looks up each view by id in a fixed order and throws on the first one missing, so a binding
 * either holds all nine or is never created. Views are held by reference only; the binding does
 * not configure them.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.JProgressView;

import net.ixronex.R;

public final class ItemDetailChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView childPlayBtn;

  @NonNull
  public final TextView childPlayNum;

  @NonNull
  public final TextView childPlayState;

  @NonNull
  public final ImageView childPlayingImg;

  @NonNull
  public final JProgressView childProgress;

  @NonNull
  public final TextView childSeeProgressText;

  @NonNull
  public final ImageView childStateImg;

  @NonNull
  public final TextView childTime;

  @NonNull
  public final TextView childTitle;

  /**
   * Private: the only way in is bind, which calls this only after all nine lookups returned
   * non-null, so no field is ever null.
   */
  private ItemDetailChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView childPlayBtn, @NonNull TextView childPlayNum,
      @NonNull TextView childPlayState, @NonNull ImageView childPlayingImg,
      @NonNull JProgressView childProgress, @NonNull TextView childSeeProgressText,
      @NonNull ImageView childStateImg, @NonNull TextView childTime, @NonNull TextView childTitle) {
    this.rootView = rootView;
    this.childPlayBtn = childPlayBtn;
    this.childPlayNum = childPlayNum;
    this.childPlayState = childPlayState;
    this.childPlayingImg = childPlayingImg;
    this.childProgress = childProgress;
    this.childSeeProgressText = childSeeProgressText;
    this.childStateImg = childStateImg;
    this.childTime = childTime;
    this.childTitle = childTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes have no container to apply to; use the
    // three-argument form when the container's params must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root rather than parent, which bind needs;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With both childTime and childTitle absent, control breaks at childTime and the message names
    // it; childTitle is never looked up.
    missingId: {
      id = R.id.childPlayBtn;
      ImageView childPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (childPlayBtn == null) {
        break missingId;
      }

      id = R.id.childPlayNum;
      TextView childPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (childPlayNum == null) {
        break missingId;
      }

      id = R.id.childPlayState;
      TextView childPlayState = ViewBindings.findChildViewById(rootView, id);
      if (childPlayState == null) {
        break missingId;
      }

      id = R.id.childPlayingImg;
      ImageView childPlayingImg = ViewBindings.findChildViewById(rootView, id);
      if (childPlayingImg == null) {
        break missingId;
      }

      id = R.id.childProgress;
      // The generic lookup casts at assignment, so a view under this id that is not a
      // JProgressView throws ClassCastException instead of the missing-view error.
      JProgressView childProgress = ViewBindings.findChildViewById(rootView, id);
      if (childProgress == null) {
        break missingId;
      }

      id = R.id.childSeeProgressText;
      TextView childSeeProgressText = ViewBindings.findChildViewById(rootView, id);
      if (childSeeProgressText == null) {
        break missingId;
      }

      id = R.id.childStateImg;
      ImageView childStateImg = ViewBindings.findChildViewById(rootView, id);
      if (childStateImg == null) {
        break missingId;
      }

      id = R.id.childTime;
      TextView childTime = ViewBindings.findChildViewById(rootView, id);
      if (childTime == null) {
        break missingId;
      }

      id = R.id.childTitle;
      TextView childTitle = ViewBindings.findChildViewById(rootView, id);
      if (childTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; a different root type fails here with
      // ClassCastException.
      return new ItemDetailChildBinding((ConstraintLayout) rootView, childPlayBtn, childPlayNum,
          childPlayState, childPlayingImg, childProgress, childSeeProgressText, childStateImg,
          childTime, childTitle);
    }
    // Reached only after a break, with id holding the first failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
