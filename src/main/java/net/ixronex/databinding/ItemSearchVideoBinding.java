/*
 * Binds the item_search_video layout. inflate builds that layout, and bind finds its one GoodView
 * under the FrameLayout root. bind keeps it with the root in final fields.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;
import net.ixronex.view.GoodView;

public final class ItemSearchVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GoodView videoGoodView;

  private ItemSearchVideoBinding(@NonNull FrameLayout rootView,
      @NonNull GoodView videoGoodView) {
    this.rootView = rootView;
    this.videoGoodView = videoGoodView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and addView attaches; attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_search_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.videoGoodView;
      // This is the only lookup. If it returns null, id stays R.id.videoGoodView and the exception
      // reports that name.
      GoodView videoGoodView = ViewBindings.findChildViewById(rootView, id);
      if (videoGoodView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemSearchVideoBinding((FrameLayout) rootView, videoGoodView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
