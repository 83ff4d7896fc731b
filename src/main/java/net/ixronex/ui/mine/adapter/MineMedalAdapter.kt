/*
 * Shows a strip of medal images from each bean's normal imgUrl; level and name are not displayed.
 */
package net.ixronex.ui.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorverix.common.manager.GlideManager
import net.ixronex.R
import net.ixronex.bean.MedalBean

/**
 * 我的勋章
 */
class MineMedalAdapter(list: MutableList<MedalBean>) :
    BaseQuickAdapter<MedalBean, BaseViewHolder>(R.layout.item_mine_medal, list) {
    /**
     * Only imgUrl is loaded, so every item appears in its earned look whatever its flags.
     */
    override fun convert(holder: BaseViewHolder, item: MedalBean) {
        val imageView = holder.getView<ImageView>(R.id.medalImg)
        GlideManager.loadImage(context,imageView,item.imgUrl)
    }
}
