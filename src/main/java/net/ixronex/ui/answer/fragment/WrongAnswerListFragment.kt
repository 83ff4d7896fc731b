/*
 * Shows a course's wrong-question summary in one of four panels (no record, no wrong answers, in
 * progress, completed), with a loading view before the first summary arrives. The fragment binds
 * itself to its presenter as the view and asks it to load in three cases: on creation, when shown
 * after being hidden, and after the retry activity returns RESULT_OK. Each summary is clamped into
 * a WrongAnswerUiState, cached in uiState and bound to the layout. The action buttons start the
 * question activity for a result, and an elimination-completion dialog is held behind a pending
 * flag until the page can safely show it. The curriculum id and course name come only from the
 * arguments set in newInstance.
 */
package net.ixronex.ui.answer.fragment

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.content.Intent

import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BasePageFragment

import net.ixronex.databinding.FragmentWrongAnswerListBinding
import net.ixronex.manager.SkipManager
import net.ixronex.ui.answer.AnswerCenterActivity
import net.ixronex.ui.answer.AnswerCenterChildPage
import net.ixronex.ui.answer.AnswerCenterQuestionActivity
import net.ixronex.ui.answer.AnswerCenterTab
import net.ixronex.ui.answer.AnswerCenterWrongQuestionState
import net.ixronex.ui.answer.WrongQuestionSummaryData
import net.ixronex.ui.answer.dialog.AnswerAgainDialog
import net.ixronex.ui.answer.dialog.AnswerAgainDialogModel
import net.ixronex.ui.answer.dialog.CompleteAnswerDialog
import net.ixronex.ui.answer.dialog.CompleteAnswerDialogModel
import net.ixronex.ui.answer.wrongretry.WrongAnswerListPresenter
import net.ixronex.ui.answer.wrongretry.WrongAnswerListView
import net.ixronex.ui.answer.wrongretry.WrongRetryScene

class WrongAnswerListFragment :
    BasePageFragment<FragmentWrongAnswerListBinding, WrongAnswerListView, WrongAnswerListPresenter>(),
    WrongAnswerListView,
    AnswerCenterChildPage {

    /**
     * The presenter is created already bound to this fragment, so its callbacks arrive in the
     * WrongAnswerListView overrides below.
     */
    override fun getPresenter(): WrongAnswerListPresenter = WrongAnswerListPresenter().also { it.bindView(this) }

    /**
     * Last summary bound to the views; null means nothing has arrived since the view was created,
     * which makes loads forced and lets loading and error states replace the page.
     */
    private var uiState: WrongAnswerUiState? = null
    /**
     * Set when the presenter reports completion and cleared only once the dialog is shown or found
     * already present.
     */
    private var pendingEliminationCompletion = false

    override fun initView() {
        mBinding?.run {
            noRecordWatchVideo.setOnClickListener { watchCourseVideo() }
            processingAction.setOnClickListener { openWrongRetry(WrongRetryScene.Elimination(curriculumId())) }
            completedAction.setOnClickListener { mPresenter.startConsolidation(curriculumId()) }
            // All four panels start hidden, with the spinner visible, until a summary is bound.
            showWaitingForSummary()
        }
    }

    override fun initData() {
        // force is true only while nothing is cached, so a page already showing data does not
        // demand a reload.
        mPresenter.loadSummaryWhenVisible(curriculumId(), force = uiState == null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A hidden page skips loading here; onHiddenChanged requests the load once it is shown.
        if (!isHidden) {
            mPresenter.loadSummaryWhenVisible(curriculumId(), force = uiState == null)
        }
    }

    override fun showWrongQuestionSummaryLoading() {
        // A reload keeps the current content on screen; the spinner only appears when nothing has
        // been shown yet.
        if (uiState == null) {
            mBinding?.let { it.showWaitingForSummary() }
        }
    }

    override fun showWrongQuestionSummary(summary: WrongQuestionSummaryData) {
        // The elvis return only satisfies nullability, since uiState was assigned on the line
        // above.
        uiState = summary.toPageState().toWrongAnswerUiState()
        mBinding?.bindState(uiState ?: return)
    }

    override fun showWrongQuestionSummaryError() {
        // With no cached state the spinner is hidden, leaving every panel hidden; with cached
        // state the old content stays and only the toast appears.
        if (uiState == null) {
            mBinding?.summaryLoading?.visibility = View.GONE
        }
        ToastUtils.show("获取错题集失败")
    }

    private fun FragmentWrongAnswerListBinding.bindState(state: WrongAnswerUiState) {
        summaryLoading.visibility = View.GONE
        // At most one panel becomes visible; any state value outside these four leaves all of them
        // hidden.
        noRecordState.showOnlyWhen(state.state == AnswerCenterWrongQuestionState.NO_RECORD)
        noWrongState.showOnlyWhen(state.state == AnswerCenterWrongQuestionState.NO_WRONG_ANSWER)
        processingState.showOnlyWhen(state.state == AnswerCenterWrongQuestionState.PROCESSING)
        completedState.showOnlyWhen(state.state == AnswerCenterWrongQuestionState.COMPLETED)
        when (state.state) {
            AnswerCenterWrongQuestionState.NO_RECORD -> {
                noRecordWatchVideo.visibility = View.VISIBLE
            }

            AnswerCenterWrongQuestionState.NO_WRONG_ANSWER -> {
                // A blank encourage text keeps whatever description the layout already holds.
                if (state.encourageText.isNotBlank()) {
                    noWrongDescription.text = state.encourageText
                }
            }

            AnswerCenterWrongQuestionState.PROCESSING -> {
                processingTotalText.text = "总错题数 ${state.total} 道"
                // For example, finished = 3 gives "已消灭 3 道", with only the "3" green, bold and
                // 14dp.
                processingFinishedText.text = eliminationCountText("已消灭", state.finished, Color.rgb(95, 202, 18))
                processingPendingText.text = eliminationCountText("待消灭", state.pending, Color.rgb(250, 114, 12))
                // progress is already clamped to 0..100 by resolveWrongAnswerUiState.
                processingGauge.setProgressPercent(state.progress)
                processingTipText.text = state.encourageText
                processingAction.visibility = View.VISIBLE
            }

            AnswerCenterWrongQuestionState.COMPLETED -> {
                completedTotalText.text = "总错题数 ${state.total} 道"
                completedCountText.text = "你已全部消灭共 ${state.finished} 道"
                completedGauge.setProgressPercent(state.progress, completed = true)
                completedTipText.text = state.encourageText
                completedAction.visibility = View.VISIBLE
            }

            else -> Unit
        }
    }

    private fun FragmentWrongAnswerListBinding.showWaitingForSummary() {
        noRecordState.showOnlyWhen(false)
        noWrongState.showOnlyWhen(false)
        processingState.showOnlyWhen(false)
        completedState.showOnlyWhen(false)
        summaryLoading.visibility = View.VISIBLE
    }

    private fun eliminationCountText(label: String, count: Int, countColor: Int): SpannableString {
        val countText = count.toString()
        val suffix = "$label $countText 道"
        return SpannableString(suffix).apply {
            // The count starts right after the label and one space: for "待消灭" and count 12, the
            // spans cover indices 4 to 6.
            val countStart = "$label ".length
            val countEnd = countStart + countText.length
            setSpan(ForegroundColorSpan(countColor), countStart, countEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // true makes the size density-independent pixels rather than raw pixels.
            setSpan(AbsoluteSizeSpan(14, true), countStart, countEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), countStart, countEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * The outcome returns through onActivityResult under REQUEST_WRONG_RETRY.
     */
    override fun openWrongRetry(scene: WrongRetryScene) {
        startActivityForResult(
            AnswerCenterQuestionActivity.createIntent(mActivity, scene),
            REQUEST_WRONG_RETRY,
        )
    }

    override fun showConsolidationConfirmation(scene: WrongRetryScene.Consolidation) {
        // The tag check stops a second confirmation from stacking if the presenter asks again
        // while one is open.
        if (childFragmentManager.findFragmentByTag(TAG_CONSOLIDATION_CONFIRM) != null) {
            return
        }
        AnswerAgainDialog.newInstance(AnswerAgainDialogModel()).apply {
            // Back presses and outside taps do not dismiss it; confirming launches the
            // consolidation retry for the same scene.
            isCancelable = false
            setConfirmCallBack(object : AnswerAgainDialog.ConfirmHelpCallBack {
                override fun onConfirm() {
                    openWrongRetry(scene)
                }
            })
        }.show(childFragmentManager, TAG_CONSOLIDATION_CONFIRM)
    }

    override fun showEliminationCompletion() {
        // The flag outlives a paused or hidden page, so onResume or onHiddenChanged shows the
        // dialog later.
        pendingEliminationCompletion = true
        showPendingEliminationCompletion()
    }

    // The completion dialog waits until the page is resumed, visible and able to commit fragments.
    private fun showPendingEliminationCompletion() {
        // Showing a dialog after state is saved would throw, so the request waits instead.
        if (!pendingEliminationCompletion || !isResumed || isHidden || childFragmentManager.isStateSaved) {
            return
        }
        // A dialog already present under this tag consumes the request, so no duplicate is shown.
        if (childFragmentManager.findFragmentByTag(TAG_ELIMINATION_COMPLETE) != null) {
            pendingEliminationCompletion = false
            return
        }
        pendingEliminationCompletion = false
        CompleteAnswerDialog.newInstance(CompleteAnswerDialogModel(courseName()))
            .show(childFragmentManager, TAG_ELIMINATION_COMPLETE)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every RESULT_OK from the retry activity refreshes the summary and notifies the host
        // activity, whatever the scene.
        if (requestCode == REQUEST_WRONG_RETRY && resultCode == Activity.RESULT_OK) {
            refreshAfterAnswer()
            (activity as? AnswerCenterActivity)?.onChildAnswerSubmitted(AnswerCenterTab.WRONG)
            val scene = data?.getParcelableExtra<WrongRetryScene>("wrongRetryResultScene")
            // Only elimination results reach the presenter; a missing batch flag is read as false
            // and a missing token as an empty string.
            if (data != null && scene is WrongRetryScene.Elimination) {
                mPresenter.onWrongRetryResult(
                    scene = scene,
                    isEliminationBatchComplete = data.getBooleanExtra(
                        "wrongRetryResultEliminationBatchComplete",
                        false
                    ),
                    completionToken = data.getStringExtra("wrongRetryResultToken").orEmpty(),
                )
            }
        }
    }

    /**
     * Called by the host through AnswerCenterChildPage; it only flags the presenter and starts no
     * load.
     */
    override fun markRefreshNeeded() {
        mPresenter.markSummaryRefreshNeeded()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible both requests a load and retries any completion dialog held back while
        // hidden.
        if (!hidden) {
            mPresenter.loadSummaryWhenVisible(curriculumId(), force = uiState == null)
            showPendingEliminationCompletion()
        }
    }

    override fun onResume() {
        super.onResume()
        showPendingEliminationCompletion()
    }

    private fun refreshAfterAnswer() {
        mPresenter.refreshSummaryAfterAnswer(curriculumId())
    }

    private fun watchCourseVideo() {
        // A blank curriculum id makes the video button do nothing.
        curriculumId().ifBlank { null }?.let { SkipManager.gotoDetailActivity(mActivity, it) }
    }

    /**
     * Missing arguments yield empty strings, never null.
     */
    private fun curriculumId(): String = arguments?.getString(ARG_CURRICULUM_ID).orEmpty()

    private fun courseName(): String = arguments?.getString(ARG_COURSE_NAME).orEmpty()

    override fun onDestroyView() {
        // Clearing the cache makes the next view's first load forced and lets its loading state
        // show again.
        uiState = null
        super.onDestroyView()
        // After this, the mBinding?. calls above skip their view updates for late presenter
        // callbacks.
        mBinding = null
    }

    private fun View.showOnlyWhen(show: Boolean) {
        visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        private const val ARG_CURRICULUM_ID = "curriculum_id"
        private const val ARG_COURSE_NAME = "course_name"
        private const val REQUEST_WRONG_RETRY = 6003
        private const val TAG_ELIMINATION_COMPLETE = "elimination_complete"
        private const val TAG_CONSOLIDATION_CONFIRM = "consolidation_confirm"

        /**
         * This is the only place the arguments are set; curriculumId() and courseName() read them
         * back on each use.
         */
        fun newInstance(curriculumId: String, courseName: String): WrongAnswerListFragment {
            return WrongAnswerListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CURRICULUM_ID, curriculumId)
                    putString(ARG_COURSE_NAME, courseName)
                }
            }
        }
    }
}
