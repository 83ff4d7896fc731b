/*
 * Shows feedback images in a list, where an empty string marks the add tile rather than a picture.
 */
package net.ixronex.ui.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorverix.common.manager.GlideManager
import net.ixronex.R

/**
 * 反馈图片展示列表
 */
class FeedBackImgAdapter(list: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_feed_back_img, list) {
    /**
     * Both branches set the close icon's visibility, so a reused holder never keeps the previous
     * item's state.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<ImageView>(R.id.imgView)
        if (item.isEmpty()){
            holder.setGone(R.id.closeImg,true)
            // The add tile uses a background drawable, and loadResImage is passed resource 0
            // instead of an image.
            imageView.setBackgroundResource(R.drawable.bg_feed_back_add)
            GlideManager.loadResImage(context,imageView,0)
        }else{
            holder.setVisible(R.id.closeImg,true)
            GlideManager.loadCenterCropImage(context,imageView,item)
        }
    }
}
