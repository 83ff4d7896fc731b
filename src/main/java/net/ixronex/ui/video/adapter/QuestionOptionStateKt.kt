/*
 * Maps an option's flags to its look, and the mode flags to an interaction level. Either
 * isAnalysisMode or isReadOnly on its own yields READ_ONLY.
 */
@file:JvmName("QuestionOptionStateKt")

package net.ixronex.ui.video.adapter

internal fun resolveQuestionOptionState(
    isAnalysisMode: Boolean,
    isSelected: Boolean,
    isCorrect: Boolean
): QuestionOptionState = when {
    // Branch order matters. In analysis mode a correct option is CORRECT even if selected, a
    // selected incorrect one is WRONG, and any other is DEFAULT. Outside analysis mode, isCorrect
    // is ignored.
    isAnalysisMode && isCorrect -> QuestionOptionState.CORRECT
    isAnalysisMode && isSelected -> QuestionOptionState.WRONG
    !isAnalysisMode && isSelected -> QuestionOptionState.SELECTED
    else -> QuestionOptionState.DEFAULT
}

internal fun resolveQuestionAnswerInteraction(
    isAnalysisMode: Boolean,
    isReadOnly: Boolean
): QuestionAnswerInteraction = if (isAnalysisMode || isReadOnly) {
    QuestionAnswerInteraction.READ_ONLY
} else {
    QuestionAnswerInteraction.EDITABLE
}
