/*
 * Holds the values the fragment binds, with counts clamped by resolveWrongAnswerUiState and
 * progress as a percent.
 */
package net.ixronex.ui.answer.fragment

import net.ixronex.ui.answer.AnswerCenterWrongQuestionState

data class WrongAnswerUiState(
    val state: AnswerCenterWrongQuestionState,
    val total: Int = 0,
    val finished: Int = 0,
    val pending: Int = 0,
    val progress: Float = 0f,
    val encourageText: String = "",
)
