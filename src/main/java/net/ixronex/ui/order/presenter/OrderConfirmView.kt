/*
 * Callbacks the order-confirm presenter drives: content state, order detail and price, the address
 * block, the first item, the pay result and the customer-service contact.
 */
package net.ixronex.ui.order.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.bean.GoodBean
import net.ixronex.ui.order.bean.AddressBean
import net.ixronex.ui.order.bean.OrderConfirmBean

interface OrderConfirmView: BaseView {
    fun showContentState(state: Int)
    fun setDetailData(dataBean: OrderConfirmBean)
    fun setPriceData(dataBean: OrderConfirmBean)
    fun setAddressData(isHide:Boolean,addressBean: AddressBean?)

    fun setGoodData(goodBean: GoodBean)

    fun startPay(state:Int, orderId:String?,orderSn:String?, customerService:String?)

    fun showCustomerServiceLayout(customerService:String?)
}
