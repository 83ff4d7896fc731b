/*
 * Binds the include_call_customer_service layout, a LinearLayout root with one required
 * SuperTextView child, through the usual path: inflate without attaching, optionally add to the
 * parent, then bind, which throws a NullPointerException naming the id if the child is absent.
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

public final class IncludeCallCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView callCustomerServiceBtn;

  @NonNull
  public final LinearLayout rootLayout;

  private IncludeCallCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView callCustomerServiceBtn, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.callCustomerServiceBtn = callCustomerServiceBtn;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCallCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCallCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_call_customer_service, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCallCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.callCustomerServiceBtn;
      // The only required child; if it is absent, the break leaves id set to it for the error
      // message.
      SuperTextView callCustomerServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (callCustomerServiceBtn == null) {
        break missingId;
      }

      // rootLayout is not looked up: it is the root itself cast to LinearLayout. So rootLayout and
      // getRoot() are the same object, and a root of another type fails here with a
      // ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new IncludeCallCustomerServiceBinding((LinearLayout) rootView,
          callCustomerServiceBtn, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
