/*
 * Carries a newly created order's id, number, price and time limit as nullable strings.
 */
package net.ixronex.ui.order.bean

data class CreateOrderBean(
        var orderId: String? = null, //ID
        var orderNo: String? = null,//订单号
        var price: String? = null,//订单价格
        var limitTime: String? = null,//有效时间

) {
}
