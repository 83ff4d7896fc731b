/*
 * Builds a shareable card image inside a fragment. `newInstance` stores a numeric type and a
 * `CommonItemShareBean` as arguments. `initView` branches on that type to show one layout, hide
 * the others and fill texts and images from the bean. Each fill helper reads the "data" argument
 * again on its own. `createBitmap` uses the same type to choose which layout to snapshot, so it
 * should only be called after `initView` has run and the views have been laid out.
 */
package net.ixronex.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.util.TypedValue
import com.bumptech.glide.Glide
import com.dorverix.common.base.BaseBindingFragment
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.TimeUtil
import com.dorverix.common.util.WindowUtil
import com.dorverix.common.util.visibilityIf
import java.text.SimpleDateFormat
import java.util.Calendar
import net.ixronex.R
import net.ixronex.bean.CommonItemShareBean
import net.ixronex.databinding.FragmentShareImgBinding

class ShareImgFragment : BaseBindingFragment<FragmentShareImgBinding>() {
    companion object {
        /**
         * The arguments bundle is the only way `initView`, the fill helpers and `createBitmap`
         * receive the type and bean, so the keys "type" and "data" must match the keys read later.
         */
        fun newInstance(type: Int, itemBean: CommonItemShareBean): ShareImgFragment {
            val fragment = ShareImgFragment()
            val bundle = Bundle().apply {
                putInt("type", type)
                putParcelable("data", itemBean)
            }
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun initView() {
        mBinding?.apply {
            // `getInt` yields 0 when the key is absent, and the elvis operator covers missing
            // arguments. Type 0, or any value outside 1–6, matches no branch, so no view
            // visibility changes and no data is filled.
            val type = arguments?.getInt("type") ?: 0
            // Types 1 and 2 differ only in which text pair is visible. Both fill all four texts
            // through `set1or2Data`, so switching the visible pair needs no extra data.
            when (type) {
                1 -> {
                    keChangeLayout.visibilityIf(true)
                    pushLayout.visibilityIf(false)
                    signLayout.visibilityIf(false)
                    titleText.visibilityIf(true)
                    subTitleText.visibilityIf(true)
                    shareContentText.visibilityIf(false)
                    shareContentTitleText.visibilityIf(false)
                    set1or2Data()
                }
                2 -> {
                    keChangeLayout.visibilityIf(true)
                    pushLayout.visibilityIf(false)
                    signLayout.visibilityIf(false)
                    titleText.visibilityIf(false)
                    subTitleText.visibilityIf(false)
                    shareContentText.visibilityIf(true)
                    shareContentTitleText.visibilityIf(true)
                    set1or2Data()
                }
                3 -> {
                    keChangeLayout.visibilityIf(false)
                    pushLayout.visibilityIf(false)
                    signLayout.visibilityIf(true)
                    setSignData()
                }
                4 -> {
                    keChangeLayout.visibilityIf(false)
                    pushLayout.visibilityIf(true)
                    signLayout.visibilityIf(false)
                    setPushData()
                }
                // Type 5 shows `cardLayout`, but `createBitmap` snapshots `bitmapLayout1` for this
                // type, so both layouts must stay in step.
                5 -> {
                    cardLayout.visibilityIf(true)
                    bitmapLayout.visibilityIf(false)
                    cardLayout2.visibilityIf(false)
                    val mData = arguments?.getParcelable<CommonItemShareBean>("data")
                    mData?.let { itemBean ->
                        GlideManager.loadCircleImage(mActivity,imageAchievement,itemBean.url)
                        tvTitle.text = itemBean.title
                        tvMessage.text = itemBean.desc
                        val content = "我在林远读书App边玩边读《${itemBean.name}》\n快来一起闯关吧！"
                        tvBottomContent.text = content
                        // The bean's time string picks the background. For example, "20" gives the
                        // yellow drawable, while "10", null or any unmatched value falls back to
                        // the red one.
                        val bg = when (itemBean.time) {
                            "10" -> R.drawable.ic_game_achievement_big_red
                            "20" -> R.drawable.ic_game_achievement_big_yellow
                            "30" -> R.drawable.ic_game_achievement_big_silvery
                            "40" -> R.drawable.ic_game_achievement_big_coppery
                            else -> R.drawable.ic_game_achievement_big_red
                        }
                        Glide.with(mActivity).load(bg).into(imageAchievementBg)
                    }
                }
                6 -> {
                    val data = arguments?.getParcelable<CommonItemShareBean>("data")
                    cardLayout2.visibilityIf(true)
                    cardLayout.visibilityIf(false)
                    bitmapLayout.visibilityIf(false)
                    // Surrounding spaces pad the number. A null bean or null time shows " 0 ".
                    content.text = " ${data?.time ?: 0} "
                }
            }
        }
    }

    private fun set1or2Data() {
        mBinding?.apply {
            val mData = arguments?.getParcelable<CommonItemShareBean>("data")
            mData?.let { itemBean ->
                GlideManager.loadCenterCropPlaceImage(mActivity, image, 0, itemBean.url)
                titleText.text = itemBean.title
                subTitleText.text = itemBean.desc
                shareContentText.text = itemBean.title
                shareContentTitleText.text = itemBean.desc
                // Names of length 10 or more are cut to their first 7 characters plus "...". For
                // example, a 12-character name becomes 10 visible characters. Shorter names pass
                // unchanged, and a null name stays null, so the string concatenation prints
                // "null".
                val name: String? = itemBean.name?.let { name ->
                    val newName = if (name.length >= 10) name
                    else null
                    newName?.substring(0, 7)?.plus("...") ?: itemBean.name
                } ?: itemBean.name
                studentNumTip.text = "我是" + name + "，跟着林远老师精读，已经" + itemBean.time + "天啦！"
                // `post` defers the work until `image` has been laid out; reading `image.width`
                // earlier could return 0. The result of `autoSize` is applied as a pixel size, not
                // sp.
                image.post {
                    val autoSize = WindowUtil.autoSize(8f, 273, image.width)
                    studentNumTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, autoSize)
                }
                GlideManager.loadPlaceImage(mActivity, wxImg, -1, itemBean.codeWx)
            }
        }
    }

    private fun setSignData() {
        mBinding?.apply {
            val bean = arguments?.getParcelable<CommonItemShareBean>("data")
            bean?.let { itemBean ->
                val saveTime = Calendar.getInstance()
                val year = SimpleDateFormat("yyyy.MM").format(saveTime.time)
                val week = TimeUtil.getCurWeekName(saveTime)
                val day = saveTime[Calendar.DATE]

                GlideManager.loadCenterCropPlaceImage(mActivity, image, 0, itemBean.url)
                // The day is zero-padded. For example, day 5 gives "05/" and day 23 gives "23/".
                signDayText.text = if (day < 10) "0$day/" else "$day/"
                signTimeText.text = "$week\n$year"
                signText1.text = itemBean.title
                signText2.text = itemBean.desc
                signText3.text = itemBean.header
                signNameText.text = "我是${itemBean.name}，\n在林远读书累计签到 ${itemBean.time} 天"
                GlideManager.loadPlaceImage(mActivity, signWxCodeImg, -1, itemBean.codeWx)
                image.post {
                    // One scale factor is derived from the measured width against 273. It is
                    // multiplied into a 12-unit text size and a 10-unit top padding. The padding
                    // is truncated toward zero by `toInt`.
                    val autoSize = WindowUtil.autoSizeDensity(273, image.width)
                    signText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * autoSize)
                    signText2.setPadding(0, (autoSize * 10).toInt(), 0, 0)
                    signText2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * autoSize)
                    signText3.setPadding(0, (autoSize * 10).toInt(), 0, 0)
                    signText3.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * autoSize)
                }
            }
        }
    }

    private fun setPushData() {
        mBinding?.apply {
            val bean = arguments?.getParcelable<CommonItemShareBean>("data")
            // Here `header` is loaded as an image URL, whereas `setSignData` shows the same field
            // as plain text.
            bean?.let {
                GlideManager.loadCenterCropPlaceImage(mActivity, image, 0, it.url)
                GlideManager.loadCircleImage(mActivity, headerImg, it.header)
                pushContentText.text = "我是${it.name}，\n跟着林远老师精读已经${it.time}天啦"
                GlideManager.loadPlaceImage(mActivity, pushCodeImg, -1, it.codeWx)
            }
        }
    }

    /**
     * Returns null when the binding is gone. The type-to-layout mapping must mirror `initView`: 5
     * and 6 use their own layouts, and every other type uses `bitmapLayout`.
     */
    fun createBitmap(): Bitmap? {
        val type = arguments?.getInt("type") ?: 0
        val constraintLayout = when (type) {
            5 -> mBinding?.bitmapLayout1
            6 -> mBinding?.cardLayout2
            else -> mBinding?.bitmapLayout
        }
        constraintLayout?.apply {
            // The view's drawing cache is enabled and built synchronously so its current content
            // can be read as a bitmap.
            isDrawingCacheEnabled = true
            buildDrawingCache()
            var bitmap: Bitmap? = null
            // The drawing cache is null when the view has not been laid out yet
            drawingCache?.let { cache ->
                if (cache.width > 0)
                    // The copy starts at the origin and spans the view's own width and height. It
                    // is only taken when the cache has a positive width.
                    bitmap = Bitmap.createBitmap(cache, 0, 0, width, height)
            }
            destroyDrawingCache()
            return bitmap
        }
        // Reached only when the binding, and so the chosen layout, is null.
        return null
    }

}
