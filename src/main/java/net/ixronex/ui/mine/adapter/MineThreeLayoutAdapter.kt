/*
 * Renders icon-and-title entries and dispatches each tap by jumpType. Type 1 goes to a listener
 * the host registers, type 2 opens a web page and type 3 launches a mini program.
 */
package net.ixronex.ui.mine.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R
import net.ixronex.manager.SkipManager
import net.ixronex.ui.mine.bean.MineThreeLayoutBean
import net.ixronex.util.WechatUtil

class MineThreeLayoutAdapter(val list:MutableList<MineThreeLayoutBean>):BaseQuickAdapter<MineThreeLayoutBean,BaseViewHolder>(
    R.layout.item_mine_three_layout,list) {

    /**
     * While no listener is set, jumpType 1 taps are ignored.
     */
    private var listener:OnItemClickListener? = null
    interface OnItemClickListener{
        fun onItemClick(position: Int, item: MineThreeLayoutBean)
    }

    fun setItemClickListener(listener: OnItemClickListener){
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: MineThreeLayoutBean) {
        val icon: ImageView = holder.getView(R.id.icIcon)
        val tvContent: TextView = holder.getView(R.id.tvContent)

        // The icon always comes from a local resource id through Glide.
        Glide.with(holder.itemView.context)
            .load(item.iconResId)
            .into(icon)

        tvContent.text = item.title

        // Position is read when the tap happens, not at bind time, so it stays correct after the
        // list shifts.
        holder.itemView.setOnClickListener {
            when (item.jumpType) {
                1 -> {
                    listener?.onItemClick(holder.absoluteAdapterPosition,item)
                }
                2 -> {
                    // A null title or path becomes an empty string before the web page opens.
                    SkipManager.gotoWebActivity(context, item.title?: "", item.jumpPath?: "")
                }

                // Any jumpType other than 1, 2 or 3 makes the tap do nothing.
                3 -> {
                    WechatUtil.launchMiniProgram(item.jumpPath)
                }
            }
        }
    }

}
