/*
 * Binds course catalogue rows, each either a group (hasSubordinates == 1) or a playable leaf.
 * Group rows show an arrow and, when myIsOpen is true, a nested list driven by a
 * DetailChildAdapter built from myChildList. Leaf rows pick a state icon and label from isBuy,
 * permissionFlag and isFree(), then show time, play count and progress. A nested adapter captures
 * isBuy, upPlayId and childItemClickListener only when it is first created, so they should be set
 * before any group row is expanded.
 */
package net.ixronex.ui.detail.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorverix.common.util.TimeUtil
import net.ixronex.R
import net.ixronex.ui.detail.bean.ItemCatalogueBean
import net.ixronex.util.DataUtil

/**
 * 课程目录adapter
 */
class CatalogueAdapter(list: MutableList<ItemCatalogueBean>) :
    BaseQuickAdapter<ItemCatalogueBean, BaseViewHolder>(R.layout.item_catalogue_list, list), LoadMoreModule {

    //目录是否是购买的状态
    var isBuy: Boolean = false

    //上次播放的目录id
    var upPlayId: String = ""

    //目录二级子目录点击事件
    var childItemClickListener: ((ItemCatalogueBean) -> Unit)? = null

    /**
     * Both branches set every view because view holders are recycled between group and leaf rows.
     * A skipped view would keep the state left by the previous item.
     */
    override fun convert(holder: BaseViewHolder, item: ItemCatalogueBean) {
        holder.setText(R.id.itemTitle, item.title)

        // Only the value 1 marks a group row; any other value falls through to the leaf layout.
        if (item.hasSubordinates == 1){
            //有子课程
            holder.setVisible(R.id.itemArrowImg, true)
            //隐藏课程播放状态
            holder.setGone(R.id.itemStateImg, true)
            //隐藏试看
            holder.setGone(R.id.itemPlayState, true)
            //隐藏课程播放数据
            holder.setGone(R.id.itemDataGroup, true)

            val arrowImg = holder.getView<ImageView>(R.id.itemArrowImg)
            val itemRecycler = holder.getView<RecyclerView>(R.id.itemRecycler)
            if (item.myIsOpen){
                //展开
                arrowImg.rotation = 0.0f
                itemRecycler.visibility = View.VISIBLE
                //设置adapter
                if (itemRecycler.adapter == null){
                    // A nested adapter is created only once per view holder, and later binds of
                    // the same holder reuse it.
                    itemRecycler.isNestedScrollingEnabled = true
                    val context = itemRecycler.context
                    itemRecycler.layoutManager = LinearLayoutManager(context)
                    // myChildList must be non-null for an open group row, or the !! throws. The
                    // child adapter takes isBuy, upPlayId and the listener as they are at this
                    // moment.
                    itemRecycler.adapter = DetailChildAdapter(item.myChildList!!, isBuy, upPlayId).apply {
                        //设置子目录点击事件
                        itemClickListener = childItemClickListener
                    }

                }else{
                    // setNewInstance swaps in this row's children without rebuilding the adapter,
                    // so the adapter keeps the isBuy and upPlayId it was created with.
                    val adapter = itemRecycler.adapter as DetailChildAdapter
                    adapter.setNewInstance(item.myChildList)
                }
            }else{
                //收起
                arrowImg.rotation = 180.0f
                // Collapsing only hides the nested list; its adapter stays attached for reuse when
                // the row opens again.
                itemRecycler.visibility = View.GONE
            }
        }else{
            //没有子课程
            if (isBuy){
                //已经购买该课程
                if (item.permissionFlag == 1){
                    //有权限播放该课程
                    holder.setImageResource(R.id.itemStateImg, R.drawable.ic_play_num)
                    //隐藏试看文字提示
                    holder.setGone(R.id.itemPlayState, true)
                    //设置上次学到
                    isUpPlaying(holder, item)
                }else{
                    //无权限播放该课程
                    if (item.isFree() == 1){
                        //免费试看
                        holder.setImageResource(R.id.itemStateImg, R.drawable.ic_play_num)
                        //显示试看文字提示
                        holder.setVisible(R.id.itemPlayState, true)
                        // isUpPlaying just below replaces this label if the row is the last one
                        // played.
                        holder.setText(R.id.itemPlayState, "试看")
                        //设置上次学到
                        isUpPlaying(holder, item)
                    }else{
                        //不免费 没有权限播放
                        holder.setImageResource(R.id.itemStateImg, R.drawable.ic_detail_item_un_buy)
                        //隐藏试看文字提示
                        holder.setGone(R.id.itemPlayState, true)
                    }
                }
            }else{
                //未购买该课程
                if (item.isFree() == 1){
                    //免费试看
                    holder.setImageResource(R.id.itemStateImg, R.drawable.ic_play_num)
                    //显示试看文字提示
                    holder.setVisible(R.id.itemPlayState, true)
                    holder.setText(R.id.itemPlayState, "试看")
                    //设置上次学到
                    isUpPlaying(holder, item)
                }else{
                    //不免费 没有权限播放
                    holder.setImageResource(R.id.itemStateImg, R.drawable.ic_detail_item_un_buy)
                    //隐藏试看文字提示
                    holder.setGone(R.id.itemPlayState, true)
                }
            }
            //隐藏展开
            holder.setGone(R.id.itemArrowImg, true)
            // Leaf rows hide the nested list too, since the holder may have shown an expanded
            // group before.
            holder.setGone(R.id.itemRecycler, true)
            //显示课程播放状态
            holder.setVisible(R.id.itemStateImg, true)
            //显示课程播放数据
            holder.setVisible(R.id.itemDataGroup, true)
            //设置课程时间 元数据转格式
            holder.setText(R.id.itemTime, TimeUtil.parseTime(item.playTime * 1000L))
            //设置课程播放量
            holder.setText(R.id.itemPlayNum, DataUtil.getPlayNum(item.playbackVolume))
            //设置课程播放进度
            holder.setText(R.id.itemSeeProgressText, item.playProgress)
        }
    }

    //设置上次学到
    private fun isUpPlaying(holder: BaseViewHolder, item: ItemCatalogueBean) {
        // The numeric id is compared with upPlayId as a string. On a match the label is shown and
        // overrides what the caller set; otherwise it is left as it was.
        if (upPlayId == item.id.toString()){
            //上次播放
            holder.setVisible(R.id.itemPlayState, true)
            holder.setText(R.id.itemPlayState, "上次学到")
        }
    }

}
