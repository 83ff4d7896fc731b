/*
 * Binds the activity_help_center layout, a LinearLayoutCompat root with two required children,
 * contentLayout and titleView. inflate builds the tree and calls bind. bind resolves both ids and
 * returns the holder, or throws a NullPointerException that names the first id it could not find.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;
import net.ixronex.view.TitleView;

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TitleView titleView;

  private ActivityHelpCenterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout contentLayout, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root for bind to cast. Attaching happens
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // With only two lookups, contentLayout is reported when both are absent, and titleView is
    // reported only when contentLayout was found.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; a plain LinearLayout root throws
      // ClassCastException, since LinearLayoutCompat does not extend LinearLayout.
      return new ActivityHelpCenterBinding((LinearLayoutCompat) rootView, contentLayout,
          titleView);
    }
    // Reached only by a break, so id is the identifier whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
