/*
 * Callbacks that toggle the home screen's sign-in, message, floating and AI indicators, and show
 * an AI tip.
 */
package net.ixronex.ui.home.presenter

import net.ixronex.bean.AITipBean

//首页接口回调(处理各种ui事件)
interface HomeHandlerView {
    fun showSignPoint(isShow: Boolean)
    fun showMsgPoint(isShow: Boolean)
    fun showSignTip(isShow: Boolean)
    fun showFloatView(isShow:Boolean)
    fun showAIView(isShow:Boolean)
    fun showAITipView(bean:AITipBean)
}
