/*
 * Carries one page of chapters with its paging counters, all nullable.
 */
package net.ixronex.ui.answer

data class AnswerCenterChapterPageData(
    val pageSize: Int? = null,
    val pageNo: Int? = null,
    val totals: Int? = null,
    val list: List<AnswerCenterChapter>? = null
)
