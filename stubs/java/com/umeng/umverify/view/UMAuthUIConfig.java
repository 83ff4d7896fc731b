// Stand-in for the U-Verify one-click login SDK: how the auth page looks. Sizes and offsets are
// in dp; the *Path values name drawables of the app (res/drawable or res/mipmap). The Web* values
// style the page that shows an agreement.
package com.umeng.umverify.view;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;

/**
 * Holds the auth page's appearance settings as plain fields with fixed defaults, read only through
 * getters, since the constructor is private. The nested Builder makes one config up front and each
 * setter writes straight into it. create() hands back that same object rather than a copy, so
 * setters called after create() still change a config already handed out.
 */
public final class UMAuthUIConfig {

    private int statusBarColor = Color.WHITE;
    private int statusBarUIFlag;
    private boolean lightColor;
    private boolean navHidden;
    private int bottomNavColor = Color.BLACK;
    private boolean logoHidden;
    private int numberColor = Color.BLACK;
    private int numberSizeDp = 24;
    private Typeface numberTypeface = Typeface.DEFAULT;
    private int logBtnHeight = 48;
    private String logBtnBackgroundPath;
    private int logBtnOffsetY = 240;
    private boolean switchAccHidden;
    private boolean logBtnToastHidden;
    private String privacyBefore = "同意";
    private String privacyEnd = "";
    private String vendorPrivacyPrefix = "《";
    private String vendorPrivacySuffix = "》";
    private String appPrivacyOneName;
    private String appPrivacyOneUrl;
    private String appPrivacyTwoName;
    private String appPrivacyTwoUrl;
    private int protocolGravity = Gravity.CENTER;
    private int privacyTextSizeDp = 12;
    private int privacyBaseColor = Color.GRAY;
    private int privacyProtocolColor = Color.BLUE;
    private String uncheckedImgPath;
    private String checkedImgPath;
    private int webViewStatusBarColor = Color.WHITE;
    private int webNavColor = Color.WHITE;
    private int webNavTextColor = Color.BLACK;
    private int webNavTextSizeDp = 17;
    private String webNavReturnImgPath;
    private String pageBackgroundPath;
    private int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    private UMAuthUIConfig() {
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public int getStatusBarUIFlag() {
        return statusBarUIFlag;
    }

    public boolean isLightColor() {
        return lightColor;
    }

    public boolean isNavHidden() {
        return navHidden;
    }

    public int getBottomNavColor() {
        return bottomNavColor;
    }

    public boolean isLogoHidden() {
        return logoHidden;
    }

    public int getNumberColor() {
        return numberColor;
    }

    public int getNumberSizeDp() {
        return numberSizeDp;
    }

    public Typeface getNumberTypeface() {
        return numberTypeface;
    }

    public int getLogBtnHeight() {
        return logBtnHeight;
    }

    public String getLogBtnBackgroundPath() {
        return logBtnBackgroundPath;
    }

    public int getLogBtnOffsetY() {
        return logBtnOffsetY;
    }

    public boolean isSwitchAccHidden() {
        return switchAccHidden;
    }

    public boolean isLogBtnToastHidden() {
        return logBtnToastHidden;
    }

    public String getPrivacyBefore() {
        return privacyBefore;
    }

    public String getPrivacyEnd() {
        return privacyEnd;
    }

    public String getVendorPrivacyPrefix() {
        return vendorPrivacyPrefix;
    }

    public String getVendorPrivacySuffix() {
        return vendorPrivacySuffix;
    }

    public String getAppPrivacyOneName() {
        return appPrivacyOneName;
    }

    public String getAppPrivacyOneUrl() {
        return appPrivacyOneUrl;
    }

    public String getAppPrivacyTwoName() {
        return appPrivacyTwoName;
    }

    public String getAppPrivacyTwoUrl() {
        return appPrivacyTwoUrl;
    }

    public int getProtocolGravity() {
        return protocolGravity;
    }

    public int getPrivacyTextSizeDp() {
        return privacyTextSizeDp;
    }

    public int getPrivacyBaseColor() {
        return privacyBaseColor;
    }

    public int getPrivacyProtocolColor() {
        return privacyProtocolColor;
    }

    public String getUncheckedImgPath() {
        return uncheckedImgPath;
    }

    public String getCheckedImgPath() {
        return checkedImgPath;
    }

    public int getWebViewStatusBarColor() {
        return webViewStatusBarColor;
    }

    public int getWebNavColor() {
        return webNavColor;
    }

    public int getWebNavTextColor() {
        return webNavTextColor;
    }

    public int getWebNavTextSizeDp() {
        return webNavTextSizeDp;
    }

    public String getWebNavReturnImgPath() {
        return webNavReturnImgPath;
    }

    public String getPageBackgroundPath() {
        return pageBackgroundPath;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public static final class Builder {

        private final UMAuthUIConfig config = new UMAuthUIConfig();

        public Builder setStatusBarColor(int statusBarColor) {
            config.statusBarColor = statusBarColor;
            return this;
        }

        public Builder setStatusBarUIFlag(int statusBarUIFlag) {
            config.statusBarUIFlag = statusBarUIFlag;
            return this;
        }

        public Builder setLightColor(boolean lightColor) {
            config.lightColor = lightColor;
            return this;
        }

        public Builder setNavHidden(boolean navHidden) {
            config.navHidden = navHidden;
            return this;
        }

        public Builder setBottomNavColor(int bottomNavColor) {
            config.bottomNavColor = bottomNavColor;
            return this;
        }

        public Builder setLogoHidden(boolean logoHidden) {
            config.logoHidden = logoHidden;
            return this;
        }

        public Builder setNumberColor(int numberColor) {
            config.numberColor = numberColor;
            return this;
        }

        public Builder setNumberSizeDp(int numberSizeDp) {
            config.numberSizeDp = numberSizeDp;
            return this;
        }

        public Builder setNumberTypeface(Typeface numberTypeface) {
            config.numberTypeface = numberTypeface;
            return this;
        }

        public Builder setLogBtnHeight(int logBtnHeight) {
            config.logBtnHeight = logBtnHeight;
            return this;
        }

        public Builder setLogBtnBackgroundPath(String logBtnBackgroundPath) {
            config.logBtnBackgroundPath = logBtnBackgroundPath;
            return this;
        }

        public Builder setLogBtnOffsetY(int logBtnOffsetY) {
            config.logBtnOffsetY = logBtnOffsetY;
            return this;
        }

        public Builder setSwitchAccHidden(boolean switchAccHidden) {
            config.switchAccHidden = switchAccHidden;
            return this;
        }

        public Builder setLogBtnToastHidden(boolean logBtnToastHidden) {
            config.logBtnToastHidden = logBtnToastHidden;
            return this;
        }

        public Builder setPrivacyBefore(String privacyBefore) {
            config.privacyBefore = privacyBefore;
            return this;
        }

        public Builder setPrivacyEnd(String privacyEnd) {
            config.privacyEnd = privacyEnd;
            return this;
        }

        public Builder setVendorPrivacyPrefix(String vendorPrivacyPrefix) {
            config.vendorPrivacyPrefix = vendorPrivacyPrefix;
            return this;
        }

        public Builder setVendorPrivacySuffix(String vendorPrivacySuffix) {
            config.vendorPrivacySuffix = vendorPrivacySuffix;
            return this;
        }

        public Builder setAppPrivacyOne(String appPrivacyOneName, String appPrivacyOneUrl) {
            config.appPrivacyOneName = appPrivacyOneName;
            config.appPrivacyOneUrl = appPrivacyOneUrl;
            return this;
        }

        public Builder setAppPrivacyTwo(String appPrivacyTwoName, String appPrivacyTwoUrl) {
            config.appPrivacyTwoName = appPrivacyTwoName;
            config.appPrivacyTwoUrl = appPrivacyTwoUrl;
            return this;
        }

        public Builder setProtocolGravity(int protocolGravity) {
            config.protocolGravity = protocolGravity;
            return this;
        }

        public Builder setPrivacyTextSizeDp(int privacyTextSizeDp) {
            config.privacyTextSizeDp = privacyTextSizeDp;
            return this;
        }

        public Builder setAppPrivacyColor(int privacyBaseColor, int privacyProtocolColor) {
            config.privacyBaseColor = privacyBaseColor;
            config.privacyProtocolColor = privacyProtocolColor;
            return this;
        }

        public Builder setUncheckedImgPath(String uncheckedImgPath) {
            config.uncheckedImgPath = uncheckedImgPath;
            return this;
        }

        public Builder setCheckedImgPath(String checkedImgPath) {
            config.checkedImgPath = checkedImgPath;
            return this;
        }

        public Builder setWebViewStatusBarColor(int webViewStatusBarColor) {
            config.webViewStatusBarColor = webViewStatusBarColor;
            return this;
        }

        public Builder setWebNavColor(int webNavColor) {
            config.webNavColor = webNavColor;
            return this;
        }

        public Builder setWebNavTextColor(int webNavTextColor) {
            config.webNavTextColor = webNavTextColor;
            return this;
        }

        public Builder setWebNavTextSizeDp(int webNavTextSizeDp) {
            config.webNavTextSizeDp = webNavTextSizeDp;
            return this;
        }

        public Builder setWebNavReturnImgPath(String webNavReturnImgPath) {
            config.webNavReturnImgPath = webNavReturnImgPath;
            return this;
        }

        public Builder setPageBackgroundPath(String pageBackgroundPath) {
            config.pageBackgroundPath = pageBackgroundPath;
            return this;
        }

        public Builder setScreenOrientation(int screenOrientation) {
            config.screenOrientation = screenOrientation;
            return this;
        }

        public UMAuthUIConfig create() {
            return config;
        }
    }
}
