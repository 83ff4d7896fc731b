/*
 * Hooks for the exchange list screen: redraw after the shared list changes, and stop refresh or
 * load-more with an end flag.
 */
package net.ixronex.ui.mine.presenter

import com.dorverix.common.base.BaseView

interface ExchangeView : BaseView {
    fun finishGetList(isRefresh: Boolean, isEnd: Boolean)
    fun notifyData()
}
