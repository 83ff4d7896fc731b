/*
 * Receives the header amounts, which may be null, and the withdrawal record list.
 */
package net.ixronex.ui.promotion.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.ui.promotion.bean.ItemWithDrawBean

interface TiMoneyView : BaseView {
    fun setHeaderData(canWithdrawAmount: String?, withdrawTotalAmount: String?)

    fun setListData(list: MutableList<ItemWithDrawBean>)
}
