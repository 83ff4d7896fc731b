/*
 * Holds one page of retry questions plus a cursor and counters; every field has a default.
 */
package net.ixronex.ui.answer.bean

data class WrongRetryQuestionPageData(
    val list: List<WrongRetryQuestion> = emptyList(),
    val nextCursor: String? = null,
    val hasMore: Boolean = false,
    val pageSize: Int = 20,
    val totals: Int = 0,
    val pageNo: Int = 1
)
