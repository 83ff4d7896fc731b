/*
 * Renders the level-one list and marks the entry whose id equals selectId as selected, with bold
 * text, a visible indicator line and a white background. Every other row gets plain text, no line
 * and a transparent background.
 */
package net.ixronex.ui.classed.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R
import net.ixronex.ui.classed.ItemClassBean
import net.ixronex.util.setTextBold

class ClassOneAdapter(list: MutableList<ItemClassBean>) :
    BaseQuickAdapter<ItemClassBean, BaseViewHolder>(R.layout.item_class_one, list) {

    /**
     * Compared with each item's id in convert; an item with a null id never matches, since
     * selectId is not nullable.
     */
    var selectId = ""

    override fun convert(holder: BaseViewHolder, classOnBean: ItemClassBean) {
        val text = holder.getView<TextView>(R.id.classOneText)
        if (selectId == classOnBean.id) {
            text.isSelected = true
            text.setTextBold(true)
            holder.setVisible(R.id.classOneLine, true)
            holder.setBackgroundColor(R.id.classOneLayout, Color.WHITE)
        } else {
            text.isSelected = false
            text.setTextBold(false)
            holder.setVisible(R.id.classOneLine, false)
            holder.setBackgroundColor(R.id.classOneLayout, Color.TRANSPARENT)
        }
        text.text = classOnBean.title
    }
}
