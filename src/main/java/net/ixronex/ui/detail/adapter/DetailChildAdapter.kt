/*
 * Binds the second-level lessons inside an expanded catalogue group, using the same play-state
 * rules as the leaf rows of CatalogueAdapter. isBuy and upPlayId are fixed at construction.
 * itemClickListener can be replaced later, because each click reads its current value. Each row
 * gets a state icon, an optional label, its time, play count and progress, and a click passes the
 * bound item to the listener.
 */
package net.ixronex.ui.detail.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorverix.common.util.TimeUtil
import net.ixronex.R
import net.ixronex.ui.detail.bean.ItemCatalogueBean
import net.ixronex.util.DataUtil

/**
 * 详情页面课程目录二级子目录
 */
class DetailChildAdapter(list: MutableList<ItemCatalogueBean>, private val isBuy: Boolean = false, private val upPlayId: String = "") :
    BaseQuickAdapter<ItemCatalogueBean, BaseViewHolder>(R.layout.item_detail_child, list) {

    //点击事件
    var itemClickListener: ((ItemCatalogueBean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ItemCatalogueBean) {
        //课程标题
        holder.getView<TextView>(R.id.childTitle).text = item.title
        // There are three outcomes. A bought lesson with permissionFlag 1 plays with no label.
        // Otherwise, isFree() == 1 plays with the "试看" label. Anything else shows the un_buy icon
        // with the label hidden.
        if (isBuy){
            //已经购买该课程
            if (item.permissionFlag == 1){
                //有权限播放该课程
                holder.setImageResource(R.id.childStateImg, R.drawable.ic_play_num)
                //隐藏试看文字提示
                holder.setGone(R.id.childPlayState, true)
                //设置上次学到
                isUpPlaying(holder, item)
            }else{
                //无权限播放该课程
                if (item.isFree() == 1){
                    //免费试看
                    holder.setImageResource(R.id.childStateImg, R.drawable.ic_play_num)
                    //显示试看文字提示
                    holder.setVisible(R.id.childPlayState, true)
                    // isUpPlaying below may overwrite this label when the row is the last one
                    // played.
                    holder.setText(R.id.childPlayState, "试看")
                    //设置上次学到
                    isUpPlaying(holder, item)
                }else{
                    //不免费 没有权限播放
                    holder.setImageResource(R.id.childStateImg, R.drawable.ic_detail_item_un_buy)
                    //隐藏试看文字提示
                    holder.setGone(R.id.childPlayState, true)
                }
            }
        }else{
            //未购买该课程
            if (item.isFree() == 1){
                //免费试看
                holder.setImageResource(R.id.childStateImg, R.drawable.ic_play_num)
                //显示试看文字提示
                holder.setVisible(R.id.childPlayState, true)
                holder.setText(R.id.childPlayState, "试看")
                //设置上次学到
                isUpPlaying(holder, item)
            }else{
                //不免费 没有权限播放
                holder.setImageResource(R.id.childStateImg, R.drawable.ic_detail_item_un_buy)
                //隐藏试看文字提示
                holder.setGone(R.id.childPlayState, true)
            }
        }
        //设置课程时间 元数据转格式
        holder.setText(R.id.childTime, TimeUtil.parseTime(item.playTime * 1000L))
        //设置课程播放量
        holder.setText(R.id.childPlayNum, DataUtil.getPlayNum(item.playbackVolume))
        //设置课程播放进度
        holder.setText(R.id.childSeeProgressText, item.playProgress)
        //item点击事件
        holder.itemView.setOnClickListener {
            // If no listener is set, the click does nothing.
            itemClickListener?.invoke(item)
        }
    }
    //设置上次学到
    private fun isUpPlaying(holder: BaseViewHolder, item: ItemCatalogueBean) {
        // The id is matched in its string form. On a match the label becomes "上次学到", even if it
        // was hidden or set to "试看" above.
        if (upPlayId == item.id.toString()){
            //上次播放
            holder.setVisible(R.id.childPlayState, true)
            holder.setText(R.id.childPlayState, "上次学到")
        }
    }
}
