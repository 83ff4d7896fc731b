/*
 * Shows paged content results for a SearchResultPresenter handed in through setPresenter.
 * Scrolling to the end asks the presenter for the next page, and the presenter reports back
 * through notifyAdapter. If that report comes before initView, it is stored as one pending
 * Runnable, and initView posts it once the recycler exists.
 */
package net.ixronex.ui.search.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorverix.common.base.BaseBindingFragment
import com.dorverix.common.util.WindowUtil
import net.ixronex.databinding.FragmentRecyclerBinding
import net.ixronex.ui.search.adapter.SearchContentAdapter
import net.ixronex.ui.search.presenter.SearchResultPresenter
import net.ixronex.view.EmptyView

class SearchResultContentFragment: BaseBindingFragment<FragmentRecyclerBinding>() {

    private var isInitView: Boolean = false
    private var presenter: SearchResultPresenter? = null
    private var runnable: Runnable? = null

    /**
     * setPresenter must be called before this is first touched, or the adapter is built with a
     * null list; the load-more listener reads presenter only when it fires.
     */
    private val contentAdapter by lazy { SearchContentAdapter(presenter?.getContentList()).apply {
        setEmptyView(EmptyView(mActivity))
        loadMoreModule.setOnLoadMoreListener {
            presenter?.getContentData(isRefresh = false)
        }
    }}

    override fun initView() {
        mBinding?.recyclerView?.apply {
            setPadding(0, WindowUtil.dp(16), 0, 0)
            layoutManager = LinearLayoutManager(mActivity)
            adapter = contentAdapter
        }
        isInitView = true
        // Apply a data update that arrived before the view was ready
        runnable?.let {
            // Posting queues the pending update on the recycler rather than running it while
            // initView is still setting up.
            mBinding?.recyclerView?.post(it)
            runnable = null
        }
    }

    /**
     * isEnd true marks the last page, so load-more stops; false finishes the current load and
     * allows the next one.
     */
    fun notifyAdapter(isEnd: Boolean) {
        if (isInitView) {
            contentAdapter.notifyDataSetChanged()
            if (isEnd) {
                contentAdapter.loadMoreModule.loadMoreEnd()
            } else {
                contentAdapter.loadMoreModule.loadMoreComplete()
            }
        } else {
            // Each early call replaces the previous pending Runnable; only the latest isEnd is
            // kept, and it redraws the whole list.
            runnable = Runnable {
                contentAdapter.notifyDataSetChanged()
                if (isEnd) {
                    contentAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    contentAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    fun setPresenter(presenter: SearchResultPresenter) {
        this.presenter = presenter
    }
}
