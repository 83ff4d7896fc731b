/*
 * Exposes the fourteen required child views of the activity_game_lottery layout as typed fields,
 * with a NestedScrollView as the root. The inflate overloads produce the tree and pass its root to
 * bind. bind checks the children one by one in a fixed order and returns a binding only when all
 * are present. If one is missing it throws an exception that carries that child's resource name.
 * Fields are final and non-null once construction completes, and no other state is kept.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.StatusView;

import net.ixronex.R;

public final class ActivityGameLotteryBinding implements ViewBinding {
  /**
   * Unlike a ConstraintLayout-rooted binding, the root here is a NestedScrollView, so getRoot
   * returns the scrolling container that wraps all the child views below.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView drawCardNumber;

  @NonNull
  public final TextView fragmentDrawCardNumber;

  /**
   * The field name matches the layout id gameDramCardBg exactly, so renaming either side breaks
   * the lookup in bind.
   */
  @NonNull
  public final ImageView gameDramCardBg;

  @NonNull
  public final ImageView imgGameCardAlbum;

  @NonNull
  public final ImageView imgGameLotteryExit;

  @NonNull
  public final LinearLayout layoutDrawConsecutively;

  @NonNull
  public final LinearLayout layoutSinglePull;

  @NonNull
  public final ConstraintLayout myCoupon;

  @NonNull
  public final ConstraintLayout myFragment;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final StatusView statusBar;

  /**
   * A RecyclerView nested inside the NestedScrollView root. bind only checks that it exists and
   * does not configure it.
   */
  @NonNull
  public final RecyclerView taskRecyclerView;

  @NonNull
  public final TextView useCoupon;

  @NonNull
  public final TextView useFragment;

  /**
   * Reached only from bind, once all fourteen lookups have returned views, so none of these
   * parameters is null.
   */
  private ActivityGameLotteryBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView drawCardNumber, @NonNull TextView fragmentDrawCardNumber,
      @NonNull ImageView gameDramCardBg, @NonNull ImageView imgGameCardAlbum,
      @NonNull ImageView imgGameLotteryExit, @NonNull LinearLayout layoutDrawConsecutively,
      @NonNull LinearLayout layoutSinglePull, @NonNull ConstraintLayout myCoupon,
      @NonNull ConstraintLayout myFragment, @NonNull TextView ruleText,
      @NonNull StatusView statusBar, @NonNull RecyclerView taskRecyclerView,
      @NonNull TextView useCoupon, @NonNull TextView useFragment) {
    this.rootView = rootView;
    this.drawCardNumber = drawCardNumber;
    this.fragmentDrawCardNumber = fragmentDrawCardNumber;
    this.gameDramCardBg = gameDramCardBg;
    this.imgGameCardAlbum = imgGameCardAlbum;
    this.imgGameLotteryExit = imgGameLotteryExit;
    this.layoutDrawConsecutively = layoutDrawConsecutively;
    this.layoutSinglePull = layoutSinglePull;
    this.myCoupon = myCoupon;
    this.myFragment = myFragment;
    this.ruleText = ruleText;
    this.statusBar = statusBar;
    this.taskRecyclerView = taskRecyclerView;
    this.useCoupon = useCoupon;
    this.useFragment = useFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached and without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the NestedScrollView itself,
    // which bind needs for its cast. The manual addView that follows requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameLotteryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Ids are checked in the same order as the fields, and id is overwritten before each lookup.
    // For example, if myCoupon and useFragment are both missing, the chain stops at myCoupon, the
    // eighth check, and useFragment is never looked up.
    missingId: {
      id = R.id.drawCardNumber;
      TextView drawCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (drawCardNumber == null) {
        break missingId;
      }

      id = R.id.fragmentDrawCardNumber;
      TextView fragmentDrawCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDrawCardNumber == null) {
        break missingId;
      }

      id = R.id.gameDramCardBg;
      ImageView gameDramCardBg = ViewBindings.findChildViewById(rootView, id);
      if (gameDramCardBg == null) {
        break missingId;
      }

      id = R.id.imgGameCardAlbum;
      ImageView imgGameCardAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgGameCardAlbum == null) {
        break missingId;
      }

      id = R.id.imgGameLotteryExit;
      ImageView imgGameLotteryExit = ViewBindings.findChildViewById(rootView, id);
      if (imgGameLotteryExit == null) {
        break missingId;
      }

      id = R.id.layoutDrawConsecutively;
      LinearLayout layoutDrawConsecutively = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawConsecutively == null) {
        break missingId;
      }

      id = R.id.layoutSinglePull;
      LinearLayout layoutSinglePull = ViewBindings.findChildViewById(rootView, id);
      if (layoutSinglePull == null) {
        break missingId;
      }

      id = R.id.myCoupon;
      ConstraintLayout myCoupon = ViewBindings.findChildViewById(rootView, id);
      if (myCoupon == null) {
        break missingId;
      }

      id = R.id.myFragment;
      ConstraintLayout myFragment = ViewBindings.findChildViewById(rootView, id);
      if (myFragment == null) {
        break missingId;
      }

      id = R.id.ruleText;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.taskRecyclerView;
      RecyclerView taskRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (taskRecyclerView == null) {
        break missingId;
      }

      id = R.id.useCoupon;
      TextView useCoupon = ViewBindings.findChildViewById(rootView, id);
      if (useCoupon == null) {
        break missingId;
      }

      id = R.id.useFragment;
      TextView useFragment = ViewBindings.findChildViewById(rootView, id);
      if (useFragment == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView makes this cast throw ClassCastException, so bind
      // accepts only the top element of this layout.
      return new ActivityGameLotteryBinding((NestedScrollView) rootView, drawCardNumber,
          fragmentDrawCardNumber, gameDramCardBg, imgGameCardAlbum, imgGameLotteryExit,
          layoutDrawConsecutively, layoutSinglePull, myCoupon, myFragment, ruleText, statusBar,
          taskRecyclerView, useCoupon, useFragment);
    }
    // Resolves the stored id to its full resource name, for example one ending in id/myCoupon, and
    // throws a NullPointerException whose message includes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
