/*
 * Inflates the item_ti_money layout, a LinearLayout holding five text views, and exposes each
 * through a final field. inflate creates the view tree, optionally attaches it, then hands it to
 * bind. bind looks up the five ids in turn and either returns a filled holder or throws
 * NullPointerException naming the first id it did not find.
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

public final class ItemTiMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getMoneyAccountText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeNameText;

  /**
   * Reached only from bind, once all five lookups have returned non-null views.
   */
  private ItemTiMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView getMoneyAccountText, @NonNull TextView priceText,
      @NonNull TextView stateText, @NonNull TextView timeText, @NonNull TextView typeNameText) {
    this.rootView = rootView;
    this.getMoneyAccountText = getMoneyAccountText;
    this.priceText = priceText;
    this.stateText = stateText;
    this.timeText = timeText;
    this.typeNameText = typeNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves attaching to the addView below, while a given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_ti_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiMoneyBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // The labeled block is left by a break on the first null lookup, and id was set just before
    // that lookup, so it names the absent view. For example, it names stateText if
    // getMoneyAccountText and priceText were found but stateText was not.
    missingId: {
      id = R.id.getMoneyAccountText;
      TextView getMoneyAccountText = ViewBindings.findChildViewById(rootView, id);
      if (getMoneyAccountText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.typeNameText;
      TextView typeNameText = ViewBindings.findChildViewById(rootView, id);
      if (typeNameText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type ends in
      // ClassCastException rather than the missing-view message.
      return new ItemTiMoneyBinding((LinearLayout) rootView, getMoneyAccountText, priceText,
          stateText, timeText, typeNameText);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
