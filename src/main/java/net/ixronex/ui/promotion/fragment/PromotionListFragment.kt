/*
 * Shows one page of promotion entries as a vertical list that draws straight from the presenter's
 * list. newInstance stores type and shareScene in the arguments, and getPresenter binds this
 * fragment as the view and hands those arguments to the presenter through getParams. The first
 * load uses the current time type of the hosting PromotionActivity. Later loads come through
 * setTimeType from a parent filter. The notifyData callback then shows the empty view if needed,
 * redraws and jumps back to the top.
 */
package net.ixronex.ui.promotion.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorverix.common.base.BaseListView
import com.dorverix.common.base.BasePageFragment
import com.dorverix.common.util.WindowUtil
import net.ixronex.R
import net.ixronex.databinding.FragmentRecyclerBinding
import net.ixronex.ui.promotion.PromotionActivity
import net.ixronex.ui.promotion.adapter.PromotionAdapter
import net.ixronex.ui.promotion.presenter.PromotionListPresenter
import net.ixronex.view.EmptyView

class PromotionListFragment : BasePageFragment<FragmentRecyclerBinding, BaseListView, PromotionListPresenter>(), BaseListView {
    companion object {
        fun newInstance(type: Int, shareScene: String): PromotionListFragment {
            val fragment = PromotionListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("shareScene", shareScene)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The adapter wraps mPresenter.list itself, so whatever the presenter puts in that list is
     * what notifyDataSetChanged shows. The empty view stays off until the first notifyData, so the
     * empty image does not appear before any load has finished.
     */
    private val promotionAdapter by lazy { PromotionAdapter(mPresenter.list).apply {
        setEmptyView(EmptyView(mActivity).apply {
            setImage(1, R.drawable.ic_order_empty)
        })
        isUseEmpty = false
    } }

    override fun getPresenter(): PromotionListPresenter = PromotionListPresenter().apply {
        bindView(this@PromotionListFragment)
        getParams(arguments)
    }

    override fun initView() {
        isVisibleInitData = true
        mBinding?.recyclerView?.run {
            setPadding(WindowUtil.dp(16), 0, WindowUtil.dp(16), 0)
            layoutManager = LinearLayoutManager(mActivity)
            adapter = promotionAdapter
        }
    }

    override fun initData() {
        // Data loads here only when the host is a PromotionActivity; under any other host the list
        // stays empty until setTimeType is called.
        if(activity is PromotionActivity) mPresenter.getData((activity as PromotionActivity).getCurrentTimeType())
    }

    /**
     * Parent fragments call this with a time type from 1 to 4 when the user picks a filter.
     */
    fun setTimeType(timeType: Int) {
        mPresenter.getData(timeType)
    }

    override fun notifyData() {
        promotionAdapter.isUseEmpty = true
        promotionAdapter.notifyDataSetChanged()
        // Posting defers the scroll until after the layout pass that the data change triggers, so
        // the scroll applies to the new items.
        mBinding?.recyclerView?.post {
            mBinding?.recyclerView?.scrollToPosition(0)
        }
    }

    override fun finishGetList(isRefresh: Boolean, isEnd: Boolean) {

    }
}
