/*
 * Display states for one answer option, chosen by resolveAnswerQuestionOptionState.
 */
package net.ixronex.ui.answer.bean

enum class AnswerQuestionOptionState {
    DEFAULT,
    SELECTED,
    CORRECT_SELECTED,
    CORRECT_UNSELECTED,
    WRONG_SELECTED
}
