/*
 * Shows the user's points screen: total points, the consecutive sign-in streak, a seven-day
 * sign-in strip, a month calendar marked with sign-in data and a paged list of points records. A
 * SignPresenter, bound to this activity and fed the launching intent in getPresenter, does the
 * loading and calls back through the SignView methods to fill each part. initView must run before
 * the week data arrives, because it collects the seven day views that setWeekData writes into by
 * position. The list adapter shares the presenter's list, so the presenter changes the data and
 * then asks for notifyData or finishGetList.
 */
package net.ixronex.ui.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.haibin.calendarview.Calendar
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.WindowUtil
import com.dorverix.common.view.SuperTextView
import com.dorverix.common.view.decoration.CommonDividerItemDecoration
import net.ixronex.R
import net.ixronex.bean.CommonShareBean
import net.ixronex.databinding.ActivityIntegralBinding
import net.ixronex.dialog.ShareDialog
import net.ixronex.ui.mine.adapter.IntegralAdapter
import net.ixronex.ui.mine.bean.ItemSignBean
import net.ixronex.ui.mine.presenter.SignPresenter
import net.ixronex.ui.mine.presenter.SignView

/**
 * @description 我的积分
 */
class IntegralActivity : BaseBindingActivity2<ActivityIntegralBinding, SignView, SignPresenter>(), SignView {

    /**
     * The seven point badges for the week strip, added in order in initView so position 0 is the
     * first day.
     */
    private val timeIntegralList by lazy {
        arrayListOf<SuperTextView>()
    }

    /**
     * The seven date labels under the badges, in the same order as timeIntegralList.
     */
    private val timeTextList by lazy {
        arrayListOf<TextView>()
    }

    /**
     * Built on the presenter's own list, so notifyData only has to redraw it; scrolling to the end
     * asks the presenter for the next page with a non-refresh load.
     */
    private val mAdapter: IntegralAdapter by lazy {
        IntegralAdapter(mPresenter.list)
            .apply {
                loadMoreModule.setOnLoadMoreListener {
                    mPresenter.getListData(false)
                }
            }
    }

    /** 当前年月*/
    private var mCurYear = 0
    /**
     * Both stay 0 until initView copies the calendar's current year and month; the year buttons
     * and month listener keep them in step with the shown page.
     */
    private var mCurMonth = 0

    /**
     * The view is bound and the intent parameters are read before any data request, so every later
     * presenter call has both.
     */
    override fun getPresenter(): SignPresenter {
        return SignPresenter().apply {
            bindView(this@IntegralActivity)
            getParamsData(intent)
        }
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
        }.init()
        mBinding?.apply {
            // Seeds the tracked year and month from the calendar, so the label and first month
            // request match the page it opens on.
            mCurYear = calendarView.curYear
            mCurMonth = calendarView.curMonth
            curCalendarText.text =
                ResourcesUtil.getString(
                    R.string.integral_calendar_time_str,
                    mCurYear,
                    mCurMonth
                )
            mPresenter.getMonthData(mCurYear, mCurMonth)
            recyclerView.addItemDecoration(
                CommonDividerItemDecoration(
                    WindowUtil.dp(1),
                    ResourcesUtil.getColor("#EBEDF0")
                )
            )
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            recyclerView.adapter = mAdapter

            timeIntegralList.add(time1Integral)
            timeIntegralList.add(time2Integral)
            timeIntegralList.add(time3Integral)
            timeIntegralList.add(time4Integral)
            timeIntegralList.add(time5Integral)
            timeIntegralList.add(time6Integral)
            timeIntegralList.add(time7Integral)
            timeTextList.add(time1Text)
            timeTextList.add(time2Text)
            timeTextList.add(time3Text)
            timeTextList.add(time4Text)
            timeTextList.add(time5Text)
            timeTextList.add(time6Text)
            timeTextList.add(time7Text)
        }
        // A refresh load of the first page of records; later pages come from the adapter's
        // load-more listener.
        mPresenter.getListData(true)
        //获取本周连续签到数据
        mPresenter.getWeekData()
        initEvent()
    }

    override fun initData() {

    }

    private fun initEvent() {
        mBinding?.apply {
            /** 更新当前年月*/
            calendarView.setOnMonthChangeListener { year, month ->
                mCurYear = year
                mCurMonth = month
                curCalendarText.text =
                    ResourcesUtil.getString(R.string.integral_calendar_time_str, mCurYear, mCurMonth)
                // Every month change, from swiping or from the buttons, reloads the marks for that
                // month.
                mPresenter.getMonthData(mCurYear, mCurMonth)
            }
            /** 上一年Btn*/
            calendarYearPreBtn.setOnClickListener {
                // The year is changed first so the scroll targets day 1 of the same month one year
                // back; the month listener then updates the label and data.
                mCurYear -= 1
                calendarView.scrollToCalendar(mCurYear, mCurMonth, 1, true)
            }
            /** 下一年Btn*/
            calendarYearNextBtn.setOnClickListener {
                mCurYear += 1
                calendarView.scrollToCalendar(mCurYear, mCurMonth, 1, true)
            }
            /** 上一月Btn*/
            calendarMonthPreBtn.setOnClickListener {
                // Month steps are left to the calendar; its month listener keeps mCurYear and
                // mCurMonth in step, including across a year boundary.
                calendarView.scrollToPre(true)
            }
            /** 下一月Btn*/
            calendarMonthNextBtn.setOnClickListener {
                calendarView.scrollToNext(true)
            }
            /** 打开calendarLayout*/
            timeImg.setOnClickListener {
                calendarShadowBg.visibility = View.VISIBLE
                calendarLayout.visibility = View.VISIBLE
            }
            /** 关闭calendarLayout*/
            calendarShadowBg.setOnClickListener {
                // Hides the backdrop and the calendar together; onBackPressed closes the calendar
                // through this same handler.
                calendarShadowBg.visibility = View.GONE
                calendarLayout.visibility = View.GONE
            }
            /** 积分规则*/
            roleText.setOnClickListener {
                startActivity(Intent(mContext, IntegralRuleActivity::class.java))
            }
            /** 分享*/
            signBtn.setOnClickListener {
                mPresenter.clickShare()
            }
        }
    }

    /******************************View**********************************/

    override fun setIntegral(num: String) {
        mBinding?.integralNumText?.text = num
    }

    override fun setSignTip(num: Int) {
        // The number is coloured on its own span, so for 5 the span covers only index 0 to 1 and
        // the result reads 已连续签到 5 天.
        val count = num.toString()
        val ss1 = SpannableString(count)
        ss1.setSpan(
            ForegroundColorSpan(ResourcesUtil.getColor("DF970C")),
            0,
            count.length,
            SPAN_INCLUSIVE_EXCLUSIVE
        )
        val signStr = SpannableStringBuilder("已连续签到 ")
        signStr.append(ss1)
        signStr.append(" 天")
        mBinding?.signTipText?.text = signStr
    }

    override fun setWeekData(itemSignBeans: MutableList<ItemSignBean>) {
        itemSignBeans.forEachIndexed { index, itemSignBean ->
            val textView = timeIntegralList[index]
            // When ctn is 1 the badge shows integral in the yellow outlined style, otherwise it
            // shows signIntegral in grey.
            if (itemSignBean.ctn == 1) {
                textView.text = "+${itemSignBean.integral}"
                textView.setNormalBg(
                    normalColor = Color.parseColor("#FFBE16"),
                    strokeWidth = WindowUtil.dp(2),
                    strokeColor = Color.parseColor("#FFEA83")
                )
                textView.setTextColor(Color.WHITE)
            } else {
                textView.text = "+${itemSignBean.signIntegral}"
                textView.setNormalBg(normalColor = Color.parseColor("#E4E5E8"))
                textView.setTextColor(Color.parseColor("#969799"))
            }
            // An isToday of 2 shows 今天 instead of the bean's date text.
            timeTextList[index].text = if (itemSignBean.isToday == 2) "今天" else {
                itemSignBean.dateTimeStr
            }
        }
    }

    override fun setMonthData(map: HashMap<String, Calendar>) {
        mBinding?.calendarView?.setSchemeDate(map)
    }

    override fun showShareDialog(shareBean: CommonShareBean) {
        ShareDialog().apply {
            // The share data goes to the dialog as a Parcelable under the key data.
            arguments = Bundle().apply {
                putParcelable("data", shareBean)
            }
        }.run {
            show(this@IntegralActivity.supportFragmentManager, "shareDialog")
        }
    }

    override fun notifyData() {
        mAdapter.notifyDataSetChanged()
    }

    /**
     * A load that reaches the end stops further paging without showing an end view; a paged load
     * with more data re-arms the load-more listener.
     */
    override fun finishGetList(isRefresh: Boolean, isEnd: Boolean) {
        if (isRefresh) {
            if (isEnd) {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        } else {
            if (isEnd) {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun onBackPressed() {
        // An open calendar is closed instead of leaving the screen, so back first dismisses the
        // overlay.
        if (mBinding?.calendarLayout?.visibility == View.VISIBLE) {
            mBinding?.calendarShadowBg?.performClick()
            return
        }
        super.onBackPressed()
    }

}
