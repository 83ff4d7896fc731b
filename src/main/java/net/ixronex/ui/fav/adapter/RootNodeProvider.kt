/*
 * A node provider that takes its view type and layout id from the caller; its binding step leaves
 * the layout's default content unchanged.
 */
package net.ixronex.ui.fav.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RootNodeProvider(override val itemViewType: Int, override val layoutId: Int) :
    BaseNodeProvider() {

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
    }
}
