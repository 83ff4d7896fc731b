/*
 * Drives a study report screen that shows either one calendar week or one calendar month. The tab
 * and arrow handlers set the mode and the shown period label, compute startTime and endTime as
 * yyyy-MM-dd strings through getWeekTime or getMonthTime, then call getData, which posts those
 * dates and pushes the returned ReportBean into the view. currentTimeText is both the label on
 * screen and the state the arrows read back, so clickTab has to run before any arrow handler.
 */
package net.ixronex.ui.report

import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.util.DataUtil
import retrofit2.Call

class ReportPresenter : BasePresenter<ReportView>() {

    private val mDateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Month label format; month navigation parses the label back with it, which lands on the first
     * day of that month.
     */
    private val mMonthFormat = SimpleDateFormat("yyyy.MM")

    /**
     * Starts in week mode, but startTime and endTime stay empty until clickTab or an arrow handler
     * fills them.
     */
    private var isWeek = true

    private var currentTimeText = ""
    private var startTime = ""
    private var endTime = ""

    /**
     * The latest report request; it is cancelled in onCleared and compared by identity in the
     * callback.
     */
    private var reportCall: Call<BaseBean<ReportBean>>? = null

    override fun onCleared() {
        reportCall?.cancel()
    }

    fun clickTab(isWeek: Boolean) {
        this.isWeek = isWeek
        view.selectTime(isWeek)
        if (isWeek) {
            currentTimeText = "本周"
            view.setTimeText(currentTimeText)
            getWeekTime(Calendar.getInstance())
        } else {
            getMonthTime(Calendar.getInstance())
        }
        getData()
    }

    fun clickTimeBefore() {
        if (isWeek) {
            // Week mode has only two states, the current week and the one before it, so a second
            // step back is ignored.
            if (currentTimeText != "本周") return
            val calendar = Calendar.getInstance()
            // Any day seven days earlier lies in the previous week, which getWeekTime then snaps
            // to its Monday-to-Sunday range.
            calendar.add(Calendar.DATE, -7)
            currentTimeText = "上周"
            view.setTimeText(currentTimeText)
            getWeekTime(calendar)
            getData()
        } else {
            val calendar = Calendar.getInstance()
            val d = mMonthFormat.parse(currentTimeText)
            if (d != null)
                calendar.time = d
            calendar.add(Calendar.MONTH, -1)
            getMonthTime(calendar)
            getData()
        }
    }

    fun clickTimeAfter() {
        if (isWeek) {
            if (currentTimeText != "上周") return
            currentTimeText = "本周"
            view.setTimeText(currentTimeText)
            getWeekTime(Calendar.getInstance())
            getData()
        } else {
            val calendar = Calendar.getInstance()
            val d = mMonthFormat.parse(currentTimeText)
            if (d != null)
                calendar.time = d
            calendar.add(Calendar.MONTH, 1)

            // Months after the current one cannot be selected
            val nowCalendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val nowYear = nowCalendar.get(Calendar.YEAR)
            val nowMonth = nowCalendar.get(Calendar.MONTH)
            // The check runs before getMonthTime, so a refused step leaves the label and the dates
            // unchanged; from the current month, adding one month passes nowMonth and returns
            // here.
            if (year > nowYear || (year == nowYear && month > nowMonth))
                return

            getMonthTime(calendar)
            getData()
        }
    }

    /**
     * 获取周的起始截止时间
     */
    private fun getWeekTime(calendar: Calendar) {
        val weekDay = calendar.get(Calendar.DAY_OF_WEEK)
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so this moves back to Monday: Wednesday
        // (4) gives -2, while Sunday (1) gives 1 and is treated as the week's last day by moving
        // back 6 days.
        val diffDay = 2 - weekDay
        calendar.add(Calendar.DATE, if (diffDay > 0) -5 - weekDay else diffDay)
        startTime = mDateFormat.format(calendar.time)
        calendar.add(Calendar.DATE, 6)
        endTime = mDateFormat.format(calendar.time)
    }

    /**
     * 获取月的起始截止时间
     */
    private fun getMonthTime(calendar: Calendar) {
        // The calendar is changed in place, so the label below is taken from the last day, which
        // is still in the same month.
        calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE))
        startTime = mDateFormat.format(calendar.time)

        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
        endTime = mDateFormat.format(calendar.time)
        currentTimeText = mMonthFormat.format(calendar.time)
        view.setTimeText(currentTimeText)
    }

    private fun getData() {
        val map = mutableMapOf<String, String>().apply {
            put("beginDate", startTime)
            put("endDate", endTime)
            put("scene", "icode=${DataUtil.getUserData().id}")
            put("page", "pages/index/index")
        }
        val call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
                .getReportData(map)
        reportCall = call
        call.enqueue(object : MyCallBack<ReportBean>(true) {

                    override fun onSuccess(data: ReportBean?) {
                        // Only the latest request, sent for the current dates, may update the view.
                        if (call !== reportCall) return
                        data?.let {
                            view.setHeaderData(it)
                            view.setHighData(it)
                            view.setSeeListData(it.studyTime, it.curriculumList)
                            // startTime and endTime are read when the response arrives; older
                            // responses are dropped above, so these match the dates of this
                            // request.
                            view.setBottomTimeTip(">>起止日期${startTime}-${endTime}<<")
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                    }
                })
    }

}
