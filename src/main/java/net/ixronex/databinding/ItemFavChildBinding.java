/*
 * Inflates or wraps the item_fav_child layout and exposes its LinearLayout root and the
 * childTitleText view. Both inflate overloads pass the new tree to bind, which looks the view up
 * and builds the binding, or throws a NullPointerException naming the resource when the view is
 * absent.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class ItemFavChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childTitleText;

  private ItemFavChildBinding(@NonNull LinearLayout rootView, @NonNull TextView childTitleText) {
    this.rootView = rootView;
    this.childTitleText = childTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and the flag is false so nothing
    // is attached here; the branch below attaches, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_fav_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.childTitleText;
      TextView childTitleText = ViewBindings.findChildViewById(rootView, id);
      if (childTitleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemFavChildBinding((LinearLayout) rootView, childTitleText);
    }
    // Reached only through the break, while id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
