/*
 * Wraps the item_game_book_detail_list layout: a ConstraintLayout root with a CardView, cover and
 * cover-background AppCompatImageViews, a LinearLayout and three TextViews. inflate creates the
 * tree and hands it to bind, and bind can also wrap a tree that already exists. bind tries the
 * seven IDs in alphabetical order of field name. It stops at the first one not found and throws a
 * NullPointerException with that resource name; only if every view is present does it build the
 * binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemGameBookDetailListBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; each public field below is a descendant found by its ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageBookCover;

  @NonNull
  public final AppCompatImageView imageBookCoverBg;

  /**
   * A LinearLayout found by ID; bind requires it to exist, like every other field here.
   */
  @NonNull
  public final LinearLayout layoutGetStarNumber;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookNoData;

  @NonNull
  public final TextView tvGetStarNumber;

  private ItemGameBookDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView imageBookCover,
      @NonNull AppCompatImageView imageBookCoverBg, @NonNull LinearLayout layoutGetStarNumber,
      @NonNull TextView tvBookName, @NonNull TextView tvBookNoData,
      @NonNull TextView tvGetStarNumber) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageBookCover = imageBookCover;
    this.imageBookCoverBg = imageBookCoverBg;
    this.layoutGetStarNumber = layoutGetStarNumber;
    this.tvBookName = tvBookName;
    this.tvBookNoData = tvBookNoData;
    this.tvGetStarNumber = tvGetStarNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBookDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBookDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to get layout params; adding it to parent happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_book_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBookDetailListBinding bind(@NonNull View rootView) {
    // Updated before each of the seven lookups, so the first null result breaks out with id naming
    // that view, and later views are never searched. For example, if tvBookName is absent, id is
    // R.id.tvBookName, and tvBookNoData and tvGetStarNumber are not looked up.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageBookCover;
      AppCompatImageView imageBookCover = ViewBindings.findChildViewById(rootView, id);
      if (imageBookCover == null) {
        break missingId;
      }

      id = R.id.imageBookCoverBg;
      AppCompatImageView imageBookCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBookCoverBg == null) {
        break missingId;
      }

      id = R.id.layoutGetStarNumber;
      LinearLayout layoutGetStarNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetStarNumber == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvBookNoData;
      TextView tvBookNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNoData == null) {
        break missingId;
      }

      id = R.id.tvGetStarNumber;
      TextView tvGetStarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGetStarNumber == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ItemGameBookDetailListBinding((ConstraintLayout) rootView, cardView,
          imageBookCover, imageBookCoverBg, layoutGetStarNumber, tvBookName, tvBookNoData,
          tvGetStarNumber);
    }
    // Turns the numeric ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
