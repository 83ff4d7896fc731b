/*
 * Wraps the Umeng MobclickAgent analytics calls for page timing, events, sign-in, sign-out and
 * Activity lifecycle in one singleton, and builds the shared parameter map attached to click
 * events. Call init once before trackEvent(eventId), because that overload reads the stored
 * context. Each update*Click method gathers the same base fields (time, user, device, app version,
 * channel, OS, device model, network, carrier) and adds its own extra keys. It then drops null
 * values and sends the map through the parameterized trackEvent under the given event name.
 * getUmengChannel supplies the app_channel field for every one of them.
 */
package net.ixronex.manager

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import com.dorverix.common.config.AppConfig
import com.dorverix.common.util.AppDataUtil
import com.dorverix.common.util.PhoneUtil
import com.dorverix.common.util.Util
import com.umeng.analytics.MobclickAgent
import net.ixronex.util.DataUtil
import net.ixronex.util.Utils

@SuppressLint("StaticFieldLeak")
object UmengManager {
    /**
     * Set only by init; calling trackEvent(eventId) before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Context

    fun init(context: Context) {

        // Storing applicationContext rather than the passed object means an Activity given here is
        // not kept by this process-wide object.
        appContext = context.applicationContext
    }

    /**
     * 页面统计 开始
     * @param pageName
     */
    fun onPageStart(pageName:String) {
        MobclickAgent.onPageStart(pageName)
    }

    /**
     * 页面统计 结束
     * @param pageName
     */
    fun onPageEnd(pageName: String) {
        MobclickAgent.onPageEnd(pageName)
    }

    //通用点击事件
    fun trackEvent(eventId: String) {
        // Uses the stored application context, so callers need no Context, but init must already
        // have run.
        MobclickAgent.onEvent(appContext, eventId)
    }

    //含参数事件
    fun trackEvent(context: Context, eventId: String, params: Map<String, String>) {
        // params must hold non-null String values, which is why the update*Click builders strip
        // nulls before calling this.
        MobclickAgent.onEvent(context, eventId, params)
    }

    //用户登录（使用Umeng默认渠道）
    fun onProfileSignIn(userId: String) {
        MobclickAgent.onProfileSignIn(userId)
    }

    //自定义渠道登录
    fun onProfileSignIn(platform: String, userId: String) {
        MobclickAgent.onProfileSignIn(platform, userId)
    }

    //用户登出
    fun onProfileSignOff() {
        MobclickAgent.onProfileSignOff()
    }

    //生命周期管理（需在Activity中手动调用）
    fun onActivityResume(context: Context) {
        MobclickAgent.onResume(context)
    }

    fun onActivityPause(context: Context) {
        MobclickAgent.onPause(context)
    }

    //开启崩溃统计（需在初始化时调用）
    fun setCrashCollectionEnabled(enable:Boolean) {
        MobclickAgent.setCatchUncaughtExceptions(enable)
    }
    /**
     * Unlike the other builders, the user id comes from userData without checking login state, and
     * curriculum_id is added to the base fields.
     */
    fun updateAIClick(context: Context,name:String,curriculumId:String){
        val appKey:String = "net.ixronex"
        val sdkVersion = "9.7.8"

        // 获取用户 ID，默认为空字符串
        val userId:String = DataUtil.userData.id.orEmpty()
        // Values are typed nullable because any of these getters may yield null. For example, if
        // getNetworkType returned null, network_type would simply be absent from the sent event.
        val eventMap: MutableMap<String, String?> = mutableMapOf(
            "event_time" to Utils.currentTimeString,
            "user_id" to userId,
            "device_id" to PhoneUtil.getDeviceId(),
            "app_id" to appKey,
            "app_version" to (AppDataUtil.getAppVersionName(Util.getApplicationContext()) ?: "1.0.0"),
            "app_channel" to getUmengChannel(context),
            "sdk_version" to sdkVersion,
            "platform" to "Android",
            "os_version" to Utils.getAndroidVersionName(),
            "device_model" to Utils.getDeviceModel(),
            "device_manufacturer" to Utils.getDeviceManufacturer(),
            "network_type" to Utils.getNetworkType(context),
            "carrier" to Utils.getLocalSimOperator(context),
            "curriculum_id" to curriculumId // 添加课程 ID 参数
        )

        // 过滤掉值为 null 的键值对（如果值为 null 将不会被传递）
        val filteredEventMap = eventMap.filterValues { it != null }

        // The !! cannot throw, since filterValues kept only non-null entries. The result is a
        // Map<String, String>, matching trackEvent's parameter type.
        val safeEventMap = filteredEventMap.mapValues { it.value!! }

        // The event is sent whatever name holds, including an empty string.
        trackEvent(context, name, safeEventMap)

    }
    /**
     * Only this builder accepts a nullable name, and it checks the name before sending.
     */
    fun updateClick(context: Context,name:String?){
        val appKey:String = "net.ixronex"
        val sdkVersion = "9.7.8"

        // When logged in, id may still be null; the elvis in the map turns that into "".
        val userId = if (DataUtil.isLogin()) DataUtil.userData.id else ""
        val eventMap: MutableMap<String, String?> = mutableMapOf(
            "event_time" to Utils.currentTimeString,
            "user_id" to (userId ?: ""),
            "device_id" to PhoneUtil.getDeviceId(),
            "app_id" to appKey,
            "app_version" to (AppDataUtil.getAppVersionName(Util.getApplicationContext()) ?: "1.0.0"),
            "app_channel" to getUmengChannel(context),
            "sdk_version" to sdkVersion,
            "platform" to "Android",
            "os_version" to Utils.getAndroidVersionName(),
            "device_model" to Utils.getDeviceModel(),
            "device_manufacturer" to Utils.getDeviceManufacturer(),
            "network_type" to Utils.getNetworkType(context),
            "carrier" to Utils.getLocalSimOperator(context)
        )

        // 过滤掉值为 null 的键值对
        val filteredEventMap = eventMap.filterValues { it != null }

        // 创建新的 Map，避免可能存在的类型不匹配问题
        val safeEventMap = filteredEventMap.mapValues { it.value!! }

        // The map is built even when the send is skipped; a null or "" name produces no event.
        if (name != null && name.isNotEmpty()) {
            trackEvent(context, name, safeEventMap)
        }

    }

    /**
     * Same base fields as updateClick plus notice_id, but name is sent without an emptiness check.
     */
    fun updateHomeClick(context: Context,name:String,noticeId:String){
        val appKey:String = "net.ixronex"
        val sdkVersion = "9.7.8"

        val userId = if (DataUtil.isLogin()) DataUtil.userData.id else ""
        val eventMap: MutableMap<String, String?> = mutableMapOf(
            "event_time" to Utils.currentTimeString,
            "user_id" to (userId ?: ""),
            "device_id" to PhoneUtil.getDeviceId(),
            "app_id" to appKey,
            "app_version" to (AppDataUtil.getAppVersionName(Util.getApplicationContext()) ?: "1.0.0"),
            "app_channel" to getUmengChannel(context),
            "sdk_version" to sdkVersion,
            "platform" to "Android",
            "os_version" to Utils.getAndroidVersionName(),
            "device_model" to Utils.getDeviceModel(),
            "device_manufacturer" to Utils.getDeviceManufacturer(),
            "network_type" to Utils.getNetworkType(context),
            "carrier" to Utils.getLocalSimOperator(context),
            "notice_id" to noticeId
        )

        // 过滤掉值为 null 的键值对
        val filteredEventMap = eventMap.filterValues { it != null }

        // 创建新的 Map，避免可能存在的类型不匹配问题
        val safeEventMap = filteredEventMap.mapValues { it.value!! }

        trackEvent(context, name, safeEventMap)

    }

    /**
     * Both extras default to "". An empty string is not null, so it survives the filter:
     * updateGameClick(ctx, "x") sends bookType="" and costType="".
     */
    fun updateGameClick(
        context: Context,
        name: String,
        bookType: String = "",
        costType: String = ""  // 可选参数
    ) {
        val appKey = "net.ixronex"
        val sdkVersion = "9.7.8"

        val userId = if (DataUtil.isLogin()) DataUtil.userData.id else ""
        val eventMap: MutableMap<String, String?> = mutableMapOf(
            "event_time" to Utils.currentTimeString,
            "user_id" to (userId ?: ""),
            "device_id" to PhoneUtil.getDeviceId(),
            "app_id" to appKey,
            "app_version" to (AppDataUtil.getAppVersionName(Util.getApplicationContext()) ?: "1.0.0"),
            "app_channel" to getUmengChannel(context),
            "sdk_version" to sdkVersion,
            "platform" to "Android",
            "os_version" to Utils.getAndroidVersionName(),
            "device_model" to Utils.getDeviceModel(),
            "device_manufacturer" to Utils.getDeviceManufacturer(),
            "network_type" to Utils.getNetworkType(context),
            "carrier" to Utils.getLocalSimOperator(context),
            "bookType" to bookType,
            "costType" to costType  // 添加 costType 参数
        )

        // 过滤掉值为 null 的键值对
        val filteredEventMap = eventMap.filterValues { it != null }

        // 创建新的 Map，避免可能存在的类型不匹配问题
        val safeEventMap = filteredEventMap.mapValues { it.value!! }
        trackEvent(context, name, safeEventMap)
    }

    /**
     * 获取当前渠道名 (debug 状态下返回 "debug")
     * @param context 上下文
     * @return 渠道字符串, debug 时返回 "debug", 否则返回实际渠道名
     */
    fun getUmengChannel(context: Context): String {
        // In debug builds this returns before touching the package manager, so every debug event
        // reports app_channel "debug".
        if (AppConfig.isDebug) {
            return "debug"
        }
        val packageManager = context.packageManager
        // GET_META_DATA is needed for applicationInfo.metaData to be filled in from the manifest's
        // meta-data entries.
        val applicationInfo = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        val umengChannel: String = applicationInfo.metaData.getString("UMENG_CHANNEL", "unknown") // 默认返回 "unknown" 作为 UMENG_CHANNEL 未定义的情况
        return umengChannel
    }
}
