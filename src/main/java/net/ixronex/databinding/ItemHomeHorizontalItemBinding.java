/*
 * Maps the item_home_horizontal_item layout onto a binding object: a RelativeLayout root with two
 * ImageViews and two TextViews. Callers get an instance from inflate, which creates the view tree
 * and ends in bind, or from bind on an existing tree. Each lookup must succeed before the next
 * runs, and the four references are stored in final public fields that callers read directly.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemHomeHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and the other fields are non-null after construction, because bind only reaches the
   * constructor once every lookup has returned a view.
   */
  @NonNull
  public final TextView itemHomeDesc;

  @NonNull
  public final ImageView itemHomeGif;

  @NonNull
  public final ImageView itemHomeImg;

  @NonNull
  public final TextView itemHomeTitle;

  private ItemHomeHorizontalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemHomeDesc, @NonNull ImageView itemHomeGif, @NonNull ImageView itemHomeImg,
      @NonNull TextView itemHomeTitle) {
    this.rootView = rootView;
    this.itemHomeDesc = itemHomeDesc;
    this.itemHomeGif = itemHomeGif;
    this.itemHomeImg = itemHomeImg;
    this.itemHomeTitle = itemHomeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHorizontalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order (desc, gif, img, title), so when several views are missing
      // the error reports the first of these.
      id = R.id.itemHomeDesc;
      TextView itemHomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeDesc == null) {
        break missingId;
      }

      id = R.id.itemHomeGif;
      ImageView itemHomeGif = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeGif == null) {
        break missingId;
      }

      id = R.id.itemHomeImg;
      ImageView itemHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeImg == null) {
        break missingId;
      }

      id = R.id.itemHomeTitle;
      TextView itemHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTitle == null) {
        break missingId;
      }

      return new ItemHomeHorizontalItemBinding((RelativeLayout) rootView, itemHomeDesc,
          itemHomeGif, itemHomeImg, itemHomeTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; the failure is reported as a NullPointerException rather than by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
