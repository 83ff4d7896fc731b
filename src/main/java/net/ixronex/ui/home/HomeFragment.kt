/*
 * Drives the home tab: a presenter fetches list pages, tip words, sign-in state and AI-tip data,
 * and calls back into this fragment through the HomeView and HomeHandlerView overrides to update
 * the views. Pull-to-refresh and the adapter's load-more both call getListData, with true and
 * false respectively, and finishGetList closes whichever load was running. Scrolling slides the
 * floating layout partly aside and back, with animState making sure each direction animates only
 * once. One click listener handles all header and floating buttons by view id, and an EventBus
 * subscription refreshes the message dot.
 */
package net.ixronex.ui.home

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseBindingFragment2
import com.dorverix.common.util.AnimUtil
import com.dorverix.common.util.StringUtil
import com.dorverix.common.util.Util
import com.dorverix.common.util.WindowUtil
import com.dorverix.common.util.isViewVisible
import com.dorverix.common.util.visibilityIf
import net.ixronex.MainActivity
import net.ixronex.R
import net.ixronex.activity.NetErrorActivity
import net.ixronex.bean.AITipBean
import net.ixronex.databinding.FragmentHomeBinding
import net.ixronex.dialog.ContactCustomerServiceDialog
import net.ixronex.dialog.SelectLoginDialog
import net.ixronex.event.EventIds
import net.ixronex.event.EventObj
import net.ixronex.manager.SkipManager
import net.ixronex.manager.UmengManager
import net.ixronex.ui.home.adapter.HomeAdapter
import net.ixronex.ui.home.presenter.HomeHandlerView
import net.ixronex.ui.home.presenter.HomePresenter
import net.ixronex.ui.home.presenter.HomeView
import net.ixronex.ui.mine.bean.SignInBean
import net.ixronex.ui.search.SearchActivity
import net.ixronex.ui.web.AIWebActivity
import net.ixronex.util.DataUtil
import net.ixronex.util.getAITipBackground
import net.ixronex.util.getTipBackground
import net.ixronex.util.init
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseBindingFragment2<FragmentHomeBinding, HomeView, HomePresenter>(),
    HomeView, HomeHandlerView, View.OnClickListener {

    /**
     * Binds this fragment as the presenter's view before returning it, so later presenter calls
     * land in the overrides below.
     */
    override fun getPresenter(): HomePresenter {
        return HomePresenter().apply {
            bindView(this@HomeFragment)
        }
    }

    /**
     * Runs on the main thread because it touches views; only MSG_CHANGE is handled, and any msgNum
     * of 0 or less hides the dot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventProcess(obj: EventObj) {
        if (obj.code == EventIds.MSG_CHANGE) { //新消息提示
            showMsgPoint(DataUtil.msgNum > 0)
        }
    }

    /**
     * Lazy, built on first use in initView; it is handed mPresenter.list, and reaching the end
     * calls getListData(false), the non-refresh path that finishGetList reports back through its
     * isRefresh flag.
     */
    private val homeAdapter: HomeAdapter by lazy {
        HomeAdapter(mPresenter.list, this).apply {
            loadMoreModule.setOnLoadMoreListener {
                mPresenter.getListData(false)
            }
        }
    }

    /**
     * The whole setup block is skipped when the binding is null, but initEvent still runs
     * afterwards.
     */
    override fun initView() {
        mBinding?.let {
            it.signTipText.background =
                getTipBackground(Color.parseColor("#FAAB0C"), WindowUtil.dp(23f))
            it.aiTipText.background =
                getAITipBackground(Color.parseColor("#b3000000"), WindowUtil.dp(15f))

            // Pulling down requests data with isRefresh true; finishGetList later stops this
            // indicator.
            it.homeRefreshView.init(mActivity) {
                mPresenter.getListData(true)
            }
            it.recyclerView.layoutManager = LinearLayoutManager(mActivity)
            it.recyclerView.adapter = homeAdapter
            // The first load is a refresh, so finishGetList also decides whether load-more starts
            // open or already ended.
            mPresenter.getListData(true)
        }
        initEvent()
    }

    /**
     * Any scroll movement slides the floating layout in, and coming to rest slides it back out;
     * every clickable view shares this fragment's onClick.
     */
    private fun initEvent() {
        mBinding?.let {
            with(it.recyclerView) {
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // recyclerView的滑动状态改变时回调
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            //移动停止
                            startOutAnim()
                        } else {
                            // A visible PC tip is hidden as soon as scrolling starts, so it does
                            // not stay over moving content.
                            if (it.pcTipLayout.isVisible) {
                                AnimUtil.transViewGone(it.pcTipLayout, false, false)
                            }
                            startInAnim()
                        }
                    }
                })
            }

            with(it) {
                homeSearchSwitcher.setOnClickListener(this@HomeFragment)
                homeSignImg.setOnClickListener(this@HomeFragment)

                homeAIImg.setOnClickListener(this@HomeFragment)

                floatCloseImg.setOnClickListener(this@HomeFragment)
                pcBtn.setOnClickListener(this@HomeFragment)
                copyBtn.setOnClickListener(this@HomeFragment)
                customerBtn.setOnClickListener(this@HomeFragment)
            }
        }
    }

    /**
     * When no user is logged in and showLogin is true (the default), the login dialog opens before
     * false is returned, so callers only need to continue on true.
     */
    private fun isLogin(showLogin: Boolean = true): Boolean {
        if (!DataUtil.isLogin()) {
            if (showLogin) {
                val dialog = SelectLoginDialog()
                dialog.show(mActivity.supportFragmentManager, "login")
            }
            return false
        }
        return true
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.homeSearchSwitcher -> { //搜索
                startActivity(Intent(mActivity, SearchActivity::class.java))
            }

            R.id.homeSignImg -> { //签到
                mPresenter.clickSign()
            }

            // The AI screen needs a login: the click is reported to Umeng and the activity started
            // only when isLogin returns true.
            R.id.homeAIImg -> {
                if (isLogin()) {
                    UmengManager.updateAIClick(mActivity, "main_page_ai_reading", "")
                    startActivity(Intent(mActivity, AIWebActivity::class.java))
                }
            }

            R.id.floatCloseImg -> { //关闭悬浮按钮
                mBinding?.homeFloatLayout?.visibilityIf(false)
            }

            // Toggles the PC tip: a visible tip is animated away; a hidden one is first made
            // INVISIBLE so it takes part in layout without being seen, and the show animation is
            // posted to run after that.
            R.id.pcBtn -> { //电脑端
                mBinding?.let {
                    if (it.pcTipLayout.isVisible) {
                        AnimUtil.transViewGone(it.pcTipLayout, false, false)
                    } else {
                        with(it.pcTipLayout) {
                            visibility = View.INVISIBLE
                            post {
                                visibility = View.VISIBLE
                                AnimUtil.transViewVisible(this, false, false)
                            }
                        }
                    }
                }
            }

            R.id.copyBtn -> { //复制
                StringUtil.copyStrToClipBoard("http://pc.studyapp.example/index.html#/", mActivity)
            }

            // Shown with childFragmentManager, unlike the login dialog, which uses the activity's
            // manager.
            R.id.customerBtn -> {//联系客服
                ContactCustomerServiceDialog().show(childFragmentManager, "customer")
            }
        }
    }

    override fun showMsgPoint(isShow: Boolean) {
    }

    override fun setTipData(list: List<String>) {
        mBinding?.homeSearchSwitcher?.setData(list, 2500)
    }

    override fun notifyData() {
        homeAdapter.notifyDataSetChanged()
    }

    /**
     * After a refresh that already reached the end, load-more is closed at once. A refresh with
     * more data reopens load-more.
     */
    override fun finishGetList(isRefresh: Boolean, isEnd: Boolean) {
        // A refresh also stops the pull-to-refresh indicator; both paths then end load-more when
        // isEnd is true, and otherwise mark the page complete so another load-more can fire.
        if (isRefresh) {
            mBinding?.homeRefreshView?.finishRefresh()
            if (isEnd) {
                homeAdapter.loadMoreModule.loadMoreEnd()
            } else {
                homeAdapter.loadMoreModule.loadMoreComplete()
            }
        } else {
            if (isEnd) {
                homeAdapter.loadMoreModule.loadMoreEnd()
            } else {
                homeAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * True hides the activity's placeholder; false opens NetErrorActivity. If starting it throws,
     * for example because requireContext fails while the fragment is detached, one retry runs
     * after 1000 ms, and a second failure shows a toast instead.
     */
    override fun showPlace(isShow: Boolean) {
        if (isShow) {
            mActivity.hidePlaceView()
        }else{
            try {
                startActivity(Intent(requireContext(), NetErrorActivity::class.java))
            }catch (e: Exception){
                Util.runMainTaskDelay(1000L){
                    try {
                        startActivity(Intent(requireContext(), NetErrorActivity::class.java))
                    }catch (e: Exception){
                        e.printStackTrace()
                        ToastUtils.show("网络请求失败，请退出重试")
                    }
                }
            }
        }
    }

    override fun skipSign(data: SignInBean) {
        SkipManager.gotoIntegralActivity(mActivity, data)
    }

    override fun showFloatView(isShow: Boolean) {
        mBinding?.homeFloatLayout.visibilityIf(isShow)
    }

    /**
     * Fits the sign tip to the header: with the AI button gone it gets a 12dp background value and
     * a 10dp end margin, otherwise 23dp and 48dp to leave room for that button. Layout params are
     * assigned back so the new margin takes effect.
     */
    override fun showSignTip(isShow: Boolean) {
        Log.i("HomeLog", "showSignPoint---$isShow")
        mBinding?.let {
            if (it.homeAIImg.isGone) {
                it.signTipText.background =
                    getTipBackground(Color.parseColor("#FAAB0C"), WindowUtil.dp(12f))

                val params = it.signTipFrame.layoutParams as ViewGroup.MarginLayoutParams
                params.marginEnd = WindowUtil.dp(10)
                it.signTipFrame.layoutParams = params
            } else {
                it.signTipText.background =
                    getTipBackground(Color.parseColor("#FAAB0C"), WindowUtil.dp(23f))

                val params = it.signTipFrame.layoutParams as ViewGroup.MarginLayoutParams
                params.marginEnd = WindowUtil.dp(48)
                it.signTipFrame.layoutParams = params
            }

            it.signTipText.visibilityIf(isShow)
        }
    }

    override fun showSignPoint(isShow: Boolean) {
        mBinding?.homeSignPoint?.visibilityIf(isShow)
    }

    override fun showAIView(isShow: Boolean) {
        mBinding?.homeAIImg?.visibilityIf(isShow)
    }

    /**
     * With the AI button visible and aiPopupsWitch equal to the string "true", the sign tip is
     * hidden; if the presenter allows the AI tip, its title shows for aiPopupsWitchTime seconds (a
     * time of 3 gives 3000 ms, a null gives 5000 ms), then the tip hides and getIsSign(true) runs.
     * Every other path calls getIsSign at once, with true only when the popup switch was on.
     */
    override fun showAITipView(bean: AITipBean) {
        if (mBinding?.homeAIImg.isViewVisible()) {
            if (bean.aiPopupsWitch == "true") {
                mBinding?.signTipText.visibilityIf(false)

                if (mPresenter.isShowAITeacherTip()) {
                    mBinding?.let {
                        it.aiTipText.visibilityIf(true)
                        it.aiTipText.text = bean.aiPopupsWitchTitle
                    }

                    val dTime = bean.aiPopupsWitchTime?.toLong()?.times(1000) ?: 5000L
                    fiveSecondCountDown = object : CountDownTimer(dTime, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                        }

                        override fun onFinish() {
                            mBinding?.aiTipText.visibilityIf(false)
                            (mActivity as MainActivity).getIsSign(true)
                        }
                    }.start()
                    // Called right after the timer starts; isShowAITeacherTip is the check that
                    // gated this branch.
                    mPresenter.setAITeacherTip()
                } else {
                    (mActivity as MainActivity).getIsSign(true)
                }
            } else {
                (mActivity as MainActivity).getIsSign()
            }
        } else {
            (mActivity as MainActivity).getIsSign()
        }
    }

    /**
     * The presenter's onResume runs before the base class's.
     */
    override fun onResume() {
        mPresenter.onResume()
        super.onResume()
    }

    /**
     * The search switcher cycles only while the fragment is shown: hiding stops it, and showing
     * restarts it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            mBinding?.homeSearchSwitcher?.stop()
        } else {
            mBinding?.homeSearchSwitcher?.start()
        }
    }

    /**
     * Kept so onDestroy can cancel the AI tip timer before its onFinish touches the activity or
     * binding.
     */
    private var fiveSecondCountDown: CountDownTimer? = null

    override fun onDestroy() {
        fiveSecondCountDown?.cancel()
        super.onDestroy()
    }

    /**
     * 0 before any slide, 1 after sliding in, 2 after sliding out; both methods return early when
     * the layout is not visible or is already in the requested state, so repeated scroll callbacks
     * do not restart the animation.
     */
    private var animState = 0 //1收起，2放出
    /**
     * Returns the floating layout to translationX 0 over 300 ms.
     */
    private fun startOutAnim() {
        if (!mBinding?.homeFloatLayout.isViewVisible()) return
        if (animState == 2) return
        animState = 2
        mBinding?.homeFloatLayout?.animate()?.setInterpolator(DecelerateInterpolator())
            ?.setDuration(300)?.translationX(0f)?.start()
    }

    /**
     * Shifts the floating layout 35dp along x over 300 ms while the list scrolls.
     */
    private fun startInAnim() {
        if (!mBinding?.homeFloatLayout.isViewVisible()) return
        if (animState == 1) return
        animState = 1
        mBinding?.homeFloatLayout?.animate()?.setInterpolator(DecelerateInterpolator())
            ?.setDuration(300)?.translationX(WindowUtil.dp(35f))?.start()
    }

    override val isRegisterEventBus: Boolean get() {
        return true
    }
}
