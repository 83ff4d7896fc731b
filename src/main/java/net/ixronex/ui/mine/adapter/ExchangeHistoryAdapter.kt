/*
 * Binds exchange history records to rows that show code, name and time, each with a fixed label;
 * LoadMoreModule enables the library's paging footer.
 */
package net.ixronex.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R
import net.ixronex.ui.mine.bean.ItemExchangeBean

/**
 * 兑换历史
 */
class ExchangeHistoryAdapter(list: MutableList<ItemExchangeBean>) :
    BaseQuickAdapter<ItemExchangeBean, BaseViewHolder>(R.layout.item_exchange_history, list),
    LoadMoreModule {
    /**
     * Each row shows three labelled texts taken straight from the record, with no formatting
     * applied to the time.
     */
    override fun convert(holder: BaseViewHolder, item: ItemExchangeBean) {
        holder.setText(R.id.exchangeCodeText, "兑换码：${item.exchangePassword}")
        holder.setText(R.id.exchangeNameText, "兑换名称：${item.bindingName}")
        holder.setText(R.id.exchangeTimeText, "兑换时间：${item.createTime}")
    }

}
