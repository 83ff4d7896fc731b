/*
 * Binds each video search result into a GoodView and opens it with SkipManager.goodClick when
 * tapped. LoadMoreModule adds load-more paging to the list.
 */
package net.ixronex.ui.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R
import net.ixronex.bean.GoodBean
import net.ixronex.manager.SkipManager
import net.ixronex.view.GoodView

class SearchVideoAdapter (list: MutableList<GoodBean>?) :
    BaseQuickAdapter<GoodBean, BaseViewHolder>(R.layout.item_search_video, list),
    LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: GoodBean) {
        holder.getView<GoodView>(R.id.videoGoodView).setData(item)
        holder.itemView.setOnClickListener {
            var good: GoodBean? = item
            // A null or empty id turns the tap into a no-op, so the id!! below is only reached
            // with a non-empty id.
            if (good?.id.isNullOrEmpty()) {
                good = null
            }
            good?.apply {
                SkipManager.goodClick(context, id!!, isAlbumBoolean(), title)
            }
        }
    }

}
