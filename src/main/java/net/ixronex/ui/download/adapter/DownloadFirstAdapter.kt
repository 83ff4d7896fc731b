/*
 * Drives the first level of the downloaded list, where each ItemDownBean row either shows its date
 * and downloaded mark directly or, when it has subordinates, shows an arrow and a nested list.
 * Expansion follows the bean's isLocalShow flag, so a caller toggles that flag and rebinds the
 * row. The nested DownloadSecondAdapter is created once per view holder and then refilled with
 * each bound row's localChildList. childItemClickListener is copied into a nested adapter only
 * when that adapter is created, so it has to be set before rows are first bound.
 */
package net.ixronex.ui.download.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dorverix.common.base.ContentHolder

import net.ixronex.R
import net.ixronex.ui.download.bean.ItemDownBean

/**
 * 已下载列表页面的一级列表的Adapter
 */
class DownloadFirstAdapter(list: MutableList<ItemDownBean>) :
    BaseQuickAdapter<ItemDownBean, ContentHolder<DownloadSecondAdapter>>(
        R.layout.item_download_first, list
    ), LoadMoreModule {

    var childItemClickListener: ((ItemDownBean) -> Unit)? = null

    override fun convert(holder: ContentHolder<DownloadSecondAdapter>, item: ItemDownBean) {

        holder.setText(R.id.titleText, item.name)

        val arrowImg = holder.getView<ImageView>(R.id.arrowImg)
        if (item.hasSubordinates != 1) {
            //不需要显示二级列表
            holder.setVisible(R.id.noChildLayout, true)
            holder.setVisible(R.id.downStateText, item.isDownloaded)
            holder.setGone(R.id.arrowImg, true)
            holder.setGone(R.id.contentRecycler, true)
            holder.setVisible(R.id.itemLine, true)

            holder.setText(
                R.id.timeText,
                item.createDate
            )
        } else {
            //需要显示二级列表
            holder.setGone(R.id.noChildLayout, true)
            holder.setGone(R.id.downStateText, true)
            holder.setVisible(R.id.arrowImg, true)
            if (item.isLocalShow) {   //本地控制的是否展开收起的标记
                // The arrow sits at 0 degrees when the row is expanded and at 180 degrees when it
                // is collapsed.
                arrowImg.rotation = 0F

                holder.setVisible(R.id.contentRecycler, true)
                holder.setVisible(R.id.itemLine, false)
                //显示子列表
                showChildData(holder, item)
            } else {
                arrowImg.rotation = 180F

                holder.setGone(R.id.contentRecycler, true)
                holder.setVisible(R.id.itemLine, true)
            }
        }
    }

    private fun showChildData(
        holder: ContentHolder<DownloadSecondAdapter>,
        item: ItemDownBean
    ) {
        //展开二级列表
        holder.adapter?.run {
            // Holders are recycled across parent rows, so the existing adapter is refilled with
            // this row's children.
            setNewInstance(item.localChildList)
        } ?: {
            holder.adapter = DownloadSecondAdapter(item.localChildList).apply {
                itemClickListener = childItemClickListener
            }
            holder.recyclerView.adapter = holder.adapter
        }.invoke()
    }
}
