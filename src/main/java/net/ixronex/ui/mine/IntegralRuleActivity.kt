/*
 * Shows the points rules page from its layout alone, with no view setup.
 */
package net.ixronex.ui.mine

import com.dorverix.common.base.BaseBindingActivity

import net.ixronex.databinding.ActivityIntegralRuleBinding

/**
 * @description 积分规则
 */
class IntegralRuleActivity : BaseBindingActivity<ActivityIntegralRuleBinding>() {
    override fun initView() {

    }
}
