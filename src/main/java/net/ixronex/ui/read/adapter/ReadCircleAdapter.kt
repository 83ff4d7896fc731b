/*
 * Binds reading items in a circle list: image, title and subtitle, plus an entry button and a row
 * click whose action depends on the item's curriculumType. The type is mapped once per bind to
 * clickType, which the click listener reads. 1 opens liveUrl in a web page, 2 opens a mini
 * program, 3 opens the detail screen, and 0 does nothing.
 */
package net.ixronex.ui.read.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorverix.common.manager.GlideManager

import net.ixronex.R
import net.ixronex.manager.SkipManager
import net.ixronex.ui.read.bean.ItemReadBean

class ReadCircleAdapter(list: MutableList<ItemReadBean>) : BaseQuickAdapter<ItemReadBean, BaseViewHolder>
    (R.layout.item_read_circle, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ItemReadBean) {
        GlideManager.loadCenterCropImage(context, holder.getView(R.id.goodImg), item.curriculumPhoto)
        holder.setText(R.id.goodTitle, item.curriculumName)
        holder.setText(R.id.goodDesc, item.curriculumSubtitle)
        // 0 stays for any type other than 2 and 3, so the row click has no action.
        var clickType = 0
        if (item.curriculumType == 2) {
            // For type 2, only an item that jumps to a third party and has a non-empty liveUrl
            // shows the button and opens the URL. Every other type-2 item hides the button and
            // goes to the mini program.
            if (item.isJumpThirdparty == 1) {
                if (item.liveUrl?.isNotEmpty() == true) {
                    holder.setGone(R.id.goInBtn, false)
                    clickType = 1
                } else {
                    holder.setGone(R.id.goInBtn, true)
                    clickType = 2
                }
            } else {
                holder.setGone(R.id.goInBtn, true)
                clickType = 2
            }
        } else if (item.curriculumType == 3) {
            holder.setGone(R.id.goInBtn, false)
            clickType = 3
        } else {
            holder.setGone(R.id.goInBtn, true)
        }
        // The listener is set again on every bind, so a recycled holder never keeps the previous
        // item's action.
        holder.itemView.setOnClickListener {
            when (clickType) {
                1 -> {
                    SkipManager.gotoOutWebActivity(it.context, item.liveUrl ?: "")
                }
                2 -> {
                    SkipManager.gotoMiniProgram(it.context, item.serviceTeacherImg ?: "")
                }
                3 -> {
                    SkipManager.gotoDetailActivity(it.context, item.curriculumId ?: "")
                }
            }
        }
    }
}
