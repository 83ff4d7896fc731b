/*
 * Connects the item_order_detail_back layout, a LinearLayout holding one SuperTextView, to a typed
 * holder. inflate builds the tree and passes the root to bind. bind finds itemOrderBackText by id
 * or throws, naming that id.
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

import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

/**
 * Holds the LinearLayout root and its one required SuperTextView child. Only bind creates
 * instances, because the constructor is private.
 */
public final class ItemOrderDetailBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView itemOrderBackText;

  private ItemOrderDetailBackBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView itemOrderBackText) {
    this.rootView = rootView;
    this.itemOrderBackText = itemOrderBackText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_detail_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.itemOrderBackText;
      SuperTextView itemOrderBackText = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderBackText == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemOrderDetailBackBinding((LinearLayout) rootView, itemOrderBackText);
    }
    // A single lookup means a failure always reports the itemOrderBackText id as a package:id/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
