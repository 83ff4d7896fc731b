/*
 * Inflates the layout_float_view layout, a ConstraintLayout with a single required ImageView, and
 * binds it. inflate optionally attaches the inflated root to parent and then calls bind. bind
 * throws NullPointerException naming the id if the ImageView is not found.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;

public final class LayoutFloatViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aiLayout;

  private LayoutFloatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aiLayout) {
    this.rootView = rootView;
    this.aiLayout = aiLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatViewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // There is only one lookup, so a break can only mean aiLayout was not found and id always
    // names it.
    missingId: {
      id = R.id.aiLayout;
      ImageView aiLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiLayout == null) {
        break missingId;
      }

      // The root must also be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutFloatViewBinding((ConstraintLayout) rootView, aiLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
