/*
 * Binds the fragment_system_order layout, whose root must be a LinearLayout, to typed references
 * for its TabLayout and ViewPager. The inflate overloads inflate the layout and pass it to bind.
 * bind finds both views under the root, tabView before viewPage, or throws a NullPointerException
 * naming the first one absent.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.ixronex.R;

public final class FragmentSystemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final ViewPager viewPage;

  private FragmentSystemOrderBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabView,
      @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.tabView = tabView;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, while a non-null parent
    // still supplies its layout parameters. Attaching happens separately and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_system_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a different root type throws ClassCastException here.
      return new FragmentSystemOrderBinding((LinearLayout) rootView, tabView, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
