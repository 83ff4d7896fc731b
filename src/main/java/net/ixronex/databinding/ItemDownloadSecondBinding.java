/*
 * Binds five required children of the item_download_second layout, a button-like text, a state
 * text, an image and two more texts, to final fields. inflate inflates the layout, attaches it if
 * asked and passes the root to bind. bind looks the children up by id in order and returns a
 * binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class ItemDownloadSecondBinding implements ViewBinding {
  /**
   * Root of the layout for getRoot; set from the view passed to bind after a cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downBtn;

  @NonNull
  public final TextView downStateText;

  @NonNull
  public final ImageView timeImg;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private ItemDownloadSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downBtn, @NonNull TextView downStateText, @NonNull ImageView timeImg,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.downBtn = downBtn;
    this.downStateText = downStateText;
    this.timeImg = timeImg;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent, so the returned root is detached and has
    // no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout parameters; the conditional addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_download_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so breaking out on a null result leaves the missing
    // child's id behind; timeImg is checked before timeText, so it is reported first when both are
    // absent.
    missingId: {
      id = R.id.downBtn;
      TextView downBtn = ViewBindings.findChildViewById(rootView, id);
      if (downBtn == null) {
        break missingId;
      }

      id = R.id.downStateText;
      TextView downStateText = ViewBindings.findChildViewById(rootView, id);
      if (downStateText == null) {
        break missingId;
      }

      id = R.id.timeImg;
      ImageView timeImg = ViewBindings.findChildViewById(rootView, id);
      if (timeImg == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemDownloadSecondBinding((ConstraintLayout) rootView, downBtn, downStateText,
          timeImg, timeText, titleText);
    }
    // The resource name makes the exception message readable; getResourceName throws its own
    // exception for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
