/*
 * Holds one withdrawal record's fields as nullable strings, plus integer type and state codes that
 * both default to 0.
 */
package net.ixronex.ui.promotion.bean

data class ItemWithDrawBean (
    var amount: String? = null,
    var bankName: String? = null,
    var bankCard: String? = null,
    var createTime: String? = null,
    var reason: String? = null,
    var type: Int = 0,
    var state: Int = 0) {
    val typeName: String
        get() {
            // Only codes 1 and 2 map to a label; the default 0 and any other value give an empty
            // string.
            return when (type) {
                1 -> "微信提现"
                2 -> "银行卡提现"
                else -> ""
            }
        }
}
