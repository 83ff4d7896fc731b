/*
 * Wraps the Umeng one-tap phone verification SDK in a singleton whose fields all calls share.
 * preInit and init start the SDK and check the environment, and that check sets sdkAvailable and
 * sdkIsInit. showOneLoginActivity stores the caller's callback, shows a loading dialog,
 * pre-fetches the number, builds the auth page UI and asks for a login token. A token with code
 * 600000 goes to the server through getResultLogin, and a good reply saves the session and posts
 * LOGIN_STATE. init must run first, since every SDK call is a safe call on umVerifyHelper.
 */
package net.ixronex.util

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseActivity
import com.dorverix.common.config.AppConfig
import com.dorverix.common.dialog.LoadingDialog
import com.dorverix.common.util.AppDataUtil
import com.dorverix.common.util.LogUtil
import com.dorverix.http.HttpConfig
import com.umeng.commonsdk.UMConfigure
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import net.ixronex.R
import net.ixronex.event.EventIds
import net.ixronex.manager.UmengManager
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.one_login_config.AuthPageConfig
import net.ixronex.one_login_config.ShaoXinConfig
import net.ixronex.ui.login.bean.LoginBean

object OneLoginUtil {

    private const val TAG = "oneLogin"
    /**
     * Each showLoading call replaces this, so hideLoading dismisses only the most recent dialog.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Set on each login attempt. It is cleared after onFail fires, so a caller is told of a
     * failure at most once.
     */
    internal var listener: OneLoginCallBack? = null

    var sdkAvailable = false    // 运行环境是否支持一键登录
    /**
     * Starts true, and only the environment-check result from init sets it to false.
     */
    var sdkIsInit = true    // 是否正在初始化
    var sdkPrePhoneSuc = false   // 是否预取号成功

    private const val APP_KEY = "YOUR_UMENG_APP_KEY"
    private const val CHANNEL = "Umeng"
    private const val PRIVATE_KEY = "YOUR_UMVERIFY_AUTH_SDK_INFO"


    /**
     * Null until init runs. Until then, every call through it does nothing.
     */
    internal var umVerifyHelper: UMVerifyHelper? = null             // 一键登录主要类
    internal var mUIConfig: AuthPageConfig? = null        // 实现自定义UI的类

    // 预初始化
    fun preInit(application: Application) {
        UMConfigure.preInit(application, APP_KEY, getUmengChannel(application))
    }

    // 初始化
    fun init(application: Application) {
        UMConfigure.init(
            application,
            APP_KEY,
            getUmengChannel(application),
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        UMConfigure.setLogEnabled(true)
        UmengManager.init(application)
        // This listener gets the result of checkEnvAvailable below. Success marks the environment
        // usable, and failure only ends initialization.
        umVerifyHelper =
            UMVerifyHelper.getInstance(application, object : UMTokenResultListener {
                override fun onTokenSuccess(ret: String) {
                    LogUtil.e(TAG, "token success code:" + ret)
                    sdkAvailable = true
                    sdkIsInit = false
                }

                override fun onTokenFailed(ret: String) {
                    LogUtil.e(TAG, "token fail code:" + ret)
                    showDebugLog("一键登录初始化失败\ntoken fail code:" + ret)
                    sdkIsInit = false
                }
            })

        umVerifyHelper?.setAuthSDKInfo(PRIVATE_KEY)
        umVerifyHelper?.setLoggerEnable(AppConfig.isShowLog())
        umVerifyHelper?.checkEnvAvailable(2)

    }

    // sdk调用，先预取号，再显示Activity
    fun showOneLoginActivity(
        activity: BaseActivity,
        application: Application,
        callBack: OneLoginCallBack
    ) {
        // Stored in the shared field so the asynchronous failure handler can reach it later.
        this.listener = callBack
        showLoading(activity)
        // The UI is configured before getLoginToken so that the page it opens uses the custom
        // config.
        getPrePhone()
        configLogin(activity)
        getLoginToken(application)
    }

    // 显示进度条
    private fun showLoading(activity: BaseActivity) {
        loadingDialog = LoadingDialog(activity)
        loadingDialog?.show()
    }

    // 去除进度条
    internal fun hideLoading() {
        loadingDialog?.dismiss()
    }


    // 预取号
    private fun getPrePhone() {
        umVerifyHelper?.accelerateLoginPage(
            5000,
            object : UMPreLoginResultListener {
                override fun onTokenSuccess(vendor: String) {
                    // Releases the listener once a result arrives, on both the success and failure
                    // paths.
                    umVerifyHelper?.releasePreLoginResultListener()
                    LogUtil.e(TAG, "pre------------$vendor")
                    sdkPrePhoneSuc = true
                }

                override fun onTokenFailed(vendor: String, ret: String) {
                    umVerifyHelper?.releasePreLoginResultListener()
                    showDebugLog("getPrePhone failed:$ret")
                    LogUtil.e(TAG, "pre error------------$ret")
                    sdkPrePhoneSuc = false
                }
            }
        )
    }

    fun startPrePhone() {
    }


    // 设置一键登录的UI
    private fun configLogin(activity: BaseActivity) {
        // A fresh config is built for each attempt. It is released on failure or after the server
        // replies.
        mUIConfig = ShaoXinConfig(activity, umVerifyHelper)
        mUIConfig?.configAuthPage()
    }

    // 登录
    private fun getLoginToken(application: Application) {

        // Receives the results of the getLoginToken call at the end of this method.
        umVerifyHelper?.setAuthListener(object : UMTokenResultListener {
            override fun onTokenSuccess(s: String) {
                LogUtil.d("oneLogin", "onTokenSuccess")
                // Hides the dialog on any success callback, including 600001, which only means the
                // page opened.
                hideLoading()
                try {
                    val tokenRet = UMTokenRet.fromJson(s)

                    // 如果获取到'600001'，说明唤醒授权页成功
                    if ("600001" == tokenRet.code) {
                        LogUtil.d("oneLogin", "唤起授权页成功")
                    }

                    if ("600000" == tokenRet.code) {
                        LogUtil.d("oneLogin", "获取token成功")
                        val loginToken: String = tokenRet.token
                        getResultLogin(loginToken)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(s: String) {
                LogUtil.d("oneLogin", "onTokenFailed::$s")
                showDebugLog("getLoginToken failed:$s")
                // The app dialog and the SDK's own loading view are both hidden.
                hideLoading()

                umVerifyHelper?.hideLoginLoading()
                try {
                    val ret = UMTokenRet.fromJson(s)
                    // Code 700000 leaves sdkAvailable and the listener unchanged. Any other code
                    // marks the SDK unavailable, notifies the caller and clears the listener.
                    if ("700000" != ret.code) {
                        sdkAvailable = false
                        listener?.onFail()
                        listener = null
                    }

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                // Runs on every failure, so the auth page always closes and its UI config is
                // released.
                umVerifyHelper?.quitLoginPage()
                mUIConfig?.release()
            }


        })

        // 启动授权页
        umVerifyHelper?.getLoginToken(application, 5000)
    }

    // 登录 // 如果获取到'600000'，说明获取token成功
    internal fun getResultLogin(loginToken: String) {
        val params = mapOf("accessToken" to loginToken)
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).oneLogin(params)
            .enqueue(object : MyCallBack<LoginBean?>() {
                override fun onSuccess(data: LoginBean?) {
                    // Saves the session only if the bean is non-null with a non-empty token and a
                    // non-null eduUserVo. apply returns the bean, so the toast shows only when one
                    // of these checks fails.
                    data?.takeIf { it.token?.isNotEmpty() == true }
                        ?.takeIf{it.eduUserVo!=null}?.apply {
                            AppDataUtil.putBool("isLogin", true)
                            AppDataUtil.putString("userToken",token)
                            DataUtil.saveUserData(eduUserVo!!)
                            DataUtil.setBindPhone(phoneIsBind)
                            EventHelper.post(EventIds.LOGIN_STATE)
                        }
                        ?: ToastUtils.show(R.string.net_back_null_tip)

                    // Runs whether or not the data was accepted, so the auth page closes after any
                    // server reply.
                    mUIConfig?.release()
                    umVerifyHelper?.hideLoginLoading()
                    umVerifyHelper?.quitLoginPage()

                }

                // On a network error only the SDK loading view is hidden. The page stays open and
                // the caller is not notified.
                override fun onError(code: Int,msg: String) {
                    umVerifyHelper?.hideLoginLoading()
                }

            })
    }

    /**
     * Debug builds always report "debug". Other builds read UMENG_CHANNEL from the manifest
     * meta-data and default to "unknown".
     */
    fun getUmengChannel(context: Context): String {
        if (AppConfig.isDebug()) {
            Log.i("ZHB", "debug")
            return "debug"
        } else {
            val ai =
                context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
            Log.i("ZHB", ai.metaData.getString("UMENG_CHANNEL", "unknown"))
            return ai.metaData.getString("UMENG_CHANNEL", "unknown")
        }
    }


}
