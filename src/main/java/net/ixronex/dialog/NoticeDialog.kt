/*
 * Shows a text notice read from the "data" argument as a NoticeBean. initView fills the title,
 * content and button text. A button click may log a tracking event and navigate, and it always
 * closes the dialog. onStart sets the window width to the screen width minus padding, capped at a
 * maximum width.
 */
package net.ixronex.dialog

import com.hjq.toast.ToastUtils
import com.dorverix.common.R
import com.dorverix.common.base.BaseBindingDialog
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.WindowUtil
import net.ixronex.bean.NoticeBean
import net.ixronex.databinding.DialogNoticeBinding
import net.ixronex.manager.SkipManager
import net.ixronex.manager.UmengManager
import net.ixronex.ui.home.bean.HomeChildBean

class NoticeDialog : BaseBindingDialog<DialogNoticeBinding>() {

    override fun initView() {
        mBinding?.let { binding ->
            //获取传递过来的公告数据
            val data = arguments?.getParcelable<NoticeBean>("data")
            // With no NoticeBean, an error toast is shown, the fields keep their layout defaults,
            // and the button only closes the dialog; the return leaves initView.
            if (data == null) {
                ToastUtils.show("数据传递出错了")
                binding.confirmBtn.setOnClickListener { dismiss() }
                return
            }
            binding.titleText.text = data.title
            binding.contentText.text = data.content
            binding.confirmBtn.text = data.showButtonTitle ?: "我知道了"
            binding.confirmBtn.setOnClickListener {
                //页面跳转
                val jumpLink = data.jumpLink
                if (!jumpLink.isNullOrEmpty()){
                    UmengManager.updateHomeClick(it.context, "main_page_public_notice", data.id.orEmpty())
                    SkipManager.homeClick(it.context, HomeChildBean(curriculumTitle = data.title, jumpType = data.jumpType, jumpPath = data.jumpLink))
                }
                dismiss()
            }
        }
    }

    override fun onStart() {
        isStart = true
        super.onStart()
        val window = dialog?.window
        // The width is the smaller of the two values. For example, a 1080 screen with 40 padding
        // gives 1000, and a 900 cap then gives 900. The window's current height is kept.
        val width = minOf(
            WindowUtil.getScreenWidth() - (ResourcesUtil.getDimens(R.dimen.common_normal_dialog_padding) * 2),
            ResourcesUtil.getDimens(R.dimen.common_normal_dialog_max_width),
        )
        window?.setLayout(width, window.attributes.height)
    }

}
