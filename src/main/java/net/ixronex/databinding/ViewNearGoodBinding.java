/*
 * Binds a layout whose content is inflated into a caller-supplied parent and exposes its
 * description, image, name, number and time views. inflate attaches the content to parent and
 * binds parent itself, so getRoot returns that parent. bind finds the five children by id in a
 * fixed order and throws, naming the first missing id, if any is absent.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ViewNearGoodBinding implements ViewBinding {
  /**
   * Plain View root, stored without a cast because it is the parent or whatever view bind was
   * given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView goodDesc;

  @NonNull
  public final ImageView goodImg;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView timeText;

  private ViewNearGoodBinding(@NonNull View rootView, @NonNull TextView goodDesc,
      @NonNull ImageView goodImg, @NonNull TextView goodName, @NonNull TextView numText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.goodDesc = goodDesc;
    this.goodImg = goodImg;
    this.goodName = goodName;
    this.numText = numText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNearGoodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a message naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to parent, and the inflater's return value is ignored in favour of
    // binding parent.
    inflater.inflate(R.layout.view_near_good, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNearGoodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; if numText is missing, the three before it succeed and id
    // still holds R.id.numText when the break fires.
    missingId: {
      id = R.id.goodDesc;
      TextView goodDesc = ViewBindings.findChildViewById(rootView, id);
      if (goodDesc == null) {
        break missingId;
      }

      id = R.id.goodImg;
      ImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.numText;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Only reached when all five children were found.
      return new ViewNearGoodBinding(rootView, goodDesc, goodImg, goodName, numText, timeText);
    }
    // Builds the exception message from the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
