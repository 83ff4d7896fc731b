/*
 * Binds the fragment_read_video layout, whose root is a ConsecutiveScrollerLayout, to three typed
 * child fields: two tab TextViews and a RecyclerView. inflate builds the view tree and passes it
 * to bind, which finds each child by ID in a fixed order and fails on the first one that is
 * absent.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import net.ixronex.R;

public final class FragmentReadVideoBinding implements ViewBinding {
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final TextView allTab;

  @NonNull
  public final TextView noSeeTab;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentReadVideoBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull TextView allTab, @NonNull TextView noSeeTab, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.allTab = allTab;
    this.noSeeTab = noSeeTab;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout params; with
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_read_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still naming that view; falling through to the return
    // means allTab, noSeeTab and recyclerView were all found.
    missingId: {
      id = R.id.allTab;
      TextView allTab = ViewBindings.findChildViewById(rootView, id);
      if (allTab == null) {
        break missingId;
      }

      id = R.id.noSeeTab;
      TextView noSeeTab = ViewBindings.findChildViewById(rootView, id);
      if (noSeeTab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentReadVideoBinding((ConsecutiveScrollerLayout) rootView, allTab, noSeeTab,
          recyclerView);
    }
    // For example, with noSeeTab absent, id is R.id.noSeeTab and the message ends in
    // "<package>:id/noSeeTab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
