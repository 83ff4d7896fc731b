/*
 * Shows a paged history list in a pull-to-refresh RecyclerView, with HistoryPresenter fetching the
 * pages. The adapter is built on the list returned by getNewList(), so pages the presenter adds
 * show after notifyData redraws. Pull-to-refresh and load-more both call getData, true for a fresh
 * load and false for the next page, and finishGetList then settles both indicators.
 */
package net.ixronex.ui.history.fragment

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorverix.common.base.BaseListView
import com.dorverix.common.base.BasePageFragment
import net.ixronex.databinding.FragmentRefreshRecyclerBinding
import net.ixronex.manager.SkipManager
import net.ixronex.ui.history.HistoryAdapter
import net.ixronex.ui.history.HistoryPresenter
import net.ixronex.ui.history.bean.HistoryListItem
import net.ixronex.util.init
import net.ixronex.view.EmptyView

class HistoryFragment : BasePageFragment<FragmentRefreshRecyclerBinding, BaseListView, HistoryPresenter>(), BaseListView {

    companion object{
        fun newInstance() = HistoryFragment()
    }

    override fun getPresenter(): HistoryPresenter {
        return HistoryPresenter().apply {
            bindView(this@HistoryFragment)
        }
    }

    override fun initView() {
        mBinding?.apply {
            refreshView.setBackgroundColor(Color.parseColor("#F9F9F9"))
            refreshView.init(mActivity){
                mPresenter.getData(true)
            }
            recyclerView.layoutManager = LinearLayoutManager(mActivity)
            recyclerView.adapter = historyAdapter
        }
    }

    override fun initData() {
        mPresenter.getData(true)
    }

    /**
     * Lazy, so it is built on first use in initView, and mPresenter must exist by then.
     */
    private val historyAdapter: HistoryAdapter by lazy {
        HistoryAdapter(mPresenter.getNewList()).apply {
            val emptyView = EmptyView(mActivity)
            emptyView.setImage(0,0)
            setEmptyView(emptyView)
            // Empty view stays hidden until the first data arrives
            isUseEmpty = false
            loadMoreModule.setOnLoadMoreListener {
                mPresenter.getData(false)
            }
            setOnItemClickListener { adapter, _, position ->
                (adapter.data.getOrNull(position) as? HistoryListItem.HistoryItem)?.data?.let { vod->
                    SkipManager.gotoVideoActivity(mActivity, vod.curriculumId?.toString() ?: return@setOnItemClickListener, vod.curriculumCatalogueId?.toString() ?: return@setOnItemClickListener)
                }
            }
        }
    }

    override fun notifyData() {
        // Turning the empty view on only here keeps the placeholder hidden until a load has
        // finished.
        historyAdapter.isUseEmpty = true
        historyAdapter.notifyDataSetChanged()
    }

    override fun finishGetList(isRefresh: Boolean, isEnd: Boolean) {
        if (isRefresh){
            mBinding?.refreshView?.finishRefresh()
            historyAdapter.loadMoreModule.loadMoreComplete()
            // The load-more state is reset first on a refresh, so an earlier "end" does not carry
            // over.
            if (isEnd) historyAdapter.loadMoreModule.loadMoreEnd()
        }else{
            // When more pages follow, load-more stays enabled for the next page.
            if (isEnd){
                historyAdapter.loadMoreModule.loadMoreEnd()
            }else{
                historyAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding avoids holding the destroyed view hierarchy.
        mBinding = null
    }

}
