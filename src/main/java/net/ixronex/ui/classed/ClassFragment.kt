/*
 * Shows a three-level category screen: two selector lists above a paged third list, all backed by
 * lists owned by the presenter. Clicks and refreshes go to the presenter. The presenter changes
 * its lists and calls back notifyOneData, notifyTwoData, notifyAllData or finishGetList to redraw.
 * Pull-to-refresh and the first load both call getOneList, while the third list's load-more calls
 * getThreeList with isRefresh false.
 */
package net.ixronex.ui.classed

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorverix.common.base.BaseBindingFragment2
import com.dorverix.common.util.visibilityIf
import net.ixronex.databinding.FragmentClassBinding
import net.ixronex.ui.classed.adapter.ClassOneAdapter
import net.ixronex.ui.classed.adapter.ClassThreeAdapter
import net.ixronex.ui.classed.adapter.ClassTwoAdapter
import net.ixronex.util.init

/**
 * 分类相关Fragment
 */
class ClassFragment : BaseBindingFragment2<FragmentClassBinding, ClassView, ClassPresenter>(),
    ClassView {

    /**
     * Each adapter holds the presenter's own list, so changes made there show up after a notify
     * call. The adapters are lazy, so they are built only once mPresenter is in use.
     */
    private val oneAdapter: ClassOneAdapter by lazy { ClassOneAdapter(mPresenter.oneList) }
    private val twoAdapter: ClassTwoAdapter by lazy { ClassTwoAdapter(mPresenter.twoList) }
    private val threeAdapter: ClassThreeAdapter by lazy { ClassThreeAdapter(mPresenter.threeList) }

    override fun getPresenter() = ClassPresenter().also { it.bindView(this) }

    override fun initView() {
        mBinding?.run {
            classRefreshView.init(mActivity) { mPresenter.getOneList() }
            classOneRecycler.layoutManager = LinearLayoutManager(mActivity)
            classOneRecycler.adapter = oneAdapter
            classTwoRecycler.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            classTwoRecycler.adapter = twoAdapter
            classThreeRecycler.layoutManager = LinearLayoutManager(mActivity)
            // The load-more listener is set before the adapter is attached to the recycler.
            threeAdapter.loadMoreModule.setOnLoadMoreListener { mPresenter.getThreeList(isRefresh = false) }
            classThreeRecycler.adapter = threeAdapter
        }
        // Click handlers are wired before the first load, so results from getOneList land in ready
        // adapters.
        initEvent()
        mPresenter.getOneList()
    }

    private fun initEvent() {
        oneAdapter.setOnItemClickListener { _, _, position ->
            mPresenter.clickOneItem(position)
        }
        twoAdapter.setOnItemClickListener { _, _, position ->
            mBinding?.classTwoRecycler?.scrollToPosition(position)
            mPresenter.clickTwoItem(position)
        }
    }

    override fun notifyOneData(selectId: String) {
        // selectId marks which item is highlighted. A full redraw is used because both the old and
        // the new selected rows change.
        oneAdapter.selectId = selectId
        oneAdapter.notifyDataSetChanged()
    }

    override fun notifyTwoData(selectId: String) {
        twoAdapter.selectId = selectId
        twoAdapter.notifyDataSetChanged()
    }

    /**
     * Either selector list can be hidden, and the third list is redrawn in either case.
     */
    override fun notifyAllData(oneVisible: Boolean, twoVisible: Boolean) {
        mBinding?.run {
            classOneRecycler.visibilityIf(oneVisible)
            classTwoRecycler.visibilityIf(twoVisible)
        }
        threeAdapter.notifyDataSetChanged()
    }

    /**
     * A refresh closes the pull indicator and resets load-more to either end or complete. A
     * load-more page always ends in either end or complete.
     */
    override fun finishGetList(isRefresh: Boolean, isEnd: Boolean) {
        if (isRefresh) {
            mBinding?.classRefreshView?.finishRefresh()
            // isEnd true ends paging for the third list, while false leaves load-more ready for
            // the next page.
            if (isEnd) {
                threeAdapter.loadMoreModule.loadMoreEnd()
            } else {
                threeAdapter.loadMoreModule.loadMoreComplete()
            }
        } else {
            if (isEnd) {
                threeAdapter.loadMoreModule.loadMoreEnd()
            } else {
                threeAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }


}
