/*
 * Wraps the inflated activity_game_gacha_effect layout and exposes its twelve required child views
 * as typed public fields. The inflate overloads create the view tree and hand its root to bind.
 * bind checks every child in a fixed order and either returns a fully filled binding or throws on
 * the first id it cannot find. No field can be null or change after construction, so holders can
 * read any of them without checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;
import net.ixronex.ui.games.view.StarEmitView;

public final class ActivityGameGachaEffectBinding implements ViewBinding {
  /**
   * This is the layout's top element as returned by getRoot. It is a different view from
   * rootStarEmit, even though both are ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout decomposeBtn;

  @NonNull
  public final TextView decomposeText;

  @NonNull
  public final ConstraintLayout floatCloseBtn;

  @NonNull
  public final ImageView imageCoupon;

  @NonNull
  public final ImageView imageDrawCardClose;

  @NonNull
  public final LinearLayout notDecomposeBtn;

  /**
   * A nested ConstraintLayout found by id inside the root. It is not the object getRoot returns,
   * so code that needs the whole screen should use getRoot instead.
   */
  @NonNull
  public final ConstraintLayout rootStarEmit;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final ImageView shareImg;

  /**
   * The declared type is the custom StarEmitView. bind assigns the lookup result to a variable of
   * this type, so if the layout element is any other class, bind fails with ClassCastException.
   */
  @NonNull
  public final StarEmitView starEmitView;

  @NonNull
  public final TextView tvOnlyOne;

  /**
   * Only bind calls this, after confirming all twelve views exist, so each parameter is non-null
   * here.
   */
  private ActivityGameGachaEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull LinearLayout decomposeBtn,
      @NonNull TextView decomposeText, @NonNull ConstraintLayout floatCloseBtn,
      @NonNull ImageView imageCoupon, @NonNull ImageView imageDrawCardClose,
      @NonNull LinearLayout notDecomposeBtn, @NonNull ConstraintLayout rootStarEmit,
      @NonNull TextView shareBtn, @NonNull ImageView shareImg, @NonNull StarEmitView starEmitView,
      @NonNull TextView tvOnlyOne) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.decomposeBtn = decomposeBtn;
    this.decomposeText = decomposeText;
    this.floatCloseBtn = floatCloseBtn;
    this.imageCoupon = imageCoupon;
    this.imageDrawCardClose = imageDrawCardClose;
    this.notDecomposeBtn = notDecomposeBtn;
    this.rootStarEmit = rootStarEmit;
    this.shareBtn = shareBtn;
    this.shareImg = shareImg;
    this.starEmitView = starEmitView;
    this.tvOnlyOne = tvOnlyOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameGachaEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is free-standing and the caller
    // decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameGachaEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout root rather than the
    // parent. The optional attach happens afterwards through addView, and when it is requested the
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_game_gacha_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameGachaEffectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in the same order as the fields. The first view that is missing stops the chain
    // with id still set to that view's id, so only one missing view is reported per failure, even
    // if several are absent.
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.decomposeBtn;
      LinearLayout decomposeBtn = ViewBindings.findChildViewById(rootView, id);
      if (decomposeBtn == null) {
        break missingId;
      }

      id = R.id.decomposeText;
      TextView decomposeText = ViewBindings.findChildViewById(rootView, id);
      if (decomposeText == null) {
        break missingId;
      }

      id = R.id.floatCloseBtn;
      ConstraintLayout floatCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatCloseBtn == null) {
        break missingId;
      }

      id = R.id.imageCoupon;
      ImageView imageCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imageCoupon == null) {
        break missingId;
      }

      id = R.id.imageDrawCardClose;
      ImageView imageDrawCardClose = ViewBindings.findChildViewById(rootView, id);
      if (imageDrawCardClose == null) {
        break missingId;
      }

      id = R.id.notDecomposeBtn;
      LinearLayout notDecomposeBtn = ViewBindings.findChildViewById(rootView, id);
      if (notDecomposeBtn == null) {
        break missingId;
      }

      id = R.id.rootStarEmit;
      ConstraintLayout rootStarEmit = ViewBindings.findChildViewById(rootView, id);
      if (rootStarEmit == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.starEmitView;
      StarEmitView starEmitView = ViewBindings.findChildViewById(rootView, id);
      if (starEmitView == null) {
        break missingId;
      }

      id = R.id.tvOnlyOne;
      TextView tvOnlyOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyOne == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. A view from a layout whose top
      // element is some other type fails here with ClassCastException, even after every child
      // lookup has succeeded.
      return new ActivityGameGachaEffectBinding((ConstraintLayout) rootView, bottomLayout,
          decomposeBtn, decomposeText, floatCloseBtn, imageCoupon, imageDrawCardClose,
          notDecomposeBtn, rootStarEmit, shareBtn, shareImg, starEmitView, tvOnlyOne);
    }
    // Runs only when the block was left by a break. It resolves the int id to its resource name,
    // for example one ending in id/tvOnlyOne, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
