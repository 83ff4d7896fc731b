/*
 * Binds the item_read_video layout. inflate builds the tree from that layout, and bind finds six
 * named views under the ConstraintLayout root. Those views are a GoodView, a SuperTextView, a
 * LinearLayout and three text views, stored in final public fields. Every view is required: one
 * absent ID stops construction with an exception that names it, so callers never get a binding
 * with a null field.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;
import net.ixronex.view.GoodView;

public final class ItemReadVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * GoodView is a view class from this app's own view package. The lookup assigns to that type, so
   * a view of another class with this ID throws ClassCastException.
   */
  @NonNull
  public final GoodView goodView;

  @NonNull
  public final TextView recentUpdate;

  @NonNull
  public final SuperTextView seeBtn;

  @NonNull
  public final TextView seeingDescText;

  @NonNull
  public final LinearLayout seeingLayout;

  @NonNull
  public final TextView seeingTitleText;

  private ItemReadVideoBinding(@NonNull ConstraintLayout rootView, @NonNull GoodView goodView,
      @NonNull TextView recentUpdate, @NonNull SuperTextView seeBtn,
      @NonNull TextView seeingDescText, @NonNull LinearLayout seeingLayout,
      @NonNull TextView seeingTitleText) {
    this.rootView = rootView;
    this.goodView = goodView;
    this.recentUpdate = recentUpdate;
    this.seeBtn = seeBtn;
    this.seeingDescText = seeingDescText;
    this.seeingLayout = seeingLayout;
    this.seeingTitleText = seeingTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and addView performs the one attach.
    // Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_read_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The six lookups follow field order, and the first null one ends the block. If only seeBtn
      // were missing, goodView and recentUpdate would be found, id would hold R.id.seeBtn, and the
      // later three would not be searched.
      id = R.id.goodView;
      GoodView goodView = ViewBindings.findChildViewById(rootView, id);
      if (goodView == null) {
        break missingId;
      }

      id = R.id.recentUpdate;
      TextView recentUpdate = ViewBindings.findChildViewById(rootView, id);
      if (recentUpdate == null) {
        break missingId;
      }

      id = R.id.seeBtn;
      SuperTextView seeBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeBtn == null) {
        break missingId;
      }

      id = R.id.seeingDescText;
      TextView seeingDescText = ViewBindings.findChildViewById(rootView, id);
      if (seeingDescText == null) {
        break missingId;
      }

      id = R.id.seeingLayout;
      // seeingLayout is a child found by ID, not the root. A view with this ID must be a
      // LinearLayout for the assignment to succeed.
      LinearLayout seeingLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeingLayout == null) {
        break missingId;
      }

      id = R.id.seeingTitleText;
      TextView seeingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (seeingTitleText == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout; any other root type throws ClassCastException
      // after all six views were found.
      return new ItemReadVideoBinding((ConstraintLayout) rootView, goodView, recentUpdate, seeBtn,
          seeingDescText, seeingLayout, seeingTitleText);
    }
    // id holds the failing view's ID, and it is reported by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
