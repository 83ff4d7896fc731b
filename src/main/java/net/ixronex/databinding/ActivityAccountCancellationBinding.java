/*
 * Binds the views of the account cancellation screen layout into typed final fields, so callers
 * can reach them without lookups. A caller gets an instance from one of the inflate overloads,
 * which inflate the layout and pass its root to bind. A caller can also call bind directly on a
 * root that is already inflated. bind looks up each required child by resource id in a fixed
 * order, and the private constructor only stores what it receives, so every public field is
 * non-null once an instance exists.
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

public final class ActivityAccountCancellationBinding implements ViewBinding {
  /**
   * Held privately and read only through getRoot, which returns it typed as the layout's root
   * class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The four text views and the title view are each found under the root by their own id in bind.
   */
  @NonNull
  public final AppCompatTextView mineSettingsCenterAccountCancellationCancelTv;

  @NonNull
  public final AppCompatTextView mineSettingsCenterAccountCancellationConfirmTv;

  @NonNull
  public final AppCompatTextView mineSettingsCenterAccountCancellationContentTv;

  @NonNull
  public final AppCompatTextView mineSettingsCenterAccountCancellationSubTitleTv;

  @NonNull
  public final TitleView titleView;

  private ActivityAccountCancellationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mineSettingsCenterAccountCancellationCancelTv,
      @NonNull AppCompatTextView mineSettingsCenterAccountCancellationConfirmTv,
      @NonNull AppCompatTextView mineSettingsCenterAccountCancellationContentTv,
      @NonNull AppCompatTextView mineSettingsCenterAccountCancellationSubTitleTv,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.mineSettingsCenterAccountCancellationCancelTv = mineSettingsCenterAccountCancellationCancelTv;
    this.mineSettingsCenterAccountCancellationConfirmTv = mineSettingsCenterAccountCancellationConfirmTv;
    this.mineSettingsCenterAccountCancellationContentTv = mineSettingsCenterAccountCancellationContentTv;
    this.mineSettingsCenterAccountCancellationSubTitleTv = mineSettingsCenterAccountCancellationSubTitleTv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attach stays false here;
    // attaching is done separately below, and only when asked.
    View root = inflater.inflate(R.layout.activity_account_cancellation, parent, false);
    // With attachToParent true the parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancellationBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id naming the first
    // view found missing, and the views after it are not looked up.
    missingId: {
      id = R.id.mine_settings_center_account_cancellation_cancel_tv;
      AppCompatTextView mineSettingsCenterAccountCancellationCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingsCenterAccountCancellationCancelTv == null) {
        break missingId;
      }

      id = R.id.mine_settings_center_account_cancellation_confirm_tv;
      AppCompatTextView mineSettingsCenterAccountCancellationConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingsCenterAccountCancellationConfirmTv == null) {
        break missingId;
      }

      id = R.id.mine_settings_center_account_cancellation_content_tv;
      AppCompatTextView mineSettingsCenterAccountCancellationContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingsCenterAccountCancellationContentTv == null) {
        break missingId;
      }

      id = R.id.mine_settings_center_account_cancellation_sub_title_tv;
      AppCompatTextView mineSettingsCenterAccountCancellationSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingsCenterAccountCancellationSubTitleTv == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a root of any other type throws
      // ClassCastException here.
      return new ActivityAccountCancellationBinding((LinearLayoutCompat) rootView,
          mineSettingsCenterAccountCancellationCancelTv,
          mineSettingsCenterAccountCancellationConfirmTv,
          mineSettingsCenterAccountCancellationContentTv,
          mineSettingsCenterAccountCancellationSubTitleTv, titleView);
    }
    // Reached only through a break; if only the confirm text view is absent, its resource name
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
