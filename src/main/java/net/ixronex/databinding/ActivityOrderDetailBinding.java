/*
 * Holds typed references to the views of the activity_order_detail layout, so callers reach them
 * as final fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by id in a fixed order, wraps the
 * included customer-service section in its own binding, and passes everything to the private
 * constructor. getRoot returns the LinearLayout at the top of that tree. Any absent child makes
 * bind throw rather than return a partly filled binding, so every field of a returned binding is
 * non-null.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;
import net.ixronex.view.TitleView;

/**
 * <p>
 * 订单详情页面
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
    /**
     * The top of the inflated tree, kept private and exposed through getRoot. bind casts the given
     * root to LinearLayout, so a layout whose root is another type fails there with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below holds the child view that bind found under the id of the same name.
     * The fields are final and set once in the constructor, so a binding never points at views
     * from a different tree.
     */
    @NonNull
    public final TextView addressDetailText;

    @NonNull
    public final LinearLayout addressLayout;

    @NonNull
    public final TextView addressUserDataText;

    @NonNull
    public final TextView allPriceText;

    @NonNull
    public final SuperTextView backMoneyBtn;

    @NonNull
    public final LinearLayout backMoneyLayout;

    /**
     * Unlike the other fields this is not a view but a nested binding built from the view with id
     * callCustomerServiceLayout, so callers go through that binding to reach the included content.
     */
    @NonNull
    public final IncludeCallCustomerServiceBinding callCustomerServiceLayout;

    @NonNull
    public final TextView cancelOrderBtn;

    @NonNull
    public final TextView cancelOrderTimeText;

    @NonNull
    public final TextView cancelOrderTitleText;

    @NonNull
    public final TextView copyBtn;

    @NonNull
    public final TextView createOrderTimeText;

    @NonNull
    public final LinearLayout diPriceLayout;

    @NonNull
    public final TextView diPriceText;

    @NonNull
    public final ShapeableImageView goodImg;

    @NonNull
    public final RelativeLayout goodLayout;

    @NonNull
    public final TextView goodNameText;

    @NonNull
    public final TextView goodPriceText;

    @NonNull
    public final SuperTextView nowPayBtn;

    @NonNull
    public final TextView orderSnText;

    @NonNull
    public final TextView payTypeText;

    @NonNull
    public final LinearLayout paymentBtnLayout;

    @NonNull
    public final TextView realPriceText;

    @NonNull
    public final SuperTextView stateBtn;

    @NonNull
    public final TitleView titleView;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * was found. The arguments arrive in the same order as the field declarations and bind's
     * lookups.
     */
    private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addressDetailText,
            @NonNull LinearLayout addressLayout, @NonNull TextView addressUserDataText,
            @NonNull TextView allPriceText, @NonNull SuperTextView backMoneyBtn,
            @NonNull LinearLayout backMoneyLayout,
            @NonNull IncludeCallCustomerServiceBinding callCustomerServiceLayout,
            @NonNull TextView cancelOrderBtn, @NonNull TextView cancelOrderTimeText,
            @NonNull TextView cancelOrderTitleText, @NonNull TextView copyBtn,
            @NonNull TextView createOrderTimeText, @NonNull LinearLayout diPriceLayout,
            @NonNull TextView diPriceText, @NonNull ShapeableImageView goodImg,
            @NonNull RelativeLayout goodLayout, @NonNull TextView goodNameText,
            @NonNull TextView goodPriceText, @NonNull SuperTextView nowPayBtn,
            @NonNull TextView orderSnText, @NonNull TextView payTypeText,
            @NonNull LinearLayout paymentBtnLayout, @NonNull TextView realPriceText,
            @NonNull SuperTextView stateBtn, @NonNull TitleView titleView) {
        // Plain assignments with no checks, because bind has already rejected any missing view
        // before calling here.
        this.rootView = rootView;
        this.addressDetailText = addressDetailText;
        this.addressLayout = addressLayout;
        this.addressUserDataText = addressUserDataText;
        this.allPriceText = allPriceText;
        this.backMoneyBtn = backMoneyBtn;
        this.backMoneyLayout = backMoneyLayout;
        this.callCustomerServiceLayout = callCustomerServiceLayout;
        this.cancelOrderBtn = cancelOrderBtn;
        this.cancelOrderTimeText = cancelOrderTimeText;
        this.cancelOrderTitleText = cancelOrderTitleText;
        this.copyBtn = copyBtn;
        this.createOrderTimeText = createOrderTimeText;
        this.diPriceLayout = diPriceLayout;
        this.diPriceText = diPriceText;
        this.goodImg = goodImg;
        this.goodLayout = goodLayout;
        this.goodNameText = goodNameText;
        this.goodPriceText = goodPriceText;
        this.nowPayBtn = nowPayBtn;
        this.orderSnText = orderSnText;
        this.payTypeText = payTypeText;
        this.paymentBtnLayout = paymentBtnLayout;
        this.realPriceText = realPriceText;
        this.stateBtn = stateBtn;
        this.titleView = titleView;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, narrowing ViewBinding's View return
     * type so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has no container to build the root's layout params from, so
     * the root tag's layout attributes are not turned into params here.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, is passed to LayoutInflater only so the root receives layout params
     * suited to that container. The false flag makes inflate return the inflated root rather than
     * parent, and attaching happens afterwards through addView when attachToParent is true.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so when attachToParent is true the parent already holds
        // the root; if a child is then missing, bind throws and the root stays in parent.
        return bind(root);
    }

    /**
     * Works on any root view, whether inflated by the overloads above or elsewhere. It checks the
     * children in field order and returns only when all of them are present.
     */
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // The labeled block gives every failed lookup one shared exit: break skips the return and
        // falls through to the throw below, where id still names the view just searched for. For
        // example, if addressDetailText is found but addressLayout is not, id equals
        // R.id.addressLayout when control leaves the block, and the lookups after it never run.
        missingId: {
            id = R.id.addressDetailText;
            // The generic findChildViewById result is assigned to TextView, so a view with this id
            // but of another type throws ClassCastException here rather than yielding null.
            TextView addressDetailText = ViewBindings.findChildViewById(rootView, id);
            if (addressDetailText == null) {
                break missingId;
            }

            id = R.id.addressLayout;
            LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.addressUserDataText;
            TextView addressUserDataText = ViewBindings.findChildViewById(rootView, id);
            if (addressUserDataText == null) {
                break missingId;
            }

            id = R.id.allPriceText;
            TextView allPriceText = ViewBindings.findChildViewById(rootView, id);
            if (allPriceText == null) {
                break missingId;
            }

            id = R.id.backMoneyBtn;
            SuperTextView backMoneyBtn = ViewBindings.findChildViewById(rootView, id);
            if (backMoneyBtn == null) {
                break missingId;
            }

            id = R.id.backMoneyLayout;
            LinearLayout backMoneyLayout = ViewBindings.findChildViewById(rootView, id);
            if (backMoneyLayout == null) {
                break missingId;
            }

            // Looked up as a plain View because its concrete type is not needed here; it only
            // serves as the root handed to the nested binding.
            id = R.id.callCustomerServiceLayout;
            View callCustomerServiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (callCustomerServiceLayout == null) {
                break missingId;
            }
            // The nested binding is built as soon as its root is found. If a later lookup fails,
            // it is discarded along with everything else when bind throws.
            IncludeCallCustomerServiceBinding binding_callCustomerServiceLayout = IncludeCallCustomerServiceBinding.bind(callCustomerServiceLayout);

            id = R.id.cancelOrderBtn;
            TextView cancelOrderBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelOrderBtn == null) {
                break missingId;
            }

            id = R.id.cancelOrderTimeText;
            TextView cancelOrderTimeText = ViewBindings.findChildViewById(rootView, id);
            if (cancelOrderTimeText == null) {
                break missingId;
            }

            id = R.id.cancelOrderTitleText;
            TextView cancelOrderTitleText = ViewBindings.findChildViewById(rootView, id);
            if (cancelOrderTitleText == null) {
                break missingId;
            }

            id = R.id.copyBtn;
            TextView copyBtn = ViewBindings.findChildViewById(rootView, id);
            if (copyBtn == null) {
                break missingId;
            }

            id = R.id.createOrderTimeText;
            TextView createOrderTimeText = ViewBindings.findChildViewById(rootView, id);
            if (createOrderTimeText == null) {
                break missingId;
            }

            id = R.id.diPriceLayout;
            LinearLayout diPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (diPriceLayout == null) {
                break missingId;
            }

            id = R.id.diPriceText;
            TextView diPriceText = ViewBindings.findChildViewById(rootView, id);
            if (diPriceText == null) {
                break missingId;
            }

            id = R.id.goodImg;
            ShapeableImageView goodImg = ViewBindings.findChildViewById(rootView, id);
            if (goodImg == null) {
                break missingId;
            }

            id = R.id.goodLayout;
            RelativeLayout goodLayout = ViewBindings.findChildViewById(rootView, id);
            if (goodLayout == null) {
                break missingId;
            }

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

            id = R.id.nowPayBtn;
            SuperTextView nowPayBtn = ViewBindings.findChildViewById(rootView, id);
            if (nowPayBtn == null) {
                break missingId;
            }

            id = R.id.orderSnText;
            TextView orderSnText = ViewBindings.findChildViewById(rootView, id);
            if (orderSnText == null) {
                break missingId;
            }

            id = R.id.payTypeText;
            TextView payTypeText = ViewBindings.findChildViewById(rootView, id);
            if (payTypeText == null) {
                break missingId;
            }

            id = R.id.paymentBtnLayout;
            LinearLayout paymentBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentBtnLayout == null) {
                break missingId;
            }

            id = R.id.realPriceText;
            TextView realPriceText = ViewBindings.findChildViewById(rootView, id);
            if (realPriceText == null) {
                break missingId;
            }

            id = R.id.stateBtn;
            SuperTextView stateBtn = ViewBindings.findChildViewById(rootView, id);
            if (stateBtn == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly. Since most of them
            // are TextViews, swapping two neighbours would still compile but bind the wrong views.
            return new ActivityOrderDetailBinding((LinearLayout) rootView, addressDetailText,
                    addressLayout, addressUserDataText, allPriceText, backMoneyBtn, backMoneyLayout,
                    binding_callCustomerServiceLayout, cancelOrderBtn, cancelOrderTimeText,
                    cancelOrderTitleText, copyBtn, createOrderTimeText, diPriceLayout, diPriceText,
                    goodImg, goodLayout, goodNameText, goodPriceText, nowPayBtn, orderSnText,
                    payTypeText, paymentBtnLayout, realPriceText, stateBtn, titleView);
        }
        // Resources.getResourceName turns the numeric id into a package:type/entry string, so the
        // message reads like Missing required view with ID: <package>:id/addressLayout. Only the
        // first missing view is reported, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception comes at bind or inflate time, before any caller can read a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
