/*
 * Holds typed references to the views of the activity_game_card_album layout, so callers reach
 * them without their own id lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order and builds the object only when
 * all seven are found; otherwise it throws, naming the first id that was missing. After
 * construction every field is final and non-null, and the object holds no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.StatusView;

import net.ixronex.R;

public final class ActivityGameCardAlbumBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. Its type must match the cast in bind,
   * which means the layout's top element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardAlbumRecyclerView;

  @NonNull
  public final RecyclerView cardSortingRecyclerView;

  @NonNull
  public final ImageView imgGameCardAlbumExit;

  @NonNull
  public final TextView showAllBtn;

  @NonNull
  public final TextView showHaveCardBtn;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final View viewLine;

  /**
   * Private: instances come only from bind, which passes a view for every parameter only after
   * each lookup has succeeded.
   */
  private ActivityGameCardAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardAlbumRecyclerView, @NonNull RecyclerView cardSortingRecyclerView,
      @NonNull ImageView imgGameCardAlbumExit, @NonNull TextView showAllBtn,
      @NonNull TextView showHaveCardBtn, @NonNull StatusView statusBar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardAlbumRecyclerView = cardAlbumRecyclerView;
    this.cardSortingRecyclerView = cardSortingRecyclerView;
    this.imgGameCardAlbumExit = imgGameCardAlbumExit;
    this.showAllBtn = showAllBtn;
    this.showHaveCardBtn = showHaveCardBtn;
    this.statusBar = statusBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameCardAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_ attributes are not applied until some parent assigns params when the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameCardAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // always false here and is done by hand below, so bind always receives the inflated layout
    // root and not the parent. When attachToParent is true the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_game_card_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameCardAlbumBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the first view that was
    // not found. For example, a layout missing both showAllBtn and viewLine reports showAllBtn,
    // because it is checked first.
    missingId: {
      id = R.id.cardAlbumRecyclerView;
      RecyclerView cardAlbumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardAlbumRecyclerView == null) {
        break missingId;
      }

      id = R.id.cardSortingRecyclerView;
      RecyclerView cardSortingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardSortingRecyclerView == null) {
        break missingId;
      }

      id = R.id.imgGameCardAlbumExit;
      ImageView imgGameCardAlbumExit = ViewBindings.findChildViewById(rootView, id);
      if (imgGameCardAlbumExit == null) {
        break missingId;
      }

      id = R.id.showAllBtn;
      TextView showAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (showAllBtn == null) {
        break missingId;
      }

      id = R.id.showHaveCardBtn;
      TextView showHaveCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (showHaveCardBtn == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout this cast throws ClassCastException, so only the
      // root of this layout should be passed to bind.
      return new ActivityGameCardAlbumBinding((ConstraintLayout) rootView, cardAlbumRecyclerView,
          cardSortingRecyclerView, imgGameCardAlbumExit, showAllBtn, showHaveCardBtn, statusBar,
          viewLine);
    }
    // getResourceName turns the int id into its full resource name, ending in id/ and the entry
    // name, such as id/statusBar, so the message names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
