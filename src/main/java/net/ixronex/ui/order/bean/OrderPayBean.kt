/*
 * Holds an order's id, number and payment map, each null by default.
 */
package net.ixronex.ui.order.bean

data class OrderPayBean(
    var orderId: String? = null,
    var orderNo: String? = null,
    var map: OrderPayMapBean? = null
) {

}
