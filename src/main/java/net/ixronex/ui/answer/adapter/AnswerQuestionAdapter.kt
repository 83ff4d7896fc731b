/*
 * Lists the options of a wrong-question retry page. submitPage stores the page state and replaces
 * the list with its options. Each bind asks resolveAnswerQuestionOptionState to classify the
 * option against that state. The resulting state picks the row background, badge drawable, text
 * color and whether a result icon shows. Until submitPage is called, every row renders as DEFAULT.
 */
package net.ixronex.ui.answer.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R
import net.ixronex.ui.answer.bean.AnswerQuestionBean
import net.ixronex.ui.answer.bean.AnswerQuestionOptionState
import net.ixronex.ui.answer.bean.WrongRetryPageState
import net.ixronex.ui.answer.bean.resolveAnswerQuestionOptionState

class AnswerQuestionAdapter : BaseQuickAdapter<AnswerQuestionBean, BaseViewHolder>(
    R.layout.item_answer_question,
    mutableListOf()
) {
    /** 当前页面状态，adapter 用它把单个选项映射成 UI 状态 */
    private var pageState: WrongRetryPageState? = null

    fun submitPage(state: WrongRetryPageState) {
        // State is stored before setList, so the rebind that setList triggers resolves each option
        // against the new state.
        pageState = state
        setList(state.options)
    }

    override fun convert(holder: BaseViewHolder, item: AnswerQuestionBean) {
        val itemLayout = holder.getView<ConstraintLayout>(R.id.itemLayout)
        val tvOption = holder.getView<TextView>(R.id.tvOption)
        val tvQuestion = holder.getView<TextView>(R.id.tvAnswerQuestion)
        val ivResult = holder.getView<ImageView>(R.id.ivResult)
        // With no page submitted, every option falls back to DEFAULT.
        val optionState = pageState?.let { resolveAnswerQuestionOptionState(it, item) }
            ?: AnswerQuestionOptionState.DEFAULT

        tvOption.text = item.option
        tvQuestion.text = item.question
        // Question color and icon visibility are reset first because recycled holders may carry an
        // earlier state; each branch then overrides only what it needs.
        tvQuestion.setTextColor(Color.parseColor("#323233"))
        ivResult.visibility = View.INVISIBLE

        when (optionState) {
            AnswerQuestionOptionState.DEFAULT -> {
                itemLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_f6f7f9_10)
                tvOption.background = ContextCompat.getDrawable(context, R.drawable.bg_wrong_retry_option_neutral)
                tvOption.setTextColor(Color.parseColor("#323233"))
            }
            // SELECTED reuses the green correct styling but shows no result icon.
            AnswerQuestionOptionState.SELECTED -> {
                itemLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_f3f7ef_10)
                tvOption.background = ContextCompat.getDrawable(context, R.drawable.bg_wrong_retry_option_correct)
                tvOption.setTextColor(Color.WHITE)
            }
            AnswerQuestionOptionState.CORRECT_SELECTED,
            AnswerQuestionOptionState.CORRECT_UNSELECTED -> {
                itemLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_f3f7ef_10)
                tvOption.background = ContextCompat.getDrawable(context, R.drawable.bg_wrong_retry_option_correct)
                tvOption.setTextColor(Color.WHITE)
                // Both correct states share the green styling, but only a correct option the user
                // chose gets the check icon; a correct option left unselected stays highlighted
                // without one.
                if (optionState == AnswerQuestionOptionState.CORRECT_SELECTED) {
                    ivResult.setImageResource(R.drawable.ic_answer_state_correct)
                    ivResult.visibility = View.VISIBLE
                }
            }
            // A wrong choice gets the red background, red badge and the wrong icon.
            AnswerQuestionOptionState.WRONG_SELECTED -> {
                itemLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_fef0f1_10)
                tvOption.background = ContextCompat.getDrawable(context, R.drawable.bg_wrong_retry_option_wrong)
                tvOption.setTextColor(Color.WHITE)
                ivResult.setImageResource(R.drawable.ic_answer_state_wrong)
                ivResult.visibility = View.VISIBLE
            }
        }
    }
}
