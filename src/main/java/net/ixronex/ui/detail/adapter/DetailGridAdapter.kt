package net.ixronex.ui.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R

/**
 * 目录网格adapter
 */
class DetailGridAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_detail_grid, list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.itemTitle, item)
    }
}
