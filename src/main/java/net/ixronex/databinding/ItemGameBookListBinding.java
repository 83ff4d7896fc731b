/*
 * Wraps item_game_book_list: a ConstraintLayout root, the bookImage ImageView and the tipLayout
 * TextView. layoutBookItem is not looked up by ID; bind uses the root itself as that view, so
 * getRoot and layoutBookItem return the same object. A missing bookImage or tipLayout ends bind
 * with a NullPointerException naming it.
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

import net.ixronex.R;

public final class ItemGameBookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookImage;

  /**
   * The same instance as the root, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout layoutBookItem;

  @NonNull
  public final TextView tipLayout;

  private ItemGameBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookImage, @NonNull ConstraintLayout layoutBookItem,
      @NonNull TextView tipLayout) {
    this.rootView = rootView;
    this.bookImage = bookImage;
    this.layoutBookItem = layoutBookItem;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_game_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBookListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bookImage;
      ImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      // A cast, not a lookup: the root becomes layoutBookItem. A root that is not a
      // ConstraintLayout throws ClassCastException here, after bookImage was found and before
      // tipLayout is checked.
      ConstraintLayout layoutBookItem = (ConstraintLayout) rootView;

      id = R.id.tipLayout;
      TextView tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      // The first and third arguments are the same view.
      return new ItemGameBookListBinding((ConstraintLayout) rootView, bookImage, layoutBookItem,
          tipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
