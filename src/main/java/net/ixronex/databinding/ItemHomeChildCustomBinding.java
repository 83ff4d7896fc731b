/*
 * Binds the item_home_child_custom layout: a LinearLayout root with a description TextView, a
 * ShapeableImageView, a plain View and a title TextView. inflate creates the root without
 * attaching it, adds it when asked and passes it to bind. bind checks the four IDs in a fixed
 * order and returns a binding only when all of them resolve; otherwise it throws with the first
 * missing name.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import net.ixronex.R;

public final class ItemHomeChildCustomBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ShapeableImageView img;

  /**
   * Declared as a plain View, so this ID may sit on any widget type in the layout.
   */
  @NonNull
  public final View itemHomeLine;

  @NonNull
  public final TextView titleText;

  private ItemHomeChildCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView descText,
      @NonNull ShapeableImageView img, @NonNull View itemHomeLine, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descText = descText;
    this.img = img;
    this.itemHomeLine = itemHomeLine;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChildCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChildCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_child_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChildCustomBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.itemHomeLine;
      View itemHomeLine = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeLine == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The lookup order is descText, img, itemHomeLine, titleText, so a layout missing both img
      // and titleText reports img.
      return new ItemHomeChildCustomBinding((LinearLayout) rootView, descText, img, itemHomeLine,
          titleText);
    }
    // getResourceName gives a package:type/entry string, so the message ends with id/ followed by
    // the entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
