/*
 * Callbacks from MinePresenter for the sign-in result, the promotion entry and whitelist loading.
 */
package net.ixronex.ui.mine.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.ui.mine.bean.SignInBean

interface MineView : BaseView {
    fun skipSign(bean: SignInBean)
    fun showPushView(isShow: Boolean)
    fun showWhiteList(isShow: Boolean)
}
