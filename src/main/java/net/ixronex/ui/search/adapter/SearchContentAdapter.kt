/*
 * Binds each search result as a titled group whose childList is shown by a nested
 * SearchContentChildAdapter kept in the ContentHolder, with a more/less toggle when the group has
 * over five children. The child adapter is built once per holder and reused on rebinding, so its
 * isShowAll flag must be reset when the holder takes another item. Tapping a child or the whole
 * row calls SkipManager.goodClick, and items with a null or empty id do nothing; child taps also
 * pass the child's parentId and id.
 */
package net.ixronex.ui.search.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dorverix.common.base.ContentHolder
import com.dorverix.common.util.LogUtil
import net.ixronex.R
import net.ixronex.bean.GoodBean
import net.ixronex.manager.SkipManager

/**
 * 搜索 数据适配器
 */
class SearchContentAdapter(list: MutableList<GoodBean>?) :
    BaseQuickAdapter<GoodBean, ContentHolder<SearchContentChildAdapter>>(
        R.layout.item_search_content, list
    ), LoadMoreModule {

    override fun convert(holder: ContentHolder<SearchContentChildAdapter>, item: GoodBean) {
        holder.setText(R.id.contentTitle, item.title)
        // A bound holder reuses its child adapter, collapses it for another item and swaps the list.
        if (holder.adapter != null) {
            // The check compares references, so rebinding the same list keeps the group's expanded
            // state.
            if (holder.adapter?.data !== item.childList) holder.adapter?.isShowAll = false
            holder.adapter?.setNewInstance(item.childList)
        } else {
            holder.adapter = SearchContentChildAdapter(item.childList)
            holder.recyclerView.adapter = holder.adapter
        }

        val childList = item.childList
        // With 8 children the toggle shows and the collapsed list shows 5; with 5 or fewer the
        // child adapter already shows every row, so no toggle is needed.
        if (childList != null && childList.size > 5) {
            holder.setVisible(R.id.contentMoreLayout, true)
            val moreLayout = holder.getView<View>(R.id.contentMoreLayout)
            val arrowImg = holder.getView<ImageView>(R.id.arrowImg)
            // Arrow and label are set from the flag on each bind, so a recycled holder matches its
            // adapter's current state.
            if (holder.adapter!!.isShowAll) {
                arrowImg.rotation = 180F
                holder.setText(R.id.contentMoreText, "收起")
            } else {
                arrowImg.rotation = 0F
                holder.setText(R.id.contentMoreText, "查看更多")
            }
            moreLayout.setOnClickListener {
                holder.adapter?.apply {
                    if (isShowAll) {
                        isShowAll = false
                        holder.setText(R.id.contentMoreText, "查看更多")
                        arrowImg.animate().setDuration(300).rotation(0F).start()
                    } else {
                        isShowAll = true
                        holder.setText(R.id.contentMoreText, "收起")
                        arrowImg.animate().setDuration(300).rotation(180F).start()
                    }
                    // The child adapter's getItemCount depends on isShowAll, so a full refresh is
                    // needed for the row count to change.
                    notifyDataSetChanged()
                }
            }
        } else {
            // Hides a toggle left visible by a longer group that this holder showed before.
            holder.setGone(R.id.contentMoreLayout, true)
        }

        // Set again on each bind so position indexes into this item's childList.
        holder.adapter?.setOnItemClickListener { _, _, position ->
            var good: GoodBean? = item
            if (good?.id.isNullOrEmpty()) {
                good = null
            }
            good?.apply {
                LogUtil.d("TAG", "search one OnItemClickListener 课程id--" + childList?.get(position)?.parentId + "--" + childList?.get(position)?.id)

                SkipManager.goodClick(context, id!!, isAlbumBoolean(), title, childList?.get(position)?.parentId, childList?.get(position)?.id)
            }

        }

        holder.itemView.setOnClickListener {
            var good: GoodBean? = item
            if (good?.id.isNullOrEmpty()) {
                good = null
            }
            good?.apply {
                SkipManager.goodClick(context, id!!, isAlbumBoolean(), title)
            }

        }

    }
}
