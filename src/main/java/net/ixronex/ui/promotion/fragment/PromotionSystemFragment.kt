/*
 * Hosts two PromotionListFragment pages, both type 1 with shareScene "10" and "11", in a tabbed
 * ViewPager. The same screen has four time filter buttons and a help button. onClick maps the
 * filter buttons to time types 1 to 4 through setFilter. setFilter moves the check icon and
 * reloads only the page shown now. The help button opens a tip popup anchored under it.
 */
package net.ixronex.ui.promotion.fragment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.dorverix.common.base.BaseBindingFragment
import com.dorverix.common.dialog.PopUtil
import com.dorverix.common.util.WindowUtil
import net.ixronex.MyFragmentPagerAdapter
import net.ixronex.R
import net.ixronex.databinding.FragmentPromotionBinding
import net.ixronex.databinding.PopPromotionQuestionBinding
import net.ixronex.util.getTipBackground

class PromotionSystemFragment : BaseBindingFragment<FragmentPromotionBinding>(), View.OnClickListener {
    /**
     * The pages are created with the fragment, and their order must match the tab titles in
     * pageAdapter, because index i of both lists forms one tab.
     */
    private val fragmentList = arrayListOf(PromotionListFragment.newInstance(1, "10"), PromotionListFragment.newInstance(1, "11"))
    private val pageAdapter by lazy {
        MyFragmentPagerAdapter(childFragmentManager, fragmentList, arrayListOf("绑客", "系统商品"))
    }

    override fun initView() {
        mBinding?.run {
            // The tabs are wired before the adapter exists. TabLayout follows the pager's adapter
            // changes, so the tabs fill in when the adapter is assigned on the next line.
            tabLayout.setupWithViewPager(viewPage)
            viewPage.adapter = pageAdapter

            thisWeekBtn.setOnClickListener(this@PromotionSystemFragment)
            thisMothBtn.setOnClickListener(this@PromotionSystemFragment)
            beforeMothBtn.setOnClickListener(this@PromotionSystemFragment)
            allBtn.setOnClickListener(this@PromotionSystemFragment)
            orderQuestionBtn.setOnClickListener(this@PromotionSystemFragment)
        }
    }

    /**
     * Starts at 1, so a first tap on thisWeekBtn does nothing. Only setFilter can change it.
     */
    var timeType = 1
        private set(value) {
            field = value
        }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.thisWeekBtn -> setFilter(1)
            R.id.thisMothBtn -> setFilter(2)
            R.id.beforeMothBtn -> setFilter(3)
            R.id.allBtn -> setFilter(4)
            R.id.orderQuestionBtn -> {
                // A new popup view is inflated on every tap, so no popup state carries over
                // between taps.
                val binding = PopPromotionQuestionBinding.inflate(LayoutInflater.from(mActivity))
                binding.popTitleText.text = getString(R.string.promotion_order_state_question_tip)
                binding.popTitleText.background = getTipBackground()
                // The popup drops below the tapped button, shifted 11dp down.
                PopUtil.Builder(mActivity)
                        .setContentView(binding.root)
                        .build()
                        .showAsDropDown(v, 0, WindowUtil.dp(11), Gravity.BOTTOM)
            }
        }
    }

    private fun setFilter(position: Int) {
        // Tapping the filter that is already selected does not reload. For example, with timeType
        // 2, a tap on thisMothBtn returns here.
        if (timeType == position) return
        // If the binding is gone, nothing changes, and timeType also keeps its old value.
        mBinding?.run {
            thisWeekBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(if (position == 1) R.drawable.ic_check_true else R.drawable.ic_check_false, 0, 0, 0)
            thisMothBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(if (position == 2) R.drawable.ic_check_true else R.drawable.ic_check_false, 0, 0, 0)
            beforeMothBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(if (position == 3) R.drawable.ic_check_true else R.drawable.ic_check_false, 0, 0, 0)
            allBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(if (position == 4) R.drawable.ic_check_true else R.drawable.ic_check_false, 0, 0, 0)
            timeType = position
            // Only the visible page reloads. On page 1, choosing allBtn calls
            // fragmentList[1].setTimeType(4), and page 0 keeps its old list.
            fragmentList[viewPage.currentItem].setTimeType(timeType)
        }
    }
}
