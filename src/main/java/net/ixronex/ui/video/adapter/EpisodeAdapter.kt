/*
 * Binds each catalogue entry to an episode row. A row shows a formatted play time and the parent
 * title joined to the entry's own title. It shows a marker when the entry's id matches
 * upPlayMuLuId, and it takes either a selected look or an unselected look that may show a
 * lock-style image. selectPosition and upPlayMuLuId are plain fields read during convert, so
 * changing either one affects a row only when that row is bound again.
 */
package net.ixronex.ui.video.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorverix.common.util.TimeUtil
import net.ixronex.R
import net.ixronex.ui.video.bean.VideoCatalogueItemBean

class EpisodeAdapter(list: MutableList<VideoCatalogueItemBean>) :
    BaseQuickAdapter<VideoCatalogueItemBean, BaseViewHolder>(
        R.layout.item_episode, list
    ) {

    /**
     * Compared against bindingAdapterPosition in convert. The matching row gets the green style
     * and never shows stateImg.
     */
    var selectPosition: Int = -1
    private var upPlayMuLuId: String? = null

    override fun convert(holder: BaseViewHolder, item: VideoCatalogueItemBean) {
        // playTime is multiplied by 1000 as a Long before formatting, so 90 becomes 90000. The
        // Long literal keeps the product from overflowing Int for large values.
        holder.setText(R.id.timeText, TimeUtil.parseTime(item.playTime * 1000L))
        holder.setText(R.id.descText, (item.parentTitle ?: "") + "" + item.title)
        if (item.id == upPlayMuLuId) {
            holder.setVisible(R.id.beforeSeeTag, true)
        } else {
            holder.setGone(R.id.beforeSeeTag, true)
        }
        when (holder.bindingAdapterPosition) {
            selectPosition -> {
                holder.setBackgroundResource(R.id.itemLayout, R.drawable.bg_green_stroke_8)
                holder.setTextColorRes(R.id.descText, com.dorverix.common.R.color.green_text)
                holder.setGone(R.id.stateImg, true)
            }
            else -> {
                holder.setBackgroundResource(R.id.itemLayout, R.drawable.bg_line_8)
                holder.setTextColorRes(R.id.descText, com.dorverix.common.R.color.gray2_text)
                when {
                    // Unselected rows hide stateImg when permissionFlag is 1 or isFree is 1. Only
                    // rows with neither flag set show it.
                    item.permissionFlag == 1 -> {
                        holder.setGone(R.id.stateImg, true)
                    }

                    item.isFree == 1 -> {
                        holder.setGone(R.id.stateImg, true)
                    }

                    else -> {
                        holder.setVisible(R.id.stateImg, true)
                    }
                }
            }
        }
    }

    fun setUpPlayMuLuId(upPlayMuLuId: String?) {
        this.upPlayMuLuId = upPlayMuLuId
    }

    fun getUpPlayMuLuId(): String? {
        return upPlayMuLuId
    }

}
