/*
 * Binds the three text views of the item_exchange_history layout, whose root is a LinearLayout, to
 * final fields. inflate inflates the layout and passes the root to bind. bind checks
 * exchangeCodeText, exchangeNameText and exchangeTimeText in that order and either builds the
 * binding or throws with the name of the first missing one.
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

import net.ixronex.R;

public final class ItemExchangeHistoryBinding implements ViewBinding {
  /**
   * Root typed as LinearLayout, so bind's cast fails with a ClassCastException if the layout root
   * is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exchangeCodeText;

  @NonNull
  public final TextView exchangeNameText;

  @NonNull
  public final TextView exchangeTimeText;

  private ItemExchangeHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exchangeCodeText, @NonNull TextView exchangeNameText,
      @NonNull TextView exchangeTimeText) {
    this.rootView = rootView;
    this.exchangeCodeText = exchangeCodeText;
    this.exchangeNameText = exchangeNameText;
    this.exchangeTimeText = exchangeTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false keeps layout parameters while leaving attachment to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_exchange_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup id is set to that child's id, so the break leaves the missing child's id
    // in place; with none of the three present, exchangeCodeText is reported.
    missingId: {
      id = R.id.exchangeCodeText;
      TextView exchangeCodeText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCodeText == null) {
        break missingId;
      }

      id = R.id.exchangeNameText;
      TextView exchangeNameText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNameText == null) {
        break missingId;
      }

      id = R.id.exchangeTimeText;
      TextView exchangeTimeText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTimeText == null) {
        break missingId;
      }

      return new ItemExchangeHistoryBinding((LinearLayout) rootView, exchangeCodeText,
          exchangeNameText, exchangeTimeText);
    }
    // Converts the id into its resource name and raises a NullPointerException naming the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
