/*
 * Renders book filter chips, of which only the position in selectItem is drawn highlighted. A tap
 * stores the tapped position, reports it with its item to the registered listener, and redraws the
 * whole list so the old chip loses its highlight.
 */
package net.ixronex.ui.games.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R
import net.ixronex.ui.games.bean.GameInstanceListBean

class AchievementListBooksAdapter(list: MutableList<GameInstanceListBean>):BaseQuickAdapter<GameInstanceListBean, BaseViewHolder>(R.layout.item_game_achievement_list_books,list) {

    /**
     * Starts at 0, so the first chip is highlighted before any tap.
     */
    private var selectItem = 0
    private var listener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: GameInstanceListBean) {
        val layoutRoot = holder.getView<ConstraintLayout>(R.id.rootView)
        val tvBook = holder.getView<TextView>(R.id.tvBook)

        if (selectItem == holder.layoutPosition){
            layoutRoot.setBackgroundResource(R.drawable.bg_game_chengjiu_filter_e2d8c4_6)
            tvBook.setTextColor(context.getColor(com.dorverix.common.R.color.color_F6EEDF))
        }else{
            layoutRoot.setBackgroundResource(R.drawable.bg_game_chengjiu_filter_ede3d0_6)
            tvBook.setTextColor(context.getColor(com.dorverix.common.R.color.color_976048))
        }

       tvBook.text = item.title


        holder.itemView.setOnClickListener {
            selectItem = holder.layoutPosition
            listener?.onItemClick(holder.layoutPosition, item)
            // Rebinding every row is what clears the previous highlight. The listener has already
            // run by the time this redraw is requested.
            notifyDataSetChanged()
        }

    }

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener = listener
    }

    interface OnItemClickListener{
        fun onItemClick(position: Int, data: GameInstanceListBean)
    }
}
