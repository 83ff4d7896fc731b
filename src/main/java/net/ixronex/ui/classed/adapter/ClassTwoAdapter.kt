/*
 * Renders level-two chips on SuperTextView items. The chip whose id equals selectId gets the green
 * fill and bold text, and the others get a zero background colour with a thin grey outline.
 */
package net.ixronex.ui.classed.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorverix.common.R
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.dp
import com.dorverix.common.view.SuperTextView
import net.ixronex.ui.classed.ItemClassBean

class ClassTwoAdapter(list: MutableList<ItemClassBean>) :
    BaseQuickAdapter<ItemClassBean, BaseViewHolder>(net.ixronex.R.layout.item_class_two, list) {
    /**
     * Stroke width and colours are resolved once per adapter rather than once per row.
     */
    private val strokeWidth = 1.dp()
    private val strokeColor = Color.parseColor("#C8C9CC")
    private val bgColor = ResourcesUtil.getColor(R.color.green_text)

    var selectId = ""

    override fun convert(holder: BaseViewHolder, classTwoBean: ItemClassBean) {
        // The app's own R is written out in full because the imported R belongs to the common
        // module, which supplies the green colour.
        val icon = holder.getView<SuperTextView>(net.ixronex.R.id.classTwoText)
        if (selectId == classTwoBean.id) {
            icon.isSelected = true
            icon.setNormalBg(bgColor)
            icon.paint.isFakeBoldText = true
        } else {
            icon.isSelected = false
            icon.setNormalBg(
                0,
                strokeWidth = strokeWidth,
                strokeColor = strokeColor
            )
            icon.paint.isFakeBoldText = false
        }
        icon.text = classTwoBean.title
    }
}
