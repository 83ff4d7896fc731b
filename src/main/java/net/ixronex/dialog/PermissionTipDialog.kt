/*
 * Shows a permission explanation at the top of the screen in the Permission dialog style. The
 * "type" integer argument chooses which permission's title and description are shown.
 */
package net.ixronex.dialog

import android.view.Gravity
import com.dorverix.common.base.BaseBindingDialog
import net.ixronex.R
import net.ixronex.databinding.DialogPermissionTipBinding

class PermissionTipDialog : BaseBindingDialog<DialogPermissionTipBinding>() {

    override fun getStyle() = R.style.CommonBaseDialog_Permission

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.TOP)
    }

    override fun initView() {
        mBinding?.let { binding ->
            when (arguments?.getInt("type")) {
                1 -> {
                    binding.titleText.text = "存储空间／照片权限说明"
                    binding.descText.text = "允许App读取存储中的图片、文件等内容，主要用于帮助您上传和下载图片、反馈、在本地记录崩溃日志信息等功能"
                }
                2 -> {
                    binding.titleText.text = "拨打电话权限说明"
                    binding.descText.text = "允许App拨打电话，主要用于帮助您联系客服"
                }
                3 -> {
                    binding.titleText.text = "安装应用权限说明"
                    binding.descText.text = "允许App安装应用，主要用于帮助App升级"
                }
                4 -> {
                    binding.titleText.text = "语音权限说明"
                    binding.descText.text = "通过语音输入功能，实时和AI智能体进行对话沟通"
                }
            }
        }
    }

}
