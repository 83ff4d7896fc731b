/*
 * Binds points records to rows that show type text, amount text and creation time, with load-more
 * paging enabled.
 */
package net.ixronex.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R
import net.ixronex.ui.mine.bean.ItemIntegralBean

/**
 * 我的积分
 */
class IntegralAdapter(list: MutableList<ItemIntegralBean>): BaseQuickAdapter<ItemIntegralBean,BaseViewHolder>(R.layout.item_integral,list),LoadMoreModule {
    /**
     * All three values are shown as given; the amount is already formatted text in the bean.
     */
    override fun convert(holder: BaseViewHolder, item: ItemIntegralBean) {
        holder.setText(R.id.itemTitleText,item.integralTypeText)
        holder.setText(R.id.itemNumText,item.integralText)
        holder.setText(R.id.itemTimeText,item.createTime)
    }
}
