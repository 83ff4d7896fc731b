/*
 * Holds promotion profile and totals as nullable strings defaulting to null; the last three fields
 * are read-only after construction.
 */
package net.ixronex.ui.promotion.bean

data class PromotionBean(
    var name: String? = null,
    var wxAccount: String? = null,
    var phone: String? = null,
    var avatar: String? = null,
    var withdrawAmount: String? = null,
    val validAmount: String? = null,
    val totalOrderNum: String? = null,
    val number: String? = null
)
