/*
 * Adds answer submission to a question flow, for scenes whose questions can be answered.
 */
package net.ixronex.ui.video.flow

internal interface EditableQuestionFlow : QuestionFlow {
    fun submit(
        quizId: String,
        questions: List<QuestionItemState>,
        onSuccess: (QuestionSubmitData) -> Unit,
        onError: () -> Unit,
    )
}
