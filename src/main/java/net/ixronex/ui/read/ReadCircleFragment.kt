/*
 * Shows a paged "read_circle" list whose rows live in ReadListPresenter's list. The adapter wraps
 * that same list. getData(true) reloads from the start, and getData(false), fired by load-more,
 * appends the next page. The presenter answers through notifyData and finishGetList. Refresh
 * completions are forwarded to the parent through refreshCallBack. A LOGIN_STATE event and the
 * parent's refreshData both trigger a full reload, but refreshData does nothing until initView has
 * run.
 */
package net.ixronex.ui.read

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorverix.common.base.BaseBindingFragment2

import net.ixronex.databinding.FragmentRecyclerBinding
import net.ixronex.event.EventIds
import net.ixronex.event.EventObj
import net.ixronex.ui.read.adapter.ReadCircleAdapter
import net.ixronex.ui.read.presenter.ReadListPresenter
import net.ixronex.ui.read.presenter.ReadListView
import net.ixronex.view.EmptyView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReadCircleFragment : BaseBindingFragment2<FragmentRecyclerBinding, ReadListView, ReadListPresenter>(), ReadListView {

    override fun getPresenter(): ReadListPresenter {
        return ReadListPresenter().apply {
            bindView(this@ReadCircleFragment)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventProcess(eventId: EventObj) {
        when (eventId.code) {
            EventIds.LOGIN_STATE -> {
                mPresenter.getData(true)
            }
        }
    }

    /**
     * Lazy, so it is first built in initView after mPresenter exists. It shares the presenter's
     * list, so notifyDataSetChanged alone shows new rows.
     */
    private val circleAdapter: ReadCircleAdapter by lazy {
        ReadCircleAdapter(mPresenter.list).apply {
            val emptyView = EmptyView(mActivity)
            emptyView.setImage(0, 0)
            setEmptyView(emptyView)
            // The empty placeholder stays hidden until the first result arrives, so it cannot
            // flash before loading; notifyData switches it on.
            isUseEmpty = false
            loadMoreModule.setOnLoadMoreListener {
                mPresenter.getData(false)
            }
        }
    }

    private var isInit = false

    override fun initView() {

        mBinding?.run {

            recyclerView.run {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = circleAdapter
            }
        }

        // Set before the first getData call so that call already sees it.
        mPresenter.type = "read_circle"
        mPresenter.getData(true)

        isInit = true
    }

    /**
     * Called from the parent's pull-to-refresh; ignored until initView has attached the adapter
     * and set the type.
     */
    fun refreshData() {
        if (isInit) {
            mPresenter.getData(true)
        }
    }

    override fun notifyData() {
        circleAdapter.isUseEmpty = true
        circleAdapter.notifyDataSetChanged()
    }

    /**
     * Both branches handle load-more the same way. isEnd calls loadMoreEnd to stop further page
     * requests; otherwise loadMoreComplete allows the next one. Only a refresh also notifies the
     * parent.
     */
    override fun finishGetList(isRefresh: Boolean, isEnd: Boolean) {
        if (isRefresh) {
            // This lets the parent stop its pull-to-refresh indicator. A refresh that has more
            // pages re-arms load-more for the next scroll.
            refreshCallBack?.invoke()
            if (isEnd) {
                circleAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                circleAdapter.loadMoreModule.loadMoreComplete()
            }
        } else {
            if (isEnd) {
                circleAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                circleAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * Registration makes eventProcess receive LOGIN_STATE events.
     */
    override val isRegisterEventBus: Boolean get() {
        return true
    }

    // 刷新完成后的回调
    private var refreshCallBack: (() -> Unit)? = null
    /**
     * Stays null unless the parent sets it; it is then invoked once per finished refresh.
     */
    fun setRefreshCallBack(callBack: () -> Unit) {
        this.refreshCallBack = callBack
    }
}
