/*
 * Binds the dialog_speed layout's ConstraintLayout root to two required child views, a TextView
 * and a WheelView. Inflating goes through bind, which checks confirmBtn and then wheelView and
 * throws on the first one missing, so a returned binding never holds null views.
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

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import net.ixronex.R;

public final class DialogSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final WheelView wheelView;

  private DialogSpeedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmBtn,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false returns the layout's own root, which bind
    // needs; the root is added to parent afterwards only when asked.
    View root = inflater.inflate(R.layout.dialog_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmBtn;
      // If the view found under this ID is not a TextView, the assignment fails with
      // ClassCastException instead of reaching the null check.
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root is cast to ConstraintLayout, matching
      // getRoot's return type.
      return new DialogSpeedBinding((ConstraintLayout) rootView, confirmBtn, wheelView);
    }
    // Reached only after a break; getResourceName turns the failed int ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
