/*
 * Adds a single-row refresh to the shared list view contract.
 */
package net.ixronex.ui.order.presenter

import com.dorverix.common.base.BaseListView

interface OrderListView : BaseListView {

    /**
     * 刷新对应的item
     */
    fun notifyPosition(position: Int)

}
