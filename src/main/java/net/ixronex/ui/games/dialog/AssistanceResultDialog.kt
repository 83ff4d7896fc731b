/*
 * Full-screen dialog that reports the result of a friend-assist request from the "data"
 * FriendAssistHelp argument. onStart fills the screen on black with the DialogFadeInAnimation
 * style and a transparent status bar; initView then shows one of two content layouts. Only success
 * == true shows the first layout; false, null or a missing argument shows the second along with
 * the message.
 */
package net.ixronex.ui.games.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

import com.dorverix.common.base.BaseBindingDialog

import net.ixronex.R
import net.ixronex.databinding.DialogGameAssistanceResultBinding
import net.ixronex.ui.games.bean.FriendAssistHelp

class AssistanceResultDialog : BaseBindingDialog<DialogGameAssistanceResultBinding>(){

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.BLACK))
            setWindowAnimations(R.style.DialogFadeInAnimation)
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            statusBarColor = Color.TRANSPARENT
        }
    }

    override fun initView() {
        val data = arguments?.getParcelable<FriendAssistHelp>("data")
        mBinding?.apply {
            // Comparing with true treats both a null argument and a null success as failure.
            if ( data?.success == true){
                layoutContent.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the hidden layout's space in the layout.
                layoutContent2.visibility = View.INVISIBLE
            } else{
                layoutContent.visibility = View.INVISIBLE
                layoutContent2.visibility = View.VISIBLE
                // A null message leaves the text view empty.
                tvMessage.text = data?.message
            }
            // The one button closes the dialog whichever layout is shown.
            knowBtn.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
