package net.ixronex.util

import android.content.Intent
import com.dorverix.common.manager.ActivityManager
import com.dorverix.common.util.AppDataUtil
import com.dorverix.common.util.GsonUtil
import com.dorverix.common.util.Util
import net.ixronex.bean.UserBean
import net.ixronex.event.EventIds
import net.ixronex.manager.ConstantsManager
import net.ixronex.manager.SkipManager
import net.ixronex.ui.login.LoginActivity

/**
 * 本地保存的协议、登录、用户数据（MMKV）
 */
object DataUtil {

    private const val MAX_SEARCH_HISTORY = 10

    fun getAgreement(): Boolean = AppDataUtil.getBoolean(ConstantsManager.AGREEMENT)

    fun saveAgreement() {
        AppDataUtil.putBool(ConstantsManager.AGREEMENT, true)
    }

    /**
     * The flag and the token are written together at login and removed together by backLogin.
     */
    fun isLogin(): Boolean =
        AppDataUtil.getBoolean(ConstantsManager.IS_LOGIN) && AppDataUtil.getString(ConstantsManager.USER_TOKEN).isNotEmpty()

    /**
     * The saved user; an empty UserBean when none is saved.
     */
    val userData: UserBean
        get() = GsonUtil.sGson.fromJson(AppDataUtil.getString(ConstantsManager.USER_BEAN), UserBean::class.java) ?: UserBean()

    @JvmName("userData")
    fun getUserData(): UserBean = userData

    fun saveUserData(userBean: UserBean) {
        AppDataUtil.putString(ConstantsManager.USER_BEAN, GsonUtil.sGson.toJson(userBean))
    }

    fun setBindPhone(isBind: Boolean) {
        AppDataUtil.putBool(ConstantsManager.USER_BIND_PHONE, isBind)
    }

    fun isBindPhone(): Boolean = AppDataUtil.getBoolean(ConstantsManager.USER_BIND_PHONE)

    fun saveUserLevel(level: Int) {
        AppDataUtil.putInt(ConstantsManager.USER_LEVEL, level)
    }

    val msgNum: Int
        get() = AppDataUtil.getInt(ConstantsManager.MSG_POINT_NUM)

    fun saveMsgNum(num: Int) {
        AppDataUtil.putInt(ConstantsManager.MSG_POINT_NUM, num)
    }

    /**
     * Newest first, without repeats, at most MAX_SEARCH_HISTORY entries.
     */
    fun getSearchHistory(): List<String> =
        GsonUtil.jsonToList(AppDataUtil.getString(ConstantsManager.SEARCH_HISTORY), String::class.java) ?: emptyList()

    fun saveSearchHistory(content: String) {
        val list = getSearchHistory().toMutableList()
        list.remove(content)
        list.add(0, content)
        AppDataUtil.putString(ConstantsManager.SEARCH_HISTORY, GsonUtil.sGson.toJson(list.take(MAX_SEARCH_HISTORY)))
    }

    /**
     * Play count for labels: below 10000 as given, from 10000 in 万 with one decimal
     * (12345 -> "1.2万"). Text that is not a number is shown as it is.
     */
    fun getPlayNum(playNum: String?): String {
        if (playNum.isNullOrBlank()) return "0"
        val num = playNum.trim().toLongOrNull() ?: return playNum
        if (num < 10000) return num.toString()
        val tenths = num / 1000
        return if (tenths % 10 == 0L) "${tenths / 10}万" else "${tenths / 10}.${tenths % 10}万"
    }

    /**
     * Clears the session (login flag, token, user, phone binding, level, unread count), tells the
     * screens the login state changed and opens the login screen.
     */
    fun backLogin() {
        listOf(
            ConstantsManager.IS_LOGIN, ConstantsManager.USER_TOKEN, ConstantsManager.USER_BEAN,
            ConstantsManager.USER_BIND_PHONE, ConstantsManager.USER_LEVEL, ConstantsManager.MSG_POINT_NUM
        ).forEach { AppDataUtil.deleteForKey(it) }
        EventHelper.post(EventIds.LOGIN_STATE)
        val activity = ActivityManager.instance.currentActivity
        if (activity != null) {
            SkipManager.gotoLoginActivity(activity)
        } else {
            Util.getApp().startActivity(
                Intent(Util.getApp(), LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
