package net.ixronex.ui.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorverix.common.manager.GlideManager
import net.ixronex.R

/**
 * 反馈图片展示列表
 */
class MsgFeedBackImgAdapter(list: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_msg_feed_back_img, list) {
    /**
     * Display only: unlike FeedBackImgAdapter, every item is loaded as an image, with no add slot
     * or close button.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<ImageView>(R.id.imgView)
        GlideManager.loadCenterCropImage(context,imageView,item)
    }
}
