/*
 * Turns page data into a WrongAnswerUiState with bounded values; toWrongAnswerUiState maps the
 * page-state fields onto resolveWrongAnswerUiState.
 */
@file:JvmName("WrongAnswerListFragmentKt")

package net.ixronex.ui.answer.fragment

import net.ixronex.ui.answer.AnswerCenterWrongQuestionState
import net.ixronex.ui.answer.WrongQuestionPageState

fun resolveWrongAnswerUiState(
    state: AnswerCenterWrongQuestionState,
    total: Int,
    finished: Int,
    pending: Int = 0,
    progress: Float = 0f,
    encourageText: String = "",
): WrongAnswerUiState {
    // A negative total becomes 0 and caps both counts: total 10, finished 12 and pending -1 give
    // 10 and 0. Progress is kept within 0..100.
    val safeTotal = total.coerceAtLeast(0)
    return WrongAnswerUiState(
        state = state,
        total = safeTotal,
        finished = finished.coerceIn(0, safeTotal),
        pending = pending.coerceIn(0, safeTotal),
        progress = progress.coerceIn(0f, 100f),
        encourageText = encourageText,
    )
}

fun WrongQuestionPageState.toWrongAnswerUiState(): WrongAnswerUiState {
    return resolveWrongAnswerUiState(
        state = state,
        total = totalWrongCount,
        finished = eliminatedCount,
        pending = pendingCount,
        progress = eliminateProgress,
        encourageText = encourageText,
    )
}
