/*
 * Connects the item_order_system layout to ten typed child views covering an order row. These are
 * the goods image and name, the order number, price and state texts, a state container, a payment
 * time, a refund tip, and cancel and pay buttons. inflate builds the view tree and hands its root
 * to bind. bind resolves each id in turn and returns a holder only when all ten are found.
 * Otherwise it throws at the first id that is missing.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

/**
 * Holds the ConstraintLayout root and ten required children, four of them SuperTextView. Only bind
 * creates instances, because the constructor is private.
 */
public final class ItemOrderSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView backMoneyTip;

  @NonNull
  public final SuperTextView cancelBtn;

  @NonNull
  public final ShapeableImageView goodImg;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final SuperTextView nowPayBtn;

  @NonNull
  public final TextView orderPriceText;

  @NonNull
  public final TextView orderSnText;

  /**
   * A FrameLayout container rather than a text view. Its lookup and cast expect a FrameLayout at
   * this id.
   */
  @NonNull
  public final FrameLayout orderStateLayout;

  @NonNull
  public final TextView orderStateText;

  @NonNull
  public final SuperTextView paymentTimeText;

  private ItemOrderSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView backMoneyTip, @NonNull SuperTextView cancelBtn,
      @NonNull ShapeableImageView goodImg, @NonNull TextView goodName,
      @NonNull SuperTextView nowPayBtn, @NonNull TextView orderPriceText,
      @NonNull TextView orderSnText, @NonNull FrameLayout orderStateLayout,
      @NonNull TextView orderStateText, @NonNull SuperTextView paymentTimeText) {
    this.rootView = rootView;
    this.backMoneyTip = backMoneyTip;
    this.cancelBtn = cancelBtn;
    this.goodImg = goodImg;
    this.goodName = goodName;
    this.nowPayBtn = nowPayBtn;
    this.orderPriceText = orderPriceText;
    this.orderSnText = orderSnText;
    this.orderStateLayout = orderStateLayout;
    this.orderStateText = orderStateText;
    this.paymentTimeText = paymentTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The separate addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSystemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, from backMoneyTip to paymentTimeText.
      // That order decides which id is reported when several are missing.
      id = R.id.backMoneyTip;
      SuperTextView backMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (backMoneyTip == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      SuperTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.goodImg;
      ShapeableImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.nowPayBtn;
      SuperTextView nowPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (nowPayBtn == null) {
        break missingId;
      }

      id = R.id.orderPriceText;
      TextView orderPriceText = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceText == null) {
        break missingId;
      }

      id = R.id.orderSnText;
      TextView orderSnText = ViewBindings.findChildViewById(rootView, id);
      if (orderSnText == null) {
        break missingId;
      }

      id = R.id.orderStateLayout;
      FrameLayout orderStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStateLayout == null) {
        break missingId;
      }

      id = R.id.orderStateText;
      TextView orderStateText = ViewBindings.findChildViewById(rootView, id);
      if (orderStateText == null) {
        break missingId;
      }

      // Checked last, so a missing paymentTimeText is reported only when the other nine views all
      // resolved.
      id = R.id.paymentTimeText;
      SuperTextView paymentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (paymentTimeText == null) {
        break missingId;
      }

      // Reached only after all ten checks pass. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemOrderSystemBinding((ConstraintLayout) rootView, backMoneyTip, cancelBtn,
          goodImg, goodName, nowPayBtn, orderPriceText, orderSnText, orderStateLayout,
          orderStateText, paymentTimeText);
    }
    // id holds the failed lookup. If goodImg and paymentTimeText are both missing, the message
    // names goodImg, because the block exits at the third check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
