/*
 * Display hooks for the personal page: user data or its logged-out state, sign and message
 * indicators, level and medals, and the exchange-code entry. It does not extend BaseView.
 */
package net.ixronex.ui.mine.presenter

import net.ixronex.bean.MedalBean
import net.ixronex.bean.UserBean

interface MineHandlerView {
    fun setLoginData(userBean: UserBean)
    fun setNoLoginData()
    fun showSignPoint(isShow : Boolean)
    fun showMsgPoint(isShow: Boolean)
    fun setLevelData(level: Int)
    fun setMedalListData(medalList: MutableList<MedalBean>?)
    fun showLevelAndMedal(isShow: Boolean)
    fun showExchangeCode(isShow: Boolean)

}
