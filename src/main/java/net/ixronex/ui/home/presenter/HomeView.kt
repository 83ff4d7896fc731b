package net.ixronex.ui.home.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.ui.mine.bean.SignInBean

//首页回调接口
interface HomeView: BaseView {
    //显示或隐藏兜底页
    fun showPlace(isShow: Boolean)

    //isRefresh--是否是下拉刷新请求，isEnd--是否已加载全部数据
    fun finishGetList(isRefresh: Boolean, isEnd: Boolean)

    //刷新ui
    fun notifyData()

    //设置搜索默认提示内容
    fun setTipData(list:List<String>)

    //跳转签到详情
    fun skipSign(data: SignInBean)
}
