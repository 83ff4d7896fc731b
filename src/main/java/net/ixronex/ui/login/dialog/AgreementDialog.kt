package net.ixronex.ui.login.dialog

import android.view.Gravity
import com.dorverix.common.base.BaseBindingDialog
import net.ixronex.databinding.DialogAgreementBinding
import net.ixronex.util.setAgreementText

/**
 * 登录前确认用户协议。The check box toggles the agreement on the login screen (value "change");
 * the submit button agrees and goes on (value "agree"); close just dismisses.
 */
class AgreementDialog : BaseBindingDialog<DialogAgreementBinding>() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        mBinding?.let { binding ->
            setAgreementText(binding.dialogAgreementTv)
            binding.dialogAgreementCkIv.setOnClickListener {
                it.isSelected = !it.isSelected
                onConfirmCallBack?.onConfirm("change")
            }
            binding.dialogAgreementSubmitTv.setOnClickListener {
                dismiss()
                onConfirmCallBack?.onConfirm("agree")
            }
            binding.dialogAgreementCloseIv.setOnClickListener {
                dismiss()
            }
        }
    }
}
