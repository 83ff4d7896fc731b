/*
 * Shows per-book card statistics as selectable rows: the title plus quantity/total, or a
 * placeholder text when total is 0. selectedPosition marks the single highlighted row, and
 * setItemStyle applies that highlight on each bind. Tapping a row whose total is not 0 moves the
 * selection, rebinds only the old and new rows, then passes the position to the listener. Rows
 * whose total is 0 ignore taps.
 */
package net.ixronex.ui.games.adapter

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R
import net.ixronex.ui.games.bean.GameCardStatisticsBean
import net.ixronex.ui.games.utils.setOnClickWithSound

class CardSortingAdapter(val list: MutableList<GameCardStatisticsBean>) :
    BaseQuickAdapter<GameCardStatisticsBean, BaseViewHolder>(R.layout.item_card_sorting, list) {

    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Starts at 0, so row 0 is highlighted before any tap, even when its total is 0.
     */
    private var selectedPosition = 0

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mOnItemClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: GameCardStatisticsBean) {
        val itemViewLayout = holder.getView<ConstraintLayout>(R.id.itemViewLayout)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvHaveNumber = holder.getView<TextView>(R.id.tvHaveNumber)

        tvTitle.text = item.bookName

        // For example, quantity 3 and total 10 show "3/10". A null total also takes the else
        // branch.
        if (item.total != null && item.total == 0) {
            tvHaveNumber.text = "敬请期待"
        } else {
            tvHaveNumber.text = "${item.quantity}/${item.total}"
        }


        // Compares the holder's layoutPosition with selectedPosition on every bind, which restyles
        // recycled rows to match the current selection.
        setItemStyle(holder.layoutPosition, itemViewLayout, tvTitle, tvHaveNumber)

        itemViewLayout.setOnClickWithSound {
            // A tap on a row whose total is 0 changes no selection and makes no listener call.
            if (item.total != null && item.total == 0) {
                // 敬请期待
            } else {
                val position = holder.layoutPosition
                if (selectedPosition != position) {
                    // The old index is saved before it is overwritten so both rows get rebound;
                    // for example, going from 2 to 5 notifies 2, which loses the highlight, and
                    // then 5, which gains it.
                    val cPosition = selectedPosition
                    selectedPosition = position
                    notifyItemChanged(cPosition)
                    notifyItemChanged(selectedPosition)
                }
                // Runs even when the tapped row was already selected, so repeated taps on one row
                // still reach the listener.
                mOnItemClickListener?.onItemClick(holder.layoutPosition)
            }
        }
    }

    /**
     * Gives the selected row the bg_a05c43_6 background with white title and count, and every
     * other row bg_ede3d0_6 with the color_ff976048 text colour.
     */
    private fun setItemStyle(
        position: Int,
        itemLayout: ConstraintLayout,
        tvTitle: TextView,
        tvHaveNumber: TextView
    ) {
        val context: Context = itemLayout.context
        if (position == selectedPosition) {
            itemLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_a05c43_6)
            tvTitle.setTextColor(ContextCompat.getColor(context, com.dorverix.common.R.color.color_ffffff))
            tvHaveNumber.setTextColor(ContextCompat.getColor(context, com.dorverix.common.R.color.color_ffffff))
        } else {
            itemLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_ede3d0_6)
            tvTitle.setTextColor(ContextCompat.getColor(context, com.dorverix.common.R.color.color_ff976048))
            tvHaveNumber.setTextColor(ContextCompat.getColor(context, com.dorverix.common.R.color.color_ff976048))
        }
    }


    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }


}
