/*
 * Enumerates the four states of the wrong-question page, held by WrongQuestionPageState.
 */
package net.ixronex.ui.answer

enum class AnswerCenterWrongQuestionState {
    NO_RECORD,
    NO_WRONG_ANSWER,
    PROCESSING,
    COMPLETED,
}
