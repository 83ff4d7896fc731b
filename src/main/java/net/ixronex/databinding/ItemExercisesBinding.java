/*
 * Binds the item_exercises layout, whose root is a single ImageView that is also the only bound
 * view. inflate inflates the layout and calls bind, which wraps the root without any child
 * lookups.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.ixronex.R;

public final class ItemExercisesBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same object as rootView, because bind assigns it from the root.
   */
  @NonNull
  public final ImageView ivRightOrError;

  private ItemExercisesBinding(@NonNull ImageView rootView, @NonNull ImageView ivRightOrError) {
    this.rootView = rootView;
    this.ivRightOrError = ivRightOrError;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExercisesBinding bind(@NonNull View rootView) {
    // Nothing else in bind dereferences rootView, and casting null succeeds, so without this check
    // a null root would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself carries this id, so it is cast and used directly instead of being looked up.
    ImageView ivRightOrError = (ImageView) rootView;

    return new ItemExercisesBinding((ImageView) rootView, ivRightOrError);
  }
}
