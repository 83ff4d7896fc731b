/*
 * Pure functions drive the wrong-question retry page: each takes a WrongRetryPageState and returns
 * either a copy or display values, leaving its input untouched. A choice is recorded while the
 * phase is UNANSWERED, then applyWrongRetrySubmission merges the submit result and advances the
 * phase. The resolve functions read that state, so selection must come before submission or the
 * submit step returns the state unchanged.
 */
@file:JvmName("AnswerQuestionBeanKt")

package net.ixronex.ui.answer.bean

fun resolveWrongRetryPresentation(state: WrongRetryPageState): WrongRetryPresentation {
    val total = state.total.coerceAtLeast(0)
    // Clamps the counter into 0..total; for example, total 10 with current 12 shows 10, and a
    // negative total shows 0 of 0.
    val current = if (total == 0) 0 else state.current.coerceIn(0, total)
    val hasSelection = state.phase != WrongRetryPhase.UNANSWERED && !state.selectedOption.isNullOrBlank()
    // The checks run in order: subjective questions hide the analysis, as does a missing selection
    // or blank analysis. A server verdict wins next, and only when isCorrect is null is the
    // selection compared with correctOption.
    val analysisTone = when {
        state.isSubjective || state.questionType == "主观题" -> WrongRetryAnalysisTone.HIDDEN
        !hasSelection || state.analysis.isBlank() -> WrongRetryAnalysisTone.HIDDEN
        state.isCorrect == true -> WrongRetryAnalysisTone.CORRECT
        state.isCorrect == false -> WrongRetryAnalysisTone.WRONG
        state.selectedOption == state.correctOption -> WrongRetryAnalysisTone.CORRECT
        else -> WrongRetryAnalysisTone.WRONG
    }
    val mainAction = when (state.phase) {
        WrongRetryPhase.UNANSWERED -> WrongRetryMainAction.SUBMIT
        WrongRetryPhase.ANSWERED -> WrongRetryMainAction.NEXT
        WrongRetryPhase.COMPLETED -> WrongRetryMainAction.RETURN_TO_WRONG_SET
    }
    val analysisVisible = analysisTone != WrongRetryAnalysisTone.HIDDEN
    val hasSource = state.source != null
    val mainActionLabel = when (mainAction) {
        WrongRetryMainAction.SUBMIT -> "提交"
        WrongRetryMainAction.NEXT -> "下一题"
        WrongRetryMainAction.RETURN_TO_WRONG_SET -> "返回错题集"
        WrongRetryMainAction.HIDDEN -> ""
    }
    return WrongRetryPresentation(
        current,
        total,
        analysisVisible,
        analysisTone,
        hasSource,
        mainAction,
        mainActionLabel
    )
}

fun resolveAnswerQuestionOptionState(
    pageState: WrongRetryPageState,
    option: AnswerQuestionBean
): AnswerQuestionOptionState {
    // Before submission only the pending choice is marked. After it, with correct B and selected
    // A, A is WRONG_SELECTED, B is CORRECT_UNSELECTED and the others are DEFAULT.
    if (pageState.phase == WrongRetryPhase.UNANSWERED) {
        return if (option.option == pageState.selectedOption) {
            AnswerQuestionOptionState.SELECTED
        } else {
            AnswerQuestionOptionState.DEFAULT
        }
    }

    return when {
        option.option == pageState.correctOption && option.option == pageState.selectedOption -> {
            AnswerQuestionOptionState.CORRECT_SELECTED
        }

        option.option == pageState.correctOption -> {
            AnswerQuestionOptionState.CORRECT_UNSELECTED
        }

        option.option == pageState.selectedOption -> {
            AnswerQuestionOptionState.WRONG_SELECTED
        }

        else -> {
            AnswerQuestionOptionState.DEFAULT
        }
    }
}

fun answerWrongRetryQuestion(
    state: WrongRetryPageState,
    selectedOption: String
): WrongRetryPageState {
    if (state.phase != WrongRetryPhase.UNANSWERED) {
        return state
    }
    // Rejects labels not present in options and returns the same state.
    if (state.options.none { it.option == selectedOption }) {
        return state
    }
    return state.copy(selectedOption = selectedOption)
}

fun answerWrongRetrySubjectiveQuestion(
    state: WrongRetryPageState,
    answer: String
): WrongRetryPageState {
    if (state.phase != WrongRetryPhase.UNANSWERED || !state.isSubjective) {
        return state
    }
    // A blank answer stores null, which makes applyWrongRetrySubmission ignore the submit.
    val normalizedAnswer = answer.trim()
    return state.copy(selectedOption = normalizedAnswer.ifEmpty { null })
}

fun applyWrongRetrySubmission(
    state: WrongRetryPageState,
    result: WrongRetrySubmitData
): WrongRetryPageState {
    if (state.phase != WrongRetryPhase.UNANSWERED || state.selectedOption.isNullOrBlank()) {
        return state
    }

    // The last question (current >= total, for example 5 of 5) goes to COMPLETED. isCorrect 1 maps
    // to true, other values map to false, and null stays null so the tone falls back to comparing
    // options.
    return state.copy(
        phase = if (state.current >= state.total) WrongRetryPhase.COMPLETED else WrongRetryPhase.ANSWERED,
        correctOption = result.correctAnswer ?: "",
        analysis = if (state.isSubjective) "" else result.analysis ?: "",
        isCorrect = if (state.isSubjective) null else result.isCorrect?.let { it == 1 }
    )
}
