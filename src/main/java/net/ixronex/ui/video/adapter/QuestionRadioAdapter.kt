/*
 * Lists the radio options of one ItemQuizBean and stores the pick directly in that bean as
 * answer_index. answer_index counts from 1 while positions count from 0, so an answer_index of 0
 * selects no row. Each pick calls setRealData, which rebinds every row to move the selection. When
 * isJieXi is set, clicks are ignored and the icons show correctness instead.
 */
package net.ixronex.ui.video.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R
import net.ixronex.ui.video.bean.ItemQuizBean

class QuestionRadioAdapter(var isJieXi: Boolean, private var parentItem: ItemQuizBean) :
    RecyclerView.Adapter<BaseViewHolder>() {
    fun setRealData(item: ItemQuizBean) {
        this.parentItem = item
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_question_radio, null)
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // getItemCount returns 0 when radioList is null, so this line only runs with a non-null
        // list.
        val bean = parentItem.radioList!![position]
        holder.setText(R.id.aText, bean.value)
        val aCheckImg = holder.getView<ImageView>(R.id.aCheckImg)

        if (isJieXi) {
            // The picked row shows ic_check_true if it is the correct option and ic_red_close if
            // not. Other rows show ic_check_true for correct options and ic_check_false for the
            // rest.
            if (position == parentItem.answer_index - 1) {
                if (bean.isAnswer == 1) {
                    aCheckImg.setImageResource(R.drawable.ic_check_true)
                } else {
                    aCheckImg.setImageResource(R.drawable.ic_red_close)
                }
            } else {
                if (bean.isAnswer == 1) {
                    aCheckImg.setImageResource(R.drawable.ic_check_true)
                } else {
                    aCheckImg.setImageResource(R.drawable.ic_check_false)
                }
            }
        } else {
            aCheckImg.isSelected = (position == (parentItem.answer_index - 1))
        }
        holder.itemView.setOnClickListener {
            if (isJieXi) return@setOnClickListener
            // Example: tapping the third row stores 3, and the rebind then marks position 2 as
            // selected.
            parentItem.answer_index = position + 1
            setRealData(parentItem)
        }
    }

    override fun getItemCount(): Int {
        return parentItem.radioList?.size ?: 0
    }

}
