/*
 * Shows ItemTabChildBean names as tappable text chips, of which at most one is selected, and
 * reports each change to an OnSelectListener under the tag text1. mSelectedPosition is the one
 * piece of shared state: convert reads it to draw each chip, while the click handler and
 * setSelectedPosition write it and call notifyItemChanged so the affected rows are drawn again.
 */
package net.ixronex.ui.detail.adapter

import android.util.TypedValue
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.ixronex.R
import net.ixronex.ui.detail.bean.ItemTabChildBean

/**
 * 文体适配器
 */
class LiteraryStyleTextAdapter(
    list:MutableList<ItemTabChildBean>,
    private val listener: OnSelectListener
): BaseQuickAdapter<ItemTabChildBean, BaseViewHolder>(R.layout.item_good_list_text,list) {
    
    //设置选中的位置
    var mSelectedPosition = -1

    /**
     * A property named mSelectedPosition already gets a JVM getter called getMSelectedPosition, so
     * this function needs a different JVM name to avoid a signature clash.
     */
    @JvmName("mSelectedPositionOf")
    fun getMSelectedPosition() = mSelectedPosition
    
    override fun convert(holder: BaseViewHolder, item: ItemTabChildBean) {
        val text = holder.getView<TextView>(R.id.text)
        // A name of up to 4 characters uses sp_14 and one of 5 or more uses sp_12; for example, a
        // 4-character name gets sp_14. The !! throws on a null name.
        if(item.name!!.length < 5){
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX,text.context.resources.getDimension(com.dorverix.common.R.dimen.sp_14))
        }else{
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX,text.context.resources.getDimension(com.dorverix.common.R.dimen.sp_12))
        }
        // This is recomputed on every bind, so a recycled view never keeps an old selection.
        text.isSelected = holder.layoutPosition == mSelectedPosition
        text.text = item.name
        holder.setText(R.id.text,item.name)
        
        // Tapping the selected chip clears the selection and reports -1; tapping any other chip
        // moves the selection there and reports its layout position.
        holder.itemView.setOnClickListener {
            if (text.isSelected) {
                text.isSelected = false
                notifyItemChanged(mSelectedPosition)
                mSelectedPosition = -1
                listener.onItemSelected("text1",-1)
            } else {
                text.isSelected = true
                setSelectedPosition(holder.layoutPosition)
                listener.onItemSelected("text1",mSelectedPosition)
            }
        }
    }
    
    /**
     * Both the old and the new positions are rebound so the old chip loses its highlight, and -1
     * means none, so it is skipped; moving from 2 to 5 refreshes rows 2 and 5.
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
