/*
 * Mutable area entry; AddressAreaAdapter displays name and compares it with its select value.
 */
package net.ixronex.ui.order.bean

data class AddressAreaBean(
    var value: String? = null,
    var name: String? = null,
    var parent: String? = null,
)
