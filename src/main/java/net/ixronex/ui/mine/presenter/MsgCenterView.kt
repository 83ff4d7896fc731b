/*
 * Lets the message presenter redraw its list and end a load.
 */
package net.ixronex.ui.mine.presenter

import com.dorverix.common.base.BaseView

interface MsgCenterView:BaseView{
    fun notifyData()
    fun finishGetList(isRefresh: Boolean, isEnd: Boolean)
}
