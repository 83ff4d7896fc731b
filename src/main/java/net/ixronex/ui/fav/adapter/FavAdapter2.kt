/*
 * A load-more adapter for nodes that reports item type -1 for every position.
 */
package net.ixronex.ui.fav.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule

class FavAdapter2 : BaseNodeAdapter(), LoadMoreModule {

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return -1
    }
}
