/*
 * Loads the data behind the home and mine screens and the main screen's dialogs. Each request goes
 * through the HttpRequestUrl client from HttpConfig, and results go to whichever views are
 * attached. getData is the entry point: it copies the login state into isLogin, which several
 * private loaders and getNoticeData then read, so their result depends on when getData or
 * notifyUserData last ran. Home and mine views are optional and attached through setHomeView and
 * setMineView, and results that arrive while one is unset are not shown. Calls kept in fields are
 * the ones onCleared cancels.
 */
package net.ixronex.presenter

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log

import com.dorverix.common.base.BasePresenter
import com.dorverix.common.config.AppConfig
import com.dorverix.common.util.AppDataUtil
import com.dorverix.common.util.Util
import com.dorverix.http.HttpConfig

import net.ixronex.bean.AITipBean
import net.ixronex.bean.BaseBean
import net.ixronex.bean.CheckVersionBean
import net.ixronex.bean.CommonDataBean
import net.ixronex.bean.LevelAndMedalBean
import net.ixronex.bean.NoticeBean
import net.ixronex.bean.UserBean
import net.ixronex.net.BackCallBack
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.games.bean.FriendAssistHelp
import net.ixronex.ui.games.bean.FriendAssistInit
import net.ixronex.ui.home.presenter.HomeHandlerView
import net.ixronex.ui.mine.presenter.MineHandlerView
import net.ixronex.util.AddLogUtil
import net.ixronex.util.DataUtil

import retrofit2.Call

class MainPresenter : BasePresenter<MainView>() {
    /**
     * Only calls assigned to one of these fields can be cancelled in onCleared; requests that are
     * enqueued without being stored are not cancelled there.
     */
    private var userCall: Call<BaseBean<UserBean>>? = null
    private var isSignCall: Call<BaseBean<Int>>? = null
    private var msgCall: Call<BaseBean<Int>>? = null
    private var homeView: HomeHandlerView? = null
    private var mineView: MineHandlerView? = null
    private var checkUpdateCall: Call<BaseBean<CheckVersionBean>>? = null
    private var commonBean: CommonDataBean? = null
    /**
     * Login state copied by getData and notifyUserData. getUserData, getIsHaveMsg,
     * getLevelAndMedal and getNoticeData read this copy rather than DataUtil, so they see false
     * until one of those two methods has run.
     */
    private var isLogin = false
    private var selectFriendAssistCall: Call<BaseBean<FriendAssistInit>>? = null
    private var confirmFriendAssistCall: Call<BaseBean<FriendAssistHelp>>? = null

    /**
     * 获取首页/我的页面相关数据
     */
    fun getData(mContext: Context) {
        // Must be set before the loaders below, since three of them branch on it; getCommonData is
        // requested whether or not the user is logged in.
        isLogin = DataUtil.isLogin()
        getCommonData()
        getUserData()
        getLevelAndMedal()
        //目前未登录，不请求此接口数据
        getIsHaveMsg()
        // Unlike the loaders above, this checks DataUtil.isLogin itself instead of the copied
        // field.
        getAiOpenType(mContext)
    }

    /**
     * 通知用户数据更新
     */
    fun notifyUserData() {
        // Refreshes the copied state before refetching the profile; level, medal and message data
        // are not reloaded here.
        isLogin = DataUtil.isLogin()
        getUserData()
    }

    /**
     * 检查是否要显示AI老师手动进入开关
     */

    fun getAiOpenType(context: Context) {
        if (!DataUtil.isLogin()) {
            return
        }
        val channelName = getUmengChannel(context = context)

        HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .getAiOpenType(channelName).enqueue(object : MyCallBack<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    data?.let {
                        // The server's answer is stored under "is_show_ai_teacher"; a null
                        // response leaves both the stored value and the home view unchanged.
                        if (it) AppDataUtil.putBool("is_show_ai_teacher", true)

                        else  AppDataUtil.putBool("is_show_ai_teacher", false)

                        // The tip request is chained after this, so it runs only once a non-null
                        // open-type answer arrives, whether that answer is true or false.
                        homeView?.showAIView(it)
                        //显示ai老师提示
                        openAiTipType()

                    }
                }

                override fun onError(code: Int, msg: String) {

                }
            })

    }

    /**
     * 开屏AI老师气泡提示
     */

    fun openAiTipType() {
        if (!DataUtil.isLogin()) {
            return
        }

        HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .openAiTipType().enqueue(object : MyCallBack<AITipBean>() {
                override fun onSuccess(data: AITipBean?) {
                    data?.let {
                        homeView?.showAITipView(it)

                    }
                }

                override fun onError(code: Int, msg: String) {

                }
            })

    }

    /**
     * 获取当前应用的渠道号
     */
    fun getUmengChannel(context: Context): String {
        // Debug builds always report "official" without reading the manifest.
        if (AppConfig.isDebug()) {
            Log.i("ZHB", "is deubgg official")
            return "official"
        }

        // Release builds read the UMENG_CHANNEL meta-data entry of this app, falling back to
        // "official" when that key is absent.
        val ai: ApplicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
        Log.i("ZHB", "is release " + ai.metaData.getString("UMENG_CHANNEL", "official"))
        return ai.metaData.getString("UMENG_CHANNEL", "official")
    }

    private fun getCommonData() {
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .getCommonData().enqueue(object : MyCallBack<CommonDataBean>(isShowLoading = false) {
                override fun onSuccess(data: CommonDataBean?) {
                    // Assigned before the null check, so a null response clears any earlier value
                    // and getCommonDataBean then returns null.
                    commonBean = data
                    data?.let {
                        AppDataUtil.putString(
                            "universalCustomerService",
                            it.universalCustomerService
                        )
                        AppDataUtil.putString(
                            "wx_mini_program_open_type",
                            it.serviceTeacherRedirectionSwitch
                        )
                        val appVersionName =
                            AppDataUtil.getAppVersionName(Util.getApplicationContext())
                        // The exchange code is shown only when the installed version name equals
                        // androidVersionPresent exactly, e.g. "2.3.0" against "2.3.0"; any other
                        // value hides it.
                        mineView?.showExchangeCode(appVersionName == it.androidVersionPresent)
                        // Level and medal display is enabled only when enableLearningLevel is the
                        // string "1".
                        mineView?.showLevelAndMedal("1" == it.enableLearningLevel)
                    }
                }

                override fun onError(code: Int, msg: String) {

                }
            })
    }

    private fun getUserData() {
        // Logged-out users get the mine page's placeholder data without any request.
        if (!isLogin) {
            mineView?.setNoLoginData()
            return
        }
        userCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .getUserData()
        userCall?.enqueue(object : MyCallBack<UserBean>(isShowErrorTip = false, isShowLoading = false) {
            override fun onSuccess(data: UserBean?) {
                data?.let {
                    // The profile is saved through DataUtil first and then shown on the mine page.
                    DataUtil.saveUserData(data)
                    mineView?.setLoginData(data)
                }
            }

            override fun onError(code: Int, msg: String) {

            }
        })

    }

    /**
     * 今日是否签到
     */
    fun getIsSign(isShowRedPoint: Boolean = false) {
        Log.i("ZHB", "getIsSign---" + DataUtil.isLogin())
        // When logged out, both sign red points and the home sign tip are cleared without a
        // request.
        if (!DataUtil.isLogin()) {
            homeView?.showSignPoint(false)
            mineView?.showSignPoint(false)
            homeView?.showSignTip(false)
            return
        }
        isSignCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .getTodayIsSign()
        isSignCall?.enqueue(object : MyCallBack<Int?>(isShowErrorTip = false, isShowLoading = false) {
            override fun onSuccess(data: Int?) {
                Log.i("ZHB", "getIsSign---" + data)
                //0今日未签到
                var isSign = data == null || data == 0
                // With isShowRedPoint set, only the home red point changes and the home sign tip
                // keeps its current state; the mine point is updated in both cases.
                if (isShowRedPoint) {
                    homeView?.showSignPoint(isSign)
                } else {
                    homeView?.showSignPoint(isSign)
                    homeView?.showSignTip(isSign)
                }
                mineView?.showSignPoint(isSign)
            }

            override fun onError(code: Int, msg: String) {

            }
        })
    }

    /**
     * 判断是否有新消息，有的话就在【消息】按钮展示小红点
     */
    private fun getIsHaveMsg() {
        if (!isLogin) {
            homeView?.showMsgPoint(false)
            mineView?.showMsgPoint(false)
            return
        }
        msgCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .haveNewMsg()
        msgCall?.enqueue(object : MyCallBack<Int?>(isShowErrorTip = false, isShowLoading = false) {
            override fun onSuccess(data: Int?) {
                // A null count is treated as 0; for example, 3 is saved and shows both message
                // points, while 0 is saved and hides them.
                DataUtil.saveMsgNum(data ?: 0)
                val isLeft = (data ?: 0) > 0
                homeView?.showMsgPoint(isLeft)
                mineView?.showMsgPoint(isLeft)
            }

            override fun onError(code: Int, msg: String) {

            }
        })
    }

    private fun getLevelAndMedal() {
        // When logged out, the mine page's level is reset to 0 and its medal list is cleared.
        if (!isLogin) {
            mineView?.setLevelData(0)
            mineView?.setMedalListData(null)
            return
        }
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .getLevel().enqueue(object : MyCallBack<LevelAndMedalBean>(isShowLoading = false){
                override fun onSuccess(data: LevelAndMedalBean?) {
                    data?.let {
                        // The level is saved through DataUtil and then shown together with the
                        // medal list.
                        DataUtil.saveUserLevel(it.level)
                        mineView?.setLevelData(it.level)
                        mineView?.setMedalListData(it.userMedalList)
                    }
                }

                override fun onError(code: Int, msg: String) {

                }
            })
    }

    fun getNoticeData() {
        // Reads the copied isLogin, so nothing is requested before getData or notifyUserData has
        // run.
        if (!isLogin) {
            return
        }
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .getMainNoticeData().enqueue(object : MyCallBack<List<NoticeBean>>(isShowLoading = false){
                override fun onSuccess(data: List<NoticeBean>?) {
                    data?.let {
                        // Only the first notice in the list is shown; an empty or null list shows
                        // no dialog.
                        val noticeBean = if (it.isNotEmpty()) {
                            it
                        } else {
                            null
                        }
                        noticeBean?.let {
                            view.showNoticeDialog(it[0])
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {

                }
            })
    }

    fun upNoticeReachNum(bean: NoticeBean) {
        // A null or empty id only logs a warning with the notice's title and content, and no
        // request is sent.
        if (bean.id.isNullOrEmpty()) {
            AddLogUtil.addLog("警告",
                "公告的id为空，不能进行公告触达人数接口请求，" +
                        "title = ${bean.title}，content = ${bean.content}", "20")
        } else {
            val map: Map<String, String> = mapOf("id" to bean.id!!)
            // The response goes to BackCallBack and is not reported to any view.
            HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
                .upNoticeReachNum(map).enqueue(BackCallBack())
        }
    }

    fun checkUpdate() {
        // Runs without a login check and, unlike the other loaders, asks MyCallBack to show its
        // error tip.
        checkUpdateCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).checkAppVersion()
        checkUpdateCall?.enqueue(object : MyCallBack<CheckVersionBean?>(isShowErrorTip = true) {
            override fun onSuccess(data: CheckVersionBean?) {
                data?.let {
                    view.showCheckUpdateDialog(it)
                }
            }

            override fun onError(code: Int, msg: String) {
            }
        })
    }

    fun selectFriendAssist(assistCode: String) {
        val map: Map<String, Any> = mapOf(
            "assistCode" to assistCode,
        )
        selectFriendAssistCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .selectFriendAssist(map)
        // A failure calls updateFriendAssist with null and the same assistCode, while a successful
        // response with null data does not reach the view.
        selectFriendAssistCall?.enqueue(object : MyCallBack<FriendAssistInit?>() {
            override fun onSuccess(data: FriendAssistInit?) {
                data?.let {
                    view.updateFriendAssist(it, assistCode)
                }
            }

            override fun onError(code: Int, msg: String) {
                view.updateFriendAssist(null, assistCode)
            }
        })
    }

    fun confirmFriendAssist(assistCode: String) {
        val map: Map<String, Any> = mapOf(
            "assistCode" to assistCode,
        )
        confirmFriendAssistCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .confirmFriendAssist(map)
        // A failure passes null to the view; a successful response with null data does not reach
        // it.
        confirmFriendAssistCall?.enqueue(object : MyCallBack<FriendAssistHelp?>() {
            override fun onSuccess(data: FriendAssistHelp?) {
                data?.let {
                    view.confirmFriendAssist(it)
                }
            }

            override fun onError(code: Int, msg: String) {
                view.confirmFriendAssist(null)
            }
        })
    }

    override fun onCleared() {
        // Each run block yields null for a call that is already cancelled, so cancel is invoked
        // only on calls that are still live.
        userCall?.run {
            if (isCanceled) null else this
        }?.cancel()

        msgCall?.run {
            if (isCanceled) null else this
        }?.cancel()

        checkUpdateCall?.run {
            if (isCanceled) null else this
        }?.cancel()

        selectFriendAssistCall?.run {
            if (isCanceled) null else this
        }?.cancel()

        isSignCall?.run {
            if (isCanceled) null else this
        }?.cancel()

        confirmFriendAssistCall?.run {
            if (isCanceled) null else this
        }?.cancel()
    }

    /**
     * Last CommonDataBean stored by getCommonData, or null before any successful response.
     */
    fun getCommonDataBean() = commonBean

    /**
     * Until a home view is attached, every home update in this presenter is skipped by the safe
     * calls.
     */
    fun setHomeView(homeHandlerView: HomeHandlerView) {
        homeView = homeHandlerView
    }

    fun setMineView(mineHandlerView: MineHandlerView) {
        mineView = mineHandlerView
    }
}
