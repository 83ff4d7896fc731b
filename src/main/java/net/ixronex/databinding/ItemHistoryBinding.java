/*
 * Binds the item_history layout: a ConstraintLayout root with an ImageView, a CardView and three
 * TextViews named for date, time and title. inflate builds the root detached, optionally adds it
 * to the given parent and then calls bind. bind looks up all five children and returns a binding
 * only when every lookup succeeds; otherwise it throws with the missing ID.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemHistoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookCover;

  /**
   * Bound as a CardView, so a view of another type under this ID fails the implicit cast at its
   * lookup in bind.
   */
  @NonNull
  public final CardView bookCoverLayout;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  private ItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bookCover,
      @NonNull CardView bookCoverLayout, @NonNull TextView itemDate, @NonNull TextView itemTime,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.bookCoverLayout = bookCoverLayout;
    this.itemDate = itemDate;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; parent only shapes layout parameters. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.bookCover;
      ImageView bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.bookCoverLayout;
      CardView bookCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLayout == null) {
        break missingId;
      }

      id = R.id.itemDate;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.itemTime;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // All five references go to the constructor together, so a binding never exists with some
      // children unresolved. The root is cast to ConstraintLayout at this point.
      return new ItemHistoryBinding((ConstraintLayout) rootView, bookCover, bookCoverLayout,
          itemDate, itemTime, itemTitle);
    }
    // For example, if itemTime is absent, id was last set to R.id.itemTime, so the message names
    // that ID and itemTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
