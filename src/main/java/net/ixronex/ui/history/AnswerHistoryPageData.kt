/*
 * Holds one answer-history page: paging numbers, total count and items.
 */
package net.ixronex.ui.history

data class AnswerHistoryPageData(
    val pageSize: Int? = null,
    val pageNo: Int? = null,
    val totals: Int? = null,
    val list: List<AnswerHistoryItem>? = null
)
