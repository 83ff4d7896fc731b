/*
 * Feeds course titles into the child rows of a search result group. It can show at most five rows
 * until isShowAll is set. The limit comes only from the item count, so the backing list still
 * keeps every item.
 */
package net.ixronex.ui.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R
import net.ixronex.ui.detail.bean.CatalogueChildBean
import kotlin.math.min

class SelectResultChildAdapter(list: MutableList<CatalogueChildBean>?) :
    BaseQuickAdapter<CatalogueChildBean, BaseViewHolder>(R.layout.item_search_content_child, list),LoadMoreModule{

    /**
     * getItemCount reads this on each call, so the adapter must be refreshed after a change before
     * the list grows or shrinks. For example, with 8 items it shows 5 while false and 8 once true.
     */
    var isShowAll = false   //是否显示完整的课程列表

    override fun convert(holder: BaseViewHolder, item: CatalogueChildBean) {
        //设置课程标题
        holder.setText(R.id.title,item.title)
    }


    //通过设置getItemCount总数，来控制搜索内容的分组项中课程列表大小；
    override fun getItemCount(): Int {
        //isShowAll则显示完整的课程列表，否则最多显示五条
        return if (isShowAll) super.getItemCount() else min(super.getItemCount(), 5)
    }
}
