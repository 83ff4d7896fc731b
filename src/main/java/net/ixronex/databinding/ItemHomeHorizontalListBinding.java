/*
 * Binds the item_home_horizontal_list layout, a FrameLayout root wrapping a single RecyclerView.
 * inflate creates the tree and delegates to bind, which finds the RecyclerView by id and throws if
 * it is absent, so a returned binding holds both views.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemHomeHorizontalListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The one child exposed for callers to configure; the root itself is only reachable through
   * getRoot.
   */
  @NonNull
  public final RecyclerView horizontalRecycler;

  private ItemHomeHorizontalListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView horizontalRecycler) {
    this.rootView = rootView;
    this.horizontalRecycler = horizontalRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_horizontal_list, parent, false);
    // Adding after inflation, instead of letting the inflater attach, means the returned root is
    // the inflated view itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHorizontalListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.horizontalRecycler;
      RecyclerView horizontalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecycler == null) {
        break missingId;
      }

      // Casting to FrameLayout ties this binding to that root type; a tree with another root type
      // throws ClassCastException.
      return new ItemHomeHorizontalListBinding((FrameLayout) rootView, horizontalRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
