/*
 * Binds third-party order rows in a paged recycler list. Each row loads the course photo with
 * center-crop, then shows the order number, the source platform text and the price, each formatted
 * through string resources.
 */
package net.ixronex.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.StringUtil
import net.ixronex.R
import net.ixronex.ui.order.bean.ThreeOrderBean

class ThreeOrderAdapter(list: MutableList<ThreeOrderBean>) :
    BaseQuickAdapter<ThreeOrderBean, BaseViewHolder>(R.layout.item_order_three, list), LoadMoreModule {
    
    override fun convert(holder: BaseViewHolder, item: ThreeOrderBean) {
        holder.getView<ShapeableImageView>(R.id.goodImg).apply {
            GlideManager.loadCenterCropImage(this@ThreeOrderAdapter.context, this, item.curriculumPhoto)
        }
        
        holder.setText(R.id.orderSnText, ResourcesUtil.getString(R.string.order_sn_str, item.orderSn))
        holder.setText(R.id.orderPlatformText, item.sourceStr)
        // The price first passes through StringUtil.removeNumPoint, and the result fills the
        // money_add_str resource, the same formatting the system order list uses.
        holder.setText(
            R.id.orderPriceText,
            ResourcesUtil.getString(R.string.money_add_str, StringUtil.removeNumPoint(item.orderPayPrice))
        )
    }
    
}
