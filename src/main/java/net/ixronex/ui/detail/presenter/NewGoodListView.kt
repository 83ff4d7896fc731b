/*
 * Callbacks through which NewGoodListPresenter pushes list, search-content, empty-state,
 * pay-button and selected-tab updates to the screen.
 */
package net.ixronex.ui.detail.presenter

import com.dorverix.common.base.BaseView

import net.ixronex.bean.CategorizePerusalBean

interface NewGoodListView : BaseView {
    fun notifyData(isLoadMoreEnable: Boolean)
    fun notifyContentData(isEnd: Boolean)
    fun showNoDataView()
    fun showPayBtn(price: String?, originalPrice: String?)
    fun setTabData(categorizePerusal: CategorizePerusalBean)
}
