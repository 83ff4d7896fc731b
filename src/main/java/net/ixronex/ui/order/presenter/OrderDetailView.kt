/*
 * Callbacks that OrderDetailPresenter uses to render an order after each load (address, goods,
 * order fields, bottom buttons, after-sale list) and to navigate after paying, contacting customer
 * service, and applying for or withdrawing after-sale.
 */
package net.ixronex.ui.order.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.ui.order.bean.AddressBean
import net.ixronex.ui.order.bean.AfterOrderBean
import net.ixronex.ui.order.bean.OrderDetailBean

interface OrderDetailView : BaseView {

    /**
     * 展示地址
     */
    fun showAddress(data: AddressBean)

    /**
     * 设置商品数据
     */
    fun setGoodData(subjectPhoto: String?, subjectName: String?, originalPrice: String?)

    /**
     * 设置订单数据
     */
    fun setOrderData(data: OrderDetailBean)

    /**
     * 展示下方按钮
     */
    fun showOrderBtn(data: OrderDetailBean)

    /**
     * 显示售后
     */
    fun showBackList(afterList: List<AfterOrderBean>, modeStr: String)

    /**
     * 支付结果回调
     */
    fun startPay(state: Int, orderId: String?, orderSn: String?, customerService: String?)

    /**
     * 跳转联系客服
     */
    fun skipCustomer(data: String)

    /**
     * 跳转申请售后
     */
    fun skipBackSuc(id: String)

    /**
     * 跳转取消售后完成界面
     */
    fun skipCancelBackSuc()

}
