/*
 * Screen callbacks for paged goods loading and the optional pay button.
 */
package net.ixronex.ui.detail.presenter

import com.dorverix.common.base.BaseView

interface GoodListView: BaseView {
    fun notifyData(isLoadMoreEnable: Boolean)

    fun showPayBtn(price:String?,originalPrice:String?)

}
