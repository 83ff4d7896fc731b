/*
 * Turns the activity_game_success layout into a typed holder of ten child views under a
 * NestedScrollView root. Callers either use inflate, which builds the view tree and hands it to
 * bind, or call bind on a tree that is already inflated. bind resolves every child by id and only
 * then calls the private constructor, so an instance exists only when all ten were found. When a
 * child cannot be found, bind throws a NullPointerException that names the first absent id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.StatusView;

import net.ixronex.R;

public final class ActivityGameSuccessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView bigStarOne;

  @NonNull
  public final AppCompatImageView bigStarThree;

  @NonNull
  public final AppCompatImageView bigStarTwo;

  @NonNull
  public final AppCompatImageView imageBossBg;

  @NonNull
  public final AppCompatImageView imageBossBg1;

  @NonNull
  public final AppCompatImageView ivGameOver;

  @NonNull
  public final LinearLayout llCommitBtn;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCommitBtn;

  private ActivityGameSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView bigStarOne, @NonNull AppCompatImageView bigStarThree,
      @NonNull AppCompatImageView bigStarTwo, @NonNull AppCompatImageView imageBossBg,
      @NonNull AppCompatImageView imageBossBg1, @NonNull AppCompatImageView ivGameOver,
      @NonNull LinearLayout llCommitBtn, @NonNull StatusView statusBar, @NonNull TextView text,
      @NonNull TextView tvCommitBtn) {
    this.rootView = rootView;
    this.bigStarOne = bigStarOne;
    this.bigStarThree = bigStarThree;
    this.bigStarTwo = bigStarTwo;
    this.imageBossBg = imageBossBg;
    this.imageBossBg1 = imageBossBg1;
    this.ivGameOver = ivGameOver;
    this.llCommitBtn = llCommitBtn;
    this.statusBar = statusBar;
    this.text = text;
    this.tvCommitBtn = tvCommitBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs, while parent still supplies matching LayoutParams. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_game_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The ten lookups run in the order below, and if several views are absent only the first in
    // this order is reported; with bigStarTwo and text both gone, id stops at R.id.bigStarTwo.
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

      id = R.id.imageBossBg;
      AppCompatImageView imageBossBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBossBg == null) {
        break missingId;
      }

      id = R.id.imageBossBg1;
      AppCompatImageView imageBossBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imageBossBg1 == null) {
        break missingId;
      }

      id = R.id.iv_game_over;
      AppCompatImageView ivGameOver = ViewBindings.findChildViewById(rootView, id);
      if (ivGameOver == null) {
        break missingId;
      }

      id = R.id.llCommitBtn;
      LinearLayout llCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (llCommitBtn == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvCommitBtn;
      TextView tvCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a NestedScrollView.
      return new ActivityGameSuccessBinding((NestedScrollView) rootView, bigStarOne, bigStarThree,
          bigStarTwo, imageBossBg, imageBossBg1, ivGameOver, llCommitBtn, statusBar, text,
          tvCommitBtn);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into
    // package:type/entry form, for example one ending in id/iv_game_over when ivGameOver is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
