/*
 * Converts quiz beans into UI question state. toQuestionLoadData maps each topicList entry through
 * toQuestionItemState and wraps the results with the quiz id and the given answer time. Null lists
 * and strings become empty, so a quiz with no topics yields an empty question list.
 */
package net.ixronex.ui.video.flow

import net.ixronex.ui.video.bean.ItemQuizBean
import net.ixronex.ui.video.bean.QuizInfoBean

fun QuizInfoBean.toQuestionLoadData(answerTime: String = ""): QuestionLoadData {
    return QuestionLoadData(
        questions = topicList.orEmpty().map { it.toQuestionItemState() },
        answerTime = answerTime,
        quizId = id.orEmpty()
    )
}

fun ItemQuizBean.toQuestionItemState(): QuestionItemState {
    val optionItems = radioList.orEmpty().map { option ->
        QuestionOptionItem(
            value = option.value.orEmpty(),
            isCorrect = option.isAnswer == 1
        )
    }
    // answer_index is 1-based; otherwise fall back to matching the user's answer text
    val selectedIndex = when {
        // For example, answer_index 2 selects option 1, while zero or a negative value falls
        // through to the text match.
        answer_index > 0 -> answer_index - 1
        // indexOfFirst gives -1 when no option text equals userAnswer, which leaves the question
        // unanswered.
        !userAnswer.isNullOrEmpty() -> optionItems.indexOfFirst { it.value == userAnswer }
        else -> -1
    }
    return QuestionItemState(
        title = title.orEmpty(),
        questionType = if (type == 0) QuestionItemState.Type.SINGLE_CHOICE else QuestionItemState.Type.SUBJECTIVE,
        options = optionItems,
        analysis = analysis.orEmpty(),
        order = order.orEmpty(),
        selectedIndex = selectedIndex,
        subjectiveAnswer = isAnswer.orEmpty(),
        isCorrect = isCorrect?.let { it == 1 }
    )
}
