/*
 * Lists ItemTabChildBean names as text chips where a single one can be selected, and each change
 * is passed to an OnSelectListener with the tag text3. mSelectedPosition holds the choice: convert
 * reads it for each chip's selected state, taps and setSelectedPosition change it, and
 * notifyItemChanged rebinds the rows involved.
 */
package net.ixronex.ui.detail.adapter

import android.util.TypedValue
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.ixronex.R
import net.ixronex.ui.detail.bean.ItemTabChildBean

/**
 * 更多适配器
 */
class MotifTextMoreAdapter(
    list:MutableList<ItemTabChildBean>,
    private val listener: OnSelectListener
): BaseQuickAdapter<ItemTabChildBean, BaseViewHolder>(R.layout.item_good_list_text,list) {
    
    //设置选中的位置
    var mSelectedPosition = -1

    /**
     * Kotlin already generates getMSelectedPosition for the property, so this function is given
     * another JVM name to avoid a clashing signature.
     */
    @JvmName("mSelectedPositionOf")
    fun getMSelectedPosition() = mSelectedPosition
    
    override fun convert(holder: BaseViewHolder, item: ItemTabChildBean) {
        val text = holder.getView<TextView>(R.id.text)
        // Text size depends on name length, with under 5 characters using sp_14 and 5 or more
        // using sp_12. The !! throws if the name is null.
        if(item.name!!.length < 5){
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX,text.context.resources.getDimension(com.dorverix.common.R.dimen.sp_14))
        }else{
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX,text.context.resources.getDimension(com.dorverix.common.R.dimen.sp_12))
        }
        // This is reassigned on each bind, so a reused view shows only the current selection.
        text.isSelected = holder.layoutPosition == mSelectedPosition
        text.text = item.name
        holder.setText(R.id.text,item.name)
        
        // Tapping the selected chip unselects it and sends -1, and tapping an unselected chip
        // makes it the selection and sends its layout position.
        holder.itemView.setOnClickListener {
            if (text.isSelected) {
                text.isSelected = false
                notifyItemChanged(mSelectedPosition)
                mSelectedPosition = -1
                listener.onItemSelected("text3",-1)
            } else {
                text.isSelected = true
                setSelectedPosition(holder.layoutPosition)
                listener.onItemSelected("text3",mSelectedPosition)
            }
        }
    }
    
    /**
     * Both old and new rows are redrawn, so only one chip stays highlighted, and -1 is never
     * notified; a change from 1 to 4 rebinds rows 1 and 4.
     */
    fun setSelectedPosition(position: Int) {
        val previousSelectedPosition = mSelectedPosition
        mSelectedPosition = position
        if (previousSelectedPosition != -1) {
            notifyItemChanged(previousSelectedPosition)
        }
        if (mSelectedPosition != -1) {
            notifyItemChanged(mSelectedPosition)
        }
    }
    
    /**
     * 选中监听
     */
    interface OnSelectListener{
        fun onItemSelected(adapterTag: String, position: Int)
    }
}
