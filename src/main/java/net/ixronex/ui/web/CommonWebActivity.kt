/*
 * Hosts a single WebView. `initView` takes the title and URL from intent extras, enables
 * JavaScript and DOM storage and loads the page. Back walks the WebView's history before closing
 * the screen, and `onDestroy` detaches and destroys the WebView.
 */
package net.ixronex.ui.web

import android.view.ViewGroup
import android.webkit.WebViewClient
import com.dorverix.common.base.BaseBindingActivity
import net.ixronex.databinding.ActivityCommonWebBinding

/**
 * 应用内浏览器：标题和地址来自 SkipManager.gotoWebActivity。
 * Links open inside the page; back goes to the previous page first, then closes the screen.
 */
class CommonWebActivity : BaseBindingActivity<ActivityCommonWebBinding>() {

    override fun initView() {
        mBinding?.apply {
            commonTitleMainLayoutId.commonTitleText.text = intent.getStringExtra("common_web_title_extra")
            commonTitleMainLayoutId.commonBackImg.setOnClickListener { onBackPressed() }
            commonWebWb.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            // A plain `WebViewClient` makes link clicks load in this WebView instead of being
            // handed to another app.
            commonWebWb.webViewClient = WebViewClient()
            // A missing URL extra is passed on as an empty string.
            commonWebWb.loadUrl(intent.getStringExtra("common_web_url_extras") ?: "")
        }
    }

    override fun onBackPressed() {
        val webView = mBinding?.commonWebWb
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        mBinding?.commonWebWb?.apply {
            (parent as? ViewGroup)?.removeView(this)
            destroy()
        }
        super.onDestroy()
    }
}
