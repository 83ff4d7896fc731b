/*
 * Shows a paged, pull-to-refresh list from ThreeListPresenter, and the adapter draws that
 * presenter's list directly. A tap opens either a goods list or a product detail screen. It passes
 * no arguments to its presenter and loads its first page at the end of initView, after the adapter
 * is attached, so the presenter's notifyData and finishGetList calls reach a bound adapter.
 */
package net.ixronex.ui.order.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorverix.common.base.BaseBindingFragment2
import com.dorverix.common.base.BaseListView
import com.dorverix.common.util.dp
import net.ixronex.R
import net.ixronex.databinding.FragmentRefreshRecyclerBinding
import net.ixronex.manager.SkipManager
import net.ixronex.ui.order.adapter.ThreeOrderAdapter
import net.ixronex.ui.order.presenter.ThreeListPresenter
import net.ixronex.util.init
import net.ixronex.view.EmptyView

class ThreeOrderFragment :
    BaseBindingFragment2<FragmentRefreshRecyclerBinding, BaseListView, ThreeListPresenter>(),
    BaseListView {
    private val orderAdapter: ThreeOrderAdapter by lazy {
        ThreeOrderAdapter(mPresenter.list).apply {
            setEmptyView(EmptyView(mActivity).apply {
                setImage(1, R.drawable.ic_order_empty)
            })
            // The empty view stays hidden until notifyData first runs, so loading does not flash
            // the empty image.
            isUseEmpty = false
            //加载更多
            loadMoreModule.setOnLoadMoreListener {
                mPresenter.getData(false)
            }
            //点击Item
            setOnItemClickListener { _, _, position ->
                val bean = data[position]
                (bean.productId)?.let {
                    if (it.isNotEmpty()) {
                        // Only curriculumIsAlbum == 1 opens the goods list with the product name;
                        // any other value, null included, opens the detail screen.
                        if (bean.curriculumIsAlbum == 1) {
                            SkipManager.gotoGoodListActivity(mActivity, it, bean.productName)
                        } else {
                            SkipManager.gotoDetailActivity(mActivity, it)
                        }
                    }
                }
            }
        }
    }

    override fun getPresenter(): ThreeListPresenter {
        return ThreeListPresenter().apply { bindView(this@ThreeOrderFragment) }
    }

    override fun initView() {
        mBinding?.run {
            refreshView.init(mActivity) {
                mPresenter.getData(true)
            }
            val p16 = 16.dp()
            recyclerView.setPadding(p16, p16, p16, 0)
            recyclerView.layoutManager = LinearLayoutManager(mActivity)
            recyclerView.adapter = orderAdapter
        }
        // Asks for the first page; a later pull-to-refresh repeats this through the callback set
        // above.
        mPresenter.getData(true)
    }

    override fun notifyData() {
        orderAdapter.isUseEmpty = true
        orderAdapter.notifyDataSetChanged()
    }

    /**
     * A refresh stops the pull animation. A refresh or a load-more either ends paging or allows the
     * next page.
     */
    override fun finishGetList(isRefresh: Boolean, isEnd: Boolean) {
        if (isRefresh) {
            mBinding?.refreshView?.finishRefresh()
            if (isEnd) orderAdapter.loadMoreModule.loadMoreEnd()
            else orderAdapter.loadMoreModule.loadMoreComplete()
        } else {
            if (isEnd) orderAdapter.loadMoreModule.loadMoreEnd()
            else orderAdapter.loadMoreModule.loadMoreComplete()
        }
    }

}
