/*
 * Overlay that closes on a tap outside its content and, on goBtn, confirms with an empty string.
 */
package net.ixronex.ui.video.dialog

import com.dorverix.common.base.BaseBindingDialog
import net.ixronex.databinding.DialogGoQuestionBinding

class GoQuestionDialog : BaseBindingDialog<DialogGoQuestionBinding>() {
    override fun initView() {
        mBinding?.apply {
            val dialog = this@GoQuestionDialog
            root.setOnClickListener {
                dialog.dismiss()
            }
            // Consumes taps on the content so they don't reach root and close the dialog.
            qzContentLayout.setOnClickListener {  }
            goBtn.setOnClickListener {
                dialog.setDismissCallBack(null)
                dialog.onConfirmCallBack?.onConfirm("")
                dialog.dismiss()
            }
        }
    }
}
