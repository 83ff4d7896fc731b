/*
 * Holds one bound user's nickname, phone and creation time, all nullable.
 */
package net.ixronex.ui.promotion.bean

data class ItemBindUserBean(
    var boundNickname: String? = null,
    var boundUserPhone: String? = null,
    var createTime: String? = null
)
