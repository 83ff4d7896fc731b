/*
 * Binds the dialog_order_integral layout, a LinearLayout root with add and subtract text views, a
 * confirm button, two check images, use and no-use layouts, and title, description and amount
 * texts. Both inflate overloads feed the new view tree to bind. bind checks ten ids in the same
 * order the fields are declared and stops at the first one it cannot find. The holder exposes
 * every view as a final field, so callers reach them directly without further lookups.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

public final class DialogOrderIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final SuperTextView confirmBtn;

  @NonNull
  public final ImageView integralUnUseCheck;

  @NonNull
  public final ImageView integralUseCheck;

  @NonNull
  public final TextView integralUseDesc;

  @NonNull
  public final ConstraintLayout integralUseLayout;

  @NonNull
  public final TextView integralUseTitle;

  @NonNull
  public final LinearLayout noUseBtn;

  @NonNull
  public final SuperTextView rmbNumText;

  @NonNull
  public final TextView subBtn;

  /**
   * Takes eleven views in field order. Callers cannot reach it, so every instance comes from bind
   * with all views already checked non-null.
   */
  private DialogOrderIntegralBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtn,
      @NonNull SuperTextView confirmBtn, @NonNull ImageView integralUnUseCheck,
      @NonNull ImageView integralUseCheck, @NonNull TextView integralUseDesc,
      @NonNull ConstraintLayout integralUseLayout, @NonNull TextView integralUseTitle,
      @NonNull LinearLayout noUseBtn, @NonNull SuperTextView rmbNumText, @NonNull TextView subBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.confirmBtn = confirmBtn;
    this.integralUnUseCheck = integralUnUseCheck;
    this.integralUseCheck = integralUseCheck;
    this.integralUseDesc = integralUseDesc;
    this.integralUseLayout = integralUseLayout;
    this.integralUseTitle = integralUseTitle;
    this.noUseBtn = noUseBtn;
    this.rmbNumText = rmbNumText;
    this.subBtn = subBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still handing over parent lets the inflater build layout params for
    // parent without adding the view. The manual addView below is then the only place attachment
    // happens, and it happens at most once.
    View root = inflater.inflate(R.layout.dialog_order_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderIntegralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so the break carries exactly the id that failed. A
    // layout missing both noUseBtn and subBtn reports only noUseBtn, the earlier of the two.
    missingId: {
      id = R.id.addBtn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      SuperTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.integralUnUseCheck;
      ImageView integralUnUseCheck = ViewBindings.findChildViewById(rootView, id);
      if (integralUnUseCheck == null) {
        break missingId;
      }

      id = R.id.integralUseCheck;
      ImageView integralUseCheck = ViewBindings.findChildViewById(rootView, id);
      if (integralUseCheck == null) {
        break missingId;
      }

      id = R.id.integralUseDesc;
      TextView integralUseDesc = ViewBindings.findChildViewById(rootView, id);
      if (integralUseDesc == null) {
        break missingId;
      }

      id = R.id.integralUseLayout;
      ConstraintLayout integralUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralUseLayout == null) {
        break missingId;
      }

      id = R.id.integralUseTitle;
      TextView integralUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (integralUseTitle == null) {
        break missingId;
      }

      id = R.id.noUseBtn;
      LinearLayout noUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (noUseBtn == null) {
        break missingId;
      }

      id = R.id.rmbNumText;
      SuperTextView rmbNumText = ViewBindings.findChildViewById(rootView, id);
      if (rmbNumText == null) {
        break missingId;
      }

      id = R.id.subBtn;
      TextView subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root cast requires the layout's root
      // element to be a LinearLayout.
      return new DialogOrderIntegralBinding((LinearLayout) rootView, addBtn, confirmBtn,
          integralUnUseCheck, integralUseCheck, integralUseDesc, integralUseLayout,
          integralUseTitle, noUseBtn, rmbNumText, subBtn);
    }
    // getResourceName turns the numeric id into its readable resource name, so the
    // NullPointerException message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
