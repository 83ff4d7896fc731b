/*
 * Binds the views of the activity_privacy_management layout: a title view and two rows, each made
 * of a line view, a title text and a value text. inflate creates the tree and hands the root to
 * bind, which looks up the seven children by id, checks each for null and builds the binding;
 * getRoot returns the LinearLayoutCompat at the top. Field names are camelCase forms of snake_case
 * ids: for example, mainSettingsCenterPrivacyAgreementTitleTv comes from
 * main_settings_center_privacy_agreement_title_tv, while titleView keeps its id unchanged. Any
 * missing child makes bind throw.
 */
package net.ixronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ixronex.R;
import net.ixronex.view.TitleView;

/**
 * <p>
 * 隐私管理页面
 */
public final class ActivityPrivacyManagementBinding implements ViewBinding {
    /**
     * The root is a LinearLayoutCompat rather than a plain LinearLayout, and bind casts to that
     * type, so the layout's root must be that class or a subclass.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Held as a plain View, so a view of any type under its id is accepted; the same applies to
     * mainSettingsCenterServicePolicyLine2V.
     */
    @NonNull
    public final View mainSettingsCenterPrivacyAgreementLine1V;

    @NonNull
    public final AppCompatTextView mainSettingsCenterPrivacyAgreementTitleTv;

    @NonNull
    public final AppCompatTextView mainSettingsCenterPrivacyAgreementValueTv;

    @NonNull
    public final View mainSettingsCenterServicePolicyLine2V;

    @NonNull
    public final AppCompatTextView mainSettingsCenterServicePolicyTitleTv;

    @NonNull
    public final AppCompatTextView mainSettingsCenterServicePolicyValueTv;

    @NonNull
    public final TitleView titleView;

    /**
     * Private, so bind supplies all seven children only after each lookup has returned non-null.
     */
    private ActivityPrivacyManagementBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull View mainSettingsCenterPrivacyAgreementLine1V,
            @NonNull AppCompatTextView mainSettingsCenterPrivacyAgreementTitleTv,
            @NonNull AppCompatTextView mainSettingsCenterPrivacyAgreementValueTv,
            @NonNull View mainSettingsCenterServicePolicyLine2V,
            @NonNull AppCompatTextView mainSettingsCenterServicePolicyTitleTv,
            @NonNull AppCompatTextView mainSettingsCenterServicePolicyValueTv,
            @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.mainSettingsCenterPrivacyAgreementLine1V = mainSettingsCenterPrivacyAgreementLine1V;
        this.mainSettingsCenterPrivacyAgreementTitleTv = mainSettingsCenterPrivacyAgreementTitleTv;
        this.mainSettingsCenterPrivacyAgreementValueTv = mainSettingsCenterPrivacyAgreementValueTv;
        this.mainSettingsCenterServicePolicyLine2V = mainSettingsCenterServicePolicyLine2V;
        this.mainSettingsCenterServicePolicyTitleTv = mainSettingsCenterServicePolicyTitleTv;
        this.mainSettingsCenterServicePolicyValueTv = mainSettingsCenterServicePolicyValueTv;
        this.titleView = titleView;
    }

    /**
     * Narrows the return type to LinearLayoutCompat; the object returned is the same one bind
     * received.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent informs layout params only. The false flag makes inflate return the inflated root,
     * and addView attaches it when attachToParent is true, before bind runs.
     */
    @NonNull
    public static ActivityPrivacyManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_privacy_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyManagementBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Each break skips the remaining lookups and the return, carrying the current id to the
        // throw. For example, if both privacy agreement texts and the first line are found but
        // main_settings_center_service_policy_line2_v is not, id names that line and the exception
        // reports it.
        missingId: {
            id = R.id.main_settings_center_privacy_agreement_line1_v;
            View mainSettingsCenterPrivacyAgreementLine1V = ViewBindings.findChildViewById(rootView, id);
            if (mainSettingsCenterPrivacyAgreementLine1V == null) {
                break missingId;
            }

            id = R.id.main_settings_center_privacy_agreement_title_tv;
            // Assigned to AppCompatTextView, so a view with this id but of another type fails with
            // ClassCastException rather than yielding null.
            AppCompatTextView mainSettingsCenterPrivacyAgreementTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mainSettingsCenterPrivacyAgreementTitleTv == null) {
                break missingId;
            }

            id = R.id.main_settings_center_privacy_agreement_value_tv;
            AppCompatTextView mainSettingsCenterPrivacyAgreementValueTv = ViewBindings.findChildViewById(rootView, id);
            if (mainSettingsCenterPrivacyAgreementValueTv == null) {
                break missingId;
            }

            id = R.id.main_settings_center_service_policy_line2_v;
            View mainSettingsCenterServicePolicyLine2V = ViewBindings.findChildViewById(rootView, id);
            if (mainSettingsCenterServicePolicyLine2V == null) {
                break missingId;
            }

            id = R.id.main_settings_center_service_policy_title_tv;
            AppCompatTextView mainSettingsCenterServicePolicyTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mainSettingsCenterServicePolicyTitleTv == null) {
                break missingId;
            }

            id = R.id.main_settings_center_service_policy_value_tv;
            AppCompatTextView mainSettingsCenterServicePolicyValueTv = ViewBindings.findChildViewById(rootView, id);
            if (mainSettingsCenterServicePolicyValueTv == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The three service-policy arguments mirror the three privacy-agreement ones in type
            // and position, so swapping a pair would compile but bind the wrong row.
            return new ActivityPrivacyManagementBinding((LinearLayoutCompat) rootView,
                    mainSettingsCenterPrivacyAgreementLine1V, mainSettingsCenterPrivacyAgreementTitleTv,
                    mainSettingsCenterPrivacyAgreementValueTv, mainSettingsCenterServicePolicyLine2V,
                    mainSettingsCenterServicePolicyTitleTv, mainSettingsCenterServicePolicyValueTv, titleView);
        }
        // getResourceName gives the id's package:type/entry name, such as
        // <package>:id/main_settings_center_service_policy_title_tv, so the message shows the
        // snake_case id rather than the field name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
