/*
 * Holds one order list entry: its subject, paid price, order and after-sale states, expiry
 * timestamp and after-sale texts, with zero or null defaults.
 */
package net.ixronex.ui.order.bean

data class ItemOrderBean(
        var id: String? = null,
        var orderSn: String? = null,
        var subjectName: String? = null,
        var subjectPhoto: String? = null,
        var orderPayPrice: String? = null,
        var orderState: Int = 0,
        var expireTimeStamp: Long = 0,
        var afterState: Int = 0, //申请售后的状态
        var afterText: String? = null, //售后显示文字
        var afterTips: String? = null, //售后提示文字
)
