/*
 * Shows every section of one curriculum in a paged, pull-to-refresh list and opens question
 * screens from its rows. The curriculum id travels in the fragment arguments and is reread on
 * every presenter call. The presenter owns the list that the adapter renders and reports back
 * through notifyData and finishGetList. Loading is requested from initData, onViewCreated and
 * onHiddenChanged, so the presenter may get the same request more than once. An OK result from a
 * practice screen refreshes this tab and tells the hosting AnswerCenterActivity.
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
import net.ixronex.databinding.FragmentAllSectionBinding
import net.ixronex.ui.answer.AllSectionPresenter
import net.ixronex.ui.answer.AnswerCenterActivity
import net.ixronex.ui.answer.AnswerCenterChildPage
import net.ixronex.ui.answer.AnswerCenterTab
import net.ixronex.ui.answer.adapter.AllSectionAdapter
import net.ixronex.ui.video.QuestionActivity
import net.ixronex.ui.video.flow.QuestionScene
import net.ixronex.util.init
import net.ixronex.view.EmptyView
import net.ixronex.R

/**
 * 全部小节 Tab。页面只负责懒加载、刷新和题目跳转，列表渲染交给 AllSectionAdapter。
 */
class AllSectionFragment : BasePageFragment<FragmentAllSectionBinding, BaseListView, AllSectionPresenter>(), BaseListView,
    AnswerCenterChildPage {

    companion object {
        private const val ARG_CURRICULUM_ID = "answer_center_curriculum_id"
        /**
         * Request code for practice screens started here; it differs from the 6002 used by
         * UnpracticedFragment, so each tab reacts only to results it started itself.
         */
        private const val REQUEST_QUESTION = 6001

        fun newInstance(curriculumId: String): AllSectionFragment {
            return AllSectionFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CURRICULUM_ID, curriculumId)
                }
            }
        }
    }

    /**
     * Set in initView and cleared in onDestroyView; list callbacks that arrive after the view is
     * gone find null and do nothing.
     */
    private var allSectionAdapter: AllSectionAdapter? = null

    override fun getPresenter(): AllSectionPresenter {
        // Each call builds a new presenter and binds this fragment to it as the list view.
        return AllSectionPresenter().apply { bindView(this@AllSectionFragment) }
    }

    private fun getCurriculumId(): String {
        // Gives an empty string instead of null when no argument was set, so every presenter call
        // gets a non-null id.
        return arguments?.getString(ARG_CURRICULUM_ID).orEmpty()
    }

    override fun initView() {
        val adapter = AllSectionAdapter(mPresenter.list).also {
            it.setEmptyView(EmptyView(mActivity).apply { setImage(0, 0) })
            // The empty view stays off until notifyData first runs, so it is not shown while the
            // first page is still loading.
            it.isUseEmpty = false
            it.loadMoreModule.setOnLoadMoreListener {
                mPresenter.loadMore(getCurriculumId())
            }
        }
        allSectionAdapter = adapter
        mBinding?.apply {
            refreshView.init(mActivity) {
                mPresenter.refresh(getCurriculumId())
            }

            recyclerView.layoutManager = LinearLayoutManager(mActivity)
            recyclerView.adapter = adapter
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data.getOrNull(position) ?: return@setOnItemChildClickListener
            val chapterId = item.chapterId() ?: run {
                ToastUtils.show("缺少章节信息")
                return@setOnItemChildClickListener
            }
            when (view.id) {
                // The detail screen is started without a result request, so coming back from it
                // never refreshes this list.
                R.id.detailButton -> {
                    startActivity(
                        QuestionActivity.createIntent(
                            mActivity,
                            QuestionScene.AnswerCenterDetail(
                                curriculumId = getCurriculumId(),
                                chapterId = chapterId
                            )
                        )
                    )
                }
                // Both buttons open chapter practice for a result under REQUEST_QUESTION, which
                // onActivityResult uses to decide whether to refresh.
                R.id.redoButton, R.id.startPracticeButton -> {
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
        }
    }

    override fun initData() {
        mPresenter.loadWhenVisible(getCurriculumId())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isHidden) {
            mPresenter.loadWhenVisible(getCurriculumId())
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for this tab's own request counts; cancelled or unrelated results
        // leave the list unchanged.
        if (requestCode == REQUEST_QUESTION && resultCode == Activity.RESULT_OK) {
            refreshAfterAnswer()
            (activity as? AnswerCenterActivity)?.onChildAnswerSubmitted(AnswerCenterTab.ALL)
        }
    }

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
        allSectionAdapter?.apply {
            isUseEmpty = true
            notifyDataSetChanged()
        }
    }

    override fun finishGetList(isRefresh: Boolean, isEnd: Boolean) {
        val adapter = allSectionAdapter ?: return
        // A refresh stops the pull-to-refresh spinner and resets the load-more footer. For
        // example, a refresh with isEnd true calls loadMoreComplete and then loadMoreEnd, so the
        // footer ends in its end state, while a next-page load with isEnd false only calls
        // loadMoreComplete.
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
        allSectionAdapter = null
        super.onDestroyView()
    }
}
