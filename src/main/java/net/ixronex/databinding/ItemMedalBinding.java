/*
 * Provides typed access to the item_medal layout: a ConstraintLayout root with one ImageView and
 * two TextViews. The inflate overloads create the tree, optionally in a parent, and finish in
 * bind. bind resolves image, level and name in that order and constructs the binding only once all
 * three are found, throwing otherwise.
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

public final class ItemMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Together with getRoot, the public final fields make up the binding's whole surface; they are
   * assigned once in the constructor and read directly.
   */
  @NonNull
  public final ImageView itemMedalImg;

  @NonNull
  public final TextView itemMedalLevel;

  @NonNull
  public final TextView itemMedalName;

  private ItemMedalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemMedalImg,
      @NonNull TextView itemMedalLevel, @NonNull TextView itemMedalName) {
    this.rootView = rootView;
    this.itemMedalImg = itemMedalImg;
    this.itemMedalLevel = itemMedalLevel;
    this.itemMedalName = itemMedalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: a layout lacking only itemMedalLevel passes the image lookup, sets id to
    // R.id.itemMedalLevel, finds null and breaks, so the name lookup never runs.
    missingId: {
      id = R.id.itemMedalImg;
      ImageView itemMedalImg = ViewBindings.findChildViewById(rootView, id);
      if (itemMedalImg == null) {
        break missingId;
      }

      id = R.id.itemMedalLevel;
      TextView itemMedalLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemMedalLevel == null) {
        break missingId;
      }

      id = R.id.itemMedalName;
      TextView itemMedalName = ViewBindings.findChildViewById(rootView, id);
      if (itemMedalName == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ItemMedalBinding((ConstraintLayout) rootView, itemMedalImg, itemMedalLevel,
          itemMedalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
