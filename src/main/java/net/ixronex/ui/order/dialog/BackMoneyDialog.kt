/*
 * Shows a dialog anchored to the bottom of the screen with two buttons. Each button calls its
 * optional callback with an empty string and then closes the dialog. callBtn reports a cancel and
 * continueBtn reports a confirm.
 */
package net.ixronex.ui.order.dialog

import android.view.Gravity

import com.dorverix.common.base.BaseBindingDialog

import net.ixronex.databinding.DialogBackMoneyBinding

class BackMoneyDialog : BaseBindingDialog<DialogBackMoneyBinding>() {
    override fun initView() {
        mBinding?.run {
            callBtn.setOnClickListener {
                onCancelCallBack?.onCancel("")
                dismiss()
            }
            continueBtn.setOnClickListener {
                onConfirmCallBack?.onConfirm("")
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window may be null, and the safe call then skips the gravity change.
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
        }
    }
}
