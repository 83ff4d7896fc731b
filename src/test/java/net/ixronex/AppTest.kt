package net.ixronex

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.dorverix.common.util.AppDataUtil
import com.dorverix.http.HttpConfig
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import net.ixronex.manager.ConstantsManager
import net.ixronex.util.DataUtil
import net.ixronex.util.OneLoginUtil
import net.ixronex.util.WechatUtil
import stubs.server.BackendServer

/**
 * What the app's tests share: a fresh backend stand-in state, starting screens as the app does,
 * taps and typing, and waiting for the network and the main looper.
 */
@RunWith(AppTestRunner::class)
abstract class AppTest {

    @Before
    fun resetBackend() {
        BackendServer.reset()
        // a device has an ANDROID_ID (the app sends it as the deviceid header); Robolectric has none
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        // FileProvider keeps its roots statically, but each test has its own files folder
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // one-click login keeps its set-up in a Kotlin object: each test starts as a fresh process would
        OneLoginUtil.sdkAvailable = false
    }

    /** The user has agreed to the terms before (the start then skips the agreement dialog). */
    fun agree() = DataUtil.saveAgreement()

    /**
     * Skips the login screens: stores what a login stores (the flag and a token the stand-in
     * issued for [phone]); the screens then load the user from the stand-in.
     */
    fun loginAs(phone: String = "13900000001") {
        agree()
        AppDataUtil.putBool(ConstantsManager.IS_LOGIN, true)
        AppDataUtil.putString(ConstantsManager.USER_TOKEN, BackendServer.tokenFor(phone))
    }

    /** The screens this test started; they are destroyed after it. */
    protected val launched = mutableListOf<ActivityController<*>>()

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { launched += it }.setup().windowFocusChanged(true).get().also { settle() }

    /** A test's screens end with it, so they leave no EventBus subscriber behind for the next test. */
    @After
    fun destroyLaunched() {
        launched.reversed().filter { !it.get().isDestroyed }.forEach { it.destroy() }
        // nor calls still running, whose answers (a user stored, say) would land in the next test
        val retrofit = HttpConfig::class.java.getDeclaredField("sRetrofit").apply { isAccessible = true }.get(null) as Retrofit?
        val calls = (retrofit?.callFactory() as OkHttpClient?)?.dispatcher() ?: return
        val end = System.currentTimeMillis() + 10_000
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    /** The app's start with the mine tab chosen. */
    fun openMine(): MainActivity {
        val main = launch(MainActivity::class.java)
        tap(main.findViewById(R.id.mainMineLayout))
        waitUntil { main.findViewById<View>(R.id.loginLayout)?.visibility == View.VISIBLE }
        return main
    }

    /** Starts the screen the app asked for last (startActivity), as the system would. */
    fun startNext(): Activity {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("no activity was started")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return launch(cls, intent)
    }

    /** Runs the main looper until [condition] holds, giving the network time to answer. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting")
            Thread.sleep(20)
        }
    }

    /** Lets pending requests come back and the main looper run dry. */
    fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs [block] with the backend stand-in stopped, then starts a new one on the same port. */
    fun whileBackendDown(block: () -> Unit) {
        val port = Uri.parse(BackendServer.baseUrl()).port
        BackendServer.stop()
        try {
            block()
        } finally {
            BackendServer.start(port)
        }
    }

    fun tap(view: View) {
        view.performClick()
        settle()
    }

    /** Touches [view] at height [y] (at [x], else the middle of its width) and lets go. */
    fun touch(view: View, y: Float, x: Float = view.width / 2f) {
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
        settle(50)
    }

    /** The visible view showing exactly [text] under [root]. */
    fun findText(root: View, text: String): TextView? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    fun tapText(root: View, text: String) {
        val view = findText(root, text) ?: throw AssertionError("no view shows \"$text\"")
        var clickable: View = view
        while (!clickable.isClickable && clickable.parent is View) clickable = clickable.parent as View
        tap(clickable)
    }

    fun type(view: TextView, text: String) {
        view.text = text
        settle(50)
    }

    /**
     * WeChat installed on this device, for the jobs that hand over to it: its package, signed as
     * the WeChat SDK checks, and the provider the SDK's requests reach; [requests] lists them
     * (the request's name, e.g. "launchWXMiniprogram", and its arguments).
     */
    class WeChat : ContentProvider() {
        companion object {
            val requests = mutableListOf<Pair<String, List<String?>>>()

            fun install() {
                requests.clear()
                val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                    .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
                shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
                    packageName = "com.tencent.mm"
                    signatures = arrayOf(Signature(signature))
                    applicationInfo = ApplicationInfo().apply {
                        packageName = "com.tencent.mm"
                        // the SDK hands a payment only to a WeChat that names its pay entry
                        metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry") }
                    }
                })
                Robolectric.setupContentProvider(WeChat::class.java, "com.tencent.mm.sdk.comm.provider")
            }

            /** WeChat's answer to the app's login request (see [answer]); null [code] = the user refused. */
            fun answerLogin(code: String?, state: String = "wechat_login") = answer(SendAuth.Resp().apply {
                errCode = if (code == null) BaseResp.ErrCode.ERR_AUTH_DENIED else BaseResp.ErrCode.ERR_OK
                this.code = code
                this.state = state
            })

            /**
             * WeChat's answer to a request of the app, sent the way WeChat sends it (the SDK's message
             * channel, from WeChat's package) to the app's [entry] screen.
             */
            fun answer(resp: BaseResp, entry: String = ".wxapi.WXEntryActivity") {
                val app = RuntimeEnvironment.getApplication()
                val extras = Bundle().also {
                    resp.toBundle(it)
                    it.putString("wx_token_key", "com.tencent.mm.openapi.token")
                }
                MMessageActV2.send(object : ContextWrapper(app) {
                    override fun getPackageName() = "com.tencent.mm"
                }, MMessageActV2.Args().apply {
                    targetPkgName = app.packageName
                    targetClassName = app.packageName + entry
                    content = "weixin://sendresp?appid=" + WechatUtil.APP_ID
                    bundle = extras
                })
            }
        }

        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? {
            requests += uri.lastPathSegment!! to (args?.toList() ?: emptyList())
            return null
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
