package net.ixronex.ui.report

import com.dorverix.common.base.BaseView

interface ReportView : BaseView {
    fun setTimeText(time: String)
    fun selectTime(isWeek : Boolean)
    fun setBottomTimeTip(str: String)
    /**
     * Both header and high setters take a nullable report, so implementations must handle a
     * missing one.
     */
    fun setHeaderData(data: ReportBean?)
    fun setHighData(data: ReportBean?)
    fun setSeeListData(date : String , data: List<ReportSeeItem>)
}
