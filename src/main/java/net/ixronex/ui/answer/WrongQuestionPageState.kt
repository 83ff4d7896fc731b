/*
 * Immutable snapshot of the wrong-question page: its state, counts, elimination progress and
 * encouragement text.
 */
package net.ixronex.ui.answer

data class WrongQuestionPageState(
    val state: AnswerCenterWrongQuestionState,
    val totalWrongCount: Int,
    val pendingCount: Int,
    val eliminatedCount: Int,
    val eliminateProgress: Float,
    val encourageText: String,
)
