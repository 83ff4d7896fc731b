/*
 * Plain holder of five integer counters defaulting to zero, plus an optional date string.
 */
package net.ixronex.ui.mine.bean

data class ItemSignBean(
    var ctn: Int = 0,
    var isToday: Int = 0,
    var integral: Int = 0,
    var signIntegral: Int = 0,
    var num: Int = 0,
    var dateTimeStr: String? = null
)
