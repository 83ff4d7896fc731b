/*
 * Holds a count with a photo; it is the type of ReportBean.maxChapter.
 */
package net.ixronex.ui.report

data class ReportMaxBean(
    var num: Int = 0,
    var photo: String? = null
)
