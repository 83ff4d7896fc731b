/*
 * Draws one result icon per answered question in a chapter, in list order: true shows the correct
 * icon and false the wrong icon.
 */
package net.ixronex.ui.answer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R

class ExercisesAdapter(
    list: MutableList<Boolean>
) : BaseQuickAdapter<Boolean, BaseViewHolder>(R.layout.item_exercises, list) {
    override fun convert(holder: BaseViewHolder, item: Boolean) {
        holder.setImageResource(
            R.id.ivRightOrError,
            if (item) R.drawable.ic_answer_state_correct else R.drawable.ic_answer_state_wrong
        )
    }
}
