/*
 * Shows a dimmed congratulation dialog when answering is complete, and the user cannot cancel it.
 * newInstance puts a CompleteAnswerDialogModel in the arguments. initView reads that model back,
 * or falls back to its defaults, and uses it only for the summary line. The title, teacher text,
 * encouragement and button label come from constants in the companion. The encouragement line gets
 * green, bold spans over its highlight phrase. Confirm runs the optional callback and then
 * dismisses. The callback and binding are dropped in onDestroy and onDestroyView.
 */
package net.ixronex.ui.answer.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.WindowManager
import com.dorverix.common.base.BaseBindingDialog
import com.dorverix.common.util.WindowUtil
import net.ixronex.databinding.DialogCompleteAnswerBinding

/**
 * 完成答题弹窗
 */
class CompleteAnswerDialog : BaseBindingDialog<DialogCompleteAnswerBinding>() {

    private var confirmHelpCallBack: ConfirmHelpCallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With isCancelable false, back presses and outside taps do not close the dialog. Inside
        // this class, only the confirm button dismisses it.
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(WindowUtil.dp(307), WindowUtil.dp(466))
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.7f)
        }
    }

    override fun initView() {
        val model = arguments?.getSerializable(ARG_MODEL) as? CompleteAnswerDialogModel
            ?: CompleteAnswerDialogModel()

        mBinding?.apply {
            // 恭喜你
            congratulationTitle.text = TITLE

            // 攻克了【科目】所有错题
            summary.text = model.summaryText()

            // 老师标题
            teacherTitle.text = TEACHER_TITLE

            // 老师寄语
            teacherContent.text = TEACHER_CONTENT

            // 直面错题鼓励语（"稳稳接住"部分绿色加粗）
            val encouragementText = SpannableString(ENCOURAGEMENT)
            // indexOf returns -1 if ENCOURAGEMENT no longer contains the highlight text verbatim.
            // The guard then leaves the line plain, because setSpan with a negative start would
            // throw.
            val greenStart = ENCOURAGEMENT.indexOf(ENCOURAGEMENT_HIGHLIGHT)
            if (greenStart >= 0) {
                // Both spans cover the same range, from greenStart to greenStart plus the
                // highlight's length (four characters). EXCLUSIVE_EXCLUSIVE keeps a span from
                // growing over text inserted at its edges.
                encouragementText.setSpan(
                    ForegroundColorSpan(Color.parseColor("#1BB300")),
                    greenStart,
                    greenStart + ENCOURAGEMENT_HIGHLIGHT.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                encouragementText.setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    greenStart,
                    greenStart + ENCOURAGEMENT_HIGHLIGHT.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            encouragement.text = encouragementText

            // 确认按钮
            confirm.text = CONFIRM_TEXT
            confirm.setOnClickListener {
                confirmHelpCallBack?.onConfirm()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onDestroy() {
        confirmHelpCallBack = null
        super.onDestroy()
    }

    fun setConfirmCallBack(confirmCallBack: ConfirmHelpCallBack) {
        confirmHelpCallBack = confirmCallBack
    }

    companion object {
        private const val ARG_MODEL = "complete_answer_dialog_model"

        private const val TITLE = "恭喜你"
        private const val TEACHER_TITLE = "林老师说："
        private const val TEACHER_CONTENT = "你认真对待过的每一道题，\n都不会再辜负你。"
        private const val ENCOURAGEMENT = "愿接下来的每一道题，\n都能被你稳稳接住。"
        private const val CONFIRM_TEXT = "确认"
        // 需要绿色加粗的部分
        private const val ENCOURAGEMENT_HIGHLIGHT = "稳稳接住"

        fun newInstance(model: CompleteAnswerDialogModel): CompleteAnswerDialog {
            return CompleteAnswerDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_MODEL, model)
                }
            }
        }
    }

    interface ConfirmHelpCallBack {
        fun onConfirm()
    }
}
