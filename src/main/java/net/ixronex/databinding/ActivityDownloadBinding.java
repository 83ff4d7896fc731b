/*
 * Binds the four required views of the activity_download layout, a customer-service button, a
 * header, a LykRecyclerView and a SmartRefreshLayout, to typed fields under a LinearLayout root.
 * inflate creates the root and passes it to bind. bind finds each child by id in order, then
 * constructs the binding or throws with the name of the first id not found.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.LykRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.ixronex.R;

public final class ActivityDownloadBinding implements ViewBinding {
  /**
   * Root view; bind casts the view it receives to LinearLayout, so the layout's top element must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callCustomerServiceBtn;

  /**
   * A LinearLayout child found by its own id and distinct from rootView, although the two share a
   * type.
   */
  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final LykRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  private ActivityDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callCustomerServiceBtn, @NonNull LinearLayout headerView,
      @NonNull LykRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.callCustomerServiceBtn = callCustomerServiceBtn;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and adds the root to parent itself when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.callCustomerServiceBtn;
      TextView callCustomerServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (callCustomerServiceBtn == null) {
        break missingId;
      }

      id = R.id.headerView;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LykRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      return new ActivityDownloadBinding((LinearLayout) rootView, callCustomerServiceBtn,
          headerView, recyclerView, refreshView);
    }
    // Converts the integer id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
