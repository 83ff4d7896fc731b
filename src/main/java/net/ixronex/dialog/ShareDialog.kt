/*
 * Shows a bottom-anchored dialog that can share an image through WechatUtil.sharePic or
 * shareFriendPic, or save it to the photo album. initView picks one of two modes. If a
 * CommonShareBean comes in under the "data" argument, it builds one ShareImgFragment per list
 * entry in a pager, and each action uses the current page's createBitmap. Otherwise it shows the
 * static shareBitmap. Dismissing recycles and clears shareBitmap, so callers must set it again
 * before every showing that has no data.
 */
package net.ixronex.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Gravity
import android.view.View
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.dorverix.common.R
import com.dorverix.common.base.BaseBindingDialog
import com.dorverix.common.util.saveToAlbum
import com.dorverix.common.util.ThreadPoolUtil
import com.dorverix.common.util.Util
import com.dorverix.common.util.visibilityIf
import com.dorverix.common.util.WindowUtil
import net.ixronex.MyFragmentPagerAdapter
import net.ixronex.bean.CommonShareBean
import net.ixronex.databinding.DialogShareBinding
import net.ixronex.impl.MyPermissionInterceptor
import net.ixronex.util.WechatUtil

class ShareDialog : BaseBindingDialog<DialogShareBinding>() {

    companion object {
        /**
         * Shared by all instances. It must be set before showing when no "data" argument is given,
         * and onDismiss recycles it and sets it back to null.
         */
        var shareBitmap: Bitmap? = null
    }

    private var mShareResultListener :ShareResultListener? = null
    /**
     * Filled only inside the posted block in data mode. It stays empty in bitmap mode, which is
     * how the click handlers tell the two modes apart. Its order matches the adapter pages, so
     * currentItem indexes it directly.
     */
    private val pageList = mutableListOf<ShareImgFragment>()
    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        mBinding?.run {
            val data = arguments?.getParcelable<CommonShareBean>("data")
            data?.let { item ->
                shareViewPager.visibilityIf(true)
                shareImg.visibility = View.INVISIBLE
                // Deferred until layout, because shareViewPager.height is still 0 before the view
                // is measured.
                shareViewPager.post {
                    // Pads the sides so each page is height*273/455 wide. For example, a screen
                    // 1080 wide and a pager 910 high give a page 546 wide and padding 534, so 267
                    // on each side, and the margin below becomes 133.
                    val padding = WindowUtil.getScreenWidth() - (shareViewPager.height * 273 / 455)
                    shareViewPager.setPadding(padding / 2,0,padding / 2,0)
                    //设置每两页间的间距
                    shareViewPager.pageMargin = padding / 2 / 2
                    val imgUrlList = ArrayList<String>()
                    item.list.forEach {
                        pageList.add(ShareImgFragment.newInstance(item.type,it))
                        // A null url becomes an empty entry, so this list stays aligned with
                        // pageList.
                        imgUrlList.add(it.url ?: "")
                    }
                    shareViewPager.setAdapter(MyFragmentPagerAdapter(childFragmentManager,pageList,imgUrlList))
                }
            } ?: let {
                shareViewPager.visibilityIf(false)
                shareImg.visibilityIf(true)
                //直接显示图片
                shareBitmap?.let {
                    shareImg.setImageBitmap(it)
                }
            }

            wechatShare.setOnClickListener {
                // A tap that lands before the posted block has run still sees an empty list and
                // takes the shareBitmap branch.
                if (pageList.isNotEmpty()) {
                    pageList[shareViewPager.currentItem].createBitmap()?.let {
                        WechatUtil.sharePic(it)
                    } ?: let {
                        // Returns early, so the listener is not told and the dialog stays open.
                        ToastUtils.show("暂无图片")
                        return@setOnClickListener
                    }
                }else {
                    // If shareBitmap is null, nothing is shared, yet shareSuccess still fires and
                    // the dialog closes.
                    shareBitmap?.let {
                        WechatUtil.sharePic(it)
                    }
                }
                //分享后回调
                mShareResultListener?.shareSuccess()
                dismiss()
            }
            friendShare.setOnClickListener {
                if (pageList.isNotEmpty()) {
                    pageList[shareViewPager.currentItem].createBitmap()?.let {
                        WechatUtil.shareFriendPic(it)
                    } ?: let {
                        ToastUtils.show("暂无图片")
                        return@setOnClickListener
                    }
                }else {
                    shareBitmap?.let {
                        WechatUtil.shareFriendPic(it)
                    }
                }
                //分享后回调
                mShareResultListener?.shareSuccess()
                dismiss()
            }
            saveBtn.setOnClickListener {
                // Does nothing when the dialog is detached or its activity is finishing.
                activity?.takeIf { !it.isFinishing }?.let { context ->
                    if (XXPermissions.isGranted(context, Permission.Group.STORAGE)) {
                        if (pageList.isNotEmpty()) {
                            pageList[shareViewPager.currentItem].createBitmap()?.let {
                                saveImageToGallery(context, it)
                            } ?: let {
                                // Unlike the share buttons, the dialog stays open after this
                                // message.
                                ToastUtils.show("暂无图片")
                            }
                        }else {
                            shareBitmap?.let {
                                saveImageToGallery(context, it)
                            }
                        }

                    } else {
                        //权限未开启时申请权限，结果不做处理
                        XXPermissions.with(context)
                            .permission(Permission.Group.STORAGE)
                            .interceptor(MyPermissionInterceptor(1))
                            .request { _: MutableList<String?>?, _: Boolean ->

                            }
                    }
                }

            }
            cancelBtn.setOnClickListener { dismiss() }
        }
    }

    private fun createBitmap(): Bitmap? {
        mBinding?.shareImg?.let {
            // Draws shareImg into a new ARGB_8888 bitmap the size of the view, then returns a copy
            // of the whole area.
            val bmp =
                Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
            val c = Canvas(bmp)
            it.draw(c)
            return Bitmap.createBitmap(bmp, 0, 0, it.width, it.height)
        }
        return null
    }

    private fun saveImageToGallery(context: Context, bmp: Bitmap){
        // The album write runs on the pool thread. The toast and dismiss are posted back to the
        // main thread.
        ThreadPoolUtil.getInstance().run {

            // The millisecond timestamp makes the file name differ between saves. A null result
            // means the save failed.
            val res = bmp.saveToAlbum(context, "sx_${System.currentTimeMillis()}.jpg")
            Util.runSafeMainTask {
                ToastUtils.show(
                    if (res != null) {
                        R.string.common_save_pic_to_album_success_str
                    } else {
                        R.string.common_save_pic_to_album_failed_str
                    }
                )
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The check is false for both null and an already recycled bitmap, so recycle runs at most
        // once.
        if (shareBitmap?.isRecycled == false) {
           shareBitmap?.recycle()
           shareBitmap = null
        }
        super.onDismiss(dialog)
    }

    /**
     * The listener hears only about the two share buttons, never about saving.
     */
    fun setOnShareResultListener(listener : ShareResultListener?){
        mShareResultListener = listener
    }

    interface ShareResultListener{
        fun shareSuccess()
    }
}
