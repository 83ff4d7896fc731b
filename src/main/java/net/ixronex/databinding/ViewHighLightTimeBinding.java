/*
 * Binds a layout whose content is inflated straight into a caller-supplied parent, so the
 * binding's root is that parent rather than a view of its own. It exposes the title, time, detail
 * and see-more labels, plus three images and their relative layout. inflate adds the layout's
 * content to parent and then runs bind on parent. bind looks up all eight children and throws,
 * naming the first missing id.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ViewHighLightTimeBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was handed to bind; no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView seeMoreText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

  private ViewHighLightTimeBinding(@NonNull View rootView, @NonNull TextView detailText,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull RelativeLayout imageLayout, @NonNull TextView seeMoreText,
      @NonNull TextView timeText, @NonNull TextView title) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageLayout = imageLayout;
    this.seeMoreText = seeMoreText;
    this.timeText = timeText;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached variant: the layout's content always goes into a non-null parent.
   */
  @NonNull
  public static ViewHighLightTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails immediately with the name parent before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent; its return value is not kept
    // because parent is bound next.
    inflater.inflate(R.layout.view_high_light_time, parent);
    // Lookups then search all of parent's children, not only those this call added.
    return bind(parent);
  }

  @NonNull
  public static ViewHighLightTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left on the missing view; if imageLayout is absent,
    // detailText and the three images are found first and the exception names imageLayout.
    missingId: {
      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.seeMoreText;
      TextView seeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored as given, so getRoot returns the same view bind received.
      return new ViewHighLightTimeBinding(rootView, detailText, image1, image2, image3, imageLayout,
          seeMoreText, timeText, title);
    }
    // Turns the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
