// Stand-in for the U-Verify one-click login SDK: its auth page. It shows the page background and
// the app's registered layouts, and over them this service's own views: a nav bar with 返回
// (unless hidden), the app icon as logo (unless hidden), the masked phone number, the login
// button "本机号码一键登录", "切换到其他方式" (unless hidden), and at the bottom the privacy check
// box (unchecked at first, labelled 同意服务条款 for accessibility) with the agreements. A tap on
// an agreement opens it in a page of its own (WebView under a nav bar styled by the Web* values);
// back closes that page first. The login tap with the box unchecked only reports it (and toasts,
// unless that toast is hidden); with the box checked it shows a loading spinner and
// UMVerifyHelper hands out the token.
package com.umeng.umverify;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class UMLoginAuthActivity extends Activity {

    /**
     * The terms are fixed to China Mobile's in this stub, whatever the SIM's carrier; the real SDK
     * names the terms of the carrier that serves the number.
     */
    private static final String VENDOR_AGREEMENT = "中国移动认证服务条款";

    private UMVerifyHelper helper;
    private UMAuthUIConfig config;
    private FrameLayout root;
    private TextView loginButton;
    private CheckBox privacyCheck;
    private ProgressBar loading;
    private View agreementPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = UMVerifyHelper.current();
        if (helper == null) {
            finish();
            return;
        }
        helper.page = this;
        config = helper.uiConfig != null ? helper.uiConfig : new UMAuthUIConfig.Builder().create();
        setRequestedOrientation(config.getScreenOrientation());
        getWindow().setStatusBarColor(config.getStatusBarColor());
        getWindow().setNavigationBarColor(config.getBottomNavColor());
        getWindow().getDecorView().setSystemUiVisibility(config.getStatusBarUIFlag()
                | (config.isLightColor() ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0));

        root = new FrameLayout(this);
        Drawable background = drawable(config.getPageBackgroundPath());
        if (background != null) {
            root.setBackground(background);
        } else {
            root.setBackgroundColor(Color.WHITE);
        }
        for (UMAuthRegisterXmlConfig xml : helper.xmlConfigs) {
            View view = getLayoutInflater().inflate(xml.getLayoutId(), root, false);
            root.addView(view);
            if (xml.getViewDelegate() != null) {
                xml.getViewDelegate().onViewCreated(view);
            }
        }
        addOwnViews();
        setContentView(root);
        helper.onPageShown();
    }

    private void addOwnViews() {
        int top = 0;
        if (!config.isNavHidden()) {
            TextView back = text("返回", 16, Color.BLACK);
            back.setGravity(Gravity.CENTER_VERTICAL);
            back.setPadding(dp(16), 0, dp(16), 0);
            back.setOnClickListener(v -> onBackPressed());
            root.addView(back, place(ViewGroup.LayoutParams.WRAP_CONTENT, dp(50), Gravity.START, 0));
            top = 50;
        }
        if (!config.isLogoHidden()) {
            ImageView logo = new ImageView(this);
            logo.setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
            root.addView(logo, place(dp(72), dp(72), Gravity.CENTER_HORIZONTAL, top + 40));
        }
        String phone = UMVerifyHelper.phone();
        String masked = phone.length() > 7 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : phone;
        TextView number = new TextView(this);
        number.setText(masked);
        number.setTextColor(config.getNumberColor());
        number.setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.getNumberSizeDp());
        number.setTypeface(config.getNumberTypeface());
        root.addView(number, place(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL, top + Math.max(0, config.getLogBtnOffsetY() - 70)));

        loginButton = text("本机号码一键登录", 16, Color.WHITE);
        loginButton.setGravity(Gravity.CENTER);
        Drawable buttonBackground = drawable(config.getLogBtnBackgroundPath());
        if (buttonBackground != null) {
            loginButton.setBackground(buttonBackground);
        } else {
            loginButton.setBackgroundColor(Color.parseColor("#5C832C"));
        }
        loginButton.setOnClickListener(v -> onLoginTap());
        FrameLayout.LayoutParams buttonParams = place(ViewGroup.LayoutParams.MATCH_PARENT, dp(config.getLogBtnHeight()),
                Gravity.CENTER_HORIZONTAL, top + config.getLogBtnOffsetY());
        buttonParams.leftMargin = buttonParams.rightMargin = dp(30);
        root.addView(loginButton, buttonParams);

        if (!config.isSwitchAccHidden()) {
            TextView switchLogin = text("切换到其他方式", 14, Color.GRAY);
            switchLogin.setOnClickListener(v -> helper.onSwitchTap());
            root.addView(switchLogin, place(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_HORIZONTAL, top + config.getLogBtnOffsetY() + config.getLogBtnHeight() + 16));
        }

        LinearLayout privacy = new LinearLayout(this);
        privacy.setGravity(Gravity.CENTER_VERTICAL);
        privacyCheck = new CheckBox(this);
        privacyCheck.setContentDescription("同意服务条款");
        Drawable checked = drawable(config.getCheckedImgPath());
        Drawable unchecked = drawable(config.getUncheckedImgPath());
        if (checked != null && unchecked != null) {
            StateListDrawable box = new StateListDrawable();
            box.addState(new int[] {android.R.attr.state_checked}, checked);
            box.addState(new int[0], unchecked);
            privacyCheck.setButtonDrawable(box);
        }
        privacyCheck.setOnClickListener(v -> helper.onCheckTap(privacyCheck.isChecked()));
        privacy.addView(privacyCheck);
        TextView privacyText = new TextView(this);
        privacyText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.getPrivacyTextSizeDp());
        privacyText.setTextColor(config.getPrivacyBaseColor());
        privacyText.setGravity(config.getProtocolGravity());
        privacyText.setText(privacyText());
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        privacy.addView(privacyText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        FrameLayout.LayoutParams privacyParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        privacyParams.leftMargin = privacyParams.rightMargin = dp(30);
        privacyParams.bottomMargin = dp(24);
        root.addView(privacy, privacyParams);

        loading = new ProgressBar(this);
        loading.setVisibility(View.GONE);
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private CharSequence privacyText() {
        SpannableStringBuilder text = new SpannableStringBuilder(config.getPrivacyBefore());
        // The carrier's terms get an empty URL here, so tapping them opens a page that loads
        // about:blank in this stub; the real SDK opens the carrier's own terms page.
        agreement(text, config.getVendorPrivacyPrefix() + VENDOR_AGREEMENT + config.getVendorPrivacySuffix(), "");
        if (config.getAppPrivacyOneName() != null) {
            text.append("、");
            agreement(text, config.getAppPrivacyOneName(), config.getAppPrivacyOneUrl());
        }
        if (config.getAppPrivacyTwoName() != null) {
            text.append("、");
            agreement(text, config.getAppPrivacyTwoName(), config.getAppPrivacyTwoUrl());
        }
        return text.append(config.getPrivacyEnd());
    }

    private void agreement(SpannableStringBuilder text, String name, String url) {
        int start = text.length();
        text.append(name);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                helper.onAgreementTap(name, url);
                showAgreement(name, url);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(config.getPrivacyProtocolColor());
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void showAgreement(String name, String url) {
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(Color.WHITE);
        page.setClickable(true);
        LinearLayout nav = new LinearLayout(this);
        nav.setGravity(Gravity.CENTER_VERTICAL);
        nav.setBackgroundColor(config.getWebNavColor());
        TextView back = text("返回", config.getWebNavTextSizeDp(), config.getWebNavTextColor());
        Drawable backImage = drawable(config.getWebNavReturnImgPath());
        if (backImage != null) {
            back.setText("");
            back.setCompoundDrawablesWithIntrinsicBounds(backImage, null, null, null);
        }
        back.setPadding(dp(16), 0, dp(16), 0);
        back.setOnClickListener(v -> closeAgreement());
        nav.addView(back, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        nav.addView(text(name, config.getWebNavTextSizeDp(), config.getWebNavTextColor()));
        page.addView(nav, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        WebView web = new WebView(this);
        web.loadUrl(url == null || url.isEmpty() ? "about:blank" : url);
        page.addView(web, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        agreementPage = page;
        getWindow().setStatusBarColor(config.getWebViewStatusBarColor());
    }

    private void closeAgreement() {
        root.removeView(agreementPage);
        agreementPage = null;
        getWindow().setStatusBarColor(config.getStatusBarColor());
    }

    private void onLoginTap() {
        if (!privacyCheck.isChecked() && !config.isLogBtnToastHidden()) {
            Toast.makeText(this, "请先阅读并同意服务条款", Toast.LENGTH_SHORT).show();
        }
        helper.onLoginTap(privacyCheck.isChecked());
    }

    void showLoading() {
        loading.setVisibility(View.VISIBLE);
        loginButton.setEnabled(false);
    }

    void hideLoading() {
        loading.setVisibility(View.GONE);
        loginButton.setEnabled(true);
    }

    @Override
    public void onBackPressed() {
        if (agreementPage != null) {
            closeAgreement();
            return;
        }
        helper.onBack();
        finish();
    }

    @Override
    protected void onDestroy() {
        if (helper != null && helper.page == this) {
            helper.page = null;
        }
        super.onDestroy();
    }

    private TextView text(String value, int sizeDp, int color) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
        view.setTextColor(color);
        return view;
    }

    private FrameLayout.LayoutParams place(int width, int height, int gravity, int topDp) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, gravity | Gravity.TOP);
        params.topMargin = dp(topDp);
        return params;
    }

    /** A drawable of the app named by a *Path value (drawable first, then mipmap), or null. */
    private Drawable drawable(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        int id = getResources().getIdentifier(name, "drawable", getPackageName());
        if (id == 0) {
            id = getResources().getIdentifier(name, "mipmap", getPackageName());
        }
        return id != 0 ? getDrawable(id) : null;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
