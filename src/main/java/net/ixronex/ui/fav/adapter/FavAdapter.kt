/*
 * Binds each favourite course row to its title, a nested list of its child entries and a toggle
 * that expands that nested list. The inner FavChildAdapter shows at most three children until its
 * isOpenAll flag is set. Tapping the toggle flips that flag and the label, and expanding also
 * fetches up to 99 children and refills the inner adapter's own data list. The open or closed
 * state is read back from the label text, so every rebind resets both the label and the flag. Each
 * view holder creates its inner adapter once and reuses it on later binds.
 */
package net.ixronex.ui.fav.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorverix.http.HttpConfig

import net.ixronex.R
import net.ixronex.bean.PageListData
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.fav.ItemFavBean
import net.ixronex.util.setTextDownLine

//recyclerView适配器
class FavAdapter(list: MutableList<ItemFavBean>) :
    BaseQuickAdapter<ItemFavBean, BaseViewHolder>(R.layout.item_fav, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ItemFavBean) {
        holder.setText(R.id.titleText, item.curriculumTitle)
        val openAllBtn = holder.getView<TextView>(R.id.openAllBtn)
        val itemRecyclerView = holder.getView<RecyclerView>(R.id.itemRecyclerView)
        openAllBtn.setTextDownLine()
        // The toggle shows only when there are more than three children, matching the cap in
        // FavChildAdapter; a null child list counts as zero, so the toggle is hidden.
        openAllBtn.visibility = if ((item.childList?.size
                ?: 0) > 3
        ) View.VISIBLE else View.GONE
        openAllBtn.setOnClickListener {
            val favChildAdapter = itemRecyclerView.adapter as FavChildAdapter
            // The label text is the only record of the state here, so this literal must match the
            // ones set when collapsing and when rebinding.
            if (openAllBtn.text.toString() == "展开全部") {
                favChildAdapter.isOpenAll = true
                openAllBtn.text = "收起全部"

                //获取全部数据
                val curriculumId = item.curriculumId?.toInt()
                // The full list is requested only when expanding and only when the row has a
                // course id.
                if (curriculumId != null) getItemMore(curriculumId, holder)
            } else {
                favChildAdapter.isOpenAll = false
                openAllBtn.text = "展开全部"
            }
            // This refresh is needed because the inner item count depends on isOpenAll, so the
            // count changes even though the data does not.
            favChildAdapter.notifyDataSetChanged()
        }

        // Holders are recycled, so this branch runs only on a holder's first bind; later binds
        // reuse the existing inner adapter.
        if (itemRecyclerView.adapter == null) {
            itemRecyclerView.isNestedScrollingEnabled = true
            itemRecyclerView.layoutManager = LinearLayoutManager(itemRecyclerView.context)
            val favChildAdapter = FavChildAdapter(item.childList)
            itemRecyclerView.adapter = favChildAdapter
        } else {
            val favChildAdapter = itemRecyclerView.adapter as FavChildAdapter
            // Reset the row to closed because a recycled holder may still be expanded from the
            // item it showed before.
            favChildAdapter.isOpenAll = false
            openAllBtn.text = "展开全部"
            favChildAdapter.setNewInstance(item.childList)
        }
    }

    fun getItemMore(curriculumId: Int, holder: BaseViewHolder) {
        // The tapped row's own child list, cleared and refilled below.
        val itemList = (holder.getView<RecyclerView>(R.id.itemRecyclerView).adapter as FavChildAdapter).data
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getFavListNew(curriculumId, 1, 99)
            .enqueue(object : MyCallBack<PageListData<ItemFavBean>>() {
                override fun onSuccess(data: PageListData<ItemFavBean>?) {
                    // The list is cleared in place, so the inner adapter's own data is replaced
                    // rather than swapped for a new list.
                    itemList?.clear()
                    data?.list?.let {
                        itemList?.addAll(it)
                        val itemRecyclerView = holder.getView<RecyclerView>(R.id.itemRecyclerView)
                        val adapter = itemRecyclerView.adapter as FavChildAdapter
                        // The row now shows another item's list when it was rebound meanwhile.
                        if (adapter.data !== itemList) return@let
                        adapter.setNewInstance(itemList)
                        adapter.notifyDataSetChanged()
                    }
                }

                // Errors are ignored, so the row stays expanded with the children it already had.
                override fun onError(code: Int, msg: String) = Unit
            })
    }
}
