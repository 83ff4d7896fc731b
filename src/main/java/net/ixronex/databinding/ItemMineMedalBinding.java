/*
 * Binds the item_mine_medal layout, a FrameLayout root around one ImageView. inflate optionally
 * attaches the result to a parent and then calls bind, which finds the ImageView by id or throws.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemMineMedalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView medalImg;

  private ItemMineMedalBinding(@NonNull FrameLayout rootView, @NonNull ImageView medalImg) {
    this.rootView = rootView;
    this.medalImg = medalImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so that the root's layout attributes are
    // turned into params suited to that parent.
    View root = inflater.inflate(R.layout.item_mine_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMedalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.medalImg;
      ImageView medalImg = ViewBindings.findChildViewById(rootView, id);
      if (medalImg == null) {
        break missingId;
      }

      return new ItemMineMedalBinding((FrameLayout) rootView, medalImg);
    }
    // Reached only when the medalImg lookup returned null; the message carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
