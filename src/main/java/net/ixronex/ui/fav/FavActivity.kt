/*
 * Shows the user's course favourites as a list with pull-to-refresh and load-more, driven by
 * FavListPresenter. The adapter is built on the presenter's own list object, so the presenter
 * fills that list. This screen only redraws and settles the refresh and load-more states when the
 * presenter calls back through FavListView. Pull-to-refresh and the first load ask for page one,
 * and reaching the end of the list asks for the next page.
 */
package net.ixronex.ui.fav

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.util.dp
import net.ixronex.R
import net.ixronex.databinding.ActivityMsgCenterBinding
import net.ixronex.ui.fav.adapter.FavAdapter
import net.ixronex.util.init
import net.ixronex.view.EmptyView

class FavActivity : BaseBindingActivity2<ActivityMsgCenterBinding, FavListView, FavListPresenter>(),
    FavListView {
    private val favAdapter by lazy {
        FavAdapter(mPresenter.list).apply {
            setEmptyView(EmptyView(mContext).apply {
                setImage(0, R.drawable.ic_order_empty)
            })
            // Kept off until the first successful response so the empty image does not show before
            // any data has arrived; notifyData turns it on.
            isUseEmpty = false
            loadMoreModule.setOnLoadMoreListener {
                mPresenter.getData(false)
            }
        }
    }

    override fun getPresenter() = FavListPresenter().apply {
        bindView(this@FavActivity)
    }

    override fun initView() {
        mBinding?.run {
            titleView.setTitle("课程收藏")
            refreshView.init(mContext) {
                mPresenter.getData(true)
            }
            recyclerView.run {
                setPadding(dp(16), dp(23), dp(16), 0)
                layoutManager = LinearLayoutManager(mContext)
                adapter = favAdapter
            }
            // Starts the initial load; the presenter ignores it if another request is still
            // running.
            mPresenter.getData(true)
        }
    }

    override fun notifyData() {
        favAdapter.isUseEmpty = true
        favAdapter.notifyDataSetChanged()
    }

    /**
     * On refresh, load-more is closed only when the first page is already the last; otherwise it
     * is reset so further pages can be loaded.
     */
    override fun finishGetList(isRefresh: Boolean, isEnd : Boolean) {
        if (isRefresh) {
            mBinding?.run {
                refreshView?.finishRefresh()
            }
            if (isEnd) {
                favAdapter.loadMoreModule.loadMoreEnd()
            } else {
                favAdapter.loadMoreModule.loadMoreComplete()
            }
        } else {
            if (isEnd) {
                favAdapter.loadMoreModule.loadMoreEnd()
            } else {
                favAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }
}
