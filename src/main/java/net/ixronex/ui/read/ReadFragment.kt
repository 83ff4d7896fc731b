/*
 * Drives a tab that pairs a user header with a pager holding a video list and a read-circle list,
 * all under one pull-to-refresh. ReadPresenter fills the header through setUserData,
 * setNoLoginData and setStudyDays. A pull reloads the header and only the visible tab's list. Each
 * child stops the shared refresh indicator through its callback. Login-state events clear the
 * study-day count and reload. Most shortcuts go through isLogin, which shows the login dialog when
 * the user is logged out.
 */
package net.ixronex.ui.read

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.fragment.app.Fragment

import com.dorverix.common.base.BaseBindingFragment2
import com.dorverix.common.util.StringUtil
import com.dorverix.common.util.visibilityIf

import net.ixronex.MyFragmentPagerAdapter
import net.ixronex.R
import net.ixronex.bean.UserBean
import net.ixronex.databinding.FragmentReadBinding
import net.ixronex.event.EventIds
import net.ixronex.event.EventObj
import net.ixronex.manager.SkipManager
import net.ixronex.ui.fav.FavActivity
import net.ixronex.ui.history.AnswerHistoryActivity
import net.ixronex.ui.history.HistoryActivity
import net.ixronex.ui.read.presenter.ReadPresenter
import net.ixronex.ui.read.presenter.ReadView
import net.ixronex.ui.report.ReportActivity
import net.ixronex.ui.user_info.UserInfoActivity
import net.ixronex.util.DataUtil
import net.ixronex.util.init
import net.ixronex.util.showLoginDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Returns the login flag unchanged, so the report opens only when isLogin() has already passed.
 */
fun canOpenStudyReport(isLoggedIn: Boolean): Boolean {
    return isLoggedIn
}

class ReadFragment : BaseBindingFragment2<FragmentReadBinding, ReadView, ReadPresenter>(), ReadView, View.OnClickListener {

    override fun getPresenter(): ReadPresenter {
        return ReadPresenter().apply {
            bindView(this@ReadFragment)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventProcess(eventId: EventObj) {
        when (eventId.code) {
            EventIds.LOGIN_STATE -> {
                refreshLoginState()
            }
        }
    }


    // 视频列表
    private val videoFragment: ReadVideoFragment by lazy {
        // Created once and reused by the pager and the refresh handlers. Its callback stops this
        // fragment's refresh indicator, and the safe calls make it a no-op once the binding has
        // been nulled in onDestroyView.
        ReadVideoFragment().apply {
            setRefreshCallBack {
                this@ReadFragment.mBinding?.refreshView?.finishRefresh()
            }
        }
    }

    // 读书会列表
    private val listFragment: ReadCircleFragment by lazy {
        // Same wiring as the video list, for the second pager page.
        ReadCircleFragment().apply {
            setRefreshCallBack {
                this@ReadFragment.mBinding?.refreshView?.finishRefresh()
            }
        }
    }

    // 适配器
    private val pageAdapter: MyFragmentPagerAdapter by lazy {
        // Index 0 is the video list and index 1 the read-circle list. The titles follow the same
        // order, and the currentItem == 0 checks depend on it.
        val fragmentList = arrayListOf<Fragment>(
            videoFragment,
            listFragment
        )
        val titleList = arrayListOf<String>("视频", "读书会")
        MyFragmentPagerAdapter(childFragmentManager, fragmentList, titleList)
    }

    override fun initView() {
        isResumeHaveData = true
        mBinding?.run {

            // Refreshes only the visible page's list, so the hidden page keeps its current rows.
            refreshView.init(mActivity) {
                mPresenter.getData()
                if (viewPage.currentItem == 0) {
                    videoFragment.refreshData()
                } else {
                    listFragment.refreshData()
                }
            }

            // Tabs take their titles once the adapter is set on the next line, because
            // setupWithViewPager follows adapter changes.
            tabLayout.setupWithViewPager(viewPage)
            viewPage.adapter = pageAdapter

            loginBtn.setOnClickListener(this@ReadFragment)

            userPhone.setOnClickListener(this@ReadFragment)
            changePhoneBtn.setOnClickListener(this@ReadFragment)

            userCreateBtn.setOnClickListener(this@ReadFragment)

            favLayout.setOnClickListener(this@ReadFragment)
            seeHistoryLayout.setOnClickListener(this@ReadFragment)
            answerHistoryLayout.setOnClickListener(this@ReadFragment)
        }
    }

    /**
     * Header data reloads on every call. The visible list refreshes only when isFirst holds, and
     * refreshData does nothing if that child has not yet run initView.
     */
    override fun initData() {
        mPresenter.getData()
        if (isFirst) {
            mBinding?.viewPage?.run {
                if (currentItem == 0) {
                    videoFragment.refreshData()
                } else {
                    listFragment.refreshData()
                }
            }
        }
    }

    /**
     * A fragment shown again through a hide/show transaction reloads its data here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initData()
        }
    }

    /**
     * Clearing the count first means a later setUserData draws 0 rather than the previous
     * account's days until setStudyDays answers.
     */
    private fun refreshLoginState() {
        studyDays = 0
        mPresenter.getData()
    }

    override fun onClick(v: View?) {
        // Phone clicks are not gated by login. All other branches call isLogin, which shows the
        // login dialog when it returns false.
        when (v?.id) {

            R.id.userHeadImg,
            R.id.userName -> {
                if (isLogin()) {
                    startActivity(
                        Intent(
                            mActivity,
                            UserInfoActivity::class.java
                        )
                    )
                }
            }

            R.id.loginBtn -> {
                // Called only for its side effect of showing the login dialog; the result is
                // ignored.
                isLogin()
            }

            R.id.userPhone,
            R.id.changePhoneBtn -> {
                SkipManager.gotoChangePhoneActivity(mActivity)
            }

            // 提分报告
            R.id.userCreateBtn -> {
                if (canOpenStudyReport(isLogin())) {
                    startActivity(Intent(mActivity, ReportActivity::class.java))
                }
            }

            R.id.favLayout -> {
                if (isLogin()) {
                    startActivity(Intent(mActivity, FavActivity::class.java))
                }
            }

            R.id.seeHistoryLayout -> {
                if (isLogin()) {
                    startActivity(Intent(mActivity, HistoryActivity::class.java))
                }
            }

            R.id.answerHistoryLayout -> {
                if (isLogin()) {
                    startActivity(
                        Intent(
                            mActivity,
                            AnswerHistoryActivity::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * Has a side effect: a false result also opens the login dialog on the host activity.
     */
    private fun isLogin(): Boolean {
        if (!DataUtil.isLogin()) {
            mActivity.showLoginDialog()
            return false
        }

        return true
    }

    override fun setUserData(data: UserBean) {
        mBinding?.run {
            // Redraws with the stored studyDays, which replaces the logged-out prompt and its grey
            // colour.
            setLearningDays()

            // Phone visibility follows DataUtil.isBindPhone, not data.phone; a null phone masks as
            // "".
            if (DataUtil.isBindPhone()) {
                userPhone.text = StringUtil.encryptPhone(data.phone ?: "")
                changePhoneBtn.visibilityIf(false)
                userPhone.visibilityIf(true)
            } else {
                userPhone.text = ""
                changePhoneBtn.visibilityIf(true)
                userPhone.visibilityIf(false)
            }

            loginBtn.visibilityIf(false)
        }
    }

    /**
     * Clears the count so a later login starts from 0 until the presenter reports the real value.
     */
    override fun setNoLoginData() {
        studyDays = 0
        mBinding?.run {
            titleText.text = "登录后查看学习数据"
            titleText.setTextColor(Color.parseColor("#969799"))

            changePhoneBtn.visibilityIf(false)
            userPhone.visibilityIf(false)

            loginBtn.visibilityIf(true)
        }
    }

    private var studyDays = 0
    override fun setStudyDays(days: Int) {
        // Negative counts are clamped, so -3 is shown as 0.
        studyDays = if (days >= 0) days else 0
        setLearningDays()
    }

    private fun setLearningDays() {
        mBinding?.titleText?.run {
            val days = studyDays
            val daysStr = days.toString()
            val text = "你已学习 $daysStr 天"
            val spanBuilder = SpannableString(text)

            // "你已学习 " is five characters, so the digits start at index 5. For 12 days the spans
            // cover indices 5 to 7, making "12" bold and 18/14 (about 1.29) times larger.
            val start = 5
            val end = start + daysStr.length
            spanBuilder.setSpan(StyleSpan(Typeface.BOLD), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanBuilder.setSpan(RelativeSizeSpan(18 / 14f), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

            this.text = spanBuilder
            setTextColor(Color.parseColor("#323233"))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding turns the children's refresh callbacks and later mBinding?.run
        // blocks into no-ops after the view is gone.
        mBinding = null
    }

    /**
     * Registration makes eventProcess receive LOGIN_STATE events.
     */
    override val isRegisterEventBus: Boolean get() {
        return true
    }
}
