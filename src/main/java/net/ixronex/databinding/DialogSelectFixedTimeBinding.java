/*
 * Binds the dialog_select_fixed_time layout, a ConstraintLayout root holding cancel and confirm
 * text views and two WheelView pickers. inflate builds the tree and hands it to bind, which
 * resolves cancelBtn, confirmBtn, hourWheelView and wheelView in that order. If one is absent,
 * bind throws naming it. The returned holder gives direct typed access to both wheels and both
 * buttons.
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

public final class DialogSelectFixedTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * hourWheelView and wheelView share the WheelView type, so only their ids tell them apart;
   * swapping the ids in the layout would not make binding fail.
   */
  @NonNull
  public final WheelView hourWheelView;

  @NonNull
  public final WheelView wheelView;

  private DialogSelectFixedTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView confirmBtn,
      @NonNull WheelView hourWheelView, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.hourWheelView = hourWheelView;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFixedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFixedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with a parent, the inflater is told not to attach, so the addView below runs at most
    // once.
    View root = inflater.inflate(R.layout.dialog_select_fixed_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFixedTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.hourWheelView;
      WheelView hourWheelView = ViewBindings.findChildViewById(rootView, id);
      if (hourWheelView == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a ConstraintLayout, the type getRoot promises.
      return new DialogSelectFixedTimeBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn,
          hourWheelView, wheelView);
    }
    // If only wheelView is missing, the first three lookups pass and id ends as R.id.wheelView,
    // whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
