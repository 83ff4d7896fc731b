/*
 * Shows a bottom dialog where the user picks an amount from 0 up to maxDeductionPrice. The user
 * also chooses whether to use points at all. Each step converts the amount to points through
 * setNumPrice. On confirm, the chosen point count is passed to the confirm callback as a string.
 */
package net.ixronex.ui.order.dialog

import android.view.Gravity

import com.dorverix.common.base.BaseBindingDialog
import com.dorverix.common.util.ResourcesUtil

import net.ixronex.R
import net.ixronex.databinding.DialogOrderIntegralBinding

class OrderIntegralDialog : BaseBindingDialog<DialogOrderIntegralBinding>() {
    /**
     * Point count for the amount currently shown. setNumPrice keeps it in sync, and the confirm
     * button sends it.
     */
    private var currentIntegral = 0
    override fun initView() {
        mBinding?.run {
            // Missing arguments default to 0. With maxDeductionPrice at 0, the amount stays at 0.
            val myIntegral = arguments?.getInt("integral") ?: 0
            val maxDeductionPrice = arguments?.getInt("maxDeductionPrice") ?: 0
            integralUseTitle.text =
                ResourcesUtil.getString(R.string.order_integral_tip1, myIntegral, maxDeductionPrice)
            rmbNumText.text = maxDeductionPrice.toString()

            // Seeds currentIntegral from the starting amount, so 3 gives 1500.
            setNumPrice(maxDeductionPrice)
            noUseBtn.setOnClickListener {
                // These two flags are toggled as a pair, and confirm reads only integralUseCheck.
                integralUnUseCheck.isSelected = true
                integralUseCheck.isSelected = false
            }
            integralUseLayout.setOnClickListener {
                integralUnUseCheck.isSelected = false
                integralUseCheck.isSelected = true
            }
            subBtn.setOnClickListener {
                // Reads the amount back from the text, which this code only ever sets to integer
                // strings.
                var rmbNum = rmbNumText.text.toString().toInt()
                if (rmbNum > 0) {
                    rmbNum--
                }
                rmbNumText.text = rmbNum.toString()
                setNumPrice(rmbNum)
            }
            addBtn.setOnClickListener {
                var rmbNum = rmbNumText.text.toString().toInt()
                if (rmbNum < maxDeductionPrice) {
                    rmbNum++
                }
                rmbNumText.text = rmbNum.toString()
                setNumPrice(rmbNum)
            }
            confirmBtn.setOnClickListener {
                // If the use option is not selected, "0" is sent whatever the amount shows.
                if (integralUseCheck.isSelected) {
                    onConfirmCallBack?.onConfirm(currentIntegral.toString())
                } else {
                    onConfirmCallBack?.onConfirm("0")

                }

                dismiss()
            }
        }
    }

    private fun setNumPrice(price: Int) {
        // Uses a fixed 500 points per unit, so an amount of 4 gives 2000.
        this.currentIntegral = price * 500
        mBinding?.integralUseDesc?.text = ResourcesUtil.getString(R.string.order_integral_tip2, currentIntegral)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
        }
    }
}
