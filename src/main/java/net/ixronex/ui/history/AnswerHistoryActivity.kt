/*
 * Shows a paged list of answer-history entries, either the top-level list or the contents of one
 * collection, chosen from the launching intent's extras. The presenter owns the list that the
 * adapter renders. The activity asks it for pages through getData(mode, collectionId, isRefresh),
 * and it reports back through notifyData, resetData and finishGetList. The first load,
 * pull-to-refresh and login-state events request a refresh, while scrolling to the end requests
 * the next page. Tapping an entry either opens this activity again for a collection or opens the
 * answer center with a snapshot of the entry's progress.
 */
package net.ixronex.ui.history

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dorverix.common.base.BaseBindingActivity2
import net.ixronex.R
import net.ixronex.databinding.ActivityAnswerHistoryBinding
import net.ixronex.event.EventIds
import net.ixronex.event.EventObj
import net.ixronex.ui.answer.AnswerCenterActivity
import net.ixronex.ui.answer.AnswerCenterPageModel
import net.ixronex.util.init
import net.ixronex.view.EmptyView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.content.Intent

class AnswerHistoryActivity :
    BaseBindingActivity2<ActivityAnswerHistoryBinding, AnswerHistoryView, AnswerHistoryPresenter>(),
    AnswerHistoryView {
    override fun isRegisterEventBus(): Boolean = true

    companion object {
        const val EXTRA_MODE = "answer_history_mode"
        const val EXTRA_COLLECTION_ID = "answer_history_collection_id"
    }

    /**
     * Any extra value other than exactly "COLLECTION", including a missing extra, falls back to
     * ROOT.
     */
    private val mode: AnswerHistoryMode by lazy {
        val value = intent.getStringExtra(EXTRA_MODE)
        if (value == "COLLECTION") AnswerHistoryMode.COLLECTION else AnswerHistoryMode.ROOT
    }

    /**
     * Stays null when the extra is absent, and is passed to the presenter unchanged in either
     * mode.
     */
    private val collectionId: String? by lazy {
        intent.getStringExtra(EXTRA_COLLECTION_ID)
    }

    override fun onCreateInit(savedInstanceState: Bundle?) {
        super.onCreateInit(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getPresenter(): AnswerHistoryPresenter =
        AnswerHistoryPresenter().apply { bindView(this@AnswerHistoryActivity) }

    /**
     * Every other event code is ignored. On a login-state change the presenter is reset before a
     * first page is requested again, so the list reloads from scratch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventProcess(event: EventObj) {
        if (event.code != EventIds.LOGIN_STATE) {
            return
        }
        mPresenter.resetData()
        mPresenter.getData(mode, collectionId, true)
    }

    override fun initView() {
        mBinding?.let {
            it.refreshView.setBackgroundColor(Color.rgb(249, 249, 249))
            // The lambda given to the refresh extension always asks for a refresh load, never the
            // next page.
            it.refreshView.init(mContext) {
                mPresenter.getData(mode, collectionId, true)
            }

            it.recyclerView.layoutManager = LinearLayoutManager(mContext)
            // Reading the adapter here triggers its lazy creation, which calls
            // mPresenter.getList(), so the presenter must already exist before initView runs.
            it.recyclerView.adapter = mAnswerHistoryAdapter
        }
    }

    override fun initData() {
        mPresenter.getData(mode, collectionId, true)
    }

    override fun notifyData() {
        // The empty view is only allowed after a load has reported back, so an empty result shows
        // EmptyView.
        mAnswerHistoryAdapter.isUseEmpty = true
        mAnswerHistoryAdapter.notifyDataSetChanged()
    }

    override fun resetData() {
        // The empty view is hidden while the list is being reset, so a cleared list doesn't show
        // the empty state before data arrives.
        mAnswerHistoryAdapter.isUseEmpty = false
        mAnswerHistoryAdapter.notifyDataSetChanged()
    }

    /**
     * On a refresh, the spinner stops and load-more is reset to complete before any end marker is
     * set. A refresh that returns the last page therefore calls loadMoreComplete and then
     * loadMoreEnd. A load-more result only switches between end and complete.
     */
    override fun finishGetList(isRefresh: Boolean, isEnd: Boolean) {
        if (isRefresh) {
            mBinding?.refreshView?.finishRefresh()
            mAnswerHistoryAdapter.loadMoreModule.loadMoreComplete()
            if (isEnd) {
                mAnswerHistoryAdapter.loadMoreModule.loadMoreEnd()
            }
            return
        }
        if (isEnd) {
            mAnswerHistoryAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAnswerHistoryAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * The adapter wraps the presenter's list instance, so changes the presenter makes appear after
     * notifyDataSetChanged. Its empty view starts disabled until the first load finishes.
     */
    private val mAnswerHistoryAdapter: AnswerHistoryAdapter by lazy {
        AnswerHistoryAdapter(mPresenter.getList()).apply {
            setEmptyView(EmptyView(mContext).apply { setImage(0, 0) })
            isUseEmpty = false
            loadMoreModule.setOnLoadMoreListener {
                mPresenter.getData(mode, collectionId, false)
            }
            setOnItemClickListener { _, _, position ->
                val item = data.getOrNull(position) ?: return@setOnItemClickListener
                if (!item.canNavigate()) {
                    return@setOnItemClickListener
                }
                val keyId = item.curriculumId ?: return@setOnItemClickListener
                // A collection entry opens a new instance of this screen in COLLECTION mode, using
                // the entry's curriculumId as the collection id, so nested collections stack up as
                // activities.
                if (item.isCollection()) {
                    startActivity(
                        Intent(this@AnswerHistoryActivity, AnswerHistoryActivity::class.java).apply {
                            putExtra(EXTRA_MODE, "COLLECTION")
                            putExtra(EXTRA_COLLECTION_ID, keyId)
                        }
                    )
                } else {
                    startActivity(
                        AnswerCenterActivity.createIntent(
                            this@AnswerHistoryActivity,
                            AnswerCenterPageModel.fromHistorySnapshot(
                                curriculumId = keyId,
                                title = item.title,
                                cover = item.photo,
                                catalogueNum = item.catalogueNum,
                                completedCatalogueCount = item.completedCatalogueCount,
                                wrongEliminatedCount = item.wrongEliminatedCount,
                                wrongTotalCount = item.wrongTotalCount
                            )
                        )
                    )
                }
            }
        }
    }
}
