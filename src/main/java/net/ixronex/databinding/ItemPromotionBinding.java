/*
 * Connects the item_promotion layout, a LinearLayout of six text views, to a typed holder. The six
 * views are the goods name and price, the promotion price, a state label, a time, and a type name.
 * inflate builds the tree and passes its root to bind. bind checks each id in order and returns
 * the holder only when all six resolve. Otherwise it throws, naming the first absent id.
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

/**
 * Holds the LinearLayout root and six required TextView children. Only bind creates instances,
 * because the constructor is private.
 */
public final class ItemPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final TextView goodPriceText;

  @NonNull
  public final TextView promotionPriceText;

  @NonNull
  public final TextView stateTypeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeNameText;

  private ItemPromotionBinding(@NonNull LinearLayout rootView, @NonNull TextView goodNameText,
      @NonNull TextView goodPriceText, @NonNull TextView promotionPriceText,
      @NonNull TextView stateTypeText, @NonNull TextView timeText, @NonNull TextView typeNameText) {
    this.rootView = rootView;
    this.goodNameText = goodNameText;
    this.goodPriceText = goodPriceText;
    this.promotionPriceText = promotionPriceText;
    this.stateTypeText = stateTypeText;
    this.timeText = timeText;
    this.typeNameText = typeNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The separate addView means attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Every child is a TextView, so each lookup's generic result type is TextView and no subtype
      // is required.
      id = R.id.goodNameText;
      TextView goodNameText = ViewBindings.findChildViewById(rootView, id);
      if (goodNameText == null) {
        break missingId;
      }

      id = R.id.goodPriceText;
      TextView goodPriceText = ViewBindings.findChildViewById(rootView, id);
      if (goodPriceText == null) {
        break missingId;
      }

      id = R.id.promotionPriceText;
      TextView promotionPriceText = ViewBindings.findChildViewById(rootView, id);
      if (promotionPriceText == null) {
        break missingId;
      }

      id = R.id.stateTypeText;
      TextView stateTypeText = ViewBindings.findChildViewById(rootView, id);
      if (stateTypeText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Checked last, so typeNameText is reported only when the five text views before it were
      // found.
      id = R.id.typeNameText;
      TextView typeNameText = ViewBindings.findChildViewById(rootView, id);
      if (typeNameText == null) {
        break missingId;
      }

      // Reached only after all six lookups pass. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemPromotionBinding((LinearLayout) rootView, goodNameText, goodPriceText,
          promotionPriceText, stateTypeText, timeText, typeNameText);
    }
    // id names the first failed lookup. With goodPriceText and timeText both missing, the message
    // reports goodPriceText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
