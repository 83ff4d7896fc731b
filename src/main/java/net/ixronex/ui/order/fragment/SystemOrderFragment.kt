/*
 * Puts six OrderListFragment tabs in a ViewPager, one per order type key, with tab titles matched
 * to the fragments by index.
 */
package net.ixronex.ui.order.fragment

import com.dorverix.common.base.BaseBindingFragment
import net.ixronex.MyFragmentPagerAdapter
import net.ixronex.databinding.FragmentSystemOrderBinding

class SystemOrderFragment : BaseBindingFragment<FragmentSystemOrderBinding>() {
    /**
     * Built lazily, so the child fragment manager is first used from initView.
     */
    private val pageAdapter: MyFragmentPagerAdapter by lazy {
        MyFragmentPagerAdapter(
            childFragmentManager, arrayListOf(
                OrderListFragment.newInstance("all"),
                OrderListFragment.newInstance("payment"),
                OrderListFragment.newInstance("ed"),
                OrderListFragment.newInstance("finish"),
                OrderListFragment.newInstance("cancel"),
                OrderListFragment.newInstance("back"),
            ), arrayListOf("全部订单", "待付款", "已付款", "已完成", "已取消", "退款/售后")
        )
    }

    override fun initView() {
        mBinding?.run {
            // TabLayout follows the pager's adapter changes, so the tabs are filled when the
            // adapter is set on the next line.
            tabView.setupWithViewPager(viewPage)
            viewPage.adapter = pageAdapter
        }
    }
}
