/*
 * Wraps the dialog_float_list layout so callers reach its views through typed final fields instead
 * of repeated id lookups. Both inflate overloads end in bind, which checks every required child
 * before constructing the object. As a result, a returned binding never holds a null field, and
 * getRoot hands back the ConstraintLayout that was inflated or passed in.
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

import com.dorverix.common.view.LykRecyclerView;

import net.ixronex.R;

public final class DialogFloatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout floatTipLayout;

  @NonNull
  public final TextView goGoodBtn;

  @NonNull
  public final TextView goodTitleText;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final LykRecyclerView recyclerView;

  private DialogFloatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout floatTipLayout, @NonNull TextView goGoodBtn,
      @NonNull TextView goodTitleText, @NonNull TextView listTitle,
      @NonNull LykRecyclerView recyclerView) {
    this.rootView = rootView;
    this.floatTipLayout = floatTipLayout;
    this.goGoodBtn = goGoodBtn;
    this.goodTitleText = goodTitleText;
    this.listTitle = listTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFloatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFloatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater derive layout params from
    // parent, while the explicit addView below does the attaching; attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_float_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFloatListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup leaves it naming the view that was not found; with
      // floatTipLayout present but goGoodBtn absent, the message names goGoodBtn.
      id = R.id.floatTipLayout;
      LinearLayout floatTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatTipLayout == null) {
        break missingId;
      }

      id = R.id.goGoodBtn;
      TextView goGoodBtn = ViewBindings.findChildViewById(rootView, id);
      if (goGoodBtn == null) {
        break missingId;
      }

      id = R.id.goodTitleText;
      TextView goodTitleText = ViewBindings.findChildViewById(rootView, id);
      if (goodTitleText == null) {
        break missingId;
      }

      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LykRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogFloatListBinding((ConstraintLayout) rootView, floatTipLayout, goGoodBtn,
          goodTitleText, listTitle, recyclerView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
