/*
 * One watched-course entry in ReportBean.curriculumList, passed to the view through
 * setSeeListData.
 */
package net.ixronex.ui.report

data class ReportSeeItem(
    var title: String? = null,
    var subtitle: String? = null,
    var photo: String? = null,
    var watchTime: String? = null,
    var isFull: Int = 0
)
