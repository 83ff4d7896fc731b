/*
 * Declares what WrongAnswerListPresenter drives: summary loading, success and error states,
 * opening a retry scene or a consolidation confirmation, and an elimination-completion notice.
 */
package net.ixronex.ui.answer.wrongretry

import com.dorverix.common.base.BaseView

import net.ixronex.ui.answer.WrongQuestionSummaryData

/*
 * 文件功能: 错题列表View
 * 功能模块: 错题列表
 */

interface WrongAnswerListView : BaseView {
    fun showWrongQuestionSummaryLoading()

    fun showWrongQuestionSummary(summary: WrongQuestionSummaryData)

    fun showWrongQuestionSummaryError()

    fun openWrongRetry(scene: WrongRetryScene)

    fun showConsolidationConfirmation(scene: WrongRetryScene.Consolidation)

    fun showEliminationCompletion()
}
