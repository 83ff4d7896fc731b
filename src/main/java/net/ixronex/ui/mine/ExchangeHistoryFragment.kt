/*
 * Lists the user's exchange history in a paged RecyclerView fed by ExchangePresenter, which
 * reports back through the ExchangeView callbacks. initView requests the first page. The load-more
 * listener requests each later page. finishGetList sets the load-more state from two flags:
 * whether the call was a refresh and whether the list has ended. The presenter is cleared in
 * onDestroy, before the base class tears down.
 */
package net.ixronex.ui.mine

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorverix.common.base.BaseBindingFragment
import com.dorverix.common.util.WindowUtil
import net.ixronex.R
import net.ixronex.databinding.FragmentRecyclerBinding
import net.ixronex.ui.mine.adapter.ExchangeHistoryAdapter
import net.ixronex.ui.mine.presenter.ExchangePresenter
import net.ixronex.ui.mine.presenter.ExchangeView
import net.ixronex.view.EmptyView

class ExchangeHistoryFragment : BaseBindingFragment<FragmentRecyclerBinding>(), ExchangeView {

    private val mPresenter by lazy {
        ExchangePresenter().apply {
            bindView(this@ExchangeHistoryFragment)
        }
    }

    private val historyAdapter by lazy {
        ExchangeHistoryAdapter(mPresenter.list).apply {
            val emptyView = EmptyView(mActivity).apply {
                setImage(1, R.drawable.ic_exchange_empty)
            }
            setEmptyView(emptyView)
            // The empty view stays hidden until notifyData first runs, so the empty image does not
            // appear before any data has arrived.
            isUseEmpty = false
            loadMoreModule.setOnLoadMoreListener {
                // Passing false marks this as a next-page load rather than a refresh.
                mPresenter.getData(false)
            }
        }
    }

    override fun initView() {
        mBinding?.recyclerView?.apply {
            setPadding(WindowUtil.dp(16), WindowUtil.dp(16), WindowUtil.dp(16), 0)
            layoutManager = LinearLayoutManager(mActivity)
            adapter = historyAdapter
        }

        mPresenter.getData(true)
    }

    override fun notifyData() {
        historyAdapter.isUseEmpty = true
        historyAdapter.notifyDataSetChanged()
    }

    /**
     * A refresh that has not reached the end leaves the load-more state unchanged. A page load
     * either reopens loading or closes it: isRefresh=false with isEnd=false calls loadMoreComplete
     * so the next scroll can load again, while isEnd=true calls loadMoreEnd.
     */
    override fun finishGetList(isRefresh: Boolean, isEnd: Boolean) {
        if (isRefresh) {
            if (isEnd) {
                historyAdapter.loadMoreModule.loadMoreEnd()
            }
        } else {
            if (isEnd) {
                historyAdapter.loadMoreModule.loadMoreEnd()
            } else {
                historyAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun onDestroy() {
        mPresenter.onCleared()
        super.onDestroy()
    }
}
