/*
 * Binds the item_detail_grid layout, a ConstraintLayout root, to one SuperTextView as a typed
 * field; inflate inflates then delegates to bind, which throws naming the id if that view is
 * missing.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

public final class ItemDetailGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id constant, R.id.itemTitle, as the catalogue row's title but is typed
   * SuperTextView here; each binding searches only below its own root, so the shared id does not
   * collide.
   */
  @NonNull
  public final SuperTextView itemTitle;

  private ItemDetailGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView itemTitle) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the layout root as the returned view; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_detail_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.itemTitle;
      SuperTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemDetailGridBinding((ConstraintLayout) rootView, itemTitle);
    }
    // Reached only when the itemTitle lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
