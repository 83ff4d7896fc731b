/*
 * Shows a full-screen black dialog reporting the result of decomposing a card: the fragment reward
 * and the current fragment total, read from a parcelable argument under "decompose_data". onStart
 * styles the window each time the dialog is shown, and initView fills the labels and wires the
 * completion button. A ConfirmCallBack registered through setOnCloseListener, or the public field,
 * is notified when that button is pressed, before the dialog dismisses.
 */
package net.ixronex.ui.games.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toDrawable
import com.dorverix.common.base.BaseBindingDialog
import net.ixronex.R
import net.ixronex.databinding.DialogGameDecomposeBinding
import net.ixronex.dialog.ShareImgFragment
import net.ixronex.ui.games.bean.GameDecomposeCardBean
import net.ixronex.ui.games.utils.setOnClickWithSound

class DecomposeDialog : BaseBindingDialog<DialogGameDecomposeBinding>() {
    private val pageList = mutableListOf<ShareImgFragment>()
    var mListener: DecomposeDialog.ConfirmCallBack? = null

    override fun onStart() {
        super.onStart()
        // The safe-call chain skips styling when there is no dialog or window; the stable and
        // fullscreen layout flags let content draw under the transparent status bar.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(Color.BLACK.toDrawable())
            setWindowAnimations(R.style.DialogFadeInAnimation)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun initView() {
        var decomposeData :GameDecomposeCardBean?=null
        decomposeData = arguments?.getParcelable("decompose_data")

        mBinding?.apply {
            // Without the argument both labels keep their layout text, and the button is still
            // wired.
            if (decomposeData != null) {
                getNumber.text = "获得 ${decomposeData.fragmentReward}×"
                totalNumber.text = "当前碎片总数 ${decomposeData.currentFragmentCount} "
            }
            tvComplete.setOnClickWithSound {
                mListener?.onCloseDialog()
                dismiss()
            }
        }
    }

    fun setOnCloseListener(listener: DecomposeDialog.ConfirmCallBack) {
        mListener = listener
    }

    interface ConfirmCallBack {
        fun onCloseDialog()
    }

}
