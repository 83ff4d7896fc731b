/*
 * Binds the six required children of the item_download_detail layout to final fields: two images,
 * three texts and one plain View. inflate builds the layout and passes its root to bind. bind
 * finds each child by id in declaration order and returns a binding only when all six are present;
 * otherwise it throws and names the first id it could not find. The fields are set once in the
 * private constructor and never change.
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

public final class ItemDownloadDetailBinding implements ViewBinding {
  /**
   * Layout root handed back by getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final TextView itemDownloadSize;

  /**
   * Typed as plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final ImageView itemSeekbar;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  private ItemDownloadDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemDelete, @NonNull TextView itemDownloadSize, @NonNull View itemLine,
      @NonNull ImageView itemSeekbar, @NonNull TextView itemTime, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemDownloadSize = itemDownloadSize;
    this.itemLine = itemLine;
    this.itemSeekbar = itemSeekbar;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here; the explicit addView that follows
    // is the only place the root is attached.
    View root = inflater.inflate(R.layout.item_download_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before looking it up, so a break leaves id naming the missing child;
    // if itemLine and itemTime were both missing, itemLine would be reported because it is checked
    // first.
    missingId: {
      id = R.id.itemDelete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.itemDownloadSize;
      TextView itemDownloadSize = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadSize == null) {
        break missingId;
      }

      id = R.id.itemLine;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.itemSeekbar;
      ImageView itemSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (itemSeekbar == null) {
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

      return new ItemDownloadDetailBinding((ConstraintLayout) rootView, itemDelete, itemDownloadSize,
          itemLine, itemSeekbar, itemTime, itemTitle);
    }
    // Resolves the id to its resource name for the message; an unknown id would make
    // getResourceName throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
