/*
 * Hosts the answer center screen: a course header with two progress lines and a three-tab switcher
 * whose tabs swap fragments inside one container. The page model comes from the launch extras
 * through the presenter in initView. The presenter later pushes fresh course data back through
 * showAnswerCenterAlbumInfo, which replaces the model and rebinds the header. A child page that
 * submits answers calls onChildAnswerSubmitted, which flags its sibling pages and reloads the
 * card. The selected tab survives recreation through the saved-state bundle, and fragments are
 * found again by their tab-name tag.
 */
package net.ixronex.ui.answer

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.manager.GlideManager

import kotlin.math.roundToInt

import net.ixronex.R
import net.ixronex.databinding.ActivityAnswerCenterBinding
import net.ixronex.event.EventIds
import net.ixronex.event.EventObj
import net.ixronex.manager.SkipManager
import net.ixronex.ui.answer.fragment.AllSectionFragment
import net.ixronex.ui.answer.fragment.UnpracticedFragment
import net.ixronex.ui.answer.fragment.WrongAnswerListFragment
import net.ixronex.view.setProgressFillFraction

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 答题中心入口页。
 */
class AnswerCenterActivity : BaseBindingActivity2<ActivityAnswerCenterBinding, AnswerCenterView, AnswerCenterPresenter>(),
    AnswerCenterView {

    /**
     * Returning true opts this page into event bus delivery, so eventProcess receives posted
     * EventObj events.
     */
    override fun isRegisterEventBus(): Boolean = true

    /**
     * Assigned in initView and afterwards only replaced as a whole, never mutated; reading it
     * before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var pageModel: AnswerCenterPageModel
    /**
     * Starts as ALL and is overwritten in onCreateInit from the saved bundle when one exists.
     */
    private var selectedTab: AnswerCenterTab = AnswerCenterTab.ALL
    /**
     * Cache of tab fragments. After recreation it starts empty and is refilled lazily by
     * findCreatedFragment through tag lookup.
     */
    private val fragments = mutableMapOf<AnswerCenterTab, Fragment>()

    /**
     * 恢复当前 Tab 并设置状态栏。
     */
    override fun onCreateInit(savedInstanceState: Bundle?) {
        // A fresh launch has a null bundle, and a bundle without the key returns the default; both
        // cases fall back to ALL's index.
        selectedTab = AnswerCenterTab.fromIndex(
            savedInstanceState?.getInt(KEY_SELECTED_TAB, AnswerCenterTab.ALL.index)
                ?: AnswerCenterTab.ALL.index
        )
        super.onCreateInit(savedInstanceState)
        // Gives the status bar a white background with dark icons so the icons stay readable.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * 创建答题中心 Presenter。
     */
    override fun getPresenter(): AnswerCenterPresenter {
        // Binds this activity as the presenter's view, so presenter callbacks such as
        // showAnswerCenterAlbumInfo land here.
        return AnswerCenterPresenter().apply {
            bindView(this@AnswerCenterActivity)
        }
    }

    /**
     * 接收关闭页面事件。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventProcess(event: EventObj) {
        // Only LOGIN_STATE closes the page and every other event code is ignored; ThreadMode.MAIN
        // makes finish run on the main thread.
        if (event.code == EventIds.LOGIN_STATE) {
            finish()
        }
    }

    /**
     * 初始化页面数据与点击事件。
     */
    override fun initView() {
        // The presenter builds the model from the launch extras, which createIntent fills.
        pageModel = getMPresenter().pageModel(intent.extras)
        bindPage(pageModel)
        mBinding?.apply {
            allTabTouch.setOnClickListener { selectTab(AnswerCenterTab.ALL) }
            unpracticedTabTouch.setOnClickListener { selectTab(AnswerCenterTab.UNPRACTICED) }
            wrongTabTouch.setOnClickListener { selectTab(AnswerCenterTab.WRONG) }
            watchVideo.setOnClickListener {
                // The video button does nothing when curriculumId is blank.
                pageModel.curriculumId.takeIf { it.isNotBlank() }?.let {
                    SkipManager.gotoDetailActivity(this@AnswerCenterActivity, it)
                }
            }
        }
        // force is true so the restored or default tab is attached even though selectedTab already
        // equals it. After recreation the existing fragment is found by tag and shown, not added a
        // second time.
        selectTab(selectedTab, true)
    }

    /**
     * 保留当前答题中心 Tab。
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // onCreateInit reads this index back on recreation.
        outState.putInt(KEY_SELECTED_TAB, selectedTab.index)
        super.onSaveInstanceState(outState)
    }

    /**
     * 显示接口返回的答题中心课程卡片。
     */
    override fun showAnswerCenterAlbumInfo(data: AnswerCenterAlbumInfoData) {
        pageModel = pageModel.withAlbumInfo(data)
        bindPage(pageModel)
    }

    /**
     * 标记其他答题子页需要刷新，并立即刷新当前课程卡片。
     */
    fun onChildAnswerSubmitted(sourceTab: AnswerCenterTab) {
        // For example, if WRONG submits, the ALL and UNPRACTICED pages are flagged only if they
        // were already created. mapNotNull drops pages that were never created, and
        // filterIsInstance drops fragments that are not AnswerCenterChildPage.
        AnswerCenterTab.values()
            .filter { it != sourceTab }
            .mapNotNull(::findCreatedFragment)
            .filterIsInstance<AnswerCenterChildPage>()
            .forEach { it.markRefreshNeeded() }
        refreshAnswerCenterCard()
    }

    /**
     * 刷新答题中心课程卡片。
     */
    fun refreshAnswerCenterCard() {
        // The answer arrives asynchronously through showAnswerCenterAlbumInfo, which rebinds the
        // header.
        mPresenter.getAnswerCenterAlbumInfo(pageModel.curriculumId)
    }

    /**
     * 绑定课程头部与进度。
     */
    private fun bindPage(model: AnswerCenterPageModel) {
        mBinding?.apply {
            itemTitle.text = model.title
            // When no text is supplied, the count is formatted locally, for example chapterCount
            // 12 gives "12节".
            chapterCount.text = model.chapterCountText ?: "${model.chapterCount}节"
            GlideManager.loadCenterCropImage(this@AnswerCenterActivity, bookCover, model.cover)
            // Clears any compound drawables and their padding from the wrong-answer label before
            // setting its text.
            wrongAnswerText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            wrongAnswerText.compoundDrawablePadding = 0
            wrongAnswerText.text = progressText("错题消灭", model.wrongProgress, Color.rgb(255, 167, 0))
            completeAnswerText.text = progressText("完成章节", model.completionProgress, Color.rgb(110, 180, 21))
            wrongProgressTrack.visibility = View.VISIBLE
            wrongProgress.setBackgroundResource(R.drawable.bg_answer_history_faab0c_1)
            wrongProgress.setProgressFillFraction(model.wrongProgress.fraction())
            completionProgress.setProgressFillFraction(model.completionProgress.fraction())
        }
    }

    /**
     * 切换答题 Tab 内容。
     */
    private fun selectTab(tab: AnswerCenterTab, force: Boolean = false) {
        // Committing after the state is saved would throw IllegalStateException, so tab changes
        // are dropped at that point.
        if (supportFragmentManager.isStateSaved) return
        // Tapping the tab that is already showing, once its fragment exists, does nothing.
        if (!force && selectedTab == tab && fragments[tab] != null) return

        bindTab(tab)
        val transaction = supportFragmentManager.beginTransaction()
        // Hides every fragment in the R.id.fragment container so that only the next one is
        // visible.
        supportFragmentManager.fragments
            .filter { it.id == R.id.fragment }
            .forEach { transaction.hide(it) }

        val nextFragment = findCreatedFragment(tab) ?: createFragment(tab)
        fragments[tab] = nextFragment
        if (nextFragment.isAdded) {
            transaction.show(nextFragment)
        } else {
            // The tab name is used as the tag so that findCreatedFragment can locate this fragment
            // again after recreation.
            transaction.add(R.id.fragment, nextFragment, tab.name)
        }
        transaction.commit()
        // Updated only after the transaction is committed, so an early return leaves the previous
        // tab recorded.
        selectedTab = tab
    }

    /**
     * 创建答题列表子页面。
     */
    private fun createFragment(tab: AnswerCenterTab): Fragment {
        // Every tab's page gets curriculumId, and the WRONG page also receives the title.
        return when (tab) {
            AnswerCenterTab.ALL -> AllSectionFragment.newInstance(pageModel.curriculumId)
            AnswerCenterTab.UNPRACTICED -> UnpracticedFragment.newInstance(pageModel.curriculumId)
            AnswerCenterTab.WRONG -> WrongAnswerListFragment.newInstance(pageModel.curriculumId, pageModel.title)
        }
    }

    /**
     * 查找已创建或已提交的答题中心子页面。
     */
    private fun findCreatedFragment(tab: AnswerCenterTab): Fragment? {
        // Looks in the in-memory cache first, then in the fragment manager by tag, and caches any
        // hit.
        fragments[tab]?.let { return it }
        return supportFragmentManager.findFragmentByTag(tab.name)?.also { fragments[tab] = it }
    }

    /**
     * 绑定 Tab 的位置与选中样式。
     */
    private fun bindTab(tab: AnswerCenterTab) {
        // Positions come from AnswerCenterTabLayout per tab. The fixed numbers are design units
        // that setFrame converts with dp.
        val layout = AnswerCenterTabLayout.forTab(tab)
        mBinding?.apply {
            tabContainer.setFrame(layout.containerStart, 8, layout.containerWidth, 32)
            tabSelectedBackground.setFrame(layout.selectedStart, 0, 114, 32)
            allBtn.setFrame(layout.allLabelStart, 6, 56, 20)
            unpracticed.setFrame(layout.unpracticedLabelStart, 6, 42, 20)
            errorList.setFrame(layout.wrongLabelStart, 6, 42, 20)
            allTabTouch.setFrame(layout.allTouchStart, 0, layout.allTouchWidth, 32)
            unpracticedTabTouch.setFrame(layout.unpracticedTouchStart, 0, layout.unpracticedTouchWidth, 32)
            wrongTabTouch.setFrame(layout.wrongTouchStart, 0, layout.wrongTouchWidth, 32)
            tabContainer.setBackgroundResource(android.R.color.transparent)
            tabSelectedBackground.setBackgroundResource(R.drawable.bg_edf4e5_16)
            tabBottomDivider.visibility = View.VISIBLE
            allBtn.text = "全部章节"
            allBtn.styleTab(tab == AnswerCenterTab.ALL)
            unpracticed.styleTab(tab == AnswerCenterTab.UNPRACTICED)
            errorList.styleTab(tab == AnswerCenterTab.WRONG)
        }
    }

    /**
     * 设置 Tab 标题颜色和字重。
     */
    private fun TextView.styleTab(selected: Boolean) {
        // The selected tab is green and medium weight; the others are dark gray and regular.
        setTextColor(if (selected) Color.rgb(110, 180, 21) else Color.rgb(50, 50, 51))
        setTypeface(Typeface.create(if (selected) "sans-serif-medium" else "sans-serif", Typeface.NORMAL))
    }

    /**
     * 统一设置原生 View 位置。
     */
    private fun View.setFrame(start: Int, top: Int, width: Int, height: Int) {
        // The cast requires a FrameLayout parent; any other parent throws ClassCastException.
        // Reassigning layoutParams requests a new layout.
        val params = layoutParams as FrameLayout.LayoutParams
        params.width = dp(width)
        params.height = dp(height)
        params.leftMargin = dp(start)
        params.topMargin = dp(top)
        layoutParams = params
    }

    /**
     * 按屏幕密度转换设计稿像素。
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()

    /**
     * 生成进度文案。
     */
    private fun progressText(prefix: String, progress: AnswerCenterProgress, accentColor: Int) =
        SpannableString("$prefix${progress.current} /${progress.total}").apply {
            // For prefix "错题消灭" with current 3 and total 10, the text is "错题消灭3 /10". startIndex
            // is 4, endIndex is 5, and slashIndex is 6, so "3" is accent-colored and bold, "/10"
            // is dark and bold, and the prefix and space keep the gray base span.
            val startIndex = prefix.length
            val endIndex = startIndex + progress.current.toString().length
            val slashIndex = endIndex + 1
            setSpan(ForegroundColorSpan(Color.rgb(150, 151, 153)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(accentColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(Color.rgb(50, 50, 51)), slashIndex, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), slashIndex, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    /**
     * createIntent stores the page model under "answer_center_page_model", the extra that initView
     * hands to the presenter.
     */
    companion object {
        /**
         * Bundle key for the selected tab index, written in onSaveInstanceState and read in
         * onCreateInit.
         */
        private const val KEY_SELECTED_TAB = "answer_center_selected_tab"

        /**
         * 创建答题中心 Intent。
         */
        fun createIntent(context: Context, pageModel: AnswerCenterPageModel): Intent =
            Intent(context, AnswerCenterActivity::class.java).putExtra("answer_center_page_model", pageModel)
    }
}
