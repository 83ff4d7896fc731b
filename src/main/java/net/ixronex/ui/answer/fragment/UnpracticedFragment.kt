/*
 * Lists the chapters of one curriculum that have not been practiced, with paging and
 * pull-to-refresh, and opens chapter practice from a row. It follows the same flow as
 * AllSectionFragment. The presenter owns the list and reports back through notifyData and
 * finishGetList. Loads are requested from initData, onViewCreated and onHiddenChanged. An OK
 * result from practice refreshes this tab and notifies AnswerCenterActivity with the UNPRACTICED
 * tab.
 */
package net.ixronex.ui.answer.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseListView
import com.dorverix.common.base.BasePageFragment
import net.ixronex.databinding.FragmentUnpracticedBinding
import net.ixronex.ui.answer.AnswerCenterActivity
import net.ixronex.ui.answer.AnswerCenterChildPage
import net.ixronex.ui.answer.AnswerCenterTab
import net.ixronex.ui.answer.UnpracticedPresenter
import net.ixronex.ui.answer.adapter.UnpracticedAdapter
import net.ixronex.ui.video.QuestionActivity
import net.ixronex.ui.video.flow.QuestionScene
import net.ixronex.util.init
import net.ixronex.view.EmptyView
import net.ixronex.R

/**
 * 未练习 Tab。未练习章节进入章节练习，答题成功后刷新本页并通知答题中心。
 */
class UnpracticedFragment : BasePageFragment<FragmentUnpracticedBinding, BaseListView, UnpracticedPresenter>(), BaseListView,
    AnswerCenterChildPage {

    companion object {
        private const val ARG_CURRICULUM_ID = "answer_center_curriculum_id"
        /**
         * Kept apart from AllSectionFragment's 6001, so each tab handles only the results it
         * started.
         */
        private const val REQUEST_QUESTION = 6002

        fun newInstance(curriculumId: String): UnpracticedFragment {
            return UnpracticedFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CURRICULUM_ID, curriculumId)
                }
            }
        }
    }

    /**
     * Cleared in onDestroyView; notifyData and finishGetList check it for null and skip their work
     * once the view is gone.
     */
    private var unpracticedAdapter: UnpracticedAdapter? = null

    override fun getPresenter(): UnpracticedPresenter {
        return UnpracticedPresenter().apply { bindView(this@UnpracticedFragment) }
    }

    private fun getCurriculumId(): String {
        // A missing argument gives an empty string, never null.
        return arguments?.getString(ARG_CURRICULUM_ID).orEmpty()
    }

    override fun initView() {
        val adapter = UnpracticedAdapter(mPresenter.list).also {
            it.setEmptyView(EmptyView(mActivity).apply { setImage(0, 0) })
            // Stays hidden until notifyData runs, so the empty view does not appear before any
            // data has arrived.
            it.isUseEmpty = false
            it.loadMoreModule.setOnLoadMoreListener {
                mPresenter.loadMore(getCurriculumId())
            }
        }
        unpracticedAdapter = adapter
        mBinding?.apply {
            refreshView.init(mActivity) {
                mPresenter.refresh(getCurriculumId())
            }

            recyclerView.layoutManager = LinearLayoutManager(mActivity)
            recyclerView.adapter = adapter
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id != R.id.startPracticeButton) {
                return@setOnItemChildClickListener
            }
            // A stale position after the list has changed yields null, and the click is dropped.
            val item = adapter.data.getOrNull(position) ?: return@setOnItemChildClickListener
            // A row without a chapter id cannot start practice, so the user sees a toast instead.
            val chapterId = item.chapterId() ?: run {
                ToastUtils.show("缺少章节信息")
                return@setOnItemChildClickListener
            }
            // Practice is started for a result so that onActivityResult can refresh this tab after
            // a successful answer.
            startActivityForResult(
                QuestionActivity.createIntent(
                    mActivity,
                    QuestionScene.ChapterExercise(
                        curriculumId = getCurriculumId(),
                        chapterId = chapterId,
                        completionAction = QuestionScene.CompletionAction.WATCH_VIDEO
                    )
                ),
                REQUEST_QUESTION
            )
        }
    }

    override fun initData() {
        mPresenter.loadWhenVisible(getCurriculumId())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Covers a view that is recreated while the tab is visible, where onHiddenChanged is not
        // called.
        if (!isHidden) {
            mPresenter.loadWhenVisible(getCurriculumId())
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_QUESTION && resultCode == Activity.RESULT_OK) {
            refreshAfterAnswer()
            (activity as? AnswerCenterActivity)?.onChildAnswerSubmitted(AnswerCenterTab.UNPRACTICED)
        }
    }

    /**
     * Passes the flag on to the presenter; this fragment keeps no refresh state of its own.
     */
    override fun markRefreshNeeded() {
        mPresenter.markRefreshNeeded()
    }

    private fun refreshAfterAnswer() {
        mPresenter.refreshAfterAnswer(getCurriculumId())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mPresenter.loadWhenVisible(getCurriculumId())
        }
    }

    override fun notifyData() {
        unpracticedAdapter?.apply {
            isUseEmpty = true
            notifyDataSetChanged()
        }
    }

    /**
     * The four cases work out as follows. A refresh that is not at the end stops the spinner and
     * completes the footer. A refresh at the end stops the spinner, completes the footer, then
     * ends it. A next page that is not at the end only completes the footer. A next page at the
     * end only ends it.
     */
    override fun finishGetList(isRefresh: Boolean, isEnd: Boolean) {
        val adapter = unpracticedAdapter ?: return
        if (isRefresh) {
            mBinding?.refreshView?.finishRefresh()
            adapter.loadMoreModule.loadMoreComplete()
        }
        if (isEnd) {
            adapter.loadMoreModule.loadMoreEnd()
        } else if (!isRefresh) {
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun onDestroyView() {
        unpracticedAdapter = null
        super.onDestroyView()
    }
}
