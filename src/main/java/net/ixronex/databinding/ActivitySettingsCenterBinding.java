/*
 * Binds the activity_settings_center layout, rooted at a LinearLayoutCompat, to eighteen typed
 * child references: a TitleView, many AppCompatTextViews and several plain View separators.
 * inflate creates the tree and hands the root to bind. bind checks each id in field order and then
 * passes every view into the private constructor; a missing id stops the process with a
 * NullPointerException that names it. Field names are camelCase forms of the layout ids, so
 * snake_case ids such as main_settings_center_line1_v appear as fields such as
 * mainSettingsCenterLine1V.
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

public final class ActivitySettingsCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as AppCompatTextView; the layout must keep a view of that type under
   * accountCancellationImg, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView accountCancellationImg;

  /**
   * Separators are held as plain View, so the layout may use any view class for them without
   * breaking the lookup; the same holds for appNotifyLine and the three mainSettingsCenterLine
   * fields.
   */
  @NonNull
  public final View accountCancellationLine;

  @NonNull
  public final AppCompatTextView accountCancellationText;

  @NonNull
  public final View appNotifyLine;

  @NonNull
  public final AppCompatTextView appNotifyText;

  @NonNull
  public final AppCompatTextView appVersionCodeText;

  @NonNull
  public final AppCompatTextView appVersionText;

  @NonNull
  public final AppCompatTextView logoutBtn;

  /**
   * Bound to the snake_case id main_settings_center_line1_v, as each mainSettingsCenter field is
   * to its matching id; the pairing is written out in bind.
   */
  @NonNull
  public final View mainSettingsCenterLine1V;

  @NonNull
  public final View mainSettingsCenterLine2V;

  @NonNull
  public final View mainSettingsCenterLine3V;

  @NonNull
  public final AppCompatTextView mainSettingsCenterPhoneNumTv;

  @NonNull
  public final AppCompatTextView mainSettingsCenterPrivacyManagementTv;

  @NonNull
  public final AppCompatTextView mainSettingsCenterPrivacyManagementValueTv;

  @NonNull
  public final AppCompatTextView mainSettingsCenterUserCodeTitleTv;

  /**
   * TitleView comes from the app's own view package; like every other child it is required, so a
   * layout without it cannot be bound.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView userCodeNumText;

  @NonNull
  public final AppCompatTextView userPhoneNumText;

  /**
   * Called only from bind once all eighteen lookups succeed, so no argument reaches it as null.
   */
  private ActivitySettingsCenterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView accountCancellationImg, @NonNull View accountCancellationLine,
      @NonNull AppCompatTextView accountCancellationText, @NonNull View appNotifyLine,
      @NonNull AppCompatTextView appNotifyText, @NonNull AppCompatTextView appVersionCodeText,
      @NonNull AppCompatTextView appVersionText, @NonNull AppCompatTextView logoutBtn,
      @NonNull View mainSettingsCenterLine1V, @NonNull View mainSettingsCenterLine2V,
      @NonNull View mainSettingsCenterLine3V,
      @NonNull AppCompatTextView mainSettingsCenterPhoneNumTv,
      @NonNull AppCompatTextView mainSettingsCenterPrivacyManagementTv,
      @NonNull AppCompatTextView mainSettingsCenterPrivacyManagementValueTv,
      @NonNull AppCompatTextView mainSettingsCenterUserCodeTitleTv, @NonNull TitleView titleView,
      @NonNull AppCompatTextView userCodeNumText, @NonNull AppCompatTextView userPhoneNumText) {
    this.rootView = rootView;
    this.accountCancellationImg = accountCancellationImg;
    this.accountCancellationLine = accountCancellationLine;
    this.accountCancellationText = accountCancellationText;
    this.appNotifyLine = appNotifyLine;
    this.appNotifyText = appNotifyText;
    this.appVersionCodeText = appVersionCodeText;
    this.appVersionText = appVersionText;
    this.logoutBtn = logoutBtn;
    this.mainSettingsCenterLine1V = mainSettingsCenterLine1V;
    this.mainSettingsCenterLine2V = mainSettingsCenterLine2V;
    this.mainSettingsCenterLine3V = mainSettingsCenterLine3V;
    this.mainSettingsCenterPhoneNumTv = mainSettingsCenterPhoneNumTv;
    this.mainSettingsCenterPrivacyManagementTv = mainSettingsCenterPrivacyManagementTv;
    this.mainSettingsCenterPrivacyManagementValueTv = mainSettingsCenterPrivacyManagementValueTv;
    this.mainSettingsCenterUserCodeTitleTv = mainSettingsCenterUserCodeTitleTv;
    this.titleView = titleView;
    this.userCodeNumText = userCodeNumText;
    this.userPhoneNumText = userPhoneNumText;
  }

  /**
   * Returns the stored root typed as LinearLayoutCompat, matching the cast performed in bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only helps the inflater build LayoutParams for the root; attachToRoot is
    // false so the explicit addView below is the only attach.
    View root = inflater.inflate(R.layout.activity_settings_center, parent, false);
    // Precondition: attachToParent true requires a non-null parent, or addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view is reported only after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    // Example: a layout lacking only userPhoneNumText passes seventeen lookups, leaves the block
    // with id set to R.id.userPhoneNumText, and the exception names that id.
    missingId: {
      id = R.id.accountCancellationImg;
      AppCompatTextView accountCancellationImg = ViewBindings.findChildViewById(rootView, id);
      if (accountCancellationImg == null) {
        break missingId;
      }

      id = R.id.accountCancellationLine;
      View accountCancellationLine = ViewBindings.findChildViewById(rootView, id);
      if (accountCancellationLine == null) {
        break missingId;
      }

      id = R.id.accountCancellationText;
      AppCompatTextView accountCancellationText = ViewBindings.findChildViewById(rootView, id);
      if (accountCancellationText == null) {
        break missingId;
      }

      id = R.id.appNotifyLine;
      View appNotifyLine = ViewBindings.findChildViewById(rootView, id);
      if (appNotifyLine == null) {
        break missingId;
      }

      id = R.id.appNotifyText;
      AppCompatTextView appNotifyText = ViewBindings.findChildViewById(rootView, id);
      if (appNotifyText == null) {
        break missingId;
      }

      id = R.id.appVersionCodeText;
      AppCompatTextView appVersionCodeText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionCodeText == null) {
        break missingId;
      }

      id = R.id.appVersionText;
      AppCompatTextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      AppCompatTextView logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      // From here through main_settings_center_user_code_title_tv, snake_case id constants are
      // paired with camelCase locals; the pairing is fixed in this code, not worked out from the
      // names.
      id = R.id.main_settings_center_line1_v;
      View mainSettingsCenterLine1V = ViewBindings.findChildViewById(rootView, id);
      if (mainSettingsCenterLine1V == null) {
        break missingId;
      }

      id = R.id.main_settings_center_line2_v;
      View mainSettingsCenterLine2V = ViewBindings.findChildViewById(rootView, id);
      if (mainSettingsCenterLine2V == null) {
        break missingId;
      }

      id = R.id.main_settings_center_line3_v;
      View mainSettingsCenterLine3V = ViewBindings.findChildViewById(rootView, id);
      if (mainSettingsCenterLine3V == null) {
        break missingId;
      }

      id = R.id.main_settings_center_phone_num_tv;
      AppCompatTextView mainSettingsCenterPhoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mainSettingsCenterPhoneNumTv == null) {
        break missingId;
      }

      id = R.id.main_settings_center_privacy_management_tv;
      AppCompatTextView mainSettingsCenterPrivacyManagementTv = ViewBindings.findChildViewById(rootView, id);
      if (mainSettingsCenterPrivacyManagementTv == null) {
        break missingId;
      }

      id = R.id.main_settings_center_privacy_management_value_tv;
      AppCompatTextView mainSettingsCenterPrivacyManagementValueTv = ViewBindings.findChildViewById(rootView, id);
      if (mainSettingsCenterPrivacyManagementValueTv == null) {
        break missingId;
      }

      id = R.id.main_settings_center_user_code_title_tv;
      AppCompatTextView mainSettingsCenterUserCodeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mainSettingsCenterUserCodeTitleTv == null) {
        break missingId;
      }

      // Lookups return to camelCase ids that match the field names directly.
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.userCodeNumText;
      AppCompatTextView userCodeNumText = ViewBindings.findChildViewById(rootView, id);
      if (userCodeNumText == null) {
        break missingId;
      }

      id = R.id.userPhoneNumText;
      AppCompatTextView userPhoneNumText = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNumText == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after every child was found; if the root has
      // another type, this throws a ClassCastException instead of the missing-view error.
      return new ActivitySettingsCenterBinding((LinearLayoutCompat) rootView,
          accountCancellationImg, accountCancellationLine, accountCancellationText, appNotifyLine,
          appNotifyText, appVersionCodeText, appVersionText, logoutBtn, mainSettingsCenterLine1V,
          mainSettingsCenterLine2V, mainSettingsCenterLine3V, mainSettingsCenterPhoneNumTv,
          mainSettingsCenterPrivacyManagementTv, mainSettingsCenterPrivacyManagementValueTv,
          mainSettingsCenterUserCodeTitleTv, titleView, userCodeNumText, userPhoneNumText);
    }
    // The resource name of the failing id goes into the message, so the report points at the exact
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
