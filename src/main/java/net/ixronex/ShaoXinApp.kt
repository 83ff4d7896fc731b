/*
 * Application entry point that picks the server address and log flag, computes a design width from
 * the screen's aspect ratio, runs basic library setup and builds the shared HTTP configuration.
 * Third-party SDKs that need user consent start here only when the agreement is already saved.
 * Otherwise SplashActivity starts them after the user accepts.
 */
package net.ixronex

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.dorverix.common.config.AppConfig
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.InitUtil
import com.dorverix.http.HttpConfig
import com.dorverix.http.interceptor.UpdateTimeInterceptor
import net.ixronex.net.CommonHeaderInterceptor
import net.ixronex.util.DataUtil
import net.ixronex.util.OneLoginUtil
import net.ixronex.util.VideoInitUtil
import net.ixronex.util.WechatUtil

class ShaoXinApp : Application() {

    private var isDebug = false

    /**
     * 是否输出日志
     */
    var isShowLog = true

    var baseUrl = "https://prod-api.app.example/"
    override fun onCreate() {
        super.onCreate()

        // isDebug switches log output and chooses between the test and production addresses; the
        // HTTP layer's own debug flag is taken from AppConfig instead.
        if (isDebug) {
            isShowLog = true
            baseUrl = "http://test-api.app.example/"
        } else {
            isShowLog = false
            baseUrl = "https://prod-api.app.example/"
        }
        // The system property ixronex.baseUrl, when set, replaces the address (e.g. a local backend).
        System.getProperty("ixronex.baseUrl")?.takeIf { it.isNotBlank() }?.let { baseUrl = it }
        val designWidth = getDesignWidthByRatio(getScreenRatio(this))

        //基础功能init
        InitUtil.appInit(this, isShowLog)
        InitUtil.mmkvInit(this)
        // The ratio-based design width is passed to the screen-adaptation setup.
        InitUtil.autoSizeInit(designWidth)
        InitUtil.toastInit(this)
        OneLoginUtil.preInit(this)
        //默认图片
        GlideManager.sNormalImagePlace = R.drawable.bg_normal_place

        //已经同意后，初始化自己的sdk
        if (DataUtil.getAgreement()) {
            OneLoginUtil.init(this)
            WechatUtil.regToWx(this)
            VideoInitUtil.init(this)
        }
        //初始化网络相关配置
        var interceptors = listOf(
            CommonHeaderInterceptor(),
            UpdateTimeInterceptor()
        )
        // Built last, so baseUrl already includes any system property override.
        // UpdateTimeInterceptor in the list lets a request set its connect timeout by header, with
        // 15 passed to setTimeOut as the default.
        HttpConfig.Builder().setDebug(AppConfig.isDebug)
            .setBaseUrl(baseUrl)
            .setInterceptorList(interceptors).setTimeOut(15L).build()
    }

    /**
     * 根据设计稿屏幕宽度返回基础dp
     */
    private fun getDesignWidthByRatio(ratio: Float): Int {
        // Ratios outside the three ranges keep 375, for example below 0.5, between 0.65 and 1.1,
        // or above 2.0. Worked cases: 1080/1920 = 0.5625 gives 375, 2560/1600 = 1.6 gives 600, and
        // 1.3 gives 720.
        var target = 375
        when (ratio) {
            in 0.5..0.65 -> {
                target = 375
            }
            in 1.5..2.0 -> {
                target = 600
            }
            in 1.1..1.49 -> {
                target = 720
            }
        }
        return target
    }

    /**
     * 获取屏幕宽高比例
     */
    private fun getScreenRatio(context: Context): Float {
        try {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val dm = DisplayMetrics()
            // On API 30 and above the current window's bounds are used; older versions read the
            // default display's metrics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowBounds = wm.currentWindowMetrics.bounds
                return windowBounds.width() / windowBounds.height().toFloat()
            }
            wm.defaultDisplay.getMetrics(dm)
            return dm.widthPixels / dm.heightPixels.toFloat()
        } catch (e: Exception) {
            // Any failure falls back to 0.6, which maps to a design width of 375.
            return 0.6f
        }
    }
}
