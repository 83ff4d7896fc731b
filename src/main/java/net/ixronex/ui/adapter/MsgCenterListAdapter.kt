/*
 * Binds message-center rows for a BaseQuickAdapter list with load-more support. Each item fills
 * the time, title and content text views.
 */
package net.ixronex.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R
import net.ixronex.ui.mine.bean.ItemMsgBean

class MsgCenterListAdapter(list: MutableList<ItemMsgBean>) :
    BaseQuickAdapter<ItemMsgBean, BaseViewHolder>(R.layout.item_msg_center,list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ItemMsgBean) {
        // The itemMsgPoint view is shown only when isRead equals 2; any other value hides it.
        holder
            .setVisible(R.id.itemMsgPoint, item.isRead == 2)
            .setText(R.id.item_msg_center_time_tv, item.createDate)
            .setText(R.id.item_msg_center_title_tv, item.title)
            .setText(R.id.item_msg_center_sub_title_tv, item.content)
    }
}
