/*
 * Shows a bottom-anchored sheet with two ways to reach support. One opens a mini program with the
 * customerService argument and closes the sheet. The other opens CallPhoneDialog on top and keeps
 * the sheet open.
 */
package net.ixronex.dialog

import android.view.Gravity
import com.dorverix.common.base.BaseBindingDialog
import net.ixronex.databinding.DialogContactCustomerServiceBinding
import net.ixronex.manager.SkipManager

class ContactCustomerServiceDialog : BaseBindingDialog<DialogContactCustomerServiceBinding>() {
    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        mBinding?.apply {
            val content = arguments?.getString("content")
            // A missing customerService argument is passed as an empty string.
            val customerService = arguments?.getString("customerService") ?: ""
            // Null or empty content keeps the subtitle from the layout.
            if (!content.isNullOrEmpty()) {
                mineContactCustomerServiceDialogSubTitleTv.text = content
            }
            addWechatBtn.setOnClickListener {
                SkipManager.gotoMiniProgram(requireContext(), customerService)
                dismiss()
            }
            callPhoneBtn.setOnClickListener {
                showDialog(CallPhoneDialog(), "call_phone")
            }
        }
    }
}
