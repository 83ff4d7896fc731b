/*
 * Binds chapters not yet practiced as rows with a title and pending badge. The start-practice
 * button is the only registered child click, and LoadMoreModule adds load-more paging.
 */
package net.ixronex.ui.answer.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R
import net.ixronex.ui.answer.AnswerCenterChapter

class UnpracticedAdapter(
    list: MutableList<AnswerCenterChapter>
) : BaseQuickAdapter<AnswerCenterChapter, BaseViewHolder>(R.layout.item_unpracticed, list), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.startPracticeButton)
    }

    override fun convert(holder: BaseViewHolder, item: AnswerCenterChapter) {
        holder.setText(R.id.exercisesTitle, item.catalogueTitle.orEmpty())
        holder.setText(R.id.pendingBadge, item.badgeText())
        val hasQuestion = item.hasQuestion()
        // The button and decoration both follow hasQuestion and use GONE, so a chapter without
        // questions collapses them and cannot be started from its row.
        holder.getView<View>(R.id.startPracticeButton).visibility = if (hasQuestion) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.chapterDecoration).visibility = if (hasQuestion) View.VISIBLE else View.GONE
    }
}
