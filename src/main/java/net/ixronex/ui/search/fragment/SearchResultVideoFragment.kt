/*
 * Lists video search results from the shared SearchResultPresenter set through setPresenter. The
 * load-more listener asks for the next page with isRefresh false. The presenter answers through
 * notifyAdapter, which updates the list at once once the view is ready. Before that, it keeps one
 * Runnable that initView posts to the recycler.
 */
package net.ixronex.ui.search.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorverix.common.base.BaseBindingFragment
import com.dorverix.common.util.WindowUtil
import net.ixronex.databinding.FragmentRecyclerBinding
import net.ixronex.ui.search.adapter.SearchVideoAdapter
import net.ixronex.ui.search.presenter.SearchResultPresenter
import net.ixronex.view.EmptyView

class SearchResultVideoFragment: BaseBindingFragment<FragmentRecyclerBinding>() {

    private var isInitView: Boolean = false
    private var presenter: SearchResultPresenter? = null
    private var runnable: Runnable? = null

    /**
     * Reads presenter?.getVideoList() once, at first access, so the presenter has to be set before
     * initView attaches this adapter.
     */
    private val videoAdapter by lazy { SearchVideoAdapter(presenter?.getVideoList()).apply {
        setEmptyView(EmptyView(mActivity))
        loadMoreModule.setOnLoadMoreListener {
            presenter?.getVideoData(isRefresh = false)
        }
    }}

    override fun initView() {
        mBinding?.recyclerView?.apply {
            // Adds 16 dp of space above the first row, converted to pixels.
            setPadding(0, WindowUtil.dp(16), 0, 0)
            layoutManager = LinearLayoutManager(mActivity)
            adapter = videoAdapter
        }
        isInitView = true
        // Apply a data update that arrived before the view was ready
        runnable?.let {
            mBinding?.recyclerView?.post(it)
            runnable = null
        }
    }

    /**
     * isEnd selects the load-more state: loadMoreEnd when no pages remain, loadMoreComplete when
     * more may follow.
     */
    fun notifyAdapter(isEnd: Boolean) {
        if (isInitView) {
            videoAdapter.notifyDataSetChanged()
            if (isEnd) {
                videoAdapter.loadMoreModule.loadMoreEnd()
            } else {
                videoAdapter.loadMoreModule.loadMoreComplete()
            }
        } else {
            // A later early call replaces this one, which is enough because each run redraws the
            // full list.
            runnable = Runnable {
                videoAdapter.notifyDataSetChanged()
                if (isEnd) {
                    videoAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    videoAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    fun setPresenter(presenter: SearchResultPresenter) {
        this.presenter = presenter
    }
}
