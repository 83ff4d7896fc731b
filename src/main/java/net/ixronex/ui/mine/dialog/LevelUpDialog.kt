/*
 * Shows a level-up popup at a fixed 300 by 318 dp, fills the level and text from its arguments,
 * and closes on the button tap.
 */
package net.ixronex.ui.mine.dialog

import com.dorverix.common.base.BaseBindingDialog
import com.dorverix.common.util.WindowUtil
import net.ixronex.databinding.DialogLevelUpBinding

class LevelUpDialog : BaseBindingDialog<DialogLevelUpBinding>() {

    override fun onStart() {
        setStart(true)
        super.onStart()
        dialog?.window?.run {
            setLayout(WindowUtil.dp(300), WindowUtil.dp(318))
        }
    }

    override fun initView() {
        mBinding?.run {
            // There is no space after Lv here, so level 5 shows as "Lv5"; a missing level or
            // bundle shows "Lv0".
            levelText.text = "Lv${arguments?.getInt("level")?:0}"
            levelContentText.text = arguments?.getString("content")
            levelBtn.setOnClickListener {
                dismiss()
            }
        }
    }

}
