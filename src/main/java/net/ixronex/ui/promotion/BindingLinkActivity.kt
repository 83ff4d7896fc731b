/*
 * Shows the bound links in a paged list, with a header button that shows a bound count. The
 * adapter wraps the presenter's own list, so the presenter fills the rows and the activity only
 * redraws them. The first page loads as a refresh in initView. Scrolling to the end asks for the
 * next page, and finishGetList sets the adapter's load-more state from each result.
 */
package net.ixronex.ui.promotion

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorverix.common.base.BaseBindingActivity2
import net.ixronex.R
import net.ixronex.databinding.ActivityBindingLinkBinding
import net.ixronex.databinding.ItemBindingLinkHeaderBinding
import net.ixronex.ui.promotion.adapter.BindingLinkAdapter
import net.ixronex.ui.promotion.presenter.BindingLinkPresenter
import net.ixronex.ui.promotion.presenter.BindingLinkView
import net.ixronex.view.EmptyView

class BindingLinkActivity :
    BaseBindingActivity2<ActivityBindingLinkBinding, BindingLinkView, BindingLinkPresenter>(),
    BindingLinkView {
    /**
     * The empty view starts hidden, so it cannot show before the first response arrives.
     * notifyData turns it on.
     */
    private val linkAdapter: BindingLinkAdapter by lazy {
        val adapter = BindingLinkAdapter(mPresenter.list)
        val emptyView = EmptyView(mContext)
        emptyView.setImage(1, R.drawable.ic_order_empty)
        adapter.setEmptyView(emptyView)
        adapter.isUseEmpty = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            mPresenter.getData(false)
        }
        adapter
    }

    /**
     * This is lazy so that initView and setTitleNum share one header instance.
     */
    private val headerBinding by lazy {
        ItemBindingLinkHeaderBinding.inflate(
            layoutInflater
        )
    }

    override fun getPresenter(): BindingLinkPresenter = BindingLinkPresenter().apply { bindView(this@BindingLinkActivity) }

    override fun initView() {
        mBinding?.let {
            it.recyclerView.layoutManager = LinearLayoutManager(mContext)
            headerBinding.bindNumBtn.text = "已绑定28人"
            linkAdapter.addHeaderView(headerBinding.root, 0)
            it.recyclerView.adapter = linkAdapter
        }
        // This first load runs as a refresh, so pageNo starts at 1 and the list is cleared.
        mPresenter.getData(true)
    }

    override fun setTitleNum(total: Int) {
        headerBinding.bindNumBtn.text = "已绑定${total}人"
    }

    override fun notifyData() {
        // Once any response has arrived, an empty list shows the empty view.
        linkAdapter.isUseEmpty = true
        linkAdapter.notifyDataSetChanged()
    }

    override fun finishGetList(isRefresh: Boolean, isEnd: Boolean) {
        // A refresh only marks the end when it is reached. Otherwise the load-more state is left
        // as it is. A load-more always ends in either loadMoreEnd or loadMoreComplete.
        if (isRefresh) {
            if (isEnd) {
                linkAdapter.loadMoreModule.loadMoreEnd()
            }
        } else {
            if (isEnd) {
                linkAdapter.loadMoreModule.loadMoreEnd()
            } else {
                linkAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }
}
