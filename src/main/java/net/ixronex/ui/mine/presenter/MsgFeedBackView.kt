/*
 * Receives the loaded feedback detail from its presenter.
 */
package net.ixronex.ui.mine.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.ui.mine.bean.MsgFeedBackBean

interface MsgFeedBackView : BaseView {
    fun setData(data: MsgFeedBackBean)
}
