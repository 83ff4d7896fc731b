/*
 * Shows a web page whose address comes from the "ruleUrl" intent extra and loads it only when the
 * user is logged in and the extra is present. initView styles the status bar, calls initWebView,
 * then registers a layout listener that shifts the web view up while the soft keyboard is open and
 * resets its margins when it closes. onDestroy empties, detaches and destroys the web view.
 */
package net.ixronex.ui.web

import android.app.Activity
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.ImmersionBar
import com.dorverix.common.base.BaseBindingActivity
import com.dorverix.common.util.WindowUtil
import net.ixronex.databinding.ActivityGameWebBinding
import net.ixronex.ui.games.utils.setOnClickWithSound
import net.ixronex.util.DataUtil

class GameWebActivity : BaseBindingActivity<ActivityGameWebBinding>() {

    override fun initView() {

        ImmersionBar.with(this).barColor(com.dorverix.common.R.color.color_FAEAD2).statusBarDarkFont(true).init()

        initWebView()
        // 获取根视图
        // 获取根视图
        val contentView = findViewById<View>(android.R.id.content)

        // Captured by the listener lambda, these persist across layout passes; the flag keeps each
        // branch to one run per keyboard transition.
        var isKeyboardShowing = false // 标记键盘状态，防止重复触发
        var savedTopMargin = 0
        var savedBottomMargin = 0

        if (getMBinding() != null) {
            // 监听布局变化
            // 监听布局变化
            contentView.viewTreeObserver.addOnGlobalLayoutListener {
                // 获取可视区域高度
                // 获取可视区域高度
                val rect = Rect()

                contentView.getWindowVisibleDisplayFrame(rect)
                // 计算键盘高度
                // 计算键盘高度
                val visibleHeight = rect.height()
                val screenHeight = contentView.rootView.height
                // Example: 2400 px root and 1500 px visible give 900 px, more than 2400 / 4 = 600,
                // so the keyboard counts as shown.
                val keyboardHeight = screenHeight - visibleHeight

                if (keyboardHeight > screenHeight / 4 && !isKeyboardShowing) {
                    // 键盘显示，且之前未处理
                    isKeyboardShowing = true
                    Log.i("TAG", "keyboardHeight show")
                    val layoutParams = getMBinding()?.webViewDialog?.layoutParams as ConstraintLayout.LayoutParams
                    // Margins are saved before the shift so the landscape hide branch can restore
                    // them.
                    savedTopMargin = layoutParams.topMargin
                    savedBottomMargin = layoutParams.bottomMargin
                    // 设置 webView 的 margin
                    layoutParams.topMargin = -keyboardHeight
                    // Top -900 and bottom 900 in that example move the web view up by the keyboard
                    // height.
                    layoutParams.bottomMargin = keyboardHeight
                    getMBinding()?.webViewDialog?.layoutParams = layoutParams  // 更新 WebView 的 LayoutParams

                } else if (keyboardHeight <= screenHeight / 4 && isKeyboardShowing) {
                    // 键盘隐藏，且之前处理过
                    isKeyboardShowing = false
                    Log.i("TAG", "keyboardHeight hide")
                    // 只有当屏幕宽度小于或等于屏幕高度时才设置 margin
                    if (WindowUtil.getScreenWidth() <= WindowUtil.getScreenHeight()) {
                        // When width is not greater than height, fixed 8 dp top and 0 bottom
                        // margins are used instead of the saved values.
                        val layoutParams = getMBinding()?.webViewDialog?.layoutParams as ConstraintLayout.LayoutParams
                        // 调整 WebView 的 margin
                        layoutParams.topMargin = WindowUtil.dp(8)
                        layoutParams.bottomMargin = WindowUtil.dp(0)
                        getMBinding()?.webViewDialog?.layoutParams = layoutParams  // 重新设置 LayoutParams
                    } else {
                        // Otherwise the margins saved at show time are restored.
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

        // A missing extra gives null, and then no page is loaded.
        val rule =intent.getStringExtra("ruleUrl")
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


            // 设置 JavaScript 接口
            addJavascriptInterface(WebAppInterface(this@GameWebActivity), "android")
            if (DataUtil.isLogin() && rule != null) {
                loadUrl(
                    // 加载网页 URL
                    rule)
            }
        }
        // setOnClickWithSound closes the screen on tap.
        getMBinding()?.commonBackImg?.setOnClickWithSound {
            finish()
        }

    }

    override fun onDestroy() {
        // Blank page, cleared history and detaching happen before destroy(), and all before
        // super.onDestroy.
        getMBinding()?.webViewDialog?.apply {
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            (parent as? ViewGroup)?.removeView(this)
            destroy()
        }
        super.onDestroy()
    }

    inner class WebAppInterface(val activity: Activity)

}
