/*
 * Binds download detail rows with fixed title, duration and size text, and gives the row at
 * position data.size a rounded bottom background with no divider.
 */
package net.ixronex.ui.download.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.ixronex.R

class DownloadDetailAdapter(list: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_download_detail, list) {
    override fun convert(holder: BaseViewHolder, item: String) {

        holder.run {
            setText(R.id.itemTitle, "李华老师精讲整本《论语》")
            setText(R.id.itemTime, "20分钟")
            setText(R.id.itemDownloadSize, "1.2M")

            val viewLine = holder.getView<View>(R.id.itemLine)
            // bindingAdapterPosition counts any header rows the base adapter adds, so with one
            // header the last data row sits at data.size.
            if (holder.bindingAdapterPosition == data.size) {
                itemView.setBackgroundResource(R.drawable.bg_white_bottom_8)
                viewLine.visibility = View.INVISIBLE
            } else {
                // Both background and divider are reset here because recycled views may still
                // carry the bottom-row styling.
                itemView.setBackgroundColor(Color.WHITE)
                viewLine.visibility = View.VISIBLE
            }
        }
    }
}
