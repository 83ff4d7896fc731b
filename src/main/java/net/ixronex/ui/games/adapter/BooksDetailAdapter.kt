/*
 * Shows each book's cover, title and a stars label built as playerStarsNum/starsNum; for example,
 * 3 earned of 12 gives "3/12". When levelNum is 0, an overlay and a no-data label are shown over
 * the cover.
 */
package net.ixronex.ui.games.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R
import net.ixronex.ui.games.bean.GameInstanceListBean

class BooksDetailAdapter(list: MutableList<GameInstanceListBean>): BaseQuickAdapter<GameInstanceListBean, BaseViewHolder>(R.layout.item_game_book_detail_list, list) {

    override fun convert(holder: BaseViewHolder, item: GameInstanceListBean) {
        val bookImage = holder.getView<ImageView>(R.id.imageBookCover)
        Glide.with(context).load(item.photo).into(bookImage)

        holder.setText(R.id.tvBookName, item.title)

        val stars = "${item.playerStarsNum}/${item.starsNum}"
        holder.setText(R.id.tvGetStarNumber,stars)

        // A null levelNum takes the else branch and hides both views, the same as any non-zero
        // count.
        if (item.levelNum != null && item.levelNum == 0){
            holder.setVisible(R.id.imageBookCoverBg, true)
            holder.setVisible(R.id.tvBookNoData, true)
        }else{
            holder.setVisible(R.id.imageBookCoverBg, false)
            holder.setVisible(R.id.tvBookNoData, false)
        }
    }
}
