/*
 * Shows one of two order-list fragments in the shared contentLayout, under a two-tab header. The
 * intent extra "selectPage" picks the starting tab, and taps on either tab layout swap the
 * fragment and restyle the tabs through setSelect. Both fragments are created lazily on first use
 * and then reused, under the tags "three" and "system".
 */
package net.ixronex.ui.order

import com.dorverix.common.base.BaseBindingActivity
import com.dorverix.common.util.visibilityIf

import net.ixronex.R
import net.ixronex.databinding.ActivityOrderListBinding
import net.ixronex.ui.order.fragment.SystemOrderFragment
import net.ixronex.ui.order.fragment.ThreeOrderFragment
import net.ixronex.util.showFragment

/**
 * Description:订单列表
 *
 */
class OrderListActivity : BaseBindingActivity<ActivityOrderListBinding>() {


    // 三方订单
    private val threeFragment: ThreeOrderFragment by lazy { ThreeOrderFragment() }

    // 系统订单
    private val systemFragment: SystemOrderFragment by lazy { SystemOrderFragment() }


    override fun initView() {
        mBinding?.apply {

            // A missing extra defaults to 0, which opens the first tab; any other value, such as 1
            // or 5, opens the second tab.
            val selectPage = intent.getIntExtra("selectPage", 0)
            setSelect(selectPage)
            if (selectPage == 0) {
                showFragment(supportFragmentManager, threeFragment, "three", R.id.contentLayout)
            } else {
                showFragment(supportFragmentManager, systemFragment, "system", R.id.contentLayout)
            }


            threeOrderLayout.setOnClickListener {
                // The isSelected check stops a tap on the current tab from showing its fragment
                // again; this works only if setSelect keeps the tab state in step with the
                // fragment shown.
                if (!threeOrderTab.isSelected) {
                    showFragment(supportFragmentManager, threeFragment, "three", R.id.contentLayout)
                    setSelect(0)
                }
            }
            systemOrderLayout.setOnClickListener {
                if (!systemOrderTab.isSelected) {
                    showFragment(supportFragmentManager, systemFragment, "system", R.id.contentLayout)
                    setSelect(1)
                }
            }
        }
    }


    /**
     * 设置tab样式
     */
    private fun setSelect(type: Int) {
        // Type 0 selects the first tab and shows only its underline; any other value selects the
        // second tab, so exactly one tab is ever marked.
        mBinding?.apply {
            if (type == 0) {
                threeOrderTab.isSelected = true
                threeOrderLine.visibilityIf(true)
                systemOrderTab.isSelected = false
                systemOrderLine.visibilityIf(false)
            } else {
                threeOrderTab.isSelected = false
                threeOrderLine.visibilityIf(false)
                systemOrderTab.isSelected = true
                systemOrderLine.visibilityIf(true)
            }
        }
    }


}
