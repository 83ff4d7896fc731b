/*
 * Display side that receives the user whenever the presenter loads or updates it.
 */
package net.ixronex.ui.user_info.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.bean.UserBean

interface UserInfoView: BaseView {

    fun setData(userBean: UserBean)
}
