/*
 * Holds the current retry question, a list of them and paging counters; defaults describe an empty
 * first page of 20.
 */
package net.ixronex.ui.answer.bean

data class ConsolidationTopicData(
    val currentIndex: Int = 1,
    val totalCount: Int = 0,
    val topic: WrongRetryQuestion? = null,
    val isLast: Int = 0,
    val hasMore: Boolean = false,
    val topicList: List<WrongRetryQuestion> = emptyList(),
    val pageSize: Int = 20,
    val pageNo: Int = 1,
    val totals: Int = 0
)
