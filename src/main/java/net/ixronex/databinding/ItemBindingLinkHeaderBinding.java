/*
 * Binds the item_binding_link_header layout, a FrameLayout root holding one required
 * SuperTextView. inflate creates the tree and calls bind, which looks that view up by ID and
 * either builds the binding or throws naming the missing ID.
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

import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

public final class ItemBindingLinkHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperTextView bindNumBtn;

  private ItemBindingLinkHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull SuperTextView bindNumBtn) {
    this.rootView = rootView;
    this.bindNumBtn = bindNumBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindingLinkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindingLinkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind gets the layout root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_binding_link_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindingLinkHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID this error path can ever report is R.id.bindNumBtn.
    missingId: {
      id = R.id.bindNumBtn;
      SuperTextView bindNumBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindNumBtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new ItemBindingLinkHeaderBinding((FrameLayout) rootView, bindNumBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
