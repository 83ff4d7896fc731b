/*
 * Screen callbacks that LoginPresenter drives: the area-code list, the SMS button, login or
 * identity success, and the bind, merge and switch dialogs.
 */
package net.ixronex.ui.login

import com.dorverix.common.base.BaseView

import net.ixronex.ui.login.bean.AreaBean

interface LoginView : BaseView {
    fun showAreaCodeList(list: MutableList<AreaBean>)
    fun startDownSmsBtn()

    //登录成功
    fun loginSuccess()

    //未绑定手机号时展示绑定弹窗
    fun showBindPhoneDialog()

    //展示绑定过程中合并弹窗
    fun showMergePhoneDialog(areaCode: String, phone: String)

    //展示绑定过程中切换弹窗
    fun showSwitchPhoneDialog(areaCode: String, phone: String)

    //身份认证成功
    fun identityVerifySuc()
}
