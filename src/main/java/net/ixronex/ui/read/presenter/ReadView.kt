/*
 * Callbacks for the read page: study days, user data, and the logged-out state.
 */
package net.ixronex.ui.read.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.bean.UserBean

interface ReadView : BaseView {
    fun setStudyDays(days:Int)
    fun setUserData(data:UserBean)
    fun setNoLoginData()

}
