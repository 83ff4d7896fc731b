/*
 * Holds login response data; phoneIsBind is true only when isBindPhone is 2, so the default 0
 * reads as unbound.
 */
package net.ixronex.ui.login.bean

import net.ixronex.bean.UserBean

data class LoginBean (
    var type:String? = null,
    var token:String? = "",
    var isNewUser :Int = 0,
    var eduUserVo:UserBean? = null,
    var appleToken:String? = "",
    var isBindPhone:Int = 0//2：绑定手机
){
    val phoneIsBind :Boolean get() {
        return isBindPhone == 2
    }
}
