/*
 * Wraps the activity_net_error layout, which has no bound children, so the binding holds only the
 * LinearLayout root that inflate produces and bind casts.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.ixronex.R;

public final class ActivityNetErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityNetErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetErrorBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard. Casting null succeeds in Java, so
    // without it a binding with a null root would be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityNetErrorBinding((LinearLayout) rootView);
  }
}
