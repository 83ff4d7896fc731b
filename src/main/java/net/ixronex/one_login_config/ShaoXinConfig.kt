/*
 * Sets up the phone-number login page shown through UMVerifyHelper for the given activity.
 * configAuthPage registers one click listener for the helper's event codes and clears earlier XML
 * and view registrations. It then adds a custom layout whose back and other-login buttons close
 * the page or open the code-login screen. Finally it applies a UI config covering the number, the
 * login button, the privacy text and the web pages.
 */
package net.ixronex.one_login_config

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.Gravity
import android.view.View
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseActivity
import com.dorverix.common.util.LogUtil
import com.dorverix.common.util.ResourcesUtil
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.view.UMAbstractPnsViewDelegate
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import com.umeng.umverify.view.UMAuthUIConfig
import net.ixronex.R
import net.ixronex.manager.SkipManager
import org.json.JSONObject

/**
 * @property activity BaseActivity
 * @property authHelper UMVerifyHelper
 */
class ShaoXinConfig(
    val activity: BaseActivity,
    val authHelper: UMVerifyHelper?
) : BaseUIConfig(
    activity,
    authHelper
) {
    private val TAG = "oneLogin_config"

    override fun configAuthPage() {
        //设置授权界面点击事件监听
        mAuthHelper.setUIClickListener { code, context, obj ->
            try {
                // obj is parsed before the code is checked, so a payload that is not JSON ends in
                // the catch and no code is acted on.
                val jsonObj = JSONObject(obj)
                // A null code skips the when, and codes other than the four listed fall into the
                // empty else.
                if (code != null) when (code) {
                    //关闭授权页
                    "700000" -> {
                        mAuthHelper.quitLoginPage()
                    }

                    //点击切换到短信登录，跳转到短信登录页面
                    "700001" -> {
                        //跳转到验证码登录界面
                        SkipManager.gotoLoginActivity(activity)
                    }

                    //点击授权页默认控件事件
                    "700002" -> {
                        // getBoolean throws if isChecked is missing, which the catch logs;
                        // otherwise the toast appears only while the box is unchecked.
                        val isChecked = jsonObj.getBoolean("isChecked")
                        if (!isChecked) {
                            ToastUtils.show("请同意服务条款")
                        }
                    }

                    //点击协议
                    "700004" -> {
                        // The agreement click is only logged, with its name and url.
                        val name = jsonObj.getString("name")
                        val url = jsonObj.getString("url")
                        LogUtil.d(TAG, "点击协议，name: $name, url: $url")
                    }

                    else -> {}
                }
            } catch (e: Exception) {
                // Exceptions are logged under TAG and not rethrown into the helper.
                LogUtil.e(e, TAG)
            }
        }
        // The earlier registrations are removed first, so repeated calls leave only the layout
        // added below.
        mAuthHelper.removeAuthRegisterXmlConfig()
        mAuthHelper.removeAuthRegisterViewConfig()
        // Only API 26 gets SCREEN_ORIENTATION_BEHIND; the chosen value is handed to
        // setScreenOrientation at the end.
        var screenOrientation: Int =
            if (Build.VERSION.SDK_INT == 26) {
                // 8.0 删除UNSPECIFIED.
                ActivityInfo.SCREEN_ORIENTATION_BEHIND
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }

        //自定义控件点击事件
        mAuthHelper.addAuthRegisterXmlConfig(
            UMAuthRegisterXmlConfig.Builder()
                .setLayout(
                    R.layout.activity_one_login,
                    object : UMAbstractPnsViewDelegate() {
                        // Both ids must exist in the layout, because the findViewById results are
                        // used without null checks.
                        override fun onViewCreated(view: View) {

                            //view 是已经从 resLayoutId 转换的实际 View 对象。 您可以像往常一样找到 View 并定义 onClick 等事件。
                            //返回案例
                            val backImg = view.findViewById<View>(R.id.backImg)
                            backImg.setOnClickListener { mAuthHelper.quitLoginPage() }

                            // 切换其他登录
                            val otherLoginBtn = view.findViewById<View>(R.id.otherLoginBtn)
                            // Unlike the 700001 event branch, this button also quits the auth page
                            // after starting the login activity.
                            otherLoginBtn.setOnClickListener {
                                SkipManager.gotoLoginActivity(activity)
                                mAuthHelper.quitLoginPage()
                            }
                        }
                    }
                ).build()
        )

        //为授权页面填充信息
        val uiConfig = UMAuthUIConfig.Builder()
            .setStatusBarColor(0x00000000)
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            .setLightColor(true)
            .setNavHidden(true)// hiden Navaigation
            .setBottomNavColor(Color.TRANSPARENT)
            .setLogoHidden(true)
            .setNumberColor(ResourcesUtil.getColor(com.dorverix.common.R.color.black_text))
            .setNumberSizeDp(18)
            .setNumberTypeface(Typeface.DEFAULT_BOLD)
            .setLogBtnHeight(48)
            .setLogBtnBackgroundPath("bg_a7db2f_to_6eb415_circle")
            .setLogBtnOffsetY(250)
            .setSwitchAccHidden(true)
            .setLogBtnToastHidden(true)
            .setPrivacyBefore("已阅读并同意")
            .setPrivacyEnd("并授权墨韵文库使用您的本机号码")
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setAppPrivacyOne("《墨韵文库用户服务》", "https://www.reader-app.example/privacy.html?open_in_browser=true")
            .setAppPrivacyTwo("《隐私政策》", "https://www.reader-app.example/privacyPolicyInfoXm.html")
            .setProtocolGravity(Gravity.START)
            .setPrivacyTextSizeDp(12)
            .setAppPrivacyColor(ResourcesUtil.getColor(com.dorverix.common.R.color.black_text), ResourcesUtil.getColor("#5C832C"))
            .setUncheckedImgPath("ic_check_false")
            .setCheckedImgPath("ic_check_true")
            .setWebViewStatusBarColor(Color.WHITE)
            .setWebNavColor(Color.WHITE)
            .setWebNavTextColor(ResourcesUtil.getColor(com.dorverix.common.R.color.black_text))
            .setWebNavTextSizeDp(17)
            .setWebNavReturnImgPath("ic_normal_back")
            .setPageBackgroundPath("ic_login_bg")
            .setScreenOrientation(screenOrientation).create()
        // The built config, with its transparent status bar, hidden navigation and logo and the
        // orientation chosen above, is handed to the helper as the last step.
        mAuthHelper.setAuthUIConfig(uiConfig)
    }
}
