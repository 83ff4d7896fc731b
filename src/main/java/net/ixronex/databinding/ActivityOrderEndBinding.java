/*
 * Binds the six required child views of the activity_order_end layout to final fields. inflate
 * produces the tree and bind finds each child by id in field order, then hands them to the private
 * constructor; getRoot returns the LinearLayout root. A missing child stops bind with an exception
 * naming it, so a returned binding always has all six views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverix.common.view.SuperTextView;

import net.ixronex.R;

/**
 * 订单结束页面
 */
public final class ActivityOrderEndBinding implements ViewBinding {
    /**
     * Set from bind's root argument after a cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lookOrderBtn;

    @NonNull
    public final SuperTextView oneBtn;

    @NonNull
    public final ImageView orderEndStateImg;

    @NonNull
    public final TextView orderEndSubTitleText;

    @NonNull
    public final TextView orderEndTitleText;

    @NonNull
    public final SuperTextView twoBtn;

    /**
     * Private, so instances are created only by bind, after every lookup has succeeded.
     */
    private ActivityOrderEndBinding(@NonNull LinearLayout rootView,
            @NonNull TextView lookOrderBtn, @NonNull SuperTextView oneBtn,
            @NonNull ImageView orderEndStateImg, @NonNull TextView orderEndSubTitleText,
            @NonNull TextView orderEndTitleText, @NonNull SuperTextView twoBtn) {
        this.rootView = rootView;
        this.lookOrderBtn = lookOrderBtn;
        this.oneBtn = oneBtn;
        this.orderEndStateImg = orderEndStateImg;
        this.orderEndSubTitleText = orderEndSubTitleText;
        this.orderEndTitleText = orderEndTitleText;
        this.twoBtn = twoBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, if any, only shapes the root's layout params during inflation. Attaching is done
     * by addView, so bind receives the inflated root itself, not parent.
     */
    @NonNull
    public static ActivityOrderEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderEndBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // A break from any null check carries id, the id just searched, past the return to the
        // throw. For example, with lookOrderBtn and oneBtn present and orderEndStateImg absent, id
        // is R.id.orderEndStateImg and the three remaining lookups are skipped.
        missingId: {
            id = R.id.lookOrderBtn;
            TextView lookOrderBtn = ViewBindings.findChildViewById(rootView, id);
            if (lookOrderBtn == null) {
                break missingId;
            }

            id = R.id.oneBtn;
            SuperTextView oneBtn = ViewBindings.findChildViewById(rootView, id);
            if (oneBtn == null) {
                break missingId;
            }

            id = R.id.orderEndStateImg;
            ImageView orderEndStateImg = ViewBindings.findChildViewById(rootView, id);
            if (orderEndStateImg == null) {
                break missingId;
            }

            id = R.id.orderEndSubTitleText;
            TextView orderEndSubTitleText = ViewBindings.findChildViewById(rootView, id);
            if (orderEndSubTitleText == null) {
                break missingId;
            }

            id = R.id.orderEndTitleText;
            TextView orderEndTitleText = ViewBindings.findChildViewById(rootView, id);
            if (orderEndTitleText == null) {
                break missingId;
            }

            id = R.id.twoBtn;
            SuperTextView twoBtn = ViewBindings.findChildViewById(rootView, id);
            if (twoBtn == null) {
                break missingId;
            }

            // The arguments match the constructor's order; oneBtn and twoBtn share a type, so
            // swapping them would compile but exchange the two buttons.
            return new ActivityOrderEndBinding((LinearLayout) rootView, lookOrderBtn, oneBtn,
                    orderEndStateImg, orderEndSubTitleText, orderEndTitleText, twoBtn);
        }
        // getResourceName yields a package:type/entry name for the message, such as
        // <package>:id/twoBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
