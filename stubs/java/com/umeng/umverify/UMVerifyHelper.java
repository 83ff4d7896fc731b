// Stand-in for the U-Verify one-click login SDK (a carrier sign-in service, so a plain stand-in
// that runs on this machine).
// - The phone number it stands for is the system property umverify.phone (default 13800000000).
// - The token handed out on the login tap is "onelogin:<phone>", e.g. "onelogin:13800000000";
//   the backend stand-in accepts it for that phone.
// - With the system property umverify.available=false (or no auth SDK info set) the service is
//   unavailable: the environment check, the pre-login and getLoginToken fail with code 600008
//   (600017 without auth SDK info), so the app's fallback path runs.
// Results are posted on the main looper to the token listener (given to getInstance, replaced by
// setAuthListener) as JSON with "code" and "msg" (see UMTokenRet): 600024 environment supported,
// 600001 auth page shown, 600000 token (with "token"); failures 600008 unavailable, 700000 the
// user went back, 700001 the user switched to another login. getLoginToken opens
// UMLoginAuthActivity (it must be declared in the app's manifest) at once, whatever the timeout;
// the page shows the configured UMAuthUIConfig, the registered app layouts and this service's own
// views, and passes taps on its own views to the UI click listener.
package com.umeng.umverify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UMVerifyHelper {

    private static final String TAG = "UMVerify";
    private static final String VENDOR = "CMCC";
    private static UMVerifyHelper instance;

    private final Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UMTokenResultListener tokenListener;
    private UMPreLoginResultListener preLoginListener;
    private UMAuthUIControlClickListener uiClickListener;
    private String authSDKInfo;
    private boolean loggerEnable;
    UMAuthUIConfig uiConfig;
    final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    UMLoginAuthActivity page;

    private UMVerifyHelper(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new UMVerifyHelper(context.getApplicationContext());
        }
        instance.tokenListener = listener;
        return instance;
    }

    static UMVerifyHelper current() {
        return instance;
    }

    static String phone() {
        return System.getProperty("umverify.phone", "13800000000");
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        tokenListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
        // this stand-in takes custom views only as registered layouts, so there is nothing to drop
    }

    public void checkEnvAvailable(int type) {
        String failure = failure();
        if (failure != null) {
            postToken(false, failure);
        } else {
            postToken(true, result("600024", "终端支持认证", null));
        }
    }

    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        preLoginListener = listener;
        String failure = failure();
        mainHandler.post(() -> {
            UMPreLoginResultListener current = preLoginListener;
            if (current == null) {
                return;
            }
            log("pre-login " + (failure == null ? "ok" : failure));
            if (failure == null) {
                current.onTokenSuccess(VENDOR);
            } else {
                current.onTokenFailed(VENDOR, failure);
            }
        });
    }

    public void releasePreLoginResultListener() {
        preLoginListener = null;
    }

    public void getLoginToken(Context context, int timeout) {
        String failure = failure();
        if (failure != null) {
            postToken(false, failure);
            return;
        }
        Intent intent = new Intent(context, UMLoginAuthActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void hideLoginLoading() {
        if (page != null) {
            page.hideLoading();
        }
    }

    public void quitLoginPage() {
        if (page != null) {
            page.finish();
        }
    }

    // events of the auth page

    void onPageShown() {
        postToken(true, result("600001", "唤起授权页成功", null));
    }

    void onLoginTap(boolean checked) {
        click("700002", json("isChecked", checked));
        if (checked) {
            page.showLoading();
            postToken(true, result("600000", "获取token成功", "onelogin:" + phone()));
        }
    }

    void onCheckTap(boolean checked) {
        click("700003", json("isChecked", checked));
    }

    void onAgreementTap(String name, String url) {
        click("700004", json("name", name, "url", url));
    }

    void onSwitchTap() {
        click("700001", "{}");
        postToken(false, result("700001", "用户切换其他登录方式", null));
    }

    void onBack() {
        click("700000", "{}");
        postToken(false, result("700000", "用户取消登录", null));
    }

    private void click(String code, String json) {
        log("ui click " + code + " " + json);
        if (uiClickListener != null) {
            uiClickListener.onClick(code, page != null ? page : appContext, json);
        }
    }

    /** The failure result when the service is unavailable, else null. */
    private String failure() {
        if (authSDKInfo == null || authSDKInfo.isEmpty()) {
            return result("600017", "AppID、Appkey解析失败", null);
        }
        if ("false".equals(System.getProperty("umverify.available"))) {
            return result("600008", "蜂窝网络未开启", null);
        }
        return null;
    }

    private void postToken(boolean success, String ret) {
        mainHandler.post(() -> {
            log((success ? "token success " : "token failed ") + ret);
            UMTokenResultListener listener = tokenListener;
            if (listener == null) {
                return;
            }
            if (success) {
                listener.onTokenSuccess(ret);
            } else {
                listener.onTokenFailed(ret);
            }
        });
    }

    private static String result(String code, String msg, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("vendorName", VENDOR);
        if (token != null) {
            map.put("token", token);
        }
        return new JSONObject(map).toString();
    }

    private static String json(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return new JSONObject(map).toString();
    }

    private void log(String message) {
        if (loggerEnable) {
            Log.d(TAG, message);
        }
    }
}
