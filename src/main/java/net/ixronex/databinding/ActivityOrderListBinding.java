/*
 * Gives typed access to the views of the activity_order_list layout: a content FrameLayout, a
 * title view, and two parallel groups that each have a layout, a line view and a text tab. inflate
 * builds the tree and passes its root to bind, which resolves the eight children by id in field
 * order and constructs the binding. getRoot returns the LinearLayout root. If any child is absent,
 * bind throws, so no field of a returned binding is null.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;
import net.ixronex.view.TitleView;

/**
 * <p>
 * 订单列表页面
 */
public final class ActivityOrderListBinding implements ViewBinding {
    /**
     * Must be a LinearLayout, because bind's cast enforces that type when the binding is built.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final LinearLayout systemOrderLayout;

    /**
     * Declared as a plain View, so bind accepts a view of any type under this id; the same holds
     * for threeOrderLine.
     */
    @NonNull
    public final View systemOrderLine;

    @NonNull
    public final TextView systemOrderTab;

    @NonNull
    public final LinearLayout threeOrderLayout;

    @NonNull
    public final View threeOrderLine;

    @NonNull
    public final TextView threeOrderTab;

    @NonNull
    public final TitleView titleView;

    private ActivityOrderListBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout contentLayout, @NonNull LinearLayout systemOrderLayout,
            @NonNull View systemOrderLine, @NonNull TextView systemOrderTab,
            @NonNull LinearLayout threeOrderLayout, @NonNull View threeOrderLine,
            @NonNull TextView threeOrderTab, @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.systemOrderLayout = systemOrderLayout;
        this.systemOrderLine = systemOrderLine;
        this.systemOrderTab = systemOrderTab;
        this.threeOrderLayout = threeOrderLayout;
        this.threeOrderLine = threeOrderLine;
        this.threeOrderTab = threeOrderTab;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only informs the root's layout params during inflation. The inflated root, not
     * parent, is what bind receives, and addView attaches it first when attachToParent is true.
     */
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderListBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Control leaves the block by break on the first null, with id still holding that lookup's
        // id. For instance, if contentLayout is missing, id is R.id.contentLayout and none of the
        // other seven lookups run.
        missingId: {
            id = R.id.contentLayout;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.systemOrderLayout;
            LinearLayout systemOrderLayout = ViewBindings.findChildViewById(rootView, id);
            if (systemOrderLayout == null) {
                break missingId;
            }

            id = R.id.systemOrderLine;
            // Assigned to View, so no type cast can fail on this lookup; only an absent id stops
            // bind here.
            View systemOrderLine = ViewBindings.findChildViewById(rootView, id);
            if (systemOrderLine == null) {
                break missingId;
            }

            id = R.id.systemOrderTab;
            TextView systemOrderTab = ViewBindings.findChildViewById(rootView, id);
            if (systemOrderTab == null) {
                break missingId;
            }

            id = R.id.threeOrderLayout;
            LinearLayout threeOrderLayout = ViewBindings.findChildViewById(rootView, id);
            if (threeOrderLayout == null) {
                break missingId;
            }

            id = R.id.threeOrderLine;
            View threeOrderLine = ViewBindings.findChildViewById(rootView, id);
            if (threeOrderLine == null) {
                break missingId;
            }

            id = R.id.threeOrderTab;
            TextView threeOrderTab = ViewBindings.findChildViewById(rootView, id);
            if (threeOrderTab == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The arguments follow the constructor's order. The system and three groups have
            // identically typed members in matching positions, so swapping them would compile but
            // bind the wrong views.
            return new ActivityOrderListBinding((LinearLayout) rootView, contentLayout,
                    systemOrderLayout, systemOrderLine, systemOrderTab, threeOrderLayout,
                    threeOrderLine, threeOrderTab, titleView);
        }
        // Converts the failed id into its resource name so the message names the view, for example
        // <package>:id/systemOrderTab.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
