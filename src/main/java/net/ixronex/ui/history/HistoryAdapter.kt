/*
 * Binds a mixed list of group headers, history rows and week footers to three layouts, choosing
 * what to fill by the item's subtype. Header text comes from the group type, and rows show a
 * title, date, optional watch duration and a center-cropped cover.
 */
package net.ixronex.ui.history

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorverix.common.manager.GlideManager
import net.ixronex.R
import net.ixronex.ui.history.bean.HistoryListItem
import net.ixronex.util.HistoryTimeUtils

class HistoryAdapter(data: MutableList<HistoryListItem>) :
    BaseMultiItemQuickAdapter<HistoryListItem, BaseViewHolder>(data), LoadMoreModule {

    /**
     * The item type each entry reports picks one of these layouts, so it has to agree with the
     * subtype that convert matches on, or the views it looks up won't exist.
     */
    init {
        addItemType(0, R.layout.item_history_header)
        addItemType(1, R.layout.item_history)
        addItemType(2, R.layout.item_history_footer)
    }

    override fun convert(holder: BaseViewHolder, item: HistoryListItem) {
        when (item) {
            is HistoryListItem.GroupHeader -> {
                val headerText = HistoryTimeUtils.getGroupText(item.type)
                holder.setText(R.id.tv_header, headerText)
            }
            is HistoryListItem.HistoryItem -> {
                val history = item.data
                // Prefer the catalogue title, fall back to the curriculum title
                val itemTitle = history.curriculumCatalogueTitle
                    ?.takeIf { it.isNotBlank() }
                    ?: history.curriculumTitle.orEmpty()
                // Missing dates and photos become empty strings, so a recycled view never keeps a
                // stale value.
                val itemDate = history.createDate.orEmpty()
                // A blank or missing duration leaves the time text empty instead of showing the
                // label on its own.
                val itemTime = history.watchTimeDesc
                    ?.takeIf { it.isNotBlank() }
                    ?.let { "观看时长$it" }
                    .orEmpty()

                holder.setText(R.id.itemTitle, itemTitle)
                holder.setText(R.id.itemDate, itemDate)
                holder.setText(R.id.itemTime, itemTime)
                GlideManager.loadCenterCropImage(
                    context,
                    holder.getView(R.id.bookCover),
                    history.curriculumPhoto.orEmpty()
                )
            }
            is HistoryListItem.WeekFooter -> {
                holder.setText(R.id.tv_footer, item.text)
            }
        }
    }
}
