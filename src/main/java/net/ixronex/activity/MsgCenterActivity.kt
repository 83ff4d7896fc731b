/*
 * Lists messages in a paged, pull-to-refresh list whose adapter shares the presenter's list
 * directly. initView triggers the first refresh load, and later pages come from the load-more
 * listener calling getData(false). The presenter reports back through notifyData when data changes
 * and through finishGetList to end the refresh or load-more indicators. Tapping a row marks it
 * read and opens either the feedback screen or the message detail screen.
 */
package net.ixronex.activity

import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.util.visibilityIf
import net.ixronex.R
import net.ixronex.databinding.ActivityMsgCenterBinding
import net.ixronex.manager.SkipManager
import net.ixronex.ui.adapter.MsgCenterListAdapter
import net.ixronex.ui.mine.bean.ItemMsgBean
import net.ixronex.ui.mine.presenter.MsgCenterPresenter
import net.ixronex.ui.mine.presenter.MsgCenterView
import net.ixronex.util.init
import net.ixronex.util.setTextDownLine
import net.ixronex.view.EmptyView

/**
 * 消息中心
 *
 */
class MsgCenterActivity :
    BaseBindingActivity2<ActivityMsgCenterBinding, MsgCenterView, MsgCenterPresenter>(),
    MsgCenterView {
    override fun getPresenter(): MsgCenterPresenter =
        MsgCenterPresenter().apply { bindView(this@MsgCenterActivity) }

    /**
     * Created lazily on first use in initView, after mPresenter exists, because it wraps the
     * presenter's list.
     */
    private val adapter: MsgCenterListAdapter by lazy {
        MsgCenterListAdapter(mPresenter.list).apply {
            setEmptyView(EmptyView(mContext).apply {
                setImage(0, R.drawable.ic_order_empty)
            })
            // The empty view stays hidden until notifyData first runs, so it cannot flash before
            // the first response arrives.
            isUseEmpty = false
            loadMoreModule.setOnLoadMoreListener {
                mPresenter.getData(false)
            }
            // The row is marked read before anything opens. A type 5 row carries a link whose id
            // query parameter picks the feedback thread: a link ending in ?id=42 opens feedback
            // 42, and a link without an id passes an empty string.
            setOnItemClickListener { adapter, view, position ->
                mPresenter.readMsg(position)
                val itemMsgBean = mPresenter.list[position] as ItemMsgBean

                // 意见反馈消息
                if (itemMsgBean.msgType == "5") {
                    val parseUrl = Uri.parse(itemMsgBean.jumpLink)
                    val feedBackId = parseUrl.getQueryParameter("id") ?: ""
                    SkipManager.gotoMsgFeedBackActivity(mContext, feedBackId)
                } else {
                    SkipManager.gotoMsgDetailActivity(mContext, itemMsgBean)
                }
            }
        }

    }

    override fun initView() {
        mBinding?.run {
            titleView.rightText.run {
                visibilityIf(true)
                setText(R.string.msg_center_all_read_str)
                setTextDownLine(this)
                setOnClickListener {
                    // Passes -1 instead of a row position for the title bar's all-read action.
                    mPresenter.readMsg(-1)
                }

            }
            refreshView.init(mContext) {
                mPresenter.getData(true)
            }
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            recyclerView.adapter = adapter
            mPresenter.getData(true)
        }
    }

    /**
     * Turns the empty view on from now on and redraws the whole list.
     */
    override fun notifyData() {
        adapter.isUseEmpty = true
        adapter.notifyDataSetChanged()
    }

    /**
     * A refresh also stops the pull-to-refresh spinner. In both cases, isEnd decides whether
     * load-more shows its no-more state or stays ready for the next page.
     */
    override fun finishGetList(isRefresh: Boolean, isEnd: Boolean) {
        if (isRefresh) {
            mBinding?.refreshView?.finishRefresh()
            if (isEnd) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        } else {
            if (isEnd) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }
}
