/*
 * Result dialog whose title, content and back-button text can be overridden through arguments; the
 * look, back and close buttons all dismiss it, differing in which callback fires.
 */
package net.ixronex.ui.video.dialog

import com.dorverix.common.base.BaseBindingDialog
import net.ixronex.databinding.DialogQuestionUpSucBinding

class QuestionUpSuccessDialog : BaseBindingDialog<DialogQuestionUpSucBinding>() {
    companion object {
        /**
         * Argument key for the back button's label, read in initView.
         */
        const val ARG_BOTTOM_ACTION_TEXT = "bottomActionText"
    }
    override fun initView() {
        mBinding?.apply {
            val title = arguments?.getString("title")
            val content = arguments?.getString("content")
            val backBtnText = arguments?.getString(ARG_BOTTOM_ACTION_TEXT)
            // Null or empty arguments keep the layout's own text.
            if (title?.isNotEmpty() == true) titleText.text = title
            if (content?.isNotEmpty() == true) contentText.text = content
            if (backBtnText?.isNotEmpty() == true) backBtn.text = backBtnText
            val dialog = this@QuestionUpSuccessDialog
            lookJie.setOnClickListener {
                dialog.onConfirmCallBack?.onConfirm("")
                dialog.dismiss()
            }
            backBtn.setOnClickListener {
                dialog.onCancelCallBack?.onCancel("")
                dialog.dismiss()
            }
            // Close dismisses without calling either callback.
            closeBtn.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

}
