/*
 * Carries one order's details, all defaulted so any can stay unset, and derives payment-method
 * labels from orderPayMode each time they are read.
 */
package net.ixronex.ui.order.bean

data class OrderDetailBean(
    var id: String? = null,
    var orderSn: String? = null,
    var subjectId: String? = null,
    var curriculumIsAlbum: Int = 0,
    var subjectName: String? = null,
    var subjectPhoto: String? = null,
    var originalPrice: String? = null,//商品原价
    var actualPaymentPrice: String? = null,//实际支付价格
    var actualDeductionPrice: String? = null,//实际优惠价格
    var orderPayPrice: String? = null,//订单真实支付金额
    var orderState: Int = 0,
    var orderPayMode: Int = 0,
    var createTime: String? = null,
    var payTime: String? = null,
    var expireTime: String? = null,
    var expireTimeStamp: Long = 0,
    var afterState: Int = 0,
    var isShippingAddress: Int = 0,
    var afterText: String? = null,
    var afterTips: String? = null,
    var customerService: String? = null,
    var expressVo: AddressBean? = null,
    var afterOrderList: List<AfterOrderBean>? = null
) {
    /**
     * Codes 1, 2 and 3 each get a full payment label; any other code, including the default 0,
     * yields an empty string.
     */
    val orderPayModeStr: String get() {
        return when (orderPayMode) {
            1 -> "微信支付"
            2 -> "支付宝支付"
            3 -> "读贝支付"
            else -> ""
        }
    }

    /**
     * Shorter labels for the same code, but here 3, 0 and every other value fall to the balance
     * label, so code 3 reads as balance.
     */
    val afterPayModeStr: String get() {
        return when (orderPayMode) {
            1 -> "微信"
            2 -> "支付宝"
            else -> "余额"
        }
    }
}
