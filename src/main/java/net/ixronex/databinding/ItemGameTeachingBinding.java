/*
 * Wraps item_game_teaching: a ConstraintLayout root with a CardView, the TextViews gameGuide and
 * nextBtn, and the AppCompatImageView imageXinShouZhiDao. Both inflate overloads delegate to bind,
 * which searches the four IDs in order and builds the binding only if every one is found. The
 * first missing ID ends the search with a NullPointerException that names it.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemGameTeachingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * R.id.gameGuide is also used by ItemGameGuideBinding, but here it is searched only inside this
   * layout's tree and typed as a plain TextView.
   */
  @NonNull
  public final TextView gameGuide;

  @NonNull
  public final AppCompatImageView imageXinShouZhiDao;

  @NonNull
  public final TextView nextBtn;

  private ItemGameTeachingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView gameGuide,
      @NonNull AppCompatImageView imageXinShouZhiDao, @NonNull TextView nextBtn) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.gameGuide = gameGuide;
    this.imageXinShouZhiDao = imageXinShouZhiDao;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTeachingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTeachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_teaching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTeachingBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID. For example, if cardView and gameGuide are found but
    // imageXinShouZhiDao is not, id is R.id.imageXinShouZhiDao at the break and nextBtn is never
    // searched.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.gameGuide;
      TextView gameGuide = ViewBindings.findChildViewById(rootView, id);
      if (gameGuide == null) {
        break missingId;
      }

      id = R.id.imageXinShouZhiDao;
      AppCompatImageView imageXinShouZhiDao = ViewBindings.findChildViewById(rootView, id);
      if (imageXinShouZhiDao == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; the root must be a ConstraintLayout.
      return new ItemGameTeachingBinding((ConstraintLayout) rootView, cardView, gameGuide,
          imageXinShouZhiDao, nextBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
