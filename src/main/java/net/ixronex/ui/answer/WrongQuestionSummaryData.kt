/*
 * Converts the nullable summary response into a page state with non-null, range-limited values.
 * toPageState picks the page state from the numeric code alone, clamps the counts to the total and
 * clamps progress to 0..100.
 */
package net.ixronex.ui.answer

import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

/** 错题本汇总接口返回；用 Bean 承接后再折叠成页面需要的稳定状态，缺字段时新字段默认为 null */
data class WrongQuestionSummaryData(
    val state: Int? = null,
    val totalWrongCount: Int? = null,
    val pendingCount: Int? = null,
    val eliminatedCount: Int? = null,
    val eliminateProgress: Float? = null,
    val encourageText: String? = null
) {
    /** 服务端文本只作为展示内容，状态由数字 state 决定 */
    fun toPageState(): WrongQuestionPageState {
        // A null or negative total becomes 0, and that value bounds the other counts.
        val total = (totalWrongCount ?: 0).coerceAtLeast(0)
        // Eliminated is clamped to 0..total, e.g. total 5 with eliminated 7 gives 5, and total 0
        // forces it to 0. Pending is clamped on its own, so pending plus eliminated can still
        // exceed total.
        val eliminated = (eliminatedCount ?: 0).coerceIn(0, total)
        return WrongQuestionPageState(
            state = when (state) {
                // Only codes 1, 2 and 4 map to named states; null, 3 or any other code falls
                // through to PROCESSING.
                1 -> AnswerCenterWrongQuestionState.NO_RECORD
                2 -> AnswerCenterWrongQuestionState.NO_WRONG_ANSWER
                4 -> AnswerCenterWrongQuestionState.COMPLETED
                else -> AnswerCenterWrongQuestionState.PROCESSING
            },
            totalWrongCount = total,
            pendingCount = (pendingCount ?: 0).coerceIn(0, total),
            eliminatedCount = eliminated,
            eliminateProgress = (eliminateProgress ?: 0f).coerceIn(0f, 100f),
            encourageText = encourageText.orEmpty()
        )
    }
}
