/*
 * Holds typed references to the views of the item_home_gallery layout, a LinearLayout root with a
 * Banner and a TextView beneath it. Both inflate methods funnel into bind, which looks up each
 * child by id and is the only caller of the private constructor. Every instance therefore has all
 * fields set, and none are reassigned afterwards.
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

import com.youth.banner.Banner;

import net.ixronex.R;

public final class ItemHomeGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner galleryBanner;

  @NonNull
  public final TextView galleryTitle;

  private ItemHomeGalleryBinding(@NonNull LinearLayout rootView, @NonNull Banner galleryBanner,
      @NonNull TextView galleryTitle) {
    this.rootView = rootView;
    this.galleryBanner = galleryBanner;
    this.galleryTitle = galleryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.galleryBanner;
      Banner galleryBanner = ViewBindings.findChildViewById(rootView, id);
      if (galleryBanner == null) {
        break missingId;
      }

      id = R.id.galleryTitle;
      TextView galleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryTitle == null) {
        break missingId;
      }

      return new ItemHomeGalleryBinding((LinearLayout) rootView, galleryBanner, galleryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
