/*
 * Holds nullable string payment parameters, each defaulting to null, for an order payment request.
 */
package net.ixronex.ui.order.bean

data class OrderPayMapBean(
    var appid: String? = null,
    var sign: String? = null,
    var partnerid: String? = null,
    var prepayid: String? = null,
    var noncestr: String? = null,
    var timestamp: String? = null,

    )
