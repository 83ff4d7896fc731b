/*
 * Callbacks through which the answer-history presenter drives its screen.
 */
package net.ixronex.ui.history

import com.dorverix.common.base.BaseView

interface AnswerHistoryView : BaseView {

    fun resetData()

    fun notifyData()

    fun finishGetList(isRefresh: Boolean, isEnd: Boolean)

}
