/*
 * Mutable holder where every field defaults to null, and isBoundUser defaults to 0.
 */
package net.ixronex.bean

data class DataBean(
    var title: String? = null,
    var content: String? = null,
    var integral: MutableList<Int>? = null,
    var isBoundUser: Int = 0
)
