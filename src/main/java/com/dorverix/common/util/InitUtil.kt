/*
 * Runs one-time setup for shared app config and third-party libraries, with each step exposed as a
 * static entry point that Java code can call. The steps do not depend on each other, with one
 * exception: autoSizeInit reads AppConfig.showLog. Calling it after appInit makes AutoSize logging
 * follow the debug flag.
 */
package com.dorverix.common.util

import android.app.Application
import android.content.Context
import com.hjq.toast.ToastUtils
import com.hjq.toast.config.IToastStrategy
import com.dorverix.common.config.AppConfig
import com.dorverix.common.manager.ActivityManager
import com.dorverix.common.manager.GlideManager
import com.tencent.mmkv.MMKV
import me.jessyan.autosize.AutoSizeConfig

object InitUtil {
    /**
     * 整个app的初始化
     *
     * @param app application
     * @param isDebug 是否为debug模式
     */
    @JvmStatic
    fun appInit(app: Application, isDebug: Boolean) {
        Util.init(app)
        AppConfig.debug = isDebug
        AppConfig.showLog = isDebug
        ActivityManager.getInstance().registerCallBack(app)
    }

    /**
     * @param app Application
     * @param strategy 自定义toast的样式
     */
    @JvmStatic
    fun toastInit(app: Application, strategy: IToastStrategy? = null) {
        ToastUtils.init(app)
        // With no strategy, only the default toast setup runs; a given strategy is bound to the
        // current style before it is installed.
        strategy?.let {
            it.bindStyle(ToastUtils.getStyle())
            ToastUtils.setStrategy(it)
        }
    }

    /**
     * 初始化glide全局的默认图片占位图
     *
     * @param resId 占位图资源id
     */
    @JvmStatic
    fun glideInit(resId: Int) {
        GlideManager.sNormalImagePlace = resId
        // Normal and circular image placeholders share the same resource id.
        GlideManager.sCircleImagePlace = resId
    }

    /**
     * 初始化mmkv
     */
    @JvmStatic
    fun mmkvInit(context: Context) {
        MMKV.initialize(context)
    }

    /**
     * 初始化autoSize的基准宽度
     *
     * @param width dp为单位的基准宽度
     */
    @JvmStatic
    fun autoSizeInit(width: Int) {
        AutoSizeConfig.getInstance()
            .setLog(AppConfig.showLog)
            .designWidthInDp = width
        // Turns on both dp and sp adaptation, in addition to the design width set above.
        AutoSizeConfig.getInstance()
            .unitsManager
            .setSupportDP(true)
            .setSupportSP(true)
    }
}
