/*
 * Gives typed access to the item_home_scale_banner layout, whose LinearLayout root contains one
 * Banner. The one-argument inflate inflates without a parent, while the three-argument form lets a
 * container supply layout params and optionally adds the root to it. Either way the tree goes
 * through bind, which requires the Banner to be present.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import net.ixronex.R;

public final class ItemHomeScaleBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner scaleBanner;

  private ItemHomeScaleBannerBinding(@NonNull LinearLayout rootView,
      @NonNull Banner scaleBanner) {
    this.rootView = rootView;
    this.scaleBanner = scaleBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeScaleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeScaleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_scale_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeScaleBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With one required view, a failure here always reports R.id.scaleBanner, the only id this
      // block can hold.
      id = R.id.scaleBanner;
      Banner scaleBanner = ViewBindings.findChildViewById(rootView, id);
      if (scaleBanner == null) {
        break missingId;
      }

      return new ItemHomeScaleBannerBinding((LinearLayout) rootView, scaleBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name, which ends in
    // id/scaleBanner.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
