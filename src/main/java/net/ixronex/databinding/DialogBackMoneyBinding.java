/*
 * Binds the dialog_back_money layout, whose root is a LinearLayout holding two SuperTextView
 * children, callBtn and continueBtn. Both inflate overloads funnel into bind. bind checks callBtn
 * first and then continueBtn, returning a binding only when both exist. Otherwise it throws,
 * naming the first id it could not find.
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

public final class DialogBackMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView callBtn;

  @NonNull
  public final SuperTextView continueBtn;

  private DialogBackMoneyBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView callBtn,
      @NonNull SuperTextView continueBtn) {
    this.rootView = rootView;
    this.callBtn = callBtn;
    this.continueBtn = continueBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not applied
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new LinearLayout rather than the parent. Attaching
    // happens on the next lines instead, which need a non-null parent.
    View root = inflater.inflate(R.layout.dialog_back_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.callBtn;
      SuperTextView callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      SuperTextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // If the inflated root is not a LinearLayout, this cast throws ClassCastException, but only
      // after both children were found.
      return new DialogBackMoneyBinding((LinearLayout) rootView, callBtn, continueBtn);
    }
    // If callBtn is absent, continueBtn is never searched and the message names callBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
