/*
 * Shows a weekly or monthly study report. The presenter drives the tab state, the period text, the
 * header, the highlight cards, the viewed-items list and the footer tip through the ReportView
 * callbacks. Clicks are debounced and forwarded to the presenter, and initView starts on the week
 * tab. Sharing first shows the footer tip and waits one post. It then renders the scroll content
 * into a bitmap, crops off the top, hides the tip again and hands the image to ShareDialog through
 * a static field.
 */
package net.ixronex.ui.report

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.DoubleUtil
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.WindowUtil
import com.dorverix.common.util.visibilityIf
import net.ixronex.R
import net.ixronex.databinding.ActivityReportBinding
import net.ixronex.dialog.ShareDialog
import net.ixronex.view.NearGoodView

class ReportActivity : BaseBindingActivity2<ActivityReportBinding, ReportView, ReportPresenter>(),
    ReportView, View.OnClickListener {
    override fun getPresenter(): ReportPresenter {
        // The presenter is bound to this activity before it is returned, so its view callbacks
        // reach this screen.
        return ReportPresenter().apply {
            bindView(this@ReportActivity)
        }
    }

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
        mPresenter.clickTab(true)
        mBinding?.apply {
            backImg.setOnClickListener(this@ReportActivity)
            weekTitle.setOnClickListener(this@ReportActivity)
            moonTitle.setOnClickListener(this@ReportActivity)
            timeBefore.setOnClickListener(this@ReportActivity)
            timeAfter.setOnClickListener(this@ReportActivity)
            shareBtn.setOnClickListener(this@ReportActivity)
        }
    }

    override fun onClick(v: View?) {
        // A second click within the debounce window is dropped.
        if (DoubleUtil.isDoubleClick()) return
        when (v?.id) {
            R.id.backImg ->
                onBackPressed()
            R.id.weekTitle ->
                mPresenter.clickTab(true)
            R.id.moonTitle ->
                mPresenter.clickTab(false)
            R.id.timeBefore ->
                mPresenter.clickTimeBefore()
            R.id.timeAfter ->
                mPresenter.clickTimeAfter()
            R.id.shareBtn ->
                mBinding?.shareTimeText?.apply {
                    visibilityIf(true)
                    post {
                        createBitmap()
                    }
                }

        }

    }

    private fun createBitmap() {
        mBinding?.apply {
            // ----------------- 第一步：测量并获取 ScrollView 内容的总高度 -----------------
            val childCount = scrollView.childCount
            // Sum of all child heights, which gives the full content height rather than the
            // visible viewport height.
            var scrollViewContentHeight = 0

            // 遍历 ScrollView 中的所有子视图，计算它们高度的总和
            for (i in 0 until childCount) {
                scrollViewContentHeight += scrollView.getChildAt(i).height
            }

            // ----------------- 第二步：创建和绘制长图 -----------------
            // 创建一个和 ScrollView 内容一样大的位图
            val bitmap = Bitmap.createBitmap(
                scrollView.width,
                scrollViewContentHeight,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            // The canvas is filled first so that transparent parts of the content come out in the
            // app background color.
            canvas.drawColor(ResourcesUtil.getColor(com.dorverix.common.R.color.app_bg)) // 设置背景颜色

            // 绘制 ScrollView 内容
            scrollView.draw(canvas)

            // Rows cut from the top: the status bar height plus WindowUtil.dp(80). For example,
            // with 72 and 240, the result skips 312 rows and is the content height minus 312 tall.
            val statusHeight =
                ImmersionBar.getStatusBarHeight(mContext) + WindowUtil.dp(80)
            val resBitmap = Bitmap.createBitmap(
                bitmap, 0, statusHeight, scrollView.width,
                scrollViewContentHeight - statusHeight
            )
            // The image is handed to the dialog through a static field, not through arguments.
            ShareDialog.shareBitmap = resBitmap
            // INVISIBLE keeps the tip's space in the layout, so the scroll height does not change
            // after the capture.
            shareTimeText.visibility = View.INVISIBLE
            ShareDialog().show(supportFragmentManager, "shareDialog")
        }
    }

    /**
     * Keeps exactly one tab selected: the selected one gets the green circle, the other a
     * transparent background.
     */
    override fun selectTime(isWeek: Boolean) {
        if (isWeek) {
            mBinding?.apply {
                weekTitle.setBackgroundResource(R.drawable.bg_green_circle)
                weekTitle.isSelected = true
                moonTitle.setBackgroundColor(Color.TRANSPARENT)
                moonTitle.isSelected = false
            }
        } else {
            mBinding?.apply {
                weekTitle.setBackgroundColor(Color.TRANSPARENT)
                weekTitle.isSelected = false
                moonTitle.setBackgroundResource(R.drawable.bg_green_circle)
                moonTitle.isSelected = true
            }
        }
    }

    override fun setTimeText(time: String) {
        mBinding?.timeTitle?.text = time
    }

    override fun setHeaderData(data: ReportBean) {
        mBinding?.apply {
            GlideManager.loadCircleImage(mContext, userHeader, data.avatar)
            userName.text = data.nickname
            GlideManager.loadPlaceImage(mContext, codeImage, 0, data.wxUrl)
            shaoXinTipText.text = data.content
        }
    }

    /**
     * Each of the six highlight cards takes its own fields from the same bean.
     */
    override fun setHighData(data: ReportBean) {
        mBinding?.apply {
            highTime1.setCurriculumData(data.curriculumNum, data.curriculumPhotoList)
            highTime2.setChatData(data.chapterNum, data.maxChapter)
            highTime3.setStudyData(data.studyDays, data.userRate)
            highTime4.setStudyNumData(data.studyNum)
            highTime5.setStudyMapData(data.studyMap)
            highTime6.setLatestTime(data.latestTime)
        }
    }

    /**
     * A null or empty list shows the empty view; both branches clear the old rows before
     * continuing.
     */
    override fun setSeeListData(seeTime: String?, list: List<ReportSeeItem>?) {
        mBinding?.apply {
            seeTimeText.text = seeTime
            list?.takeIf {
                it.isNotEmpty()
            }?.let { newList ->
                nearEmptyView.visibilityIf(false)
                // Removes children from the end down to index 1, keeping the first child; going
                // backwards keeps the remaining indices valid.
                for (i in nearLayout.childCount - 1 downTo 1) {
                    nearLayout.removeViewAt(i)
                }
                // One NearGoodView per item, given its position in the list.
                newList.forEachIndexed { index, item ->
                    nearLayout.addView(NearGoodView(mContext).apply {
                        setData(index, item)
                    })
                }
            } ?: let {
                nearEmptyView.visibilityIf(true)
                for (i in nearLayout.childCount - 1 downTo 1) {
                    nearLayout.removeViewAt(i)
                }
            }
        }

    }

    /**
     * This text is the tip that share makes visible only while the image is being captured.
     */
    override fun setBottomTimeTip(tip: String) {
        mBinding?.shareTimeText?.text = tip
    }

}
