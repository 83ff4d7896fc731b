/*
 * Renders ItemTabChildBean names as single-select text chips and tells an OnSelectListener about
 * each change, tagged text2. The selected index lives in mSelectedPosition: convert draws chips
 * from it, the click handler and setSelectedPosition update it, and notifyItemChanged makes the
 * touched rows bind again with the new value.
 */
package net.ixronex.ui.detail.adapter

import android.util.TypedValue
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.ixronex.R
import net.ixronex.ui.detail.bean.ItemTabChildBean

/**
 * 题材适配器
 */
class MotifTextAdapter(
    list:MutableList<ItemTabChildBean>,
    private val listener: OnSelectListener
): BaseQuickAdapter<ItemTabChildBean, BaseViewHolder>(R.layout.item_good_list_text,list) {
    
    //设置选中的位置
    var mSelectedPosition = -1

    /**
     * The property mSelectedPosition already produces a JVM getter named getMSelectedPosition, so
     * this function is renamed to keep the two signatures apart.
     */
    @JvmName("mSelectedPositionOf")
    fun getMSelectedPosition() = mSelectedPosition
    
    override fun convert(holder: BaseViewHolder, item: ItemTabChildBean) {
        val text = holder.getView<TextView>(R.id.text)
        // Names shorter than 5 characters use sp_14 and longer ones sp_12, so "abcd" gets sp_14
        // and "abcde" gets sp_12. The !! throws on a null name.
        if(item.name!!.length < 5){
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX,text.context.resources.getDimension(com.dorverix.common.R.dimen.sp_14))
        }else{
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX,text.context.resources.getDimension(com.dorverix.common.R.dimen.sp_12))
        }
        // This is set on every bind, so recycled views match the current selection.
        text.isSelected = holder.layoutPosition == mSelectedPosition
        text.text = item.name
        holder.setText(R.id.text,item.name)
        
        // A tap on the highlighted chip deselects it and reports -1; a tap on another chip selects
        // that one and reports its layout position.
        holder.itemView.setOnClickListener {
            if (text.isSelected) {
                text.isSelected = false
                notifyItemChanged(mSelectedPosition)
                mSelectedPosition = -1
                listener.onItemSelected("text2",-1)
            } else {
                text.isSelected = true
                setSelectedPosition(holder.layoutPosition)
                listener.onItemSelected("text2",mSelectedPosition)
            }
        }
    }
    
    /**
     * The previous row is refreshed to drop its highlight and the new row to gain it, and -1 on
     * either side is skipped; going from 0 to 3 rebinds rows 0 and 3.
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
