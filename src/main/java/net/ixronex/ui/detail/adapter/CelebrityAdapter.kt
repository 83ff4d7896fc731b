/*
 * Shows a single-choice list of name chips: tapping a chip selects it, and tapping it again clears
 * the choice. mSelectedPosition holds the chosen position, or -1 for none. Each change rebinds the
 * affected rows and reports the position, or -1, to the OnSelectListener with the tag
 * "CelebrityAdapter".
 */
package net.ixronex.ui.detail.adapter

import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R
import net.ixronex.ui.detail.bean.ItemTabChildBean

class CelebrityAdapter(list: MutableList<ItemTabChildBean>, private val listener: OnSelectListener) :
    BaseQuickAdapter<ItemTabChildBean, BaseViewHolder>(R.layout.item_good_list_text, list) {
    var mSelectedPosition = -1 // 当前选中的position

    /**
     * This function gets a different JVM name because the property getter already uses
     * getMSelectedPosition.
     */
    @JvmName("mSelectedPositionOf")
    fun getMSelectedPosition() = mSelectedPosition

    // 提供设置选中位置的方法
    fun setSelectedPosition(position: Int) {
        val previousPosition = mSelectedPosition
        mSelectedPosition = position
        // 刷新上一个选中的条目
        if (previousPosition != -1) {
            // Rebinding the old row clears its highlight, because convert derives isSelected from
            // mSelectedPosition.
            notifyItemChanged(previousPosition)
        }
        // 刷新当前选中的条目
        if (mSelectedPosition != -1) {
            notifyItemChanged(position)
        }
    }

    /**
     * 点击回调
     */
    interface  OnSelectListener{
        fun onItemSelected(adapterTag:String, position: Int)
    }
    override fun convert(holder: BaseViewHolder, item: ItemTabChildBean) {
        val view = holder.getView<TextView>(R.id.text)
        // Names shorter than 5 characters use sp_14 and longer ones use sp_12, so a 4-character
        // name gets sp_14. A null name throws here.
        val i = item.name!!.length
        if (i<5){
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.context.resources.getDimension(com.dorverix.common.R.dimen.sp_14))
        }else{
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.context.resources.getDimension(com.dorverix.common.R.dimen.sp_12))
        }
        view.isSelected = holder.layoutPosition == mSelectedPosition
        view.text = item.name
        holder.setText(R.id.text,item.name)
       //item的点击事件，将选中位置传递出去
       holder.itemView.setOnClickListener {
           //判断这个点击事件，如果点击的是原来选中的就直接取消选中
           if (view.isSelected) { // 如果当前项已经选中，再次点击取消选中
               view.isSelected = false
               // This row is queued for rebinding before mSelectedPosition is reset to -1, so when
               // it rebinds it is drawn as deselected.
               notifyItemChanged(mSelectedPosition) // 刷新
               mSelectedPosition = -1
               listener.onItemSelected("CelebrityAdapter",-1)
           } else {
               //否则直接选中当前项
               view.isSelected = true
               setSelectedPosition(holder.layoutPosition)
               listener.onItemSelected("CelebrityAdapter",mSelectedPosition)
           }
       }
    }
}
