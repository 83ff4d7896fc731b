/*
 * Binds the item_class_two layout, a LinearLayout root with one SuperTextView, to a typed field;
 * inflate inflates and delegates to bind, and bind throws naming the id if that view is missing.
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

public final class ItemClassTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView classTwoText;

  private ItemClassTwoBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView classTwoText) {
    this.rootView = rootView;
    this.classTwoText = classTwoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes have no container to apply to; use the
    // three-argument form when a container's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_class_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup is generic, so a view under this id that is not a SuperTextView fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      id = R.id.classTwoText;
      SuperTextView classTwoText = ViewBindings.findChildViewById(rootView, id);
      if (classTwoText == null) {
        break missingId;
      }

      return new ItemClassTwoBinding((LinearLayout) rootView, classTwoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
