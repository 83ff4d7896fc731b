/*
 * Hands each HomeChildBean to a GoodView for display and draws a divider under every row except
 * the last.
 */
package net.ixronex.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R
import net.ixronex.ui.home.bean.HomeChildBean
import net.ixronex.view.GoodView

class HomeGoodAdapter(list: MutableList<HomeChildBean>) :
    BaseQuickAdapter<HomeChildBean, BaseViewHolder>(R.layout.item_home_child_good, list) {
    override fun convert(holder: BaseViewHolder, item: HomeChildBean) {
        val good = holder.getView<GoodView>(R.id.itemHomeGood)
        // No click listener is set here; GoodView receives the whole item.
        good.setData(item)
        holder.setVisible(R.id.itemHomeLine, holder.bindingAdapterPosition != itemCount - 1)
    }
}
