/*
 * Binds the activity_back_money layout, a LinearLayout root with one required child, cancelBtn,
 * which is a SuperTextView. inflate builds the tree and passes it to bind, which either returns
 * the binding or throws a NullPointerException naming the missing id.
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

public final class ActivityBackMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView cancelBtn;

  private ActivityBackMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView cancelBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so bind gets the inflated root rather than the parent. Passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_back_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackMoneyBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a missing cancelBtn is the only case that reaches the exception below.
    // A root that is not a LinearLayout fails later, at the cast.
    missingId: {
      id = R.id.cancelBtn;
      SuperTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      return new ActivityBackMoneyBinding((LinearLayout) rootView, cancelBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
