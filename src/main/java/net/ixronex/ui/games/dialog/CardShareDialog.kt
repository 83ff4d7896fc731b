/*
 * Shows a drawn card image full screen and lets the user share it to WeChat, share it to WeChat
 * friends, or save it to the album. Each action captures the layoutImage view into a new bitmap at
 * tap time, so the snapshot holds whatever has loaded by then. Saving first checks storage
 * permission, then writes on a pool thread and posts a toast and dismiss back to the main thread.
 * onDismiss recycles the companion bitmap shared by all instances.
 */
package net.ixronex.ui.games.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseBindingDialog
import com.dorverix.common.util.ThreadPoolUtil
import com.dorverix.common.util.Util
import com.dorverix.common.util.saveToAlbum
import net.ixronex.R
import net.ixronex.databinding.DialogCardShareBinding
import net.ixronex.impl.MyPermissionInterceptor
import net.ixronex.ui.games.bean.GameDrawCardBean
import net.ixronex.ui.games.utils.setOnClickWithSound
import net.ixronex.util.WechatUtil

class CardShareDialog : BaseBindingDialog<DialogCardShareBinding>() {

    var confirmCallBack: ConfirmCallBack? = null

    companion object {
        /**
         * Shared by all instances through the companion. It is recycled and cleared in onDismiss.
         */
        var shareBitmap: Bitmap? = null
    }

    override fun onStart() {
        super.onStart()
        // When there is no dialog or window yet, this styling is skipped.
        dialog?.window?.let { window ->
            // 设置窗口大小为全屏
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window.setBackgroundDrawable(ColorDrawable(Color.BLACK))

            // 淡入动画
            window.setWindowAnimations(R.style.DialogFadeInAnimation)

            // 设置全屏但不隐藏状态栏
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // With the layout-fullscreen flags, content draws under the status bar, and the
            // transparent colour keeps the bar visible over it.
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    override fun initView() {
        mBinding?.apply {

            // 获取传递的抽卡数据
            val drawCardData = arguments?.getParcelable<GameDrawCardBean>("card_data")
            drawCardData?.let { data ->
                // 显示卡片图片
                Glide.with(this@CardShareDialog).load(data.imageUrl)
                    .into(shareImg)
            }

            // The bitmap goes to WechatUtil, and the dialog closes right away.
            wechatShare.setOnClickWithSound {
                val bitmap = createBitmap()
                WechatUtil.sharePic(bitmap!!)
                dismiss()
            }

            friendShare.setOnClickWithSound {
                val bitmap = createBitmap()
                WechatUtil.shareFriendPic(bitmap!!)
                dismiss()
            }

            saveBtn.setOnClickWithSound {
                // Nothing happens when the host activity is gone or finishing.
                activity?.takeIf {
                    !it.isFinishing
                }?.let { atv ->
                    if (XXPermissions.isGranted(atv, Permission.Group.STORAGE)) {
                        saveImageToGallery(atv, createBitmap()!!)
                    } else {
                        XXPermissions.with(atv).permission(Permission.Group.STORAGE)
                            .interceptor(MyPermissionInterceptor(1))
                            .request { _, _ -> }
                    }
                }
            }

            cancelBtn.setOnClickWithSound {
                dismiss()
            }

        }
    }


    /**
     * Turns on the view's drawing cache and builds it, then copies it into a new bitmap of the
     * view's width and height, then destroys the cache. The returned bitmap is a separate copy
     * that outlives the cache. It returns null when the binding is gone or the cache has zero
     * width.
     */
    fun createBitmap(): Bitmap? {
        arguments?.getInt("type")

        var bitmap: Bitmap? = null
        mBinding?.layoutImage?.let { view ->
            view.isDrawingCacheEnabled = true
            view.buildDrawingCache()
            // A zero-width cache means the view has not been laid out, so no copy is made.
            if (view.drawingCache.width > 0) {

                bitmap = Bitmap.createBitmap(
                    view.drawingCache, 0, 0, view.width, view.height
                )
            }
            view.destroyDrawingCache()
        }
        return bitmap
    }

    /**
     * Writes the file on a ThreadPoolUtil thread, named "sx_" plus the current milliseconds plus
     * ".jpg". A null Uri from saveToAlbum selects the failure toast, and any other result selects
     * the success toast. The toast and dismiss run on the main thread through runSafeMainTask.
     */
    private fun saveImageToGallery(context: Context, bitmap: Bitmap) {
        ThreadPoolUtil.getInstance().run {
            val saveUri = bitmap.saveToAlbum(
                context, "sx_" + System.currentTimeMillis().toString() + ".jpg"
            )
            Util.runSafeMainTask {
                ToastUtils.show(if (saveUri == null) com.dorverix.common.R.string.common_save_pic_to_album_failed_str else com.dorverix.common.R.string.common_save_pic_to_album_success_str)
                this@CardShareDialog.dismiss()
            }
        }
    }

    /**
     * The bitmap is recycled only if it is not already recycled, and the field is cleared before
     * the normal dismiss handling runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        shareBitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
                shareBitmap = null
            }
        }
        super.onDismiss(dialog)
    }

    interface ConfirmCallBack {
        fun onDecomposeConfirm()
    }

    fun setDecomposeConfirmCallBack(confirmCallBack: ConfirmCallBack) {
        this.confirmCallBack = confirmCallBack
    }
}
