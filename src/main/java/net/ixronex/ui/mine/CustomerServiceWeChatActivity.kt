/*
 * Shows a customer-service image and lets the user save it to the photo album with a long press.
 * The image URL comes from the launching intent's "customerService" extra, with the stored
 * "universalCustomerService" value as the fallback. A long press opens MyDialog. Confirming it
 * checks or requests storage permission and then hands the ImageView to saveImageToGallery. That
 * method writes the bitmap the view is showing on a pool thread and reports the result with a
 * toast on the main thread.
 */
package net.ixronex.ui.mine

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.dorverix.common.R
import com.dorverix.common.base.BaseBindingActivity
import com.dorverix.common.base.BaseDialog
import com.dorverix.common.databinding.ActivityCustomerServiceWechatBinding
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.AppDataUtil
import com.dorverix.common.util.ImageExt
import com.dorverix.common.util.ThreadPoolUtil
import com.dorverix.common.util.Util
import net.ixronex.impl.MyPermissionInterceptor

class CustomerServiceWeChatActivity : BaseBindingActivity<ActivityCustomerServiceWechatBinding>() {

    override fun initView() {
        mBinding?.apply {
            commonTitleMainLayoutId.commonBackImg.setOnClickListener {
                onBackPressed()
            }
            commonTitleMainLayoutId.commonTitleText.setText(R.string.common_add_service_wechat_title_str)


            // A missing extra becomes an empty string, so the isNotEmpty checks treat it like an
            // empty one. When both sources are empty, no load is started.
            val customerServiceWeChat = intent.getStringExtra("customerService") ?: ""
            val universalCustomerService = AppDataUtil.getString("universalCustomerService")

            if (customerServiceWeChat.isNotEmpty()) {
                GlideManager.loadImage(mContext, customerServiceWechatIv, customerServiceWeChat)
            } else if (universalCustomerService.isNotEmpty()) {
                GlideManager.loadImage(mContext, customerServiceWechatIv, universalCustomerService)
            }

            // Returning true marks the long press as consumed, so Android delivers no click after
            // it.
            customerServiceWechatIv.setOnLongClickListener {
                showSaveToAlbumDialog(mBinding?.customerServiceWechatIv)
                true
            }
        }
    }

    private fun showSaveToAlbumDialog(view: ImageView?) {
        // The view is held by the lambda and used only when the user confirms, so nothing is saved
        // on cancel.
        val dialog = MyDialog {
            this.checkCanSaveToAlbum(view)
        }
        dialog.show(supportFragmentManager, "save_pic")
    }

    private fun checkCanSaveToAlbum(view: ImageView?) {
        // With storage already granted the save runs at once. Otherwise it runs from the
        // permission request callback.
        if (XXPermissions.isGranted(this, Permission.Group.STORAGE)) {
            saveImageToGallery(this, view)
        } else {
            // The callback ignores both the granted list and the all-granted flag, so
            // saveImageToGallery runs whenever this callback fires.
            XXPermissions.with(mContext).permission(Permission.Group.STORAGE)
                .interceptor(MyPermissionInterceptor(1))
                .request { _: List<String>?, _: Boolean ->
                    saveImageToGallery(this, view)
                }
        }
    }

    private fun saveImageToGallery(context: Context, imageView: ImageView?) {
        val drawable = imageView?.drawable
        // Only a BitmapDrawable exposes a bitmap to write. A null view, a view with no drawable,
        // or another drawable type gets the failure toast at once, without using the pool.
        if (drawable is BitmapDrawable) {
            ThreadPoolUtil.getInstance().run {
                // The name comes from the clock in milliseconds, so a reading of 123 gives
                // sx_123.jpg. A null Uri counts as a failed save.
                val uri: Uri? = ImageExt.saveToAlbum(drawable.bitmap, context, "sx_" + System.currentTimeMillis() + ".jpg")
                // This block runs on a pool thread, so the toast is posted back to the main
                // thread.
                Util.runSafeMainTask {
                    ToastUtils.show(
                        if (uri != null) {
                            R.string.common_save_pic_to_album_success_str
                        } else {
                            R.string.common_save_pic_to_album_failed_str
                        }
                    )
                }
            }
        } else {
            ToastUtils.show(R.string.common_save_pic_to_album_failed_str)
        }
    }

    /**
     * This bottom dialog runs the callback on confirm and then dismisses itself. Cancel only
     * dismisses. One that the system restores gets the empty callback, as restored dialogs lose
     * theirs.
     */
    class MyDialog(private val confirmCallback: () -> Unit = {}) : BaseDialog() {

        override fun getContentView(): Int {
            return R.layout.common_dialog_save_pic
        }

        override fun initView(view: View) {

            view.findViewById<View>(R.id.dialog_save_pic_confirm_tv).setOnClickListener {
                confirmCallback()
                dismiss()
            }

            view.findViewById<View>(R.id.dialog_save_pic_cancel_tv).setOnClickListener {
                dismiss()
            }

            // The window can be null before the dialog is created, hence the safe calls. Bottom
            // gravity places the sheet at the screen's lower edge.
            dialog?.window?.run {
                attributes.gravity = Gravity.BOTTOM
            }
        }

        override fun getStyle(): Int {
            return R.style.CommonBottomSlideDialog
        }
    }
}
