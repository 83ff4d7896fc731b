/*
 * Shows the withdrawal screen. It has a header with the withdrawable and total withdrawn amounts,
 * three filter options (2, 3 and 4), and a list shown inside a TiMoneyFragment. initView attaches
 * the fragment, requests the header data and applies filter 2. Each filter choice changes the
 * check icons and asks the presenter for a new list, which comes back through setListData. The
 * withdraw button passes the amount shown in the header on to the next screen.
 */
package net.ixronex.ui.promotion

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.util.StringUtil
import net.ixronex.R
import net.ixronex.databinding.ActivityTiMoneyBinding
import net.ixronex.manager.SkipManager
import net.ixronex.ui.promotion.bean.ItemWithDrawBean
import net.ixronex.ui.promotion.fragment.TiMoneyFragment
import net.ixronex.ui.promotion.presenter.TiMoneyPresenter
import net.ixronex.ui.promotion.presenter.TiMoneyView
import net.ixronex.util.showFragment

class TiMoneyActivity :
    BaseBindingActivity2<ActivityTiMoneyBinding, TiMoneyView, TiMoneyPresenter>(),
    TiMoneyView, View.OnClickListener {
    /**
     * The fragment is created with the activity, so setListData always has a fragment to pass data
     * to.
     */
    private val tiMoneyFragment = TiMoneyFragment()

    override fun getPresenter(): TiMoneyPresenter =
        TiMoneyPresenter().apply { bindView(this@TiMoneyActivity) }

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()

        mBinding?.let {
            it.tiBtn.setOnClickListener(this)
            it.thisMothBtn.setOnClickListener(this)
            it.beforeMothBtn.setOnClickListener(this)
            it.allBtn.setOnClickListener(this)
        }
        // The fragment is attached before setFilter(2) sends the first list request.
        showFragment(supportFragmentManager, tiMoneyFragment, "tag", R.id.contentLayout)
        mPresenter.getData()
        setFilter(2)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tiBtn -> {
                // The amount is read from the displayed text, not from presenter data. It falls
                // back to "0" only when the binding or text is null.
                val money = mBinding?.canTiMoneyText?.text?.toString() ?: "0"
                SkipManager.gotoIdentityActivity(mContext, money)
            }
            R.id.thisMothBtn -> setFilter(2)
            R.id.beforeMothBtn -> setFilter(3)
            R.id.allBtn -> setFilter(4)
        }
    }

    /**
     * Exactly one option is checked for 2, 3 or 4. Any other value clears all three checks but
     * still requests the list. No request is made while the binding is null.
     */
    private fun setFilter(type: Int) {
        mBinding?.let {
            it.thisMothBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (type == 2) R.drawable.ic_check_true else R.drawable.ic_check_false, 0, 0, 0
            )
            it.beforeMothBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (type == 3) R.drawable.ic_check_true else R.drawable.ic_check_false, 0, 0, 0
            )
            it.allBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (type == 4) R.drawable.ic_check_true else R.drawable.ic_check_false, 0, 0, 0
            )
            mPresenter.getList(type)
        }
    }

    override fun setHeaderData(canWithdrawAmount: String?, withdrawTotalAmount: String?) {
        mBinding?.let {
            // Both amounts go through removeNumPoint with "0" as the fallback argument. The
            // displayed withdrawable text is what tiBtn later passes on.
            it.canTiMoneyText.text = StringUtil.removeNumPoint(canWithdrawAmount, "0")
            it.historyMoneyText.text = StringUtil.removeNumPoint(withdrawTotalAmount, "0")
        }
    }

    override fun setListData(list: MutableList<ItemWithDrawBean>) {
        // The fragment gets the list as it is, and all list display is left to it.
        tiMoneyFragment.refreshData(list)
    }
}
