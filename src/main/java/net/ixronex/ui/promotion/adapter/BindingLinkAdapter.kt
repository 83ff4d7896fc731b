/*
 * Binds each bound-user record to an item_binding_link row, filling the nickname, phone and
 * creation-time text views; LoadMoreModule adds the library's load-more support for paging.
 */
package net.ixronex.ui.promotion.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R
import net.ixronex.ui.promotion.bean.ItemBindUserBean

class BindingLinkAdapter(list: MutableList<ItemBindUserBean>) :
    BaseQuickAdapter<ItemBindUserBean, BaseViewHolder>(R.layout.item_binding_link, list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ItemBindUserBean) {
        holder.setText(R.id.userNameText, item.boundNickname)
        holder.setText(R.id.userPhoneText, item.boundUserPhone)
        holder.setText(R.id.timeText, item.createTime)
    }
}
