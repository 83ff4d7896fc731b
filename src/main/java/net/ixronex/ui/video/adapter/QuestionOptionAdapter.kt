/*
 * Shows the options of one question as lettered rows. Each row's look is chosen by
 * resolveQuestionOptionState from the analysis flag, the stored selected index and the option's
 * isCorrect. setQuestion is the entry point: it records the selected index and replaces the list.
 * A click only reports its position through onOptionSelected. selectedIndex changes only in
 * setQuestion, so a pick appears only after the caller passes an updated QuestionItemState back
 * in. answerInteraction decides whether rows respond to clicks at all.
 */
package net.ixronex.ui.video.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorverix.common.util.visibilityIf
import net.ixronex.R
import net.ixronex.ui.video.flow.QuestionItemState
import net.ixronex.ui.video.flow.QuestionOptionItem

class QuestionOptionAdapter : BaseQuickAdapter<QuestionOptionItem, BaseViewHolder>(R.layout.item_question_option) {

    /**
     * Labels cover positions 0 to 7. A ninth option, or any later one, is labelled "?".
     */
    private val optionLabels = arrayOf("A", "B", "C", "D", "E", "F", "G", "H")

    /**
     * -1 matches no position, so nothing shows as selected until setQuestion supplies an index.
     */
    private var selectedIndex = -1
    var isAnalysisMode = false

    internal var answerInteraction = QuestionAnswerInteraction.EDITABLE

    var onOptionSelected: ((Int) -> Unit)? = null

    fun setQuestion(item: QuestionItemState) {
        selectedIndex = item.selectedIndex
        // The index is stored before setList so that the rebinding triggered by the new list
        // already sees it.
        setList(item.options.toMutableList())
    }

    override fun convert(holder: BaseViewHolder, item: QuestionOptionItem) {
        // The position is read at bind time and captured by the click lambda below. A click
        // therefore reports the position the row had when it was last bound.
        val position = holder.bindingAdapterPosition
        val itemLayout = holder.getView<ConstraintLayout>(R.id.itemLayout)
        val optionText = holder.getView<TextView>(R.id.tvOption)
        val optionContent = holder.getView<TextView>(R.id.tvOptionContent)
        val resultIcon = holder.getView<ImageView>(R.id.ivResult)

        optionText.text = if (position in optionLabels.indices) optionLabels[position] else "?"
        optionContent.text = stripOptionPrefix(item.value)

        val isSelected = position == selectedIndex
        val state = resolveQuestionOptionState(
            isAnalysisMode = isAnalysisMode,
            isSelected = isSelected,
            isCorrect = item.isCorrect
        )
        bindState(itemLayout, optionText, resultIcon, state)

        // When there is no listener the row is also marked non-clickable, so read-only rows ignore
        // taps.
        if (answerInteraction.canSelectOption) {
            holder.itemView.setOnClickListener { onOptionSelected?.invoke(position) }
            holder.itemView.isClickable = true
        } else {
            holder.itemView.setOnClickListener(null)
            holder.itemView.isClickable = false
        }
    }

    private fun bindState(
        itemLayout: ConstraintLayout,
        optionText: TextView,
        resultIcon: ImageView,
        state: QuestionOptionState
    ) {
        when (state) {
            QuestionOptionState.SELECTED -> {
                itemLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_e8f4ff_10)
                optionText.background = ContextCompat.getDrawable(context, R.drawable.bg_007aff_rectangle)
                optionText.setTextColor(Color.WHITE)
                resultIcon.visibilityIf(false)
            }

            QuestionOptionState.CORRECT -> {
                itemLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_f3f7ef_10)
                optionText.background = ContextCompat.getDrawable(context, R.drawable.bg_44b901_rectangle)
                optionText.setTextColor(Color.WHITE)
                resultIcon.visibilityIf(true)
                resultIcon.setImageResource(R.drawable.ic_answer_state_correct)
            }

            QuestionOptionState.WRONG -> {
                itemLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_fef0f1_10)
                optionText.background = ContextCompat.getDrawable(context, R.drawable.bg_ec1720_rectangle)
                optionText.setTextColor(Color.WHITE)
                resultIcon.visibilityIf(true)
                resultIcon.setImageResource(R.drawable.ic_answer_state_wrong)
            }

            QuestionOptionState.DEFAULT -> {
                itemLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_f6f7f9_10)
                optionText.background = ContextCompat.getDrawable(context, R.drawable.bg_dcdee0_rectangle)
                optionText.setTextColor(-0xb5b5b6)
                resultIcon.visibilityIf(false)
            }
        }
    }

    /**
     * Example: "  B： text" becomes "text" and "c:x" becomes "x". "E: x" and "Bx" stay unchanged,
     * because only A to D followed by a half- or full-width colon at the start will match.
     */
    private fun stripOptionPrefix(value: String): String {
        // 只移除开头的 A/a/B/b/C/c/D/d 前缀，其他大小写内容保持不变
        return value.replace(OPTION_PREFIX_REGEX, "")
    }

    private companion object {
        // 只识别 A..D / a..d（并兼容全角冒号）开头的选项标签，其他字母/内容不受影响
        val OPTION_PREFIX_REGEX = Regex("^\\s*[A-Da-d]\\s*[:：]\\s*")
    }
}
