/*
 * Binds the item_history_footer layout, a ConstraintLayout root with one TextView. Inflating
 * creates the root detached, adds it to a parent only when asked, and then binds it. bind can also
 * wrap a view that was already inflated.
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

public final class ItemHistoryFooterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Found under the resource ID tv_footer; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final TextView tvFooter;

  private ItemHistoryFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching waits for the flag check below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_history_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryFooterBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      // A missing tv_footer child jumps past this return and throws. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemHistoryFooterBinding((ConstraintLayout) rootView, tvFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
