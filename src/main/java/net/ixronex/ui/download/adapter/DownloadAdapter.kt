/*
 * Fills every row of the download list layout with the same fixed title, count and size text,
 * whatever entry is bound.
 */
package net.ixronex.ui.download.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.ixronex.R

class DownloadAdapter(list: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_download, list) {
    /**
     * The item string is never read, so all rows look identical.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.run {
                setText(R.id.itemTitle, "李华老师精讲整本《论语》")
                setText(R.id.itemDownloadCount, "已下载4节")
                setText(R.id.itemDownloadSize, "27.3M")
        }
    }
}
