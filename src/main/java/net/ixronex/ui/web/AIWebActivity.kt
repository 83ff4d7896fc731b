/*
 * Shows a web page to a logged-in user, passing the stored token, nickname and avatar as query
 * parameters, and exposes a native object to the page under the name "android". initView styles
 * the status bar, calls initWebView, then registers a global layout listener that shifts the web
 * view up while the soft keyboard is open and resets its margins when the keyboard closes.
 * Microphone requests from the page pass from onPermissionRequest into checkVoicePermission, which
 * asks for RECORD_AUDIO before answering. onDestroy blanks the web view and detaches it before
 * destroying it.
 */
package net.ixronex.ui.web

import android.app.Activity
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.dorverix.common.base.BaseBindingActivity
import com.dorverix.common.config.AppConfig
import com.dorverix.common.util.AppDataUtil
import com.dorverix.common.util.WindowUtil
import net.ixronex.databinding.ActivityAiWebBinding
import net.ixronex.manager.ConstantsManager
import net.ixronex.util.DataUtil
import net.ixronex.util.WechatUtil

class AIWebActivity : BaseBindingActivity<ActivityAiWebBinding>() {

    override fun initView() {

        ImmersionBar.with(this).barColor(com.dorverix.common.R.color.color_F7F8FA).statusBarDarkFont(true).init()

        initWebView()
        // 获取根视图
        // 获取根视图
        val contentView = findViewById<View>(android.R.id.content)

        // These locals are captured by the listener lambda, so they keep their values between
        // layout passes; the flag makes each branch run once per keyboard transition, and the
        // saved margins are the ones read at the most recent show.
        var isKeyboardShowing = false // 标记键盘状态，防止重复触发
        var savedTopMargin = 0
        var savedBottomMargin = 0

        // The binding is checked only when the listener is registered; inside the listener
        // getMBinding() is read again on every layout pass.
        if (getMBinding() != null) {
            // 监听布局变化
            // 监听布局变化
            contentView.viewTreeObserver.addOnGlobalLayoutListener {
                // 获取可视区域高度
                // 获取可视区域高度
                val rect = Rect()

                // The visible display frame leaves out the area covered by the soft keyboard, so
                // its height shrinks while the keyboard is up.
                contentView.getWindowVisibleDisplayFrame(rect)
                // 计算键盘高度
                // 计算键盘高度
                val visibleHeight = rect.height()
                val screenHeight = contentView.rootView.height
                // Example: a root height of 2400 px and a visible height of 1500 px give 900 px,
                // above the 2400 / 4 = 600 threshold, so the keyboard counts as shown.
                val keyboardHeight = screenHeight - visibleHeight

                if (keyboardHeight > screenHeight / 4 && !isKeyboardShowing) {
                    // 键盘显示，且之前未处理
                    isKeyboardShowing = true
                    Log.i("TAG", "keyboardHeight show")
                    val layoutParams = getMBinding()?.webViewDialog?.layoutParams as ConstraintLayout.LayoutParams
                    // The current margins are stored before being overwritten so the landscape
                    // hide branch can put them back.
                    savedTopMargin = layoutParams.topMargin
                    savedBottomMargin = layoutParams.bottomMargin
                    // 设置 webView 的 margin
                    layoutParams.topMargin = -keyboardHeight
                    // A negative top margin paired with an equal bottom margin moves the web view
                    // up by the keyboard height, e.g. top -900 and bottom 900 in the example
                    // above.
                    layoutParams.bottomMargin = keyboardHeight
                    getMBinding()?.webViewDialog?.layoutParams = layoutParams  // 更新 WebView 的 LayoutParams

                } else if (keyboardHeight <= screenHeight / 4 && isKeyboardShowing) {
                    // 键盘隐藏，且之前处理过
                    isKeyboardShowing = false
                    Log.i("TAG", "keyboardHeight hide")
                    // 只有当屏幕宽度小于或等于屏幕高度时才设置 margin
                    if (WindowUtil.getScreenWidth() <= WindowUtil.getScreenHeight()) {
                        // When width is not greater than height, fixed margins of 8 dp top and 0
                        // bottom are applied rather than the saved ones.
                        val layoutParams = getMBinding()?.webViewDialog?.layoutParams as ConstraintLayout.LayoutParams
                        // 调整 WebView 的 margin
                        layoutParams.topMargin = WindowUtil.dp(8)
                        layoutParams.bottomMargin = WindowUtil.dp(0)
                        getMBinding()?.webViewDialog?.layoutParams = layoutParams  // 重新设置 LayoutParams
                    } else {
                        // Otherwise the margins saved when the keyboard appeared are restored.
                        val layoutParams = getMBinding()?.webViewDialog?.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.topMargin = savedTopMargin
                        layoutParams.bottomMargin = savedBottomMargin
                        getMBinding()?.webViewDialog?.layoutParams = layoutParams
                    }
                }
            }
        }
    }

    /**
     * 初始化WebView
     */
    private fun initWebView() {
        // All setup below runs only if the binding and web view are non-null; if either is null,
        // no client, interface or URL is set.
        getMBinding()?.webViewDialog?.apply {


            settings.apply {
                javaScriptEnabled = true
                // 允许播放音频
                mediaPlaybackRequiresUserGesture = false
                // 允许混合内容
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                domStorageEnabled = true
                allowFileAccess = true
                allowContentAccess = true

                allowUniversalAccessFromFileURLs = false

                javaScriptCanOpenWindowsAutomatically = true
            }

            // Requests that name audio capture go to checkVoicePermission; requests for other
            // resources are denied; an empty resource list leaves the request unanswered.
            webChromeClient = object : WebChromeClient() {
                private val grantedPermissions = mutableSetOf<String>() // 用来记录已授予的权限

                override fun onPermissionRequest(request: PermissionRequest) {
                    // 音频权限走申请流程，其他权限拒绝
                    val requestedResources = request.resources
                    if (requestedResources.isNotEmpty()) {
                        // 获取当前请求的权限类型
                        val permissionsList = requestedResources.toList()

                        // 检查是否有尚未授予的权限
                        if (permissionsList.any { !grantedPermissions.contains(it) }) {
                            if (permissionsList.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                                // An IllegalStateException raised while answering the request is
                                // caught and the method returns without answering it any other
                                // way.
                                try {
                                    // 处理音频权限
                                    checkVoicePermission(request)
                                } catch (e: IllegalStateException) {
                                    return
                                }

                            } else {
                                request.deny() // 其他权限直接拒绝
                            }
                        }
                    }
                }
            }

            // 设置 JavaScript 接口
            addJavascriptInterface(WebAppInterface(this@AIWebActivity), "android")
            // Nothing is loaded unless DataUtil.isLogin() is true. AppConfig.isDebug picks the
            // base URL, and nickname and avatar go through Uri.encode so characters such as spaces
            // or & cannot split the query string.
            if (DataUtil.isLogin()) {

                val userData = DataUtil.userData
                loadUrl(
                    // 加载网页 URL

                    if (AppConfig.isDebug) {
                        ConstantsManager.webAIUrlTest + "?token=${
                            AppDataUtil.getString(
                                "userToken"
                            )
                        }&nickname=${Uri.encode(userData.nickname)}&avatar=${Uri.encode(userData.avatar)}"
                    } else {
                        ConstantsManager.webAIUrl + "?token=${
                            AppDataUtil.getString(
                                "userToken"
                            )
                        }&nickname=${Uri.encode(userData.nickname)}&avatar=${Uri.encode(userData.avatar)}"
                    }
                ) }
        }
        // The back image closes this screen.
        getMBinding()?.commonBackImg?.setOnClickListener {
            finish()
        }

    }

    /**
     * If RECORD_AUDIO is already held, audio capture is granted at once; otherwise XXPermissions
     * shows the system prompt, and the web request is granted only when allGranted is true and
     * denied in every other result.
     */
    private fun checkVoicePermission(request: PermissionRequest) {
        if (XXPermissions.isGranted(this, Permission.RECORD_AUDIO)) {
            request.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
        } else {
            XXPermissions.with(mContext)
                .permission(Permission.RECORD_AUDIO)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted) {
                            request.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
                        } else {
                            request.deny()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        request.deny()
                    }
                })
        }
    }

    /**
     * The web view is emptied with a blank page, its history cleared and removed from its parent,
     * then destroyed, all before super.onDestroy.
     */
    override fun onDestroy() {
        getMBinding()?.webViewDialog?.apply {
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            (parent as? ViewGroup)?.removeView(this)
            destroy()
        }
        super.onDestroy()
    }

    inner class WebAppInterface(val activity: Activity) {

        @JavascriptInterface
        fun invokeNativeAddServiceTeacher() {

            // 在主线程中执行跳转小程序的逻辑
            activity.runOnUiThread {
                WechatUtil.launchMiniProgram(activity)
            }
        }
    }

}
