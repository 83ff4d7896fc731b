/*
 * Binds the two text views of the item_download_detail_header layout to final fields. inflate
 * inflates the layout, attaches it when asked and calls bind. bind checks itemTipText and then
 * itemTitle, and throws with the resource name of the first missing one.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemDownloadDetailHeaderBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it, and bind casts the incoming view to ConstraintLayout
   * to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTipText;

  @NonNull
  public final TextView itemTitle;

  private ItemDownloadDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTipText, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemTipText = itemTipText;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so the inflater only uses the parent for
    // layout parameters.
    View root = inflater.inflate(R.layout.item_download_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadDetailHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup yields null, break jumps past the return and id still holds that lookup's id,
    // e.g. itemTitle when only the title is missing.
    missingId: {
      id = R.id.itemTipText;
      TextView itemTipText = ViewBindings.findChildViewById(rootView, id);
      if (itemTipText == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemDownloadDetailHeaderBinding((ConstraintLayout) rootView, itemTipText,
          itemTitle);
    }
    // The thrown NullPointerException carries the resource name rather than the raw integer, so
    // the missing view can be read from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
