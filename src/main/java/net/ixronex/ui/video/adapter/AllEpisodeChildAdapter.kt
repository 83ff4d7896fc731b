/*
 * Binds the leaf rows of an expanded catalogue group, using the same priority as the parent's
 * episode rows: the playing item first, then purchased, free-trial and locked. The row click
 * handler looks up itemClickListener only when tapped.
 */
package net.ixronex.ui.video.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorverix.common.util.TimeUtil
import com.dorverix.common.view.JProgressView

import net.ixronex.R
import net.ixronex.ui.detail.bean.ItemCatalogueBean
import net.ixronex.ui.video.contorller.PlayingController
import net.ixronex.util.DataUtil

/**
 *    描述: 课程列表子目录
 */
class AllEpisodeChildAdapter(list: MutableList<ItemCatalogueBean>, private val upPlayId: String = "") :
    BaseQuickAdapter<ItemCatalogueBean, BaseViewHolder>(R.layout.item_detail_child, list) {
    /**
     * Read at click time through a safe call, so rows do nothing while it is null.
     */
    var itemClickListener: ((item: ItemCatalogueBean) -> Unit)? = null

    /**当前播放中的音频的id*/
    var playingId = ""

    override fun convert(holder: BaseViewHolder, item: ItemCatalogueBean) {
        holder.getView<TextView>(R.id.childTitle).text = item.title
        // The playing row hides the state icon and label and instead shows PlayingController's
        // progress and play button.
        if (playingId == item.id.toString()) {
            /*当前播放中的*/
            val progress = holder.getView<JProgressView>(R.id.childProgress)
            progress.progress = PlayingController.instance.progress
            progress.visibility = View.VISIBLE
            val img = holder.getView<ImageView>(R.id.childPlayBtn)
            img.setImageResource(PlayingController.instance.playStateImg)
            img.visibility = View.VISIBLE
            // Toggles playback through PlayingController and shows the image it returns.
            img.setOnClickListener {
                img.setImageResource(PlayingController.instance.clickPlayBtn())
            }
            holder.setGone(R.id.childStateImg, true)
            holder.setGone(R.id.childPlayState, true)
        } else if (item.permissionFlag == 1) {
            holder.setGone(R.id.childProgress, true)
            holder.setGone(R.id.childPlayBtn, true)
            holder.setImageResource(R.id.childStateImg, R.drawable.ic_play_num)
            holder.setVisible(R.id.childStateImg, true)
            holder.setGone(R.id.childPlayState, true)
            // Only purchased and free rows check for the last-played label; on free rows it
            // replaces "试看".
            isUpPlaying(holder, item)
        } else if (item.isFree == 1) {
            holder.setGone(R.id.childProgress, true)
            holder.setGone(R.id.childPlayBtn, true)
            holder.setImageResource(R.id.childStateImg, R.drawable.ic_play_num)
            holder.setVisible(R.id.childStateImg, true)
            holder.setVisible(R.id.childPlayState, true)
            holder.setText(R.id.childPlayState, "试看")
            isUpPlaying(holder, item)
        } else {
            holder.setGone(R.id.childProgress, true)
            holder.setGone(R.id.childPlayBtn, true)
            holder.setImageResource(R.id.childStateImg, R.drawable.ic_detail_item_un_buy)
            holder.setVisible(R.id.childStateImg, true)
            holder.setGone(R.id.childPlayState, true)
        }
        // As in the parent adapter, playTime is multiplied by 1000 before TimeUtil formats it.
        holder.setText(R.id.childTime, TimeUtil.parseTime(item.playTime * 1000L))
        holder.setText(R.id.childPlayNum, DataUtil.getPlayNum(item.playbackVolume))
        holder.setText(R.id.childSeeProgressText, item.playProgress)
        // Set on every bind, because a recycled view would otherwise keep the previous item's
        // click target.
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(item)
        }
    }

    /**
     * upPlayId is fixed at construction; a row whose id matches it as a string gets the "上次学到"
     * label.
     */
    private fun isUpPlaying(holder: BaseViewHolder, item: ItemCatalogueBean) {
        if (upPlayId == item.id.toString()) {
            /*上次播放中的*/
            holder.setVisible(R.id.childPlayState, true)
            holder.setText(R.id.childPlayState, "上次学到")
        }
    }

}
