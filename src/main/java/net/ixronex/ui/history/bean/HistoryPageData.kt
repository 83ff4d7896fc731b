package net.ixronex.ui.history.bean

/**
 * 简单的分页数据容器。
 *
 * - pageSize：分页大小
 * - pageNo：页码
 * - totals：总条数
 * - list：当前页数据列表
 */
data class HistoryPageData(
    var pageSize: Int? = null,
    var pageNo: Int? = null,
    var totals: Int? = null,
    var list: List<HistoryBean>? = null,
)
