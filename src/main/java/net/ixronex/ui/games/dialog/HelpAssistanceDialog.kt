/*
 * Full-screen dialog inviting the user to help a friend, showing the friend's nickname from a
 * FriendAssistInit argument stored under "data". onStart styles the window black, with no window
 * animation, each time it is shown. initView sets the message and wires two buttons: confirm calls
 * the ConfirmHelpCallBack set through setConfirmCallBack and then dismisses, and cancel only
 * dismisses.
 */
package net.ixronex.ui.games.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toDrawable
import com.dorverix.common.base.BaseBindingDialog
import net.ixronex.databinding.DialogGameHelpAssistanceBinding
import net.ixronex.dialog.ShareImgFragment
import net.ixronex.ui.games.bean.FriendAssistInit

class HelpAssistanceDialog : BaseBindingDialog<DialogGameHelpAssistanceBinding>() {
    private val pageList = mutableListOf<ShareImgFragment>()
    var mConfirmHelpCallBack: HelpAssistanceDialog.ConfirmHelpCallBack? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(Color.BLACK.toDrawable())
            setWindowAnimations(0)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun initView() {
        val datas = arguments?.getParcelable<FriendAssistInit>("data")
        mBinding?.apply {
            // A missing argument leaves datas null, and string templating then inserts the literal
            // text null in place of the nickname.
            totalNumber.text = "你的好友${datas?.nickname}\n邀请你帮他助力"
            tvHelpAssistance.setOnClickListener {
                // With no callback registered, the confirm button only dismisses.
                mConfirmHelpCallBack?.onConfirm()
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    fun setConfirmCallBack(confirmCallBack: HelpAssistanceDialog.ConfirmHelpCallBack) {
        mConfirmHelpCallBack = confirmCallBack
    }

    interface ConfirmHelpCallBack {
        fun onConfirm()
    }
}
