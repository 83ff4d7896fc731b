package net.ixronex.ui.report

import com.dorverix.common.base.BaseView

interface ReportView : BaseView {
    fun setTimeText(time: String)
    fun selectTime(isWeek : Boolean)
    fun setBottomTimeTip(str: String)
    /**
     * Header and high setters get the loaded report; the see list takes the report's nullable
     * study time and list.
     */
    fun setHeaderData(data: ReportBean)
    fun setHighData(data: ReportBean)
    fun setSeeListData(date : String? , data: List<ReportSeeItem>?)
}
