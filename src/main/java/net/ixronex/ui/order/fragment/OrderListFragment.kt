/*
 * Shows a paged, pull-to-refresh order list for the type string that newInstance stores in the
 * arguments. The presenter owns the list the adapter draws. Refresh and initData ask it for the
 * first page and load-more asks for the next one, and it answers through notifyData,
 * notifyPosition and finishGetList. The cancel button confirms in a dialog before the presenter
 * cancels that row's order.
 */
package net.ixronex.ui.order.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorverix.common.base.BaseDialog
import com.dorverix.common.base.BasePageFragment
import com.dorverix.common.util.dp
import net.ixronex.R
import net.ixronex.databinding.FragmentRefreshRecyclerBinding
import net.ixronex.manager.SkipManager
import net.ixronex.ui.order.adapter.SystemOrderAdapter
import net.ixronex.ui.order.presenter.OrderListPresenter
import net.ixronex.ui.order.presenter.OrderListView
import net.ixronex.util.init
import net.ixronex.util.showTwoBtnDialog
import net.ixronex.view.EmptyView

class OrderListFragment :
    BasePageFragment<FragmentRefreshRecyclerBinding, OrderListView, OrderListPresenter>(),
    OrderListView {
    companion object {
        /**
         * The type is stored under the "type" key, and getPresenter passes these arguments on to
         * the presenter.
         */
        fun newInstance(type: String): OrderListFragment {
            val fragment = OrderListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val orderAdapter: SystemOrderAdapter by lazy {
        SystemOrderAdapter(mPresenter.list).apply {
            //空视图
            setEmptyView(EmptyView(mActivity).apply {
                setImage(1, R.drawable.ic_order_empty)
            })
            // Keeps the empty view hidden until notifyData turns it on, so an empty list shows
            // nothing rather than the empty image while the first page is still loading.
            isUseEmpty = false
            //加载更多
            loadMoreModule.setOnLoadMoreListener {
                mPresenter.getData(false)
            }
            //点击Item
            setOnItemClickListener { _, _, position ->
                val bean = data[position]
                // A row with a null id still opens the detail screen, with an empty string as its
                // id.
                SkipManager.gotoOrderDetailActivity(mActivity, bean.id ?: "")
            }
            addChildClickViewIds(R.id.cancelBtn)
            // Only cancelBtn is registered, so every child click here is a cancel request for the
            // row at position.
            setOnItemChildClickListener { _, _, position ->
                //取消
                showTwoBtnDialog("确定取消订单吗？", "确定").apply {
                    setOnConfirmCallBack(object : BaseDialog.ConfirmCallBack {
                        override fun onConfirm(value: String) {
                            mPresenter.cancelOrder(position)
                        }
                    })
                }.run {
                    show(this@OrderListFragment.childFragmentManager, "confirmDialog")
                }
            }
        }
    }

    override fun getPresenter(): OrderListPresenter {
        return OrderListPresenter().apply {
            bindView(this@OrderListFragment)
            getParamsData(arguments)
        }
    }

    override fun initView() {
        isVisibleInitData = true
        isResumeInitData = true
        mBinding?.run {
            refreshView.init(mActivity) {
                mPresenter.getData(true)
            }
            val p16 = 16.dp()
            recyclerView.setPadding(p16, p16, p16, 0)
            recyclerView.layoutManager = LinearLayoutManager(mActivity)
            // A rebuilt view comes with a new presenter: the adapter wraps that one's list.
            orderAdapter.setNewInstance(mPresenter.list)
            recyclerView.adapter = orderAdapter
        }
    }

    override fun initData() {
        // Clearing the list and hiding the empty view first makes a reload show a blank list,
        // neither stale rows nor the empty image, until the first page comes back.
        mPresenter.list.clear()
        orderAdapter.isUseEmpty = false
        orderAdapter.notifyDataSetChanged()
        mPresenter.getData(true)
    }

    override fun notifyPosition(position: Int) {
        orderAdapter.notifyItemChanged(position)
    }

    override fun notifyData() {
        orderAdapter.isUseEmpty = true
        orderAdapter.notifyDataSetChanged()
    }

    /**
     * Only a refresh stops the pull animation; in both cases isEnd decides whether paging ends or
     * the next page may load.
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
