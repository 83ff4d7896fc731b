/*
 * Shows a dialog that hosts a WebView and bridges the loaded page to native code. initView builds
 * the WebView: it applies settings, installs a chrome client that sends microphone permission
 * requests to the listener, registers a JavaScript object named "android" that forwards page calls
 * to the WebInteractionListener, and then loads mUrl. onStart sizes the window to the screen width
 * minus two margins. dismiss tears the WebView down after the dialog closes. Set the listener
 * before the page calls in, because any callback that arrives with no listener is silently
 * dropped.
 */
package net.ixronex.ui.video.dialog

import android.util.Log
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dorverix.common.R
import com.dorverix.common.base.BaseBindingDialog
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.WindowUtil

import net.ixronex.databinding.WebDialogLayoutLandBinding
import net.ixronex.manager.ConstantsManager

class WebDialog : BaseBindingDialog<WebDialogLayoutLandBinding>() {

    /**
     * Holds the binding's WebView so destroyWebView can tear it down. It is null before
     * initWebView runs and after teardown.
     */
    private var mWebView: WebView? = null
    private var mUrl: String? = ConstantsManager.webAIUrl
    private var mListener: WebInteractionListener? = null

    override fun initView() {
        initWebView()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window

        val screenWidth = WindowUtil.getScreenWidth()
        val horizontalMargin = ResourcesUtil.getDimens(R.dimen.sp_16)
        // Looked up but not applied; the dialog always uses the full width minus margins
        val maxDialogWidth = ResourcesUtil.getDimens(R.dimen.common_normal_dialog_max_width)
        // With a 1080 px screen and a 40 px margin, for example, the width is 1080 - 80 = 1000 px.
        val desiredWidth = screenWidth - (2 * horizontalMargin)
        // Only the width changes here. The height keeps whatever the window attributes already
        // hold.
        window?.setLayout(
            desiredWidth,
            window.attributes.height
        )
    }

    private fun initWebView() {
        // If the binding is null, nothing is configured and no page loads.
        mBinding?.run {
            mWebView = webViewDialog
            webViewDialog.settings.javaScriptEnabled = true
            webViewDialog.settings.mediaPlaybackRequiresUserGesture = false
            // Blocks http subresources on an https page.
            webViewDialog.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            webViewDialog.settings.domStorageEnabled = true
            webViewDialog.settings.allowFileAccess = false
            webViewDialog.settings.allowContentAccess = true
            webViewDialog.settings.allowFileAccessFromFileURLs = false
            webViewDialog.settings.allowUniversalAccessFromFileURLs = false
            webViewDialog.settings.javaScriptCanOpenWindowsAutomatically = true

            webViewDialog.webChromeClient = object : WebChromeClient() {
                private val grantedPermissions = mutableSetOf<String>()

                // A request goes to the listener only when some resource is not in
                // grantedPermissions and AUDIO_CAPTURE is among the resources. Other requests with
                // unrecorded resources are denied.
                override fun onPermissionRequest(request: PermissionRequest) {
                    // 记录请求的资源列表
                    Log.d("PermissionRequest", "请求资源: ${request.resources.joinToString()}")

                    // 检查是否有尚未授予的请求资源
                    if (request.resources.toList().any { it !in grantedPermissions }) {
                        // 检查是否请求的资源包含麦克风权限
                        if (request.resources.toList().contains("android.webkit.resource.AUDIO_CAPTURE")) {

                            try {
                                Log.e("WebViewPermission", "授权" + request.resources[0])
                                // The listener must grant or deny the request. An
                                // IllegalStateException it throws is logged instead of crashing
                                // the client.
                                mListener?.requestPermissions(request)
                            } catch (e: IllegalStateException) {
                                Log.e("WebViewPermission", "权限已处理：${e.message}")
                            }
                        } else {
                            // 拒绝其他资源请求
                            request.deny()
                        }
                    }else{
                        // Here every requested resource is already in grantedPermissions, and the
                        // request is left neither granted nor denied.
                        Log.e("WebViewPermission", "权限已处理：过")
                    }
                }
            }


            // 添加JavaScript接口
            webViewDialog.addJavascriptInterface(WebAppInterface(), "android")

            mUrl?.let {
                webViewDialog.loadUrl(it)
            }

            ivAIClose.setOnClickListener {
                dismiss()
                mListener?.close()
            }
        }
    }

    private inner class WebAppInterface {
        @JavascriptInterface
        fun invokeNativePurchaseCourse() {
            mListener?.purchaseCourse()
        }
        @JavascriptInterface
        fun invokeNativeResumeVideoPlay(){
            mListener?.resumeVideoPlay()
        }
        @JavascriptInterface
        fun invokeVoiceToKeyboardModeChange(){
            mListener?.voiceToKeyboardModeChange()
        }
        @JavascriptInterface
        fun invokeProvideUserInfo() {
            // Hands the listener the current WebView. Nothing is sent if the binding is gone.
            mBinding?.webViewDialog?.let { mListener?.invokeProvideUserInfo(it) }
        }

    }

    private fun destroyWebView() {
        mWebView?.let {
            // Detaches the view from its parent before destroy so it is not still in the layout
            // when destroyed.
            val parent = it.parent
            if (parent is ViewGroup) {
                parent.removeView(it)
            }
            it.stopLoading()
            it.settings.javaScriptEnabled = false
            it.removeJavascriptInterface("android")
            // Swapping in plain clients drops the anonymous chrome client, which references this
            // dialog.
            it.webViewClient = WebViewClient() // 重置WebViewClient
            it.webChromeClient = WebChromeClient() // 重置WebChromeClient
            it.destroy()
            // Clearing the field makes any later call a no-op.
            mWebView = null
        }
    }
    override fun dismiss() {
        // The dialog closes first, and the WebView is destroyed afterwards.
        super.dismiss()
        destroyWebView()
    }

    fun setUrl(url: String) {
    }

    fun setWebInteractionListener(listener: WebInteractionListener) {
        mListener = listener
    }

    interface WebInteractionListener {
        fun requestPermissions(request: PermissionRequest)
        fun close()
        fun purchaseCourse()
        fun resumeVideoPlay()
        fun voiceToKeyboardModeChange()
        fun invokeProvideUserInfo(webView: WebView)
    }

}
