/*
 * Binds the activity_order_confirm layout to typed fields: twenty-eight direct views plus one
 * nested binding for an included layout. inflate builds the tree and passes its root to bind,
 * which resolves each ID in a fixed order and throws at the first one that is not found, naming it
 * by resource name. The included layout is found as a plain View and handed to
 * IncludeCallCustomerServiceBinding.bind, so its field holds that binding rather than the view.
 * Each lookup must return an instance of its declared class, including the two views typed as
 * SuperTextView and TitleView.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import net.ixronex.view.TitleView;

public final class ActivityOrderConfirmBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. bind casts it to LinearLayout, so a
   * tree whose top view is of another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field, this is assigned once by the constructor and is never null, because
   * bind builds an instance only after every lookup has succeeded.
   */
  @NonNull
  public final TextView addAddressBtn;

  @NonNull
  public final ImageView addressArrowImg;

  @NonNull
  public final TextView addressDetailText;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView addressUserDataText;

  @NonNull
  public final TextView afterPrice;

  /**
   * Holds the binding of the included layout rather than its root view, so the included views are
   * reached through this object.
   */
  @NonNull
  public final IncludeCallCustomerServiceBinding callCustomerServiceLayout;

  /**
   * Declared as SuperTextView, so the view with this ID must be that class or a subclass. A plain
   * TextView under this ID makes bind throw ClassCastException.
   */
  @NonNull
  public final SuperTextView confirmBtn;

  @NonNull
  public final TextView confirmPrice;

  @NonNull
  public final TextView confirmPriceText;

  @NonNull
  public final TextView goodALlPrice;

  @NonNull
  public final ImageView goodImg;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final TextView goodPriceText;

  @NonNull
  public final LinearLayout integralLayout;

  @NonNull
  public final TextView integralNum;

  @NonNull
  public final TextView integralNumText;

  @NonNull
  public final EditText notesEdit;

  @NonNull
  public final ImageView payReadCheck;

  @NonNull
  public final LinearLayout payReadLayout;

  @NonNull
  public final LinearLayout payTypeLayout;

  @NonNull
  public final ImageView payWeiXinCheck;

  @NonNull
  public final LinearLayout payWeiXinLayout;

  @NonNull
  public final TextView readCoinNumText;

  /**
   * Typed as the app's own TitleView, with the same requirement as confirmBtn: a view of any other
   * class under this ID fails the cast in bind.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userPhoneText;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that every
   * argument is non-null and of its declared type.
   */
  private ActivityOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAddressBtn, @NonNull ImageView addressArrowImg,
      @NonNull TextView addressDetailText, @NonNull ConstraintLayout addressLayout,
      @NonNull TextView addressUserDataText, @NonNull TextView afterPrice,
      @NonNull IncludeCallCustomerServiceBinding callCustomerServiceLayout,
      @NonNull SuperTextView confirmBtn, @NonNull TextView confirmPrice,
      @NonNull TextView confirmPriceText, @NonNull TextView goodALlPrice,
      @NonNull ImageView goodImg, @NonNull TextView goodName, @NonNull TextView goodNameText,
      @NonNull TextView goodPrice, @NonNull TextView goodPriceText,
      @NonNull LinearLayout integralLayout, @NonNull TextView integralNum,
      @NonNull TextView integralNumText, @NonNull EditText notesEdit,
      @NonNull ImageView payReadCheck, @NonNull LinearLayout payReadLayout,
      @NonNull LinearLayout payTypeLayout, @NonNull ImageView payWeiXinCheck,
      @NonNull LinearLayout payWeiXinLayout, @NonNull TextView readCoinNumText,
      @NonNull TitleView titleView, @NonNull TextView userNameText,
      @NonNull TextView userPhoneText) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.addressArrowImg = addressArrowImg;
    this.addressDetailText = addressDetailText;
    this.addressLayout = addressLayout;
    this.addressUserDataText = addressUserDataText;
    this.afterPrice = afterPrice;
    this.callCustomerServiceLayout = callCustomerServiceLayout;
    this.confirmBtn = confirmBtn;
    this.confirmPrice = confirmPrice;
    this.confirmPriceText = confirmPriceText;
    this.goodALlPrice = goodALlPrice;
    this.goodImg = goodImg;
    this.goodName = goodName;
    this.goodNameText = goodNameText;
    this.goodPrice = goodPrice;
    this.goodPriceText = goodPriceText;
    this.integralLayout = integralLayout;
    this.integralNum = integralNum;
    this.integralNumText = integralNumText;
    this.notesEdit = notesEdit;
    this.payReadCheck = payReadCheck;
    this.payReadLayout = payReadLayout;
    this.payTypeLayout = payTypeLayout;
    this.payWeiXinCheck = payWeiXinCheck;
    this.payWeiXinLayout = payWeiXinLayout;
    this.readCoinNumText = readCoinNumText;
    this.titleView = titleView;
    this.userNameText = userNameText;
    this.userPhoneText = userPhoneText;
  }

  /**
   * Returns the root passed to bind, narrowed to LinearLayout by the cast there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the layout file are not applied until a caller
   * adds the view to a container.
   */
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built from it. Attachment stays false in
    // this call so that the returned view is the inflated root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the new tree whether or not it was attached to a parent.
    return bind(root);
  }

  /**
   * Looks up twenty-nine IDs in order and stops at the first miss. For example, if every view
   * through afterPrice is found but callCustomerServiceLayout is not, the break fires with id
   * equal to R.id.callCustomerServiceLayout. The exception then names that ID and no later lookup
   * runs.
   */
  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // Any break inside this block skips straight to the shared error path after it. Only a run
    // where all lookups succeed reaches the return at the end of the block.
    missingId: {
      id = R.id.addAddressBtn;
      // The generic result is cast to TextView on assignment, so a wrong view class under this ID
      // throws ClassCastException, not the missing-view exception.
      TextView addAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtn == null) {
        break missingId;
      }

      id = R.id.addressArrowImg;
      ImageView addressArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (addressArrowImg == null) {
        break missingId;
      }

      id = R.id.addressDetailText;
      TextView addressDetailText = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailText == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressUserDataText;
      TextView addressUserDataText = ViewBindings.findChildViewById(rootView, id);
      if (addressUserDataText == null) {
        break missingId;
      }

      id = R.id.afterPrice;
      TextView afterPrice = ViewBindings.findChildViewById(rootView, id);
      if (afterPrice == null) {
        break missingId;
      }

      // The included layout's ID is looked up on this tree like any other view, and its presence
      // is checked here before the nested bind is attempted.
      id = R.id.callCustomerServiceLayout;
      View callCustomerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (callCustomerServiceLayout == null) {
        break missingId;
      }
      // The nested binding is built right away, before the later lookups. Any exception it throws
      // passes straight out of this method rather than reaching the error path below, since only a
      // break leads there.
      IncludeCallCustomerServiceBinding binding_callCustomerServiceLayout = IncludeCallCustomerServiceBinding.bind(callCustomerServiceLayout);

      id = R.id.confirmBtn;
      SuperTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirmPrice;
      TextView confirmPrice = ViewBindings.findChildViewById(rootView, id);
      if (confirmPrice == null) {
        break missingId;
      }

      id = R.id.confirmPriceText;
      TextView confirmPriceText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPriceText == null) {
        break missingId;
      }

      id = R.id.goodALlPrice;
      TextView goodALlPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodALlPrice == null) {
        break missingId;
      }

      id = R.id.goodImg;
      ImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.goodNameText;
      TextView goodNameText = ViewBindings.findChildViewById(rootView, id);
      if (goodNameText == null) {
        break missingId;
      }

      id = R.id.goodPrice;
      TextView goodPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodPrice == null) {
        break missingId;
      }

      id = R.id.goodPriceText;
      TextView goodPriceText = ViewBindings.findChildViewById(rootView, id);
      if (goodPriceText == null) {
        break missingId;
      }

      id = R.id.integralLayout;
      LinearLayout integralLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralLayout == null) {
        break missingId;
      }

      id = R.id.integralNum;
      TextView integralNum = ViewBindings.findChildViewById(rootView, id);
      if (integralNum == null) {
        break missingId;
      }

      id = R.id.integralNumText;
      TextView integralNumText = ViewBindings.findChildViewById(rootView, id);
      if (integralNumText == null) {
        break missingId;
      }

      id = R.id.notesEdit;
      EditText notesEdit = ViewBindings.findChildViewById(rootView, id);
      if (notesEdit == null) {
        break missingId;
      }

      id = R.id.payReadCheck;
      ImageView payReadCheck = ViewBindings.findChildViewById(rootView, id);
      if (payReadCheck == null) {
        break missingId;
      }

      id = R.id.payReadLayout;
      LinearLayout payReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (payReadLayout == null) {
        break missingId;
      }

      id = R.id.payTypeLayout;
      LinearLayout payTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLayout == null) {
        break missingId;
      }

      id = R.id.payWeiXinCheck;
      ImageView payWeiXinCheck = ViewBindings.findChildViewById(rootView, id);
      if (payWeiXinCheck == null) {
        break missingId;
      }

      id = R.id.payWeiXinLayout;
      LinearLayout payWeiXinLayout = ViewBindings.findChildViewById(rootView, id);
      if (payWeiXinLayout == null) {
        break missingId;
      }

      id = R.id.readCoinNumText;
      TextView readCoinNumText = ViewBindings.findChildViewById(rootView, id);
      if (readCoinNumText == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.userPhoneText;
      TextView userPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneText == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, is passed in its slot. The root is cast to
      // LinearLayout only at this point, after every child has been found.
      return new ActivityOrderConfirmBinding((LinearLayout) rootView, addAddressBtn, addressArrowImg,
          addressDetailText, addressLayout, addressUserDataText, afterPrice,
          binding_callCustomerServiceLayout, confirmBtn, confirmPrice, confirmPriceText, goodALlPrice,
          goodImg, goodName, goodNameText, goodPrice, goodPriceText, integralLayout, integralNum,
          integralNumText, notesEdit, payReadCheck, payReadLayout, payTypeLayout, payWeiXinCheck,
          payWeiXinLayout, readCoinNumText, titleView, userNameText, userPhoneText);
    }
    // Reached only through a break, so id is the one lookup that returned null. getResourceName
    // converts that number into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time makes a missing view fail immediately, rather than later when a null
    // field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
