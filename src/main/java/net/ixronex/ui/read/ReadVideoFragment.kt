/*
 * Shows a paged list of video reading items under two filter tabs, "all" and "noSee". The
 * presenter owns the list that backs the adapter, so the fragment clears or reloads through the
 * presenter and then notifies the adapter. The ReadListView callbacks notifyData and finishGetList
 * update the adapter after loads. initView must run first: it attaches the empty view and selects
 * the "all" tab, which starts the first load and sets isInit. A login-state event refreshes the
 * empty view and reloads, and an optional callback set from outside runs after each refresh
 * finishes.
 */
package net.ixronex.ui.read

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorverix.common.base.BaseBindingFragment2

import net.ixronex.R
import net.ixronex.databinding.FragmentReadVideoBinding
import net.ixronex.event.EventIds
import net.ixronex.event.EventObj
import net.ixronex.manager.SkipManager
import net.ixronex.ui.read.adapter.ReadVideoAdapter
import net.ixronex.ui.read.presenter.ReadListPresenter
import net.ixronex.ui.read.presenter.ReadListView
import net.ixronex.util.DataUtil
import net.ixronex.view.ReadEmptyView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReadVideoFragment : BaseBindingFragment2<FragmentReadVideoBinding, ReadListView, ReadListPresenter>(),
    ReadListView, View.OnClickListener {
    /**
     * Created in initView; it serves as the adapter's empty view and shows whether the user is
     * logged in.
     */
    private var readEmptyView: ReadEmptyView? = null
    /**
     * Becomes true after the first tab selection, so refreshData does nothing before a tab type
     * has been set and the first load started.
     */
    private var isInit = false
    private var refreshCallBack: (() -> Unit)? = null
    /**
     * Each call makes a new presenter bound to this fragment as its view.
     */
    override fun getPresenter(): ReadListPresenter {
        val presenter = ReadListPresenter()
        presenter.bindView(this)
        return presenter
    }

    private val videoAdapter: ReadVideoAdapter by lazy {
        // The adapter shares the presenter's list instance, so clearing or filling mPresenter.list
        // changes what the adapter shows once notified. The empty view starts off so it cannot
        // appear before any data arrives.
        ReadVideoAdapter(mPresenter.list).apply {
            isUseEmpty = false
            // Reaching the end of the list asks for the next page; false marks it as not a
            // refresh.
            loadMoreModule.setOnLoadMoreListener {
                mPresenter.getData(false)
            }
            addChildClickViewIds(R.id.goodView)
            // Tapping the goodView child and tapping the whole row both open the same item through
            // SkipManager; a missing curriculumId is passed as an empty string.
            setOnItemChildClickListener { _, _, position ->
                val bean = data[position]
                SkipManager.goodClick(mActivity, bean.curriculumId ?: "", bean.isAlbumBoolean(), bean.curriculumName)
            }
            setOnItemClickListener { _, _, position ->
                val bean = data[position]
                SkipManager.goodClick(mActivity, bean.curriculumId ?: "", bean.isAlbumBoolean(), bean.curriculumName)
            }
        }
    }

    /**
     * Runs on the main thread because it touches views and the adapter; the fragment only receives
     * it because isRegisterEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventProcess(eventId: EventObj) {
        when (eventId.code) {
            EventIds.LOGIN_STATE -> {
                bindEmptyState()
                mPresenter.getData(true)
            }
        }
    }

    override fun initView() {
        readEmptyView = ReadEmptyView(mActivity)
        // The empty view is set before the adapter is attached to the RecyclerView.
        videoAdapter.setEmptyView(readEmptyView!!)
        mBinding?.run {
            recyclerView.run {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = videoAdapter
            }
            allTab.setOnClickListener(this@ReadVideoFragment)
            noSeeTab.setOnClickListener(this@ReadVideoFragment)
        }
        bindEmptyState()
        // Neither tab is selected yet, so this call passes the early returns in selectTab and
        // starts the first load.
        selectTab(true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.allTab -> {
                selectTab(true)
            }
            R.id.noSeeTab -> {
                selectTab(false)
            }
        }
    }

    private fun selectTab(isAll: Boolean) {
        // Tapping the tab that is already selected returns here, so it does not reload.
        if (isAll && mBinding?.allTab?.isSelected == true) return
        if (!isAll && mBinding?.noSeeTab?.isSelected == true) return
        if (isAll) {
            mBinding?.allTab?.run {
                isSelected = true
                setBackgroundResource(R.drawable.bg_green_circle)
            }
            mBinding?.noSeeTab?.run {
                isSelected = false
                setBackgroundColor(Color.TRANSPARENT)
            }
            mPresenter.type = "all";
        } else {
            mBinding?.allTab?.run {
                isSelected = false
                setBackgroundColor(Color.TRANSPARENT)
            }
            mBinding?.noSeeTab?.run {
                isSelected = true
                setBackgroundResource(R.drawable.bg_green_circle)
            }
            mPresenter.type = "noSee";
        }
        // Old rows are dropped and the empty view is held off until new data arrives; then a
        // refresh load for the chosen type starts.
        mPresenter.list.clear()
        videoAdapter.isUseEmpty = false
        videoAdapter.notifyDataSetChanged()
        mPresenter.getData(true)
        isInit = true
    }

    fun refreshData() {
        if (isInit) {
            mPresenter.getData(true)
        }
    }

    override fun notifyData() {
        bindEmptyState()
        // The empty view is turned on only after a load, so an empty result shows the login-aware
        // empty view instead of appearing while loading.
        videoAdapter.isUseEmpty = true
        videoAdapter.notifyDataSetChanged()
    }

    private fun bindEmptyState() {
        readEmptyView?.setLoginState(DataUtil.isLogin())
    }

    override fun finishGetList(isRefresh: Boolean, isEnd: Boolean) {
        // Only a refresh runs the callback. When a refresh is not the last page, the load-more
        // state is marked complete so further pages can load.
        if (isRefresh) {
            if (refreshCallBack != null) {
                refreshCallBack?.invoke()
            }
            if (isEnd) {
                videoAdapter.loadMoreModule.loadMoreEnd()
            } else {
                videoAdapter.loadMoreModule.loadMoreComplete()
            }
        } else {
            if (isEnd) {
                videoAdapter.loadMoreModule.loadMoreEnd()
            } else {
                videoAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override val isRegisterEventBus: Boolean get() {
        return true
    }

    fun setRefreshCallBack(callBack: () -> Unit) {
        refreshCallBack = callBack
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the view is gone, the mBinding?. calls elsewhere in this fragment do nothing.
        mBinding = null
    }

}
