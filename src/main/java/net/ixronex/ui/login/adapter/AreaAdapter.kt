/*
 * Binds a list of AreaBean to two row layouts picked by itemType: 0 uses item_login_latter and 1
 * uses item_login_content. Either way, convert only writes the item's content into contentText.
 */
package net.ixronex.ui.login.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.ixronex.R
import net.ixronex.ui.login.bean.AreaBean

class AreaAdapter(list:MutableList<AreaBean>):
    BaseMultiItemQuickAdapter<AreaBean,BaseViewHolder>(list) {

        init {
            addItemType(0,R.layout.item_login_latter)
            addItemType(1,R.layout.item_login_content)
        }

    override fun convert(holder: BaseViewHolder, item: AreaBean) {
        holder.setText(R.id.contentText,item.content)
    }

}
