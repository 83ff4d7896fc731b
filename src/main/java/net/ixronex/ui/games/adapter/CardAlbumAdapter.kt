/*
 * Displays a card album grid. Cards with a count of 0 show the generic card back with the count
 * hidden. Other cards load imageUrl and show the count followed by 张. A tap reports only the
 * holder's current layout position to the listener, so the caller looks up the card in list.
 */
package net.ixronex.ui.games.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorverix.common.util.visibilityIf
import net.ixronex.R
import net.ixronex.ui.games.bean.GameDrawCardBean
import net.ixronex.ui.games.utils.setOnClickWithSound

class CardAlbumAdapter(val list: MutableList<GameDrawCardBean>) :
    BaseQuickAdapter<GameDrawCardBean, BaseViewHolder>(R.layout.item_card_album, list) {

    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mOnItemClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: GameDrawCardBean) {
        val rootViewLayout = holder.getView<ConstraintLayout>(R.id.rootViewLayout)
        val cardBackground = holder.getView<ImageView>(R.id.cardBackground)
        val cardNumber = holder.getView<TextView>(R.id.cardNumber)

        // Clearing Glide's request for the view first stops a pending load started for an earlier
        // row from replacing the card back later.
        if (item.count != null && item.count == 0) {
            Glide.with(rootViewLayout.context).clear(cardBackground)
            cardBackground.setImageResource(R.drawable.ic_game_card_back_side)
            cardNumber.visibilityIf(false)
        } else {
            cardNumber.visibilityIf(true)
            Glide.with(rootViewLayout.context).load(item.imageUrl).into(cardBackground)
        }

        // The text is set in both branches, so a hidden label still holds the number, for example
        // "0张" for an unowned card.
        cardNumber.text = "${item.count}张"

        rootViewLayout.setOnClickWithSound {
            // layoutPosition is read when the tap happens, not at bind time, so it matches the
            // row's position at the moment of the tap.
            mOnItemClickListener?.onItemClick(holder.layoutPosition)
        }

    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
