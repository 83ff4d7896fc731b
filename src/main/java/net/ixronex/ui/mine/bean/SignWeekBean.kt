/*
 * Holds weekly sign-in totals and a per-day item list, which may be null.
 */
package net.ixronex.ui.mine.bean

data class SignWeekBean(
    var totalNum: Int = 0,
    var continuousNum: Int = 0,
    var list: MutableList<ItemSignBean>? = null,
)
