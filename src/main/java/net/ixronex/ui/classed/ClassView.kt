/*
 * Callbacks through which the presenter ends a load and asks the screen to redraw its lists.
 */
package net.ixronex.ui.classed

import com.dorverix.common.base.BaseView

interface ClassView : BaseView {
    fun finishGetList(isRefresh: Boolean, isEnd: Boolean)

    fun notifyAllData(oneVisible: Boolean, twoVisible: Boolean)

    fun notifyOneData(selectId: String)
    fun notifyTwoData(selectId: String)
}
