/*
 * Shows a bottom-aligned login chooser. Both buttons open the same login screen and then close the
 * dialog, so the choice made here does not change which login screen opens.
 */
package net.ixronex.dialog

import android.view.Gravity
import com.dorverix.common.base.BaseBindingDialog
import net.ixronex.databinding.DialogSelectLoginBinding
import net.ixronex.manager.SkipManager

class SelectLoginDialog : BaseBindingDialog<DialogSelectLoginBinding>() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        mBinding?.let { binding ->
            binding.phoneLoginBtn.setOnClickListener {
                SkipManager.gotoLoginActivity(requireContext())
                dismiss()
            }
            binding.otherLoginBtn.setOnClickListener {
                SkipManager.gotoLoginActivity(requireContext())
                dismiss()
            }
        }
    }

}
