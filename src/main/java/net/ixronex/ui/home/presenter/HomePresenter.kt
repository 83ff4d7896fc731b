/*
 * Drives home-list loading, sign-in and AI-tip bookkeeping, and reports results through HomeView.
 * A refresh fetches banner data into headerList first, then loads page 1 and the search tips; the
 * rebuilt list holds the header entries followed by that page's items, while load-more appends the
 * next page. Before the first successful show, a failure either restarts the refresh at once (code
 * 409) or shows the placeholder and sets isSkipError so that onResume retries. The AI-tip pair
 * stores a user id and a second-based timestamp and compares them with today's range. onCleared
 * cancels the three stored calls.
 */
package net.ixronex.ui.home.presenter

import android.os.Build
import android.util.Log
import com.google.gson.JsonObject
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BasePresenter
import com.dorverix.common.manager.ActivityManager
import com.dorverix.common.util.AppDataUtil
import com.dorverix.http.HttpConfig
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoField
import java.util.Calendar
import java.util.TimeZone
import net.ixronex.R
import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.home.bean.HomeBannerDataBean
import net.ixronex.ui.home.bean.HomeDataBean
import net.ixronex.ui.home.bean.ItemHomeBean
import net.ixronex.ui.mine.bean.SignInBean
import net.ixronex.util.DataUtil
import net.ixronex.util.showLoginDialog
import org.json.JSONObject
import retrofit2.Call

//首页逻辑处理层
class HomePresenter : BasePresenter<HomeView>() {
    /**
     * Starts at 1, is reset to 1 on each refresh, and is incremented for each load-more.
     */
    private var pageNo = 1//当前页数
    private var call: Call<BaseBean<HomeDataBean>>? = null
    private var tipCall: Call<BaseBean<List<String>>>? = null
    private var bannerCall: Call<BaseBean<HomeBannerDataBean>>? = null
    /**
     * Banner-derived rows kept from the last banner response that had data; each refresh puts them
     * at the front of list.
     */
    private var headerList: List<ItemHomeBean>? = null
    /**
     * Rows the view is told to redraw through notifyData after each successful list response.
     */
    val list = mutableListOf<ItemHomeBean>()
    /**
     * Becomes true after the first successful list response; from then on, errors neither show the
     * placeholder nor retry.
     */
    private var isFirstShow = false
    private var isSkipError = false//标识加载失败，是否在onResume时重新加载

    /**@desc 获取课程搜索提示内容
    */
    fun getSearchTip() {
        tipCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getSearchTip()
        tipCall?.enqueue(object : MyCallBack<List<String>>(false, false) {
            override fun onSuccess(data: List<String>?) {
                if (data != null) {
                    view.setTipData(data)
                }
            }

            // A failure leaves the current search tip unchanged.
            override fun onError(code: Int, msg: String) {
            }
        })
    }

    /**
     * 获取课程列表数据
     */
    fun getListData(isRefresh: Boolean) {
        // Only a refresh goes through the banner request; a load-more asks for the next page
        // directly.
        if (isRefresh) {
            getBannerData()
        } else {
            getRealListData(false)
        }
    }

    /**
     * 获取banner数据
     */
    private fun getBannerData() {
        bannerCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getHomeBannerData()
        bannerCall?.enqueue(object : MyCallBack<HomeBannerDataBean>() {
            override fun onSuccess(data: HomeBannerDataBean?) {
                if (data != null) {
                    headerList = data.myList
                }
                // The list request runs even when the banner data is null, and headerList then
                // keeps its earlier value (null on the first load).
                getRealListData(true)
            }

            override fun onError(code: Int, msg: String) {
                view.finishGetList(true, false)
                if (!isFirstShow) {
                    // Before the first show, a 409 starts the whole refresh again immediately; any
                    // other code shows the placeholder and marks the load for a retry on resume.
                    if (code==409){
                        getListData(true)
                    }else{
                        isSkipError=true
                        view.showPlace(false)
                    }
                }
            }
        })
    }

    /**@desc 获取课程列表
     * @param isRefresh 是否是下拉刷新请求
    */
    private fun getRealListData(isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh also reloads the search tips alongside page 1.
            pageNo = 1
            getSearchTip()
        } else {
            // The page is advanced before the request is sent, and an error on this request undoes it.
            pageNo++
        }
        // Pages hold 20 items.
        call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getHomeData(pageNo, 20)
        call?.enqueue(object : MyCallBack<HomeDataBean>() {
            override fun onSuccess(data: HomeDataBean?) {
                var isEnd = false
                if (data != null) {
                    if (isRefresh) {
                        // The list is cleared only when refresh data arrives, so the old rows stay
                        // until then; a null body on refresh leaves them in place.
                        list.clear()
                        headerList?.let {
                            list.addAll(it)
                        }
                    }
                    // Example: with pageTotal 3, pages 1 and 2 give isEnd false and page 3 gives
                    // true.
                    isEnd = pageNo >= data.pageTotal
                    data.list?.let {
                        list.addAll(it)
                    }
                }
                // Both view calls run even when the body is null, in which case isEnd stays false.
                view.notifyData()
                view.finishGetList(isRefresh, isEnd)
                if (!isFirstShow) {
                    isFirstShow = true
                    view.showPlace(true)
                }
            }

            override fun onError(code: Int, msg: String) {
                if (!isRefresh) {
                    pageNo--
                }
                view.finishGetList(isRefresh, false)
                if (!isFirstShow) {
                    if (code==409){
                        getListData(true)
                    }else{
                        isSkipError=true
                        view.showPlace(false)
                    }
                }
            }
        })
    }

    /**
     * 执行签到
     */
    fun clickSign() {
        //跳转登录
        if (!DataUtil.isLogin()) {
            // A user who is not logged in gets the login dialog on the current activity, or only a
            // toast when there is no activity.
            val context = ActivityManager.instance.currentBaseActivity
            if (context == null) {
                ToastUtils.show("请登录")
            } else {
                showLoginDialog(context)
            }
            return
        }
        // The scene value carries the user id after the icode= prefix, and page is a fixed path.
        val map = mapOf("scene" to "icode=${DataUtil.userData?.id}", "page" to "pages/home/courseDetail/courseDetail")
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).signIn(map).enqueue(object : MyCallBack<SignInBean>(true) {
            override fun onSuccess(data: SignInBean?) {
                if (data != null) {
                    view.skipSign(data)
                } else {
                    // A successful response with no body shows the null-data toast instead of
                    // opening the sign-in detail.
                    ToastUtils.show(R.string.net_back_null_tip)
                }
            }

            override fun onError(code: Int, msg: String) {
            }
        })
    }

    /**
     * 存储AI老师tip的显示记录
     */
    fun setAITeacherTip() {
        // Overwrites any earlier record, so only the latest user and time are kept.
        val data = JsonObject()
        data.addProperty("userID", DataUtil.userData?.id)
        data.addProperty("timestamp", getCurrentSecondTimestamp())
        AppDataUtil.putString("is_show_ai_teacher_tip", data.toString())
    }

    /**
     * 判断ai老师tip是不是需要显示
     */
    fun isShowAITeacherTip(): Boolean {
        // When nothing is stored, this default with timestamp 0 falls before today's start, so the
        // check returns true.
        val defaultData = JsonObject()
        defaultData.addProperty("userID", "")
        defaultData.addProperty("timestamp", 0)
        var data = AppDataUtil.getString("is_show_ai_teacher_tip", defaultData.toString())
        Log.i("ZHB", "isShowAITeacherTip--${data}")
        Log.i("ZHB", "isShowAITeacherTip first--${getTodayTimeRange().first}========second--${getTodayTimeRange().second}")
        if (data.isNotEmpty()) {
            try {
                val obj = JSONObject(data)
                val userID = obj.getString("userID")
                val timestamp = obj.getLong("timestamp")
                val todayRange = getTodayTimeRange()
                // Example: with today spanning 1000 to 87399, a stored 500 gives true (tip shown
                // again); a stored 5000 for the same user gives false; a different user gives
                // true.
                return todayRange.first > timestamp || timestamp > todayRange.second || !userID.equals(DataUtil.userData?.id)
            } catch (e: Exception) {
                // Unparseable text or a missing key hides the tip instead of throwing.
                return false
            }
        } else {
            return false
        }
    }

    /**
     * 获取当前秒级时间戳
     */
    fun getCurrentSecondTimestamp(): Long {
        // Integer division drops the milliseconds, for example 12345 ms becomes 12.
        return System.currentTimeMillis() / 1000
    }

    //获取今天的起始、结束秒级时间戳
    fun getTodayTimeRange(): Pair<Long, Long> {
        // Both branches give local midnight and 23:59:59.999 in the default zone, in whole
        // seconds, so end minus start is 86399 on a day without a clock shift.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val zoneId = ZoneId.systemDefault()
            val now = LocalDateTime.now()
            val startOfDayMillis =
                now.with(ChronoField.HOUR_OF_DAY, 0).with(ChronoField.MINUTE_OF_HOUR, 0).with(ChronoField.SECOND_OF_MINUTE, 0).with(ChronoField.MILLI_OF_SECOND, 0).atZone(zoneId).toInstant()
                    .toEpochMilli()
            val start = startOfDayMillis / 1000
            val endOfDayMillis =
                now.with(ChronoField.HOUR_OF_DAY, 23).with(ChronoField.MINUTE_OF_HOUR, 59).with(ChronoField.SECOND_OF_MINUTE, 59).with(ChronoField.MILLI_OF_SECOND, 999).atZone(zoneId).toInstant()
                    .toEpochMilli()
            val end = endOfDayMillis / 1000
            Pair(start, end)
        } else {
            // Used below Android O; the same Calendar is moved to the end of the day after start
            // has been read.
            val calendar = Calendar.getInstance(TimeZone.getDefault())
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val start = calendar.timeInMillis / 1000
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            calendar.set(Calendar.MILLISECOND, 999)
            val end = calendar.timeInMillis / 1000
            Pair(start, end)
        }
    }

    /**@desc 页面恢复时，若之前加载失败则重新加载列表
     */
    fun onResume(){
        if (isSkipError){
            // The flag is cleared before the retry, so a failed retry sets it again only if the
            // first show has still not happened.
            isSkipError=false
            getListData(true)
        }
    }

    override fun onCleared() {
        // Each let returns null for a call that is already cancelled, so ?.cancel() runs only on
        // live calls.
        tipCall?.let {
            if (it.isCanceled) null else it
        }?.cancel()
        bannerCall?.let {
            if (it.isCanceled) null else it
        }?.cancel()
        call?.let {
            if (it.isCanceled) null else it
        }?.cancel()
    }
}
