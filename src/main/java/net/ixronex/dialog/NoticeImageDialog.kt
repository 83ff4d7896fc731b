/*
 * Shows an image notice from the "data" argument. The NoticeBean's content is loaded as the
 * picture, and the optional button shows showButtonTitle. One onClick handles all four views. The
 * root layout and the close button close the dialog. The image navigates, and closes the dialog,
 * only when jumpLink is non-empty. The confirm button navigates under the same condition but
 * always closes the dialog.
 */
package net.ixronex.dialog

import android.view.View
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseBindingDialog
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.visibilityIf
import net.ixronex.R
import net.ixronex.bean.NoticeBean
import net.ixronex.databinding.DialogNoticeImageBinding
import net.ixronex.manager.SkipManager
import net.ixronex.manager.UmengManager
import net.ixronex.ui.home.bean.HomeChildBean

class NoticeImageDialog : BaseBindingDialog<DialogNoticeImageBinding>(), View.OnClickListener {

    /**
     * Set in initView and read in onClick; it stays null when the argument is missing.
     */
    private var mData: NoticeBean? = null

    override fun initView() {
        mBinding?.let { binding ->
            mData = arguments?.getParcelable("data")
            mData?.let {
                GlideManager.loadCenterCropImage(binding.contentImg.context, binding.contentImg, it.content)
                // An empty or null button title hides the confirm button instead of showing a
                // default label.
                if (!it.showButtonTitle.isNullOrEmpty()) {
                    binding.confirmBtn.visibilityIf(true)
                    binding.confirmBtn.text = it.showButtonTitle
                } else {
                    binding.confirmBtn.visibilityIf(false)
                }
            }
            // Listeners are still attached below, so with no data the image click does nothing and
            // the confirm click only closes the dialog.
            if (mData == null) {
                ToastUtils.show("数据传递出错了")
            }
            binding.noticeRootLayout.setOnClickListener(this)
            binding.closeBtn.setOnClickListener(this)
            binding.contentImg.setOnClickListener(this)
            binding.confirmBtn.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id that matches no branch, so the v!! calls below only run with
        // a non-null view.
        when (v?.id) {
            R.id.noticeRootLayout, R.id.closeBtn -> {
                dismiss()
            }
            R.id.contentImg -> {
                //页面跳转
                val data = mData
                if (data != null) {
                    val jumpLink = data.jumpLink
                    if (!jumpLink.isNullOrEmpty()) {
                        UmengManager.updateHomeClick(v!!.context, "main_page_public_notice", data.id.orEmpty())
                        SkipManager.homeClick(v.context, HomeChildBean(curriculumTitle = data.title, jumpType = data.jumpType, jumpPath = data.jumpLink))
                        dismiss()
                    }
                }
            }
            R.id.confirmBtn -> {
                //页面跳转
                val data = mData
                if (data != null) {
                    val jumpLink = data.jumpLink
                    if (!jumpLink.isNullOrEmpty()) {
                        // The tracking id falls back to an empty string when the notice has no id.
                        UmengManager.updateHomeClick(v!!.context, "main_page_public_notice", data.id.orEmpty())
                        SkipManager.homeClick(v.context, HomeChildBean(curriculumTitle = data.title, jumpType = data.jumpType, jumpPath = data.jumpLink))
                    }
                }
                dismiss()
            }
        }
    }

}
