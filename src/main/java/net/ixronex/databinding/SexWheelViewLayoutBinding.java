/*
 * Inflates the sex_wheel_view_layout layout, a ConstraintLayout with two AppCompatTextViews and a
 * WheelView, and binds them to final fields. inflate creates the tree, optionally attaches it and
 * passes the root to bind. bind resolves the three ids in order and either builds the holder or
 * throws NullPointerException naming the first id it failed to find.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import net.ixronex.R;

public final class SexWheelViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView sexWheelViewCancelTv;

  @NonNull
  public final AppCompatTextView sexWheelViewConfirmTv;

  @NonNull
  public final WheelView sexWheelViewWv;

  private SexWheelViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView sexWheelViewCancelTv,
      @NonNull AppCompatTextView sexWheelViewConfirmTv, @NonNull WheelView sexWheelViewWv) {
    this.rootView = rootView;
    this.sexWheelViewCancelTv = sexWheelViewCancelTv;
    this.sexWheelViewConfirmTv = sexWheelViewConfirmTv;
    this.sexWheelViewWv = sexWheelViewWv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SexWheelViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SexWheelViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent only supplies layout params.
    View root = inflater.inflate(R.layout.sex_wheel_view_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SexWheelViewLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Field names are camelCase but the ids are snake_case; for example, sexWheelViewCancelTv is
    // found under sex_wheel_view_cancel_tv. The cancel view is checked first, then confirm, then
    // the wheel, and on a break id keeps the last one tried.
    missingId: {
      id = R.id.sex_wheel_view_cancel_tv;
      AppCompatTextView sexWheelViewCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (sexWheelViewCancelTv == null) {
        break missingId;
      }

      id = R.id.sex_wheel_view_confirm_tv;
      AppCompatTextView sexWheelViewConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (sexWheelViewConfirmTv == null) {
        break missingId;
      }

      id = R.id.sex_wheel_view_wv;
      // The view under this id must be a WheelView; another class fails with ClassCastException
      // rather than the missing-view message.
      WheelView sexWheelViewWv = ViewBindings.findChildViewById(rootView, id);
      if (sexWheelViewWv == null) {
        break missingId;
      }

      return new SexWheelViewLayoutBinding((ConstraintLayout) rootView, sexWheelViewCancelTv,
          sexWheelViewConfirmTv, sexWheelViewWv);
    }
    // Turns the int id into a resource name for the exception message, for example one ending in
    // id/sex_wheel_view_wv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
