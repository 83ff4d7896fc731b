/*
 * Tells the user that an item cannot be viewed and offers pay, customer-service and cancel
 * buttons, all set up from arguments supplied by the list dialogs. onStart sizes the window.
 * initView reads the bundle, sets which buttons are visible, and wires each button to a
 * SkipManager navigation followed by dismiss.
 */
package net.ixronex.dialog

import com.dorverix.common.R
import com.dorverix.common.base.BaseBindingDialog
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.WindowUtil
import com.dorverix.common.util.visibilityIf
import kotlin.math.min
import net.ixronex.databinding.DialogNoSeePermissionBinding
import net.ixronex.manager.SkipManager

class NoSeePermissionDialog : BaseBindingDialog<DialogNoSeePermissionBinding>() {

    override fun onStart() {
        setStart(true)
        super.onStart()
        val window = dialog?.window
        // The width is the smaller of two values: the screen minus padding on both sides, and the
        // max dialog width. With a 1080 px screen, 48 px padding and a 900 px max, 1080 - 96 =
        // 984, so 900 is used. The height keeps whatever the window attributes already hold.
        val maxWidth = WindowUtil.getScreenWidth() - ResourcesUtil.getDimens(R.dimen.common_normal_dialog_padding) * 2
        val dialogMaxWidth = ResourcesUtil.getDimens(R.dimen.common_normal_dialog_max_width)
        window?.setLayout(
            min(maxWidth, dialogMaxWidth),
            window.attributes.height
        )
    }

    override fun initView() {
        mBinding?.let { bind ->
            val isCustomerService = arguments?.getBoolean("isCustomerService")
            val customerService = arguments?.getString("customerService") ?: ""
            // An absent showPay defaults to false, which hides the pay button.
            val showPay = arguments?.getBoolean("showPay") ?: false
            val curriculumId = arguments?.getString("curriculumId") ?: ""
            // A missing or false flag hides the customer-service button. True leaves its layout
            // visibility unchanged.
            if (isCustomerService != true) {
                bind.callCustomerServiceBtn.visibilityIf(false)
            }
            bind.nowPayBtn.visibilityIf(showPay)
            bind.nowPayBtn.setOnClickListener {
                // Navigation is skipped when the dialog has no context, but dismiss still runs.
                context?.let { SkipManager.gotoOrderConfirmActivity(it, curriculumId) }
                dismiss()
            }
            bind.callCustomerServiceBtn.setOnClickListener {
                context?.let { SkipManager.gotoMiniProgram(it, customerService) }
                dismiss()
            }
            bind.cancelBtn.setOnClickListener {
                dismiss()
            }
        }

    }

}
