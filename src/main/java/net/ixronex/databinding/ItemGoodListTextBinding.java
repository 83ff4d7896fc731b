/*
 * Binds the item_good_list_text layout, whose root is a ConstraintLayout holding a single TextView
 * found by the ID text. The one-argument inflate delegates with no parent and no attaching. The
 * three-argument form inflates, optionally attaches, then calls bind, which builds the binding or
 * throws naming the missing ID.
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

public final class ItemGoodListTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  private ItemGoodListTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodListTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as the source of layout parameters, so attaching is done
    // explicitly below. When attachToParent is true, parent must be non-null or the addView call
    // throws.
    View root = inflater.inflate(R.layout.item_good_list_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodListTextBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast runs only after the child is found, and it throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemGoodListTextBinding((ConstraintLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
