/*
 * Shows a fixed-size, dimmed prompt dialog whose title, body and button text come from a
 * serializable model. newInstance stores the model in the fragment arguments, and initView reads
 * it back and binds it to the views. If the argument is missing or of another type, the model's
 * default values are used. Tapping confirm calls the optional callback and then dismisses the
 * dialog. The callback is cleared in onDestroy and the binding in onDestroyView.
 */
package net.ixronex.ui.answer.dialog

import android.os.Bundle
import android.view.WindowManager
import com.dorverix.common.base.BaseBindingDialog
import com.dorverix.common.util.WindowUtil
import net.ixronex.databinding.DialogAnswerAgainBinding

/**
 * 再答一次引导弹窗
 */
class AnswerAgainDialog : BaseBindingDialog<DialogAnswerAgainBinding>() {

    private var confirmHelpCallBack: ConfirmHelpCallBack? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The size is set in onStart, once the dialog window exists; 285 by 231 is passed
            // through WindowUtil.dp.
            setLayout(WindowUtil.dp(285), WindowUtil.dp(231))
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.7f)
        }
    }

    override fun initView() {
        val model = arguments?.getSerializable(ARG_MODEL) as? AnswerAgainDialogModel
            ?: AnswerAgainDialogModel()

        mBinding?.apply {
            title.text = model.title
            content.text = model.content
            confirm.text = model.confirmText
            confirm.setOnClickListener {
                // With no callback set, a tap only dismisses.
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
        private const val ARG_MODEL = "answer_again_dialog_model"

        fun newInstance(model: AnswerAgainDialogModel): AnswerAgainDialog {
            return AnswerAgainDialog().apply {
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
