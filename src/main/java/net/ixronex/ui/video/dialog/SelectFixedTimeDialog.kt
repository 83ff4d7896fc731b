/*
 * Bottom sheet with an hour wheel (0–23) and a minute wheel (0–59). Confirm sends the total
 * minutes as text through `onConfirmCallBack` and then dismisses; cancel only dismisses.
 */
package net.ixronex.ui.video.dialog

import android.view.Gravity
import com.dorverix.common.base.BaseBindingDialog
import net.ixronex.databinding.DialogSelectFixedTimeBinding

/**
 * 自定义定时：选择小时和分钟，确认时回传总分钟数（如 1 小时 30 分钟回传 "90"）。
 */
class SelectFixedTimeDialog : BaseBindingDialog<DialogSelectFixedTimeBinding>() {
    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        mBinding?.apply {
            hourWheelView.setData((0..23).toList())
            wheelView.setData((0..59).toList())
            cancelBtn.setOnClickListener { dismiss() }
            confirmBtn.setOnClickListener {
                // Wheels at 2 and 15 give 2 × 60 + 15 = 135, sent as "135"; values range from 0 to
                // 1439.
                val minutes = hourWheelView.getCurrentItem<Int>() * 60 + wheelView.getCurrentItem<Int>()
                onConfirmCallBack?.onConfirm(minutes.toString())
                dismiss()
            }
        }
    }
}
