/*
 * Receives whole page states to draw and one-off question effects from the question presenter.
 */
package net.ixronex.ui.video.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.ui.video.flow.QuestionEffect
import net.ixronex.ui.video.flow.QuestionPageState

interface QuestionView : BaseView {
    fun renderQuestion(state: QuestionPageState)
    fun handleQuestionEffect(effect: QuestionEffect)
}
