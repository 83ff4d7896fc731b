/*
 * Renders icon-and-title entries and, on tap, reports a click event and then dispatches by
 * jumpType. Type 1 either opens GameActivity directly or calls the host listener, type 2 opens a
 * web page and type 3 launches a mini program. The icon source depends on imageLoadType.
 */
package net.ixronex.ui.mine.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R
import net.ixronex.manager.SkipManager
import net.ixronex.manager.UmengManager
import net.ixronex.ui.games.GameActivity
import net.ixronex.ui.mine.bean.MineTwoLayoutBean
import net.ixronex.util.WechatUtil

class WhiteListAdapter(val list:MutableList<MineTwoLayoutBean>) :BaseQuickAdapter<MineTwoLayoutBean,BaseViewHolder>(R.layout.item_white_list,list) {


    /**
     * Public and also set via setItemClickListener; while it is null, jumpType 1 taps that are not
     * game paths are ignored.
     */
    var listener:OnItemClickListener? = null
    interface OnItemClickListener{
        fun onItemClick(position: Int, item: MineTwoLayoutBean)
    }
    fun setItemClickListener(listener: OnItemClickListener){
        this.listener = listener
    }
    override fun convert(holder: BaseViewHolder, item: MineTwoLayoutBean) {
        val icon: ImageView = holder.getView(R.id.icIcon)
        val tvContent: TextView = holder.getView(R.id.tvContent)
        // imageLoadType 1 loads the local resource id, and any other value loads the icon field.
        Glide.with(holder.itemView.context)
            .load(if (item.imageLoadType == 1) item.iconResId else item.icon)
            .into(icon)
        tvContent.text = item.title
        // The click is reported before the jumpType check, so taps with unknown types are still
        // counted.
        holder.itemView.setOnClickListener {
            //友盟-打点
            UmengManager.updateClick(context,item.reportedFields)
            when (item.jumpType) {
                1 -> {
                    // For example, jumpPath "/pages/game/home?id=2" matches the prefix and starts
                    // GameActivity without calling the listener; a null path falls through to the
                    // listener.
                    if (item.jumpPath!=null&&item.jumpPath!!.startsWith("/pages/game/home")){
                        val intent = Intent(holder.itemView.context, GameActivity::class.java)
                        holder.itemView.context.startActivity(intent)

                    }else{
                        // Uses the holder's current layout position at tap time.
                        listener?.onItemClick(holder.layoutPosition, item)
                    }
                }
                2 -> {
                    // A null title or path becomes an empty string before the web page opens.
                    SkipManager.gotoWebActivity(context, item.title?: "", item.jumpPath?: "")
                }
                3 -> {
                    // jumpPath is passed as is, so it can be null here.
                    WechatUtil.launchMiniProgram(item.jumpPath)
                }
            }
        }
    }
}
