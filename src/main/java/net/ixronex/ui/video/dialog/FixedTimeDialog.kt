/*
 * Bottom dialog of timer choices whose selector marker moves under the tapped option. The "time"
 * argument picks the initial marker; each tap moves it and reports the choice string to
 * onConfirmCallBack, while the last option opens SelectFixedTimeDialog with that same callback so
 * its result reaches the same receiver.
 */
package net.ixronex.ui.video.dialog

import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorverix.common.base.BaseBindingDialog
import net.ixronex.databinding.DialogFixedTimeBinding

class FixedTimeDialog : BaseBindingDialog<DialogFixedTimeBinding>() {
    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        mBinding?.apply {
            // A missing argument maps to "", leaving the marker where the layout puts it; any
            // unlisted value, such as a custom time, marks seekLevel6.
            val time = arguments?.getString("time") ?: ""
            when (time) {
                "" -> {

                }
                "10" -> {
                    setLayoutParams(seekLevel3)
                }
                "20" -> {
                    setLayoutParams(seekLevel4)
                }
                "30" -> {
                    setLayoutParams(seekLevel5)
                }
                "播放当前" -> {
                    setLayoutParams(seekLevel2)
                    setDownTime("播放当前")
                }
                else -> {
                    setLayoutParams(seekLevel6)
                }
            }
            seekLevel1.setOnClickListener {
                setLayoutParams(it)
                // Choosing "定时" clears the countdown text, while the 10, 20 and 30 options leave
                // it unchanged.
                setDownTime("定时")
                onConfirmCallBack?.onConfirm("定时")
            }
            seekLevel2.setOnClickListener {
                setLayoutParams(it)
                setDownTime("播放当前")
                onConfirmCallBack?.onConfirm("播放当前")
            }
            seekLevel3.setOnClickListener {
                setLayoutParams(it)
                onConfirmCallBack?.onConfirm("10")

            }
            seekLevel4.setOnClickListener {
                setLayoutParams(it)
                onConfirmCallBack?.onConfirm("20")
            }
            seekLevel5.setOnClickListener {
                setLayoutParams(it)
                onConfirmCallBack?.onConfirm("30")
            }
            seekLevel6.setOnClickListener {
                setLayoutParams(it)
                val dialog = SelectFixedTimeDialog()
                dialog.onConfirmCallBack = onConfirmCallBack
                showDialog(dialog, "selectTime")
            }
        }

    }

    /**
     * "定时" shows no text; any other string is shown as given.
     */
    fun setDownTime(time: String) {
        mBinding?.downTimeText?.text = if (time == "定时") "" else time
    }

    /**
     * Centers the marker on the view by binding both its start and end constraints to that view's
     * id, hiding it while the params change.
     */
    private fun setLayoutParams(view: View) {
        mBinding?.seekLevelSelect?.apply {
            visibility = View.INVISIBLE
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                startToStart = view.id
                endToEnd = startToStart
            }
            visibility = View.VISIBLE
        }
    }

}
