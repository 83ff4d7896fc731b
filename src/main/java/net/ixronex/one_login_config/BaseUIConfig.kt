package net.ixronex.one_login_config

import com.dorverix.common.base.BaseActivity
import com.umeng.umverify.UMVerifyHelper

/**
 * Auth-page set-up on the one-click login SDK. Built only once the SDK is initialised, so the
 * helper is there.
 */
abstract class BaseUIConfig(
    protected val mActivity: BaseActivity,
    authHelper: UMVerifyHelper?
) : AuthPageConfig {

    protected val mAuthHelper: UMVerifyHelper = authHelper!!

    /**
     * Drops the click listener and the registered layouts, so the next configAuthPage starts clean.
     */
    override fun release() {
        mAuthHelper.setUIClickListener(null)
        mAuthHelper.removeAuthRegisterXmlConfig()
        mAuthHelper.removeAuthRegisterViewConfig()
    }
}
