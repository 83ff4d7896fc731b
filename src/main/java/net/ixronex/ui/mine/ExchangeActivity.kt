/*
 * Shows two tabs in a view pager: the exchange-code form and the exchange history. The fragments
 * and the adapter are built lazily when initView first reads pageAdapter. Each title sits at the
 * same index as its fragment.
 */
package net.ixronex.ui.mine

import com.dorverix.common.base.BaseBindingActivity
import net.ixronex.MyFragmentPagerAdapter
import net.ixronex.databinding.ActivityExchangeBinding

class ExchangeActivity : BaseBindingActivity<ActivityExchangeBinding>() {

    private val exchangeFragment by lazy {
        ExchangeFragment()
    }

    private val historyFragment by lazy {
        ExchangeHistoryFragment()
    }

    private val pageAdapter by lazy {
        val list = arrayListOf(exchangeFragment, historyFragment)
        val titles = arrayListOf("兑换码", "兑换记录")
        MyFragmentPagerAdapter(supportFragmentManager, list, titles)
    }

    override fun initView() {
        mBinding?.apply {
            tabLayout.setupWithViewPager(viewPage)
            viewPage.adapter = pageAdapter
        }
    }
}
