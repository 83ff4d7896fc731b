/*
 * Binds the activity_history layout: a LinearLayout root with historyContainer, statusBar and
 * titleView as required children. inflate only creates the tree and hands its root to bind. bind
 * looks the children up in that order and builds the holder once all three are present. Otherwise
 * it throws a NullPointerException with the resource name of the first absent id.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.StatusView;

import net.ixronex.R;
import net.ixronex.view.TitleView;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only its presence and FrameLayout type are checked here; nothing is added to it in this class.
   */
  @NonNull
  public final FrameLayout historyContainer;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final TitleView titleView;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout historyContainer, @NonNull StatusView statusBar,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.historyContainer = historyContainer;
    this.statusBar = statusBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than parent, so bind gets the
    // LinearLayout it casts. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // If only titleView is absent, the first two lookups pass, id ends as R.id.titleView, and the
    // throw below reports it.
    missingId: {
      id = R.id.historyContainer;
      FrameLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // after all three lookups pass.
      return new ActivityHistoryBinding((LinearLayout) rootView, historyContainer, statusBar,
          titleView);
    }
    // getResourceName turns the failed id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
