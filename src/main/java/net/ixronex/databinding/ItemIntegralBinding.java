/*
 * Wraps the item_integral layout, a ConstraintLayout root holding three TextViews, in a binding
 * with one final field per text. A caller can inflate a fresh tree, optionally into a parent, or
 * bind an existing one. Inflation ends in bind, so both routes apply the same checks and produce
 * the same kind of object. getRoot returns the root with its ConstraintLayout type, so callers
 * need no cast.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNumText;

  @NonNull
  public final TextView itemTimeText;

  @NonNull
  public final TextView itemTitleText;

  private ItemIntegralBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemNumText,
      @NonNull TextView itemTimeText, @NonNull TextView itemTitleText) {
    this.rootView = rootView;
    this.itemNumText = itemNumText;
    this.itemTimeText = itemTimeText;
    this.itemTitleText = itemTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view, so the value returned is the inflated
    // root and not the parent, which is what bind needs to find its children.
    View root = inflater.inflate(R.layout.item_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in order num, time, title; id is overwritten before each lookup so that, after a
      // break, it names exactly the view that was missing.
      id = R.id.itemNumText;
      TextView itemNumText = ViewBindings.findChildViewById(rootView, id);
      if (itemNumText == null) {
        break missingId;
      }

      id = R.id.itemTimeText;
      TextView itemTimeText = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeText == null) {
        break missingId;
      }

      id = R.id.itemTitleText;
      TextView itemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleText == null) {
        break missingId;
      }

      return new ItemIntegralBinding((ConstraintLayout) rootView, itemNumText, itemTimeText,
          itemTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
