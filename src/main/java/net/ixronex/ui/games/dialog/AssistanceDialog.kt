/*
 * Full-screen dialog that shows a friend-assist code from the "assistance_data" Parcelable
 * argument and lets the user share it or close. onStart makes the window fill the screen on black,
 * with no animation, and lets content draw under a transparent status bar; initView then binds the
 * code and both buttons. A missing argument leaves the code blank, and sharing then sends an empty
 * string.
 */
package net.ixronex.ui.games.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup

import com.dorverix.common.base.BaseBindingDialog

import net.ixronex.databinding.DialogGameAssistanceBinding
import net.ixronex.dialog.ShareImgFragment
import net.ixronex.ui.games.bean.FriendAssist
import net.ixronex.util.WechatUtil

class AssistanceDialog : BaseBindingDialog<DialogGameAssistanceBinding>(){

    companion object{
        var  shareBitmap : Bitmap? = null
    }

    private val  pageList : MutableList<ShareImgFragment> = arrayListOf();


    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.BLACK))
            // Passing 0 turns off the window animations, so the dialog appears with no transition.
            setWindowAnimations(0)
            // These flags let content extend under the status bar while keeping the layout stable
            // as system bars change.
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            statusBarColor = Color.TRANSPARENT
        }
    }

    override fun initView() {
        val assistance =
            arguments?.getParcelable<FriendAssist>("assistance_data")
        mBinding?.apply {
            totalNumber.text = assistance?.assistCode ?: ""
            tvShareWx.setOnClickListener {
                WechatUtil.shareText(assistance?.assistCode ?: "")
                // The dialog closes right after the share call is made.
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
