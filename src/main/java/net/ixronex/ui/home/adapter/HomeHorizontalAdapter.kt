/*
 * Binds HomeChildBean items as cards in a horizontal strip, each with a circle-cropped image,
 * title and subtitle. A tap reports the item's reportedFields through UmengManager before opening
 * it via SkipManager.homeClick.
 */
package net.ixronex.ui.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.WindowUtil
import net.ixronex.R
import net.ixronex.manager.SkipManager
import net.ixronex.manager.UmengManager
import net.ixronex.ui.home.bean.HomeChildBean

class HomeHorizontalAdapter(list: MutableList<HomeChildBean>?) :
    BaseQuickAdapter<HomeChildBean, BaseViewHolder>(R.layout.item_home_horizontal_item, list) {

    /**
     * Card width used when several items share the strip, converted from dp once at construction.
     */
    private val fixedWidth = WindowUtil.dp(224)

    override fun convert(holder: BaseViewHolder, item: HomeChildBean) {
        val params = holder.itemView.layoutParams
        // With two or more items, every card is fixedWidth wide so the strip scrolls; with exactly
        // one, the card fills the parent width. The params are assigned back so the new width
        // takes effect.
        if (getDefItemCount() > 1) {
            params.width = fixedWidth
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        holder.itemView.layoutParams = params
        val img = holder.getView<ImageView>(R.id.itemHomeImg)
        GlideManager.loadCircleImage(context, img, item.curriculumPhoto)
        holder.setText(R.id.itemHomeTitle, item.curriculumTitle)
        holder.setText(R.id.itemHomeDesc, item.curriculumSubtitle)
        holder.itemView.setOnClickListener {
            // 友盟埋点
            UmengManager.updateClick(context, item.reportedFields)
            SkipManager.homeClick(context, item)
        }
    }

}
