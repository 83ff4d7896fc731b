/*
 * Shows two entries, the privacy policy and the user service agreement, and each opens the in-app
 * web page. Page titles come from the common module's string resources, and both page addresses
 * are fixed in the code.
 */
package net.ixronex.activity

import com.dorverix.common.R
import com.dorverix.common.base.BaseBindingActivity
import net.ixronex.databinding.ActivityPrivacyManagementBinding
import net.ixronex.manager.SkipManager

/**
 * 隐私管理
 *
 */
class PrivacyManagementActivity : BaseBindingActivity<ActivityPrivacyManagementBinding>() {
    override fun initView() {
        mBinding?.run {
            mainSettingsCenterPrivacyAgreementTitleTv.setOnClickListener {
                SkipManager.gotoWebActivity(
                    mContext,
                    getString(R.string.common_privacy_policy_title_str),
                    "https://www.learning-portal.example/privacyPolicyInfoXm.html"
                )
            }
            mainSettingsCenterServicePolicyTitleTv.setOnClickListener {
                SkipManager.gotoWebActivity(
                    mContext,
                    getString(R.string.common_user_service_title_str),
                    "https://www.learning-portal.example/privacy.html?open_in_browser=true"
                )
            }
        }
    }
}
