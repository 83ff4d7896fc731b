/*
 * Wraps the item_catalogue_list layout so callers reach its thirteen child views through typed
 * final fields instead of repeated lookups. Callers either inflate, which builds the layout and
 * then binds it, or call bind on a tree they already inflated, and both paths end in the same
 * checks. bind resolves every required id below the root and never builds a half-filled binding:
 * it throws with the name of the first id it cannot find. Every field is final and set once in the
 * private constructor, so a binding never changes which views it points to.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.JProgressView;

import net.ixronex.R;

public final class ItemCatalogueListBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object handed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemArrowImg;

  /**
   * A ConstraintLayout Group, which toggles visibility for the views it references rather than
   * drawing anything itself.
   */
  @NonNull
  public final Group itemDataGroup;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final ImageView itemPlayBtn;

  @NonNull
  public final TextView itemPlayNum;

  @NonNull
  public final TextView itemPlayState;

  @NonNull
  public final ImageView itemPlayingImg;

  @NonNull
  public final JProgressView itemProgress;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the list, so the
   * caller must.
   */
  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final TextView itemSeeProgressText;

  @NonNull
  public final ImageView itemStateImg;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private, so instances come only from bind, after every view was found non-null.
   */
  private ItemCatalogueListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemArrowImg, @NonNull Group itemDataGroup, @NonNull TextView itemNum,
      @NonNull ImageView itemPlayBtn, @NonNull TextView itemPlayNum,
      @NonNull TextView itemPlayState, @NonNull ImageView itemPlayingImg,
      @NonNull JProgressView itemProgress, @NonNull RecyclerView itemRecycler,
      @NonNull TextView itemSeeProgressText, @NonNull ImageView itemStateImg,
      @NonNull TextView itemTime, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemArrowImg = itemArrowImg;
    this.itemDataGroup = itemDataGroup;
    this.itemNum = itemNum;
    this.itemPlayBtn = itemPlayBtn;
    this.itemPlayNum = itemPlayNum;
    this.itemPlayState = itemPlayState;
    this.itemPlayingImg = itemPlayingImg;
    this.itemProgress = itemProgress;
    this.itemRecycler = itemRecycler;
    this.itemSeeProgressText = itemSeeProgressText;
    this.itemStateImg = itemStateImg;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogueListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes get no container to apply to;
    // use the three-argument form when a container's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the layout's own root rather than the parent, which bind needs.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_catalogue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogueListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in this fixed order and each sets id first, so when several views are absent the
    // error names the earliest: with both itemNum and itemTime missing, it names itemNum.
    missingId: {
      id = R.id.itemArrowImg;
      ImageView itemArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (itemArrowImg == null) {
        break missingId;
      }

      id = R.id.itemDataGroup;
      Group itemDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemDataGroup == null) {
        break missingId;
      }

      id = R.id.itemNum;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.itemPlayBtn;
      ImageView itemPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayBtn == null) {
        break missingId;
      }

      id = R.id.itemPlayNum;
      TextView itemPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayNum == null) {
        break missingId;
      }

      id = R.id.itemPlayState;
      TextView itemPlayState = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayState == null) {
        break missingId;
      }

      id = R.id.itemPlayingImg;
      ImageView itemPlayingImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayingImg == null) {
        break missingId;
      }

      id = R.id.itemProgress;
      JProgressView itemProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemProgress == null) {
        break missingId;
      }

      id = R.id.itemRecycler;
      RecyclerView itemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycler == null) {
        break missingId;
      }

      id = R.id.itemSeeProgressText;
      TextView itemSeeProgressText = ViewBindings.findChildViewById(rootView, id);
      if (itemSeeProgressText == null) {
        break missingId;
      }

      id = R.id.itemStateImg;
      ImageView itemStateImg = ViewBindings.findChildViewById(rootView, id);
      if (itemStateImg == null) {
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

      // The cast requires the layout's top view to be a LinearLayout; any other view passed to
      // bind throws ClassCastException here, after all lookups succeeded.
      return new ItemCatalogueListBinding((LinearLayout) rootView, itemArrowImg, itemDataGroup,
          itemNum, itemPlayBtn, itemPlayNum, itemPlayState, itemPlayingImg, itemProgress,
          itemRecycler, itemSeeProgressText, itemStateImg, itemTime, itemTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in a
    // readable id such as id/itemArrowImg rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
