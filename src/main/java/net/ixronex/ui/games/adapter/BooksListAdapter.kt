/*
 * Lists books with a Glide-loaded subscript image and a tip badge that appears only when
 * drawStatus is "can_draw". Taps on the book layout go through setOnClickWithSound and pass the
 * bound item to the listener.
 */
package net.ixronex.ui.games.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R
import net.ixronex.ui.games.bean.BookList
import net.ixronex.ui.games.utils.setOnClickWithSound

class BooksListAdapter(list: MutableList<BookList>) :
    BaseQuickAdapter<BookList, BaseViewHolder>(R.layout.item_game_book_list, list) {

    /**
     * Public, and also settable through setOnItemClickListener; while it is null, taps reach no
     * handler.
     */
    var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: BookList) {
        val bookImage = holder.getView<ImageView>(R.id.bookImage)
        val layoutBook = holder.getView<ConstraintLayout>(R.id.layoutBookItem)

        Glide.with(context).load(item.subscriptImageUrl).into(bookImage)
        // Nullable String equals: a null drawStatus compares false and hides the tip.
        if (item.drawStatus.equals("can_draw")){
            holder.setVisible(R.id.tipLayout, true)
        }else{
            holder.setVisible(R.id.tipLayout, false)
        }

        // The lambda captures this bind's item, so a recycled holder always reports the book it
        // currently shows.
        layoutBook.setOnClickWithSound {
            listener?.onItemClick(item)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: BookList)
    }
}
