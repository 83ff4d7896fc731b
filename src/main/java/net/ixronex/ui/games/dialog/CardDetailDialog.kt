/*
 * Shows one drawn card full screen, taking its image, owned count and decompose reward from the
 * "card_data" argument, and choosing its starting layout from the "fromPage" argument. Arguments
 * must be set before the dialog is shown because initView reads them once. onStart styles the
 * window, the click listeners report share or confirmed decompose to confirmCallBack and then
 * close the dialog, and onDismiss recycles the shared companion bitmap.
 */
package net.ixronex.ui.games.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseBindingDialog
import com.dorverix.common.util.ThreadPoolUtil
import com.dorverix.common.util.Util
import com.dorverix.common.util.saveToAlbum
import com.dorverix.common.util.visibilityIf
import net.ixronex.R
import net.ixronex.databinding.DialogCardDetailBinding
import net.ixronex.ui.games.bean.GameDrawCardBean
import net.ixronex.ui.games.utils.setOnClickWithSound

class CardDetailDialog : BaseBindingDialog<DialogCardDetailBinding>() {

    /**
     * Gets the share and decompose confirmations. When it is null, those buttons only dismiss the
     * dialog.
     */
    var confirmCallBack: ConfirmCallBack? = null

    companion object {
        /**
         * Held in the companion, so every instance shares this one bitmap. onDismiss recycles and
         * clears it.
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

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mBinding?.apply {

            // 获取传递的抽卡数据
            val drawCardData = arguments?.getParcelable<GameDrawCardBean>("card_data")
            // Only the two page names below change the layouts. A missing or other value leaves
            // both layouts as the layout file defines them.
            val fragmentName = arguments?.getString("fromPage")

            // Coming from the lottery page opens straight on the decompose confirmation. The album
            // page starts on the normal bottom actions.
            if (fragmentName == "GameLotteryActivity") {
                bottomLayout.visibilityIf(false)
                decomposeConfirmLayout.visibilityIf(true)
            } else if (fragmentName == "GameCardAlbumActivity") {
                bottomLayout.visibilityIf(true)
                decomposeConfirmLayout.visibilityIf(false)
            }

            drawCardData?.let { data ->
                // 显示卡片图片
                Glide.with(this@CardDetailDialog).load(data.imageUrl)
                    .into(shareImg)
                // The count text is always shown, but the decompose button appears only above one
                // copy. For example, 3 gives "拥有3张" with decompose shown, and 1 shows the
                // not-decompose button instead. A null count leaves the text and buttons
                // untouched.
                data.count?.let { count ->
                    val countInt = count.toInt()
                    tvOnlyOne.text = "拥有${countInt}张"
                    if (countInt > 1) {
                        decomposeBtn.visibility = View.VISIBLE
                        notDecomposeBtn.visibility = View.GONE
                        tvOnlyOne.visibility = View.VISIBLE
                    } else {
                        decomposeBtn.visibility = View.GONE
                        notDecomposeBtn.visibility = View.VISIBLE
                        tvOnlyOne.visibility = View.VISIBLE
                    }
                }
                // 显示分解奖励信息
                decomposeText.text = "分解一张卡，获得${data.fragmentReward}x"
            }

            // The callback runs before dismiss, while the dialog is still attached.
            shareBtn.setOnClickWithSound {
                confirmCallBack?.onShareConfirm()
                dismiss()
            }

            // This button does not decompose. It only swaps to the confirmation layout, and
            // decomposeConfirmBtn is what reports the decompose.
            decomposeBtn.setOnClickWithSound {
                decomposeConfirmLayout.visibilityIf(true)
                bottomLayout.visibilityIf(false)
            }

            // 确认分解
            decomposeConfirmBtn.setOnClickWithSound {
                confirmCallBack?.onDecomposeConfirm()
                dismiss()
            }

            // Cancelling closes the dialog without calling the callback and without going back to
            // bottomLayout.
            decomposeCancelBtn.setOnClickWithSound {
                dismiss()
            }

            // 关闭按钮
            imageDrawCardClose.setOnClickWithSound {
                dismiss()
            }
        }
    }

    private fun createBitmap(): Bitmap? {
        var bitmap: Bitmap? = null
        val layoutImg = mBinding?.shareImg
        layoutImg?.let {
            bitmap = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
            it.draw(Canvas(bitmap!!))
            bitmap = Bitmap.createBitmap(bitmap!!, 0, 0, it.width, it.height)
        }
        return bitmap
    }

    private fun saveImageToGallery(context: Context, bitmap: Bitmap) {
        ThreadPoolUtil.getInstance().run {
            val saveUri = bitmap.saveToAlbum(
                context, "sx_" + System.currentTimeMillis().toString() + ".jpg"
            )
            Util.runSafeMainTask {
                ToastUtils.show(if (saveUri == null) com.dorverix.common.R.string.common_save_pic_to_album_failed_str else com.dorverix.common.R.string.common_save_pic_to_album_success_str)
                this@CardDetailDialog.dismiss()
            }
        }
    }

    /**
     * The bitmap is recycled only if it is not already recycled. Then the field is cleared so a
     * later dismiss does not touch the freed bitmap.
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

    /**
     * Both methods are called on the UI thread from click listeners, just before the dialog
     * dismisses itself.
     */
    interface ConfirmCallBack {
        fun onDecomposeConfirm()
        fun onShareConfirm()
    }

    /**
     * Does the same as assigning confirmCallBack directly. Despite its name, this sets the one
     * callback that handles both share and decompose.
     */
    fun setDecomposeConfirmCallBack(confirmCallBack: ConfirmCallBack) {
        this.confirmCallBack = confirmCallBack
    }
}
