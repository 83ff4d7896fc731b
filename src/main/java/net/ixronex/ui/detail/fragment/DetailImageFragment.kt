/*
 * Shows one item's page in a WebView: the factory puts the id in the arguments, initView builds a
 * URL from it with ConstantsManager.getTextUrl and loads it, and onDestroy tears the WebView down
 * before the superclass cleanup.
 */
package net.ixronex.ui.detail.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebSettings
import com.dorverix.common.base.BaseBindingFragment
import net.ixronex.databinding.FragmentDetailImageBinding
import net.ixronex.manager.ConstantsManager

class DetailImageFragment : BaseBindingFragment<FragmentDetailImageBinding>() {
    override fun initView() {
        mBinding?.run {
            val webSettings = webView.settings
            webSettings.javaScriptEnabled = true
            //适应手机屏幕,自适应画面
            webSettings.useWideViewPort = true
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // A missing id argument becomes an empty string, so the URL is still built.
            val url = ConstantsManager.getTextUrl("1", arguments?.getString("id") ?: "")
            webView.loadUrl(url)
        }
    }

    override fun onDestroy() {
        mBinding?.webView?.run {
            // Loading empty content first stops the current page before the view is detached and
            // destroyed.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            (this.parent as? ViewGroup)?.removeView(this)
            destroy()
        }
        super.onDestroy()
    }

    companion object {
        fun newInstance(id: String, string: String) =
            DetailImageFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
    }
}
