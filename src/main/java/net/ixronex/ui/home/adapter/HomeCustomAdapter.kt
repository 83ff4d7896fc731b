/*
 * Binds each HomeChildBean as a row with a center-cropped image, title and subtitle, and opens the
 * item through SkipManager.homeClick when tapped.
 */
package net.ixronex.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorverix.common.manager.GlideManager
import net.ixronex.R
import net.ixronex.manager.SkipManager
import net.ixronex.ui.home.bean.HomeChildBean

class HomeCustomAdapter(list: MutableList<HomeChildBean>) :
    BaseQuickAdapter<HomeChildBean, BaseViewHolder>(R.layout.item_home_child_custom, list) {
    override fun convert(holder: BaseViewHolder, item: HomeChildBean) {
        val img = holder.getView<ImageView>(R.id.img)
        GlideManager.loadCenterCropImage(context, img, item.curriculumPhoto)
        holder.setText(R.id.titleText, item.curriculumTitle)
        holder.setText(R.id.descText, item.curriculumSubtitle)
        // The divider is hidden only on the row whose position equals itemCount - 1. With three
        // items, positions 0 and 1 show it and position 2 does not.
        holder.setVisible(R.id.itemHomeLine, holder.bindingAdapterPosition != itemCount - 1)
        holder.itemView.setOnClickListener {
            SkipManager.homeClick(context, item)
        }
    }
}
