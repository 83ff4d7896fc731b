/*
 * Binds nested child rows with name, date and a downloaded mark, and reports row taps through
 * itemClickListener.
 */
package net.ixronex.ui.download.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.ixronex.R
import net.ixronex.ui.download.bean.ItemDownBean

class DownloadSecondAdapter(
    data: MutableList<ItemDownBean>?
) : BaseQuickAdapter<ItemDownBean, BaseViewHolder>(R.layout.item_download_second, data) {

    var itemClickListener: ((ItemDownBean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ItemDownBean) {

        holder.setText(R.id.titleText, item.name)

        holder.setText(
            R.id.timeText,
            item.createDate
        )
        holder.setVisible(R.id.downStateText, item.isDownloaded)

        // The listener is read at click time, so a null listener ignores taps, and rebinding
        // replaces the handler so recycled views report their current item.
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(item)
        }
    }
}
