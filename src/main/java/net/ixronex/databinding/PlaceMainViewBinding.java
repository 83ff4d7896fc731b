/*
 * Wraps the place_main_view layout, a FrameLayout root with no bound children, so bind only checks
 * for null and casts. Both inflate overloads inflate the layout, optionally attach it to parent,
 * then call bind.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.ixronex.R;

public final class PlaceMainViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PlaceMainViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.place_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceMainViewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null root is the only case rejected
    // here, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout fails this cast with ClassCastException.
    return new PlaceMainViewBinding((FrameLayout) rootView);
  }
}
