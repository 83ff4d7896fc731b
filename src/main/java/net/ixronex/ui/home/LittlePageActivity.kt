/*
 * Shows a web page for one item: the presenter is bound and given the launch intent before use,
 * and initView asks it for data, turns on JavaScript and wide-viewport single-column layout, then
 * loads a URL built from type "3" and the presenter's id. setData ignores its content argument and
 * reloads that same URL. onDestroy clears history and detaches the WebView from its parent before
 * destroying it.
 */
package net.ixronex.ui.home

import android.view.ViewGroup
import android.webkit.WebSettings
import com.dorverix.common.base.BaseBindingActivity2
import net.ixronex.databinding.ActivityLittleBinding
import net.ixronex.manager.ConstantsManager
import net.ixronex.ui.home.presenter.LittlePresenter
import net.ixronex.ui.home.presenter.LittleView

class LittlePageActivity : BaseBindingActivity2<ActivityLittleBinding, LittleView, LittlePresenter>(), LittleView{

    override fun getPresenter(): LittlePresenter {
        return LittlePresenter().apply {
            bindView(this@LittlePageActivity)
            setParamData(intent)
        }
    }

    override fun initView() {
        mPresenter.getData()
        mBinding?.let {
            it.webView.settings?.let { settings ->
                settings.javaScriptEnabled = true
                settings.useWideViewPort = true
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            }
        }
        setData("")
    }

    override fun setTitleData(title: String) {
        mBinding?.titleView?.setTitle(title)
    }

    override fun setData(content: String) {
        mBinding?.webView?.loadUrl(ConstantsManager.getTextUrl("3", mPresenter.id))
    }

    override fun onDestroy() {
        mBinding?.let {
            it.webView.clearHistory()
            (it.webView.parent as? ViewGroup)?.removeView(it.webView)
            it.webView.destroy()
        }
        super.onDestroy()
    }
}
