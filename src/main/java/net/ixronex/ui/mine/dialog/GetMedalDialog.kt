/*
 * Shows a medal popup filled from its arguments bundle (img, name, level, content) and closes when
 * its button is tapped.
 */
package net.ixronex.ui.mine.dialog

import com.dorverix.common.base.BaseBindingDialog
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.WindowUtil
import net.ixronex.databinding.DialogGetMedalBinding

class GetMedalDialog : BaseBindingDialog<DialogGetMedalBinding>(){

    override fun onStart() {
        // setStart(true) runs before super.onStart; the window is then set to 329 dp wide while
        // keeping its current height.
        setStart(true)
        super.onStart()
        dialog?.window?.run {
            setLayout(WindowUtil.dp(329), attributes.height)
        }
    }

    override fun initView() {
        mBinding?.run {
            GlideManager.loadPlaceImage(context, medalImg, 0, arguments?.getString("img"))
            medalNameText.text = arguments?.getString("name")
            // getInt returns 0 when the key is missing, and a null bundle also falls back to 0, so
            // either case shows "Lv 0".
            medalLevelText.text = "Lv ${arguments?.getInt("level")?:0}"
            medalContentText.text = arguments?.getString("content")
            medalBtn.setOnClickListener {
                dismiss()
            }
        }
    }

}
