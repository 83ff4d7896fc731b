/*
 * Wraps group headers, history records and footer text in one sealed type, so a multi-item adapter
 * can choose each row's layout from itemType.
 */
package net.ixronex.ui.history.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 适配器的多类型条目模型（密封类）：
 * TYPE_HEADER -> 分组头（今天/昨天/更早）
 * TYPE_CONTENT -> 历史记录内容项
 * TYPE_FOOTER -> 尾部文本
 */
sealed class HistoryListItem : MultiItemEntity {

    data class GroupHeader(val type: GroupType) : HistoryListItem()
    data class HistoryItem(val data: HistoryBean) : HistoryListItem()
    data class WeekFooter(val text: String) : HistoryListItem()

    /**
     * Each view type must keep a distinct value.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_CONTENT = 1
        const val TYPE_FOOTER = 2
    }

    /**
     * With no else branch, a new subclass will not compile until it is given a type here.
     */
    override val itemType: Int get() = when (this) {
        is GroupHeader -> TYPE_HEADER
        is HistoryItem -> TYPE_CONTENT
        is WeekFooter -> TYPE_FOOTER
    }
}
