/*
 * Shows an alphabetical contact list where letter headers and contact rows share one RecyclerView,
 * and one contact can be selected at a time. Each item's type picks the layout, and the holder
 * class picks how the row is filled. mSelectedPosition holds the chosen row or -1. Each change
 * rebinds the affected rows and reports to OnSelectListener with the tag "ContactItem".
 */
package net.ixronex.ui.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.ixronex.R

class ContactAdapter(
    private val dataList: List<ContactItem>,
    private val listener: OnSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mSelectedPosition = -1 // 当前选中的position

    @JvmName("mSelectedPositionOf")
    fun getMSelectedPosition() = mSelectedPosition

    /**
     * 点击回调
     */
    interface  OnSelectListener{
        fun onItemSelected(adapterTag:String, position: Int)
    }

    override fun getItemViewType(position: Int): Int {
        // The item's type doubles as the view type, so onCreateViewHolder receives TYPE_LETTER or
        // TYPE_CONTACT.
        return dataList[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than TYPE_LETTER inflates the contact layout.
        return if (viewType == ContactItem.TYPE_LETTER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_letter, parent, false)
            LetterViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contact, parent, false)
            ContactViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        if (holder is LetterViewHolder) {
            holder.letterText.text = item.letter
        } else if (holder is ContactViewHolder) {
            // A null contact leaves the name empty.
            holder.nameText.text = item.contact?.name
            holder.nameText.isSelected = holder.layoutPosition == mSelectedPosition
            // Header rows never get a click listener, so they cannot be selected.
            holder.itemView.setOnClickListener {
                if (holder.nameText.isSelected) { // 如果当前项已经选中，再次点击取消选中
                    holder.nameText.isSelected = false
                    notifyItemChanged(mSelectedPosition) // 刷新
                    mSelectedPosition = -1
                    listener.onItemSelected("ContactItem",-1)
                } else {
                    //否则直接选中当前项
                    holder.nameText.isSelected = true
                    // setSelectedPosition rebinds both the previous and the new row, which clears
                    // the old highlight.
                    setSelectedPosition(holder.layoutPosition)
                    listener.onItemSelected("ContactItem",mSelectedPosition)
                }
            }
        }
    }

    override fun getItemCount(): Int = dataList.size

    inner class LetterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val letterText: TextView = itemView.findViewById(R.id.letter_text)
    }

    inner class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.name_text)
    }

    // 提供设置选中位置的方法
    fun setSelectedPosition(position: Int) {
        val previousPosition = mSelectedPosition
        mSelectedPosition = position
        // 刷新上一个选中的条目
        if (previousPosition != -1) {
            notifyItemChanged(previousPosition)
        }
        // 刷新当前选中的条目
        if (mSelectedPosition != -1) {
            // Passing -1 skips this refresh, so only the previous row is redrawn and nothing new
            // is highlighted.
            notifyItemChanged(position)
        }
    }

}
