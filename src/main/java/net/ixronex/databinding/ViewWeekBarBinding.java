/*
 * Binds a layout with no looked-up child views, so the binding holds only its root. inflate
 * attaches the layout's content to a required parent and binds parent itself. bind just wraps the
 * given view after a null check.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.ixronex.R;

public final class ViewWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWeekBarBinding bind(@NonNull View rootView) {
    // Nothing is looked up, so this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewWeekBarBinding(rootView);
  }
}
