/*
 * Binds catalogue rows for a list that supports load-more. An item with hasSubordinates equal to 1
 * becomes a foldable group holding a nested list driven by AllEpisodeChildAdapter; any other item
 * becomes an episode row. playingId and upPlayId are compared with each item's id as a string to
 * pick the playing and last-played rows. The playing row reads its progress and button image from
 * PlayingController. Callers set these fields and childItemClickListener before rows are bound,
 * since binding copies them into child adapters.
 */
package net.ixronex.ui.video.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorverix.common.util.TimeUtil
import com.dorverix.common.view.JProgressView

import net.ixronex.R
import net.ixronex.ui.detail.bean.ItemCatalogueBean
import net.ixronex.ui.video.contorller.PlayingController
import net.ixronex.util.DataUtil

/**
 *    描述: 目录列表adapter
 */
class AllEpisodeAdapter(list: MutableList<ItemCatalogueBean>) :
    BaseQuickAdapter<ItemCatalogueBean, BaseViewHolder>(R.layout.item_catalogue_list, list),
    LoadMoreModule {
    /**
     * Copied into each child adapter when that adapter is first created; reassigning it later does
     * not reach existing child lists.
     */
    var childItemClickListener: ((item: ItemCatalogueBean) -> Unit)? = null

    /**当前播放中的音频的id*/
    var playingId = ""

    /** 上次播放*/
    var upPlayId = ""


    /**
     * Every branch sets the visibility of each view it toggles, because recycled holders keep
     * whatever the previous item left behind.
     */
    protected override fun convert(holder: BaseViewHolder, item: ItemCatalogueBean) {
        holder.setText(R.id.itemTitle, item.title)
        if (item.hasSubordinates == 1) {
            holder.setVisible(R.id.itemArrowImg, true)
            holder.setGone(R.id.itemStateImg, true)
            holder.setGone(R.id.itemPlayState, true)
            holder.setGone(R.id.itemDataGroup, true)
            val arrowImg = holder.getView<ImageView>(R.id.itemArrowImg)
            val recycler = holder.getView<RecyclerView>(R.id.itemRecycler)
            // myIsOpen chooses expanded (arrow at 0°, list shown) or collapsed (arrow at 180°,
            // list gone).
            if (item.myIsOpen) {
                arrowImg.rotation = 0f
                recycler.visibility = View.VISIBLE
                // The nested adapter is built once per recycler. Later binds reuse it, refreshing
                // playingId and swapping in the current child list, while its upPlayId stays as
                // given at construction.
                if (recycler.adapter == null) {
                    recycler.isNestedScrollingEnabled = true
                    val context = recycler.context
                    recycler.layoutManager = LinearLayoutManager(context)
                    // myChildList must be non-null for an open group, or this throws.
                    val childAdapter = AllEpisodeChildAdapter(item.myChildList!!, upPlayId)
                    childAdapter.playingId = playingId
                    childAdapter.itemClickListener = childItemClickListener
                    recycler.adapter = childAdapter
                } else {
                    (recycler.adapter as AllEpisodeChildAdapter).playingId = playingId
                    (recycler.adapter as AllEpisodeChildAdapter).setNewInstance(item.myChildList)
                }
            } else {
                arrowImg.rotation = 180f
                recycler.visibility = View.GONE
            }
        } else {
            // This is checked first, so the playing row wins over the permission and free-trial
            // states.
            if (playingId == item.id.toString()) {
                /*当前播放中的*/
                val progress = holder.getView<JProgressView>(R.id.itemProgress)
                progress.progress = PlayingController.instance.progress
                progress.visibility = View.VISIBLE
                val img = holder.getView<ImageView>(R.id.itemPlayBtn)
                img.setImageResource(PlayingController.instance.playStateImg)
                img.visibility = View.VISIBLE
                // Clicking lets PlayingController toggle playback and then shows the image
                // resource it returns.
                img.setOnClickListener {
                    img.setImageResource(PlayingController.instance.clickPlayBtn())
                }
                holder.setVisible(R.id.itemStateImg, false)
                holder.setVisible(R.id.itemPlayState, true)
                holder.setText(R.id.itemPlayState, "当前播放")
            } else if (item.permissionFlag == 1) {
                //有权限
                holder.setGone(R.id.itemProgress, true)
                holder.setGone(R.id.itemPlayBtn, true)
                holder.setImageResource(R.id.itemStateImg, R.drawable.ic_play_num)
                holder.setVisible(R.id.itemStateImg, true)
                holder.setGone(R.id.itemPlayState, true)
                // Only purchasable and free rows can show the last-played label; on free rows it
                // overrides "试看".
                isUpPlaying(holder, item)
            } else if (item.isFree == 1) {
                /*免费试看*/
                holder.setGone(R.id.itemProgress, true)
                holder.setGone(R.id.itemPlayBtn, true)
                holder.setImageResource(R.id.itemStateImg, R.drawable.ic_play_num)
                holder.setVisible(R.id.itemStateImg, true)
                holder.setVisible(R.id.itemPlayState, true)
                holder.setText(R.id.itemPlayState, "试看")
                isUpPlaying(holder, item)
            } else {
                //无权限
                holder.setGone(R.id.itemProgress, true)
                holder.setGone(R.id.itemPlayBtn, true)
                holder.setImageResource(R.id.itemStateImg, R.drawable.ic_detail_item_un_buy)
                holder.setVisible(R.id.itemStateImg, true)
                holder.setGone(R.id.itemPlayState, true)
            }
            holder.setGone(R.id.itemArrowImg, true)
            holder.setGone(R.id.itemRecycler, true)
            holder.setVisible(R.id.itemDataGroup, true)
            // playTime is scaled by 1000 before formatting, so 90 becomes 90000.
            holder.setText(R.id.itemTime, TimeUtil.parseTime(item.playTime * 1000L))
            holder.setText(R.id.itemPlayNum, DataUtil.getPlayNum(item.playbackVolume))
            holder.setText(R.id.itemSeeProgressText, item.playProgress)
        }
    }

    /**
     * Leaves the play-state label untouched unless this item is the last-played one.
     */
    private fun isUpPlaying(holder: BaseViewHolder, item: ItemCatalogueBean) {
        if (upPlayId == item.id.toString()) {
            /*上次播放中的*/
            holder.setVisible(R.id.itemPlayState, true)
            holder.setText(R.id.itemPlayState, "上次学到")
        }
    }

}
