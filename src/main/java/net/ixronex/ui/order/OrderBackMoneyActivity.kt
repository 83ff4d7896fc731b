/*
 * Screen bound to the back-money layout; its setup in initView only attaches a click listener to
 * the cancel button.
 */
package net.ixronex.ui.order

import com.dorverix.common.base.BaseBindingActivity
import net.ixronex.databinding.ActivityBackMoneyBinding

class OrderBackMoneyActivity : BaseBindingActivity<ActivityBackMoneyBinding>(){
    override fun initView() {

        mBinding?.cancelBtn?.setOnClickListener { }
    }
}
