/*
 * Drives a sign-in screen. It shows the points total and loads the week's entries and streak
 * count. It pages the points history into `list` and marks signed days on a calendar month by
 * month. Loaded months are remembered in `calendarList`. Marked days accumulate in `calendarMap`,
 * so each month response hands the view every day gathered so far.
 */
package net.ixronex.ui.mine.presenter

import android.content.Intent
import com.haibin.calendarview.Calendar
import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.bean.PageListData
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.mine.bean.ItemIntegralBean
import net.ixronex.ui.mine.bean.SignInBean
import net.ixronex.ui.mine.bean.SignWeekBean
import net.ixronex.util.DataUtil
import retrofit2.Call

class SignPresenter : BasePresenter<SignView>(){
    private var call: Call<BaseBean<PageListData<ItemIntegralBean>>>? = null
    /**
     * Sign-in bean from the Intent; it is null when the screen was opened without one, and then
     * `clickShare` does nothing.
     */
    private var signData: SignInBean? = null
    private var pageNo = 1
    val list = mutableListOf<ItemIntegralBean>()

    /**
     * Marked days from every loaded month, keyed by Calendar.toString().
     */
    private val calendarMap = hashMapOf<String, Calendar>()
    /**
     * Keys of months already loaded, in the form year-month.
     */
    private val calendarList = mutableListOf<String>()

    fun getParamsData(intent: Intent){
        signData = intent.getParcelableExtra("data")
        signData?.let {
            view.setIntegral(it.totalIntegral.toString())
            // A sign value of 0 opens the share dialog at once.
            if (it.sign == 0){
                signData?.run {
                    view.showShareDialog(toShare)
                }
            }
        } ?: let {
            // Without a bean, the points total comes from the locally stored user data.
            view.setIntegral(DataUtil.getUserData().integral.toString())
        }
    }

    fun getWeekData(){
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getWeekSignIn().enqueue(object : MyCallBack<SignWeekBean>(){
            override fun onSuccess(data: SignWeekBean?) {
                data?.let {
                    it.list?.let { arr ->
                        view.setWeekData(arr)
                    }
                }
                // The streak count is set even when the response is null, falling back to 0.
                view.setSignTip(data?.continuousNum ?: 0)
            }

            override fun onError(code: Int, msg: String) {
            }

        })
    }

    fun getListData(isRefresh: Boolean) {
        // Same paging as the message list: the page is advanced up front and rolled back on a
        // failed load-more. isEnd becomes true once pageNo reaches pageTotal.
        if (isRefresh) pageNo = 1 else pageNo++
        call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getIntegralList(pageNo)
        call?.enqueue(object : MyCallBack<PageListData<ItemIntegralBean>>() {
            override fun onSuccess(data: PageListData<ItemIntegralBean>?) {
                var isEnd = false
                data?.let {
                    if (isRefresh) list.clear()
                    isEnd = pageNo >= it.pageTotal
                    it.list?.let { arr ->
                        list.addAll(arr)
                    }
                }
                view.notifyData()
                view.finishGetList(isRefresh, isEnd)
            }

            override fun onError(code: Int, msg: String) {
                if (!isRefresh) pageNo--
                view.finishGetList(isRefresh, false)
            }

        })
    }

    fun getMonthData(year: Int, month: Int){
        // Skips months already loaded. A month is recorded only after a successful response, so a
        // failed month is requested again next time.
        if (calendarList.contains("$year-$month")) return
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getMonthSignIn(year, month).enqueue(object : MyCallBack<List<String>>(){
            override fun onSuccess(data: List<String>?) {
                data?.let {
                    it.forEach { date ->
                        getSchemeCalendar(date)?.run {
                            calendarMap[toString()] = this
                        }
                    }
                }
                view.setMonthData(calendarMap)
                calendarList.add("$year-$month")
            }

            override fun onError(code: Int, msg: String) {
            }

        })
    }

    /**
     * Turns a dash-separated string of three integers into a marked Calendar. A different part
     * count or any non-numeric part gives null, and the caller skips that entry.
     */
    private fun getSchemeCalendar(date: String): Calendar? {
        val data = date.split("-")
        if (data.size != 3) return null
        val year = data[0].toIntOrNull()
        val month = data[1].toIntOrNull()
        val day = data[2].toIntOrNull()
        if (year == null || month == null || day == null) return null
        return Calendar().apply {
            this.year = year
            this.month = month
            this.day = day
            scheme = "事"
        }
    }

    fun clickShare(){
        signData?.run { view.showShareDialog(toShare) }
    }

    override fun onCleared() {

    }
}
