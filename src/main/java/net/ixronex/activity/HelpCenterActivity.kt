/*
 * Shows help questions as collapsible rows. initView asks the presenter for data, and the
 * presenter's onGetData callback inflates one row per item into contentLayout. Each row renders
 * its HTML answer in its own WebView, and tapping the title shows or hides it. Every WebView is
 * tracked in webList so onDestroy can release them all.
 */
package net.ixronex.activity

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.dorverix.common.base.BaseBindingActivity2
import net.ixronex.databinding.ActivityHelpCenterBinding
import net.ixronex.databinding.ItemHelpCenterBinding
import net.ixronex.ui.mine.bean.ItemHelpBean
import net.ixronex.ui.mine.presenter.HelpCenterPresenter
import net.ixronex.ui.mine.presenter.HelpCenterView

/**
 * 帮助中心
 *
 */
class HelpCenterActivity : BaseBindingActivity2<ActivityHelpCenterBinding, HelpCenterView, HelpCenterPresenter>(), HelpCenterView {
    override fun getPresenter(): HelpCenterPresenter = HelpCenterPresenter().apply { bindView(this@HelpCenterActivity) }

    /**
     * Filled by onGetData with one entry per help row; it is read only during teardown.
     */
    private val webList= mutableListOf<WebView>()

    override fun initView() {
        mPresenter.getData()
    }

    override fun onGetData(list: MutableList<ItemHelpBean>) {
        mBinding?.run {
            list.forEach {
                val itemHelp = ItemHelpCenterBinding.inflate(layoutInflater)
                itemHelp.run {
                    titleText.text = it.problem
                    webList.add(webView)
                    webView.settings.javaScriptEnabled = true
                    // With a null base URL and a missing answer, the row renders an empty page
                    // instead of failing.
                    webView.loadDataWithBaseURL(null, it.answer ?: "", "text/html", "UTF-8", null)
                    root.run {
                        titleText.setOnClickListener {
                            // The arrow's rotation doubles as the expanded state: 180 means
                            // collapsed, so a tap shows the answer and turns the arrow to 0 over
                            // 300 ms, while any other angle collapses the row.
                            if (arrowImg.rotation == 180f) {
                                webView.visibility = View.VISIBLE
                                arrowImg.animate().setDuration(300).rotation(0f).start()
                            } else {
                                webView.visibility = View.GONE
                                arrowImg.animate().setDuration(300).rotation(180f).start()
                            }
                        }
                        contentLayout.addView(this)
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        webList.forEach {
            // Each view is blanked and detached from its parent before destroy is called, so no
            // WebView is destroyed while still attached.
            it.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            it.clearHistory()
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        super.onDestroy()
    }
}
