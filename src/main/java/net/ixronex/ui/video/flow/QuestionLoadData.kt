/*
 * Groups the mapped questions with the quiz id and answer time, both empty by default.
 */
package net.ixronex.ui.video.flow

data class QuestionLoadData(
    val questions: List<QuestionItemState>,
    val answerTime: String = "",
    val quizId: String = ""
)
