/*
 * Binds HomeChildBean items as grid cells with a center-cropped image, title and subtitle; tapping
 * a cell opens its item via SkipManager.homeClick.
 */
package net.ixronex.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorverix.common.manager.GlideManager
import net.ixronex.R
import net.ixronex.manager.SkipManager
import net.ixronex.ui.home.bean.HomeChildBean

class HomeGridAdapter(list: MutableList<HomeChildBean>) :
    BaseQuickAdapter<HomeChildBean, BaseViewHolder>(R.layout.item_home_child_grid, list) {
    override fun convert(holder: BaseViewHolder, item: HomeChildBean) {
        val img = holder.getView<ImageView>(R.id.img)
        GlideManager.loadCenterCropImage(context, img, item.curriculumPhoto)
        holder.setText(R.id.titleText, item.curriculumTitle)
        holder.setText(R.id.descText, item.curriculumSubtitle)
        // The listener is replaced on each bind, so a recycled cell opens the item it currently
        // shows.
        holder.itemView.setOnClickListener {
            SkipManager.homeClick(context, item)
        }
    }
}
