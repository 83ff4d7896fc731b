/*
 * The four looks an option row can take, chosen by resolveQuestionOptionState.
 */
package net.ixronex.ui.video.adapter

internal enum class QuestionOptionState {
    DEFAULT,
    SELECTED,
    CORRECT,
    WRONG
}
