/*
 * Bottom wheel picker for playback speed that reports a new choice as a number string through
 * onConfirmCallBack.
 */
package net.ixronex.ui.video.dialog

import android.view.Gravity
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.dorverix.common.base.BaseBindingDialog
import net.ixronex.databinding.DialogSpeedBinding

class SpeedDialog : BaseBindingDialog<DialogSpeedBinding>() {
    private val list: ArrayList<String> = arrayListOf("x0.75", "x1", "x1.25", "x1.5", "x2")
    private var selectStr = ""
    private var defaultSelectStr = ""
    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        mBinding?.apply {
            wheelView.setData(list)
            val speed = arguments?.getString("speed") ?: ""
            // Kept to compare against the selection when confirming.
            defaultSelectStr = speed
            val index = list.indexOf(speed)
            // An unknown or missing "speed" gives index -1, so the wheel starts at position 1,
            // "x1".
            wheelView.setDefaultPosition(if (index == -1) 1 else index)
            wheelView.setOnWheelChangedListener(object : OnWheelChangedListener {
                override fun onWheelScrolled(view: WheelView, offset: Int) {
                }

                override fun onWheelSelected(view: WheelView, position: Int) {
                    // selectStr changes only when the wheel reports a selection, so it stays ""
                    // until the user scrolls.
                    selectStr = wheelView.getCurrentItem<Any>() as String
                }

                override fun onWheelScrollStateChanged(view: WheelView, state: Int) {
                }

                override fun onWheelLoopFinished(view: WheelView) {
                }
            })
            confirmBtn.setOnClickListener {
                //判断 defaultSelectStr 是否和 selectStr 一样
                if (defaultSelectStr == selectStr) return@setOnClickListener
                // Strips the prefix, so "x1.25" is sent as "1.25", then closes; confirming the
                // starting speed leaves the dialog open.
                onConfirmCallBack?.onConfirm(selectStr.replace("x",""))
                dismiss()
            }
        }
    }
}
