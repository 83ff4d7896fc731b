/*
 * Binds recommended goods on the search home screen into a GoodView each. The first three rows get
 * a rank badge, and every row except the first has a divider above it.
 */
package net.ixronex.ui.search.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorverix.common.manager.GlideManager
import net.ixronex.R
import net.ixronex.bean.GoodBean
import net.ixronex.view.GoodView

/**
 * 搜索首页 推荐数据适配器
 */
class SearchRecAdapter(list: MutableList<GoodBean>) :
    BaseQuickAdapter<GoodBean, BaseViewHolder>(R.layout.item_search_rec, list) {

    private val levelList = arrayOf(R.drawable.ic_search_rec1, R.drawable.ic_search_rec2, R.drawable.ic_search_rec3)

    override fun convert(holder: BaseViewHolder, item: GoodBean) {
        val pos = holder.bindingAdapterPosition
        val recLevelImg = holder.getView<ImageView>(R.id.recLevelImg)
        holder.setVisible(R.id.topLine, pos != 0)
        // Positions 0, 1 and 2 get the three badge drawables in order; from position 3 on, the
        // badge is set to a transparent color so a recycled view drops its old badge.
        if (pos < levelList.size) {
            GlideManager.loadResImage(context, recLevelImg, levelList[pos])
        } else {
            recLevelImg.setImageResource(com.dorverix.common.R.color.sx_common_trans)
        }
        holder.getView<GoodView>(R.id.recGoodView).setData(item)
    }
}
