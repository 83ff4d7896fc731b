/*
 * Binds watched-video items. A GoodView fills the item card, a badge marks recent updates, and the
 * see button's look follows the completion state. A progress row shows the last title seen. The
 * colors are read once per adapter in field initializers and reused for every row.
 */
package net.ixronex.ui.read.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.view.SuperTextView

import net.ixronex.R
import net.ixronex.ui.read.bean.ItemReadBean
import net.ixronex.view.GoodView

class ReadVideoAdapter(list: MutableList<ItemReadBean>) : BaseQuickAdapter<ItemReadBean, BaseViewHolder>
    (R.layout.item_read_video, list), LoadMoreModule {

    /**
     * This is the button background for items not yet finished; the next two colors style finished
     * ones.
     */
    private val seeBgColor = ResourcesUtil.getColor(com.dorverix.common.R.color.green_text)
    private val seeFinishBgColor = ResourcesUtil.getColor("#C8E4FF")
    private val seeFinishTextColor = ResourcesUtil.getColor("#419CF3")
    override fun convert(holder: BaseViewHolder, item: ItemReadBean) {
        val goodView = holder.getView<GoodView>(R.id.goodView)
        goodView.setData(item)
        // setVisible keeps the badge's space when it is hidden, unlike the setGone calls below.
        holder.setVisible(R.id.recentUpdate,item.isRecentUpdate == 1)
        val seeBtn = holder.getView<SuperTextView>(R.id.seeBtn)
        // isCompleted 0 and 1 share the green background and play icon and differ only in text;
        // any other value gets the finished colors and icon.
        if (item.isCompleted == 0) {
            seeBtn.run {
                setNormalBg(seeBgColor)
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_detail_play, 0, 0, 0)
                setTextColor(Color.WHITE)
                text = "开始看"
            }
        } else if (item.isCompleted == 1) {
            seeBtn.run {
                setNormalBg(seeBgColor)
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_detail_play, 0, 0, 0)
                setTextColor(Color.WHITE)
                text = "继续看"
            }
        } else {
            seeBtn.run {
                setNormalBg(seeFinishBgColor)
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_finish, 0, 0, 0)
                setTextColor(seeFinishTextColor)
                text = "已完成"
            }
        }
        // The progress row is hidden when lastTitle is null or empty; otherwise it shows lastTitle
        // and studyChapter.
        if (item.lastTitle.isNullOrEmpty()) {
            holder.setGone(R.id.seeingLayout, true)
        } else {
            holder.setGone(R.id.seeingLayout, false)
            holder.setText(R.id.seeingTitleText, item.lastTitle)
            holder.setText(R.id.seeingDescText, item.studyChapter)
        }
    }
}
