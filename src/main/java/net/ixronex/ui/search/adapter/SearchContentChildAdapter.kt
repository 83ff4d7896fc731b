/*
 * Lists the catalogue items of one search group by title, and shows at most five unless isShowAll
 * is set. The parent adapter flips that flag and refreshes this adapter.
 */
package net.ixronex.ui.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R
import net.ixronex.ui.detail.bean.ItemCatalogueBean
import kotlin.math.min

/**
 * 搜索 某一条数据的详细子数据
 */
class SearchContentChildAdapter(list: MutableList<ItemCatalogueBean>?) :
    BaseQuickAdapter<ItemCatalogueBean, BaseViewHolder>(R.layout.item_search_content_child, list) {

    var isShowAll = false

    override fun getItemCount(): Int {
        if (isShowAll) {
            return super.getItemCount()
        }
        // Collapsed, 8 items show as 5 and 3 items show as 3.
        return min(super.getItemCount(), 5)
    }

    override fun convert(holder: BaseViewHolder, item: ItemCatalogueBean) {
        holder.setText(R.id.title, item.title)

    }
}
