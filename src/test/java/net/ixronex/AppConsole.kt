package net.ixronex

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import org.fourthline.cling.android.AndroidUpnpServiceImpl
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.dorverix.common.util.AppDataUtil
import net.ixronex.manager.ConstantsManager
import stubs.server.TestTeacher
import org.junit.Test
import org.junit.runner.JUnitCore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import kotlin.math.sign
import kotlin.system.exitProcess

/**
 * The start (README): runs the app from its launcher against the backend stand-in as a phone on
 * Wi-Fi would, shows the top screen and what is over it as text (and target/screen.png), prints
 * toasts and what the app asks of the system or of WeChat, and takes the commands of [HELP] from
 * standard input. Between commands the app's clock moves on with real time.
 * Left out of the test run; the README's start command runs [main].
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp") // a common phone's screen
class AppConsole : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The app's task: its screens, the top one last; the stopped ones are in [stopped]. */
    private val stack = mutableListOf<ActivityController<*>>()
    private val stopped = mutableSetOf<Activity>()

    /** The screen that asked for each screen, and its intent, to hand a result back. */
    private val askedBy = HashMap<Activity, Pair<Activity, Intent>>()
    private var gallery: Pair<Activity, Intent>? = null
    private var permission: Pair<Activity, Intent>? = null
    private var weChatLogin: String? = null
    private var weChatPay: PayReq? = null
    private var weChatSeen = 0
    private var lastToast: Toast? = null
    private var clock = System.nanoTime()

    @Test
    fun run() {
        WeChat.install()
        // on Wi-Fi, with the casting service there to bind
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AndroidUpnpServiceImpl::class.java),
            Robolectric.setupService(AndroidUpnpServiceImpl::class.java).onBind(null))
        openLauncher()
        val input = System.`in`.bufferedReader()
        while (true) {
            live(0)
            show()
            print("> ")
            val line = input.readLine()?.trim() ?: return
            keepTime()
            val arg = line.substringAfter(' ', "")
            try {
                when (line.substringBefore(' ')) {
                    "tap" -> point(arg)?.let { (x, y) -> tapAt(x, y) } ?: wheelRow(arg)?.let { (wheel, y) -> touch(wheel, y) } ?: tapView(find(arg))
                    "hold" -> up(find(arg)) { it.isLongClickable }.performLongClick()
                    "type" -> type(find(arg.substringBefore(' ')) as EditText, arg.substringAfter(' ', ""))
                    "enter" -> (find(arg) as TextView).run { onEditorAction(imeOptions and EditorInfo.IME_MASK_ACTION) }
                    "link" -> link(arg)
                    "scroll" -> arg.split(' ').let { a ->
                        scroll(a.firstOrNull { it.startsWith("#") }, if ("left" in a) -1 else if ("right" in a) 1 else 0, if ("up" in a) -1 else 1)
                    }
                    "back" -> roots().last().let { w -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { w.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }
                    "wait" -> repeat(arg.toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); live(20) }
                    "allow", "deny" -> answerPermission(line == "allow")
                    "pick" -> pick(File(arg))
                    "wxlogin" -> WeChat.answerLogin(arg, weChatLogin ?: throw IllegalStateException("the app asked WeChat for no login")).also { weChatLogin = null }
                    "wxpay" -> answerPay(arg == "fail")
                    "reply" -> TestTeacher.replyToLatest(AppDataUtil.getString(ConstantsManager.USER_TOKEN), arg)
                    "clip" -> awayAndBack { app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("", arg)) }
                    "restart" -> {
                        stack.forEach { it.get().finish() }
                        while (stack.isNotEmpty()) close(stack.last())
                        openLauncher()
                    }
                    "quit" -> return
                    else -> println(HELP)
                }
            } catch (e: Throwable) {
                println("! ${e.message ?: e}")
            }
            live(1000)
        }
    }

    // ---- the task, as Android runs it ----

    /** Lets [ms] of real time pass: the app's clock follows, started screens open, finished ones close. */
    private fun live(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            keepTime()
            while (true) open(shadowOf(app).nextStartedActivity ?: break)
            while (true) close(stack.lastOrNull { it.get().isFinishing } ?: break)
            report()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    private fun keepTime() {
        val now = System.nanoTime()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - clock))
        clock = now
    }

    private fun openLauncher() = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    private fun open(intent: Intent) {
        val asker = stack.lastOrNull()
        val component = intent.component
        if (component == null || component.packageName != app.packageName) return outside(intent, asker?.get())
        val mode = app.packageManager.getActivityInfo(component, 0).launchMode
        val same = stack.lastOrNull { it.get().javaClass.name == component.className && !it.get().isFinishing }
        if (same != null && (mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_TOP && same == asker)) {
            stack.subList(stack.indexOf(same) + 1, stack.size).forEach { it.get().finish() }
            same.newIntent(intent)
            return
        }
        val below = asker?.takeIf { it.get() !in stopped }
        below?.pause()
        val screen = launch(Class.forName(component.className) as Class<Activity>, intent)
        stack += launched.last()
        asker?.let { askedBy[screen] = it.get() to intent }
        below?.let { it.stop(); stopped += it.get() }
    }

    /** A finished screen: the one below comes back (with the result, if it asked for one) and this one is destroyed. */
    private fun close(screen: ActivityController<*>) {
        val activity = screen.get()
        val wasTop = screen == stack.last()
        if (activity !in stopped) screen.pause()
        stack.remove(screen)
        val below = stack.lastOrNull()?.takeIf { wasTop && !it.get().isFinishing && it.get() in stopped }
        below?.restart()
        askedBy.remove(activity)?.let { (asker, intent) ->
            if (!asker.isDestroyed) runCatching { shadowOf(asker).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent) }
        }
        below?.let { it.resume().windowFocusChanged(true); stopped -= it.get() }
        if (activity !in stopped) screen.stop()
        screen.destroy()
        stopped -= activity
    }

    /** The top screen leaves for another app and comes back. */
    private fun awayAndBack(meanwhile: () -> Unit) {
        val top = stack.last()
        top.windowFocusChanged(false).pause().stop()
        meanwhile()
        top.restart().resume().windowFocusChanged(true)
    }

    // ---- what the app asks of others ----

    private fun outside(intent: Intent, asker: Activity?) {
        if (intent.component?.packageName == "com.tencent.mm") {
            val type = intent.getIntExtra("_wxapi_command_type", 0)
            if (type == ConstantsAPI.COMMAND_SENDAUTH) weChatLogin = SendAuth.Req(intent.extras).state
            if (type == ConstantsAPI.COMMAND_PAY_BY_WX) weChatPay = PayReq().apply { fromBundle(intent.extras) }
            println("→ WeChat: " + when (type) {
                ConstantsAPI.COMMAND_SENDAUTH -> "login (wxlogin <code> answers as its user agreeing)"
                ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> SendMessageToWX.Req(intent.extras).let {
                    "share to the ${if (it.scene == SendMessageToWX.Req.WXSceneTimeline) "timeline" else "friend"}: " +
                        (it.message?.title ?: it.message?.mediaObject?.javaClass?.simpleName)
                }
                ConstantsAPI.COMMAND_PAY_BY_WX -> "payment (wxpay cancel | wxpay fail answers as its user backing out)"
                else -> "request $type"
            })
            return
        }
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS && asker != null) {
            permission = asker to intent
            return println("→ asks for permission: ${intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.joinToString()} (allow | deny)")
        }
        println("→ system: ${intent.action} ${intent.data ?: ""} ${intent.type ?: ""}".trimEnd())
        if (intent.action == Intent.ACTION_PICK && asker != null) {
            gallery = asker to intent
            println("  (pick <image file> answers as the gallery)")
        }
    }

    private fun report() {
        while (weChatSeen < WeChat.requests.size) WeChat.requests[weChatSeen++].let { println("→ WeChat: ${it.first} ${it.second}") }
        ShadowToast.getLatestToast()?.takeIf { it !== lastToast }?.let {
            lastToast = it
            println("toast: ${ShadowToast.getTextOfLatestToast()}")
        }
    }

    /**
     * The system's permission dialog answers through the request's own result. A first refusal leaves the
     * permission askable (the app may give its reason); a second makes it final.
     */
    private fun answerPermission(allow: Boolean) {
        val (activity, ask) = permission ?: throw IllegalStateException("nothing asks for a permission")
        permission = null
        val names = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        if (allow) shadowOf(app).grantPermissions(*names) else shadowOf(app).denyPermissions(*names)
        if (!allow) names.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, !activity.shouldShowRequestPermissionRationale(it)) }
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { if (allow) 0 else -1 }))
    }

    /** WeChat tells the app that its user backed out of the last payment, or that it failed (never that it was paid). */
    private fun answerPay(failed: Boolean) {
        val ask = weChatPay ?: throw IllegalStateException("the app asked WeChat for no payment")
        weChatPay = null
        WeChat.answer(PayResp().apply {
            errCode = if (failed) BaseResp.ErrCode.ERR_COMM else BaseResp.ErrCode.ERR_USER_CANCEL
            prepayId = ask.prepayId
            extData = ask.extData
        }, ".wxapi.WXPayEntryActivity")
    }

    private fun pick(file: File) {
        val (activity, intent) = gallery ?: throw IllegalStateException("nothing asks for a picture")
        require(file.isFile) { "no file $file" }
        gallery = null
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file.absoluteFile)))
    }

    // ---- what a finger and an eye reach ----

    /** The shown windows of the top screen: its own first, then the dialogs and pop-ups over it. */
    private fun roots(): List<View> {
        val top = stack.lastOrNull()?.get()
        return windows().filter { w ->
            val owner = launched.map { it.get() }.firstOrNull { it.window.decorView === w }
                ?: generateSequence(w.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
            owner == null || owner == top
        }
    }

    /** The views on screen, the topmost window's first. */
    private fun onScreen(): List<View> = roots().reversed().flatMap { views(it) }

    /** The windows that a finger reaches, topmost first: down to the first that takes every touch (a screen, a dialog). */
    private fun reached(): List<View> = roots().reversed().let { w ->
        w.take(w.indexOfFirst { (it.layoutParams as WindowManager.LayoutParams).flags and
            (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0 } + 1)
            .ifEmpty { w }
    }

    private fun inReach(): List<View> = reached().flatMap { views(it) }

    // a web view has no size here
    private fun reachable(view: View) = view.isShown && (view.getGlobalVisibleRect(Rect()) || view is WebView)

    private fun views(view: View): List<View> = if (!reachable(view)) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The view that [what] names: `#id` (`#id:2` the second shown with that id), else its text or label, topmost first. */
    private fun find(what: String): View {
        val view = if (what.startsWith("#")) {
            val id = app.resources.getIdentifier(what.substring(1).substringBefore(':'), "id", app.packageName)
            onScreen().filter { id != 0 && it.id == id }.getOrNull(what.substringAfter(':', "1").toInt() - 1)
                ?: throw IllegalArgumentException("nothing on the screen is $what")
        } else onScreen().firstOrNull { label(it) == what } ?: throw IllegalArgumentException("nothing on the screen shows \"$what\"")
        return view.takeIf { it in inReach() } ?: throw IllegalArgumentException("$what is under a window that takes the touches")
    }

    private fun label(view: View) = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() } ?: view.contentDescription?.toString()

    private fun up(view: View, can: (View) -> Boolean): View {
        var v = view
        while (!can(v) && v.parent is View) v = v.parent as View
        return v
    }

    /** A wheel's rows in sight: their height in the wheel and their item. */
    private fun rows(wheel: WheelView): List<Pair<Float, String>> {
        val row = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, wheel.resources.displayMetrics)
        val at = wheel.data.indexOf(wheel.currentItem)
        return wheel.data.indices.map { wheel.height / 2f + (it - at) * row to wheel.data[it].toString() }
            .filter { it.first > 0 && it.first < wheel.height }
    }

    /** The row that [what] names: `<row>` in the first wheel that shows it, or `#<wheel id> <row>`. */
    private fun wheelRow(what: String): Pair<WheelView, Float>? {
        val named = what.startsWith("#") && ' ' in what
        val item = if (named) what.substringAfter(' ') else what
        return (if (named) listOf(find(what.substringBefore(' ')) as WheelView) else inReach().filterIsInstance<WheelView>())
            .firstNotNullOfOrNull { w -> rows(w).firstOrNull { it.second == item }?.let { w to it.first } }
            ?: if (named) throw IllegalArgumentException("the wheel shows no row $item") else null
    }

    /** `<x> <y>`: a point of the screen, in the screenshot's pixels. */
    private fun point(what: String) = what.split(' ').mapNotNull { it.toFloatOrNull() }.takeIf { it.size == 2 && ' ' in what }

    /** A tap on [view]'s nearest clickable one; where none holds it, a finger at its middle reaches what lies there. */
    private fun tapView(view: View) = up(view) { it.isClickable }.takeIf { it.isClickable }?.let { tap(it) }
        ?: IntArray(2).also { view.getLocationOnScreen(it) }.let { tapAt(it[0] + view.width / 2f, it[1] + view.height / 2f) }

    /** A tap at a point: the window there that a finger reaches gets it (one that takes every touch gets it anyway). */
    private fun tapAt(x: Float, y: Float) {
        val windows = reached().map { w -> w to IntArray(2).also { w.getLocationOnScreen(it) } }
        val (window, at) = windows.firstOrNull { (w, at) -> Rect(at[0], at[1], at[0] + w.width, at[1] + w.height).contains(x.toInt(), y.toInt()) }
            ?: windows.last()
        touch(window, y - at[1], x - at[0])
    }

    private fun links(view: View): List<Pair<String, ClickableSpan>> = ((view as? TextView)?.text as? Spanned)?.let { s ->
        s.getSpans(0, s.length, ClickableSpan::class.java).map { s.subSequence(s.getSpanStart(it), s.getSpanEnd(it)).toString() to it }
    } ?: emptyList()

    private fun link(text: String) {
        for (view in inReach()) {
            links(view).firstOrNull { it.first.contains(text) }?.let { return it.second.onClick(view) }
        }
        throw IllegalArgumentException("no link on the screen says \"$text\"")
    }

    /** Scrolls by most of a screen: sideways when [dx] is not 0, else by [dy]; sideways and wheels as a finger drags them. */
    private fun scroll(id: String?, dx: Int, dy: Int) {
        val view = id?.let { find(it) } ?: inReach().firstOrNull { if (dx != 0) it.canScrollHorizontally(dx) else it.canScrollVertically(dy) }
            ?: throw IllegalArgumentException("nothing on the screen scrolls ${if (dx < 0) "left" else if (dx > 0) "right" else if (dy < 0) "up" else "down"}")
        if (dx != 0 || view is WheelView) return drag(view, dx * view.width * 4 / 5f, if (dx != 0) 0f else dy * view.height * 4 / 5f)
        if (view is AbsListView) view.scrollListBy(dy * view.height * 4 / 5) else view.scrollBy(0, dy * view.height * 4 / 5)
    }

    /** A finger pressed in the middle of [view] moves the content by [dx], [dy], then is held still (no fling) and lifted. */
    private fun drag(view: View, dx: Float, dy: Float) {
        val t = SystemClock.uptimeMillis()
        val slop = ViewConfiguration.get(view.context).scaledTouchSlop + 1f
        fun at(time: Long, action: Int, moved: Float, pastSlop: Float) = view.dispatchTouchEvent(MotionEvent.obtain(t, t + time, action,
            view.width / 2f - sign(dx) * pastSlop - dx * moved, view.height / 2f - sign(dy) * pastSlop - dy * moved, 0))
        at(0, MotionEvent.ACTION_DOWN, 0f, 0f)
        at(10, MotionEvent.ACTION_MOVE, 0f, slop)
        at(20, MotionEvent.ACTION_MOVE, 1f, slop)
        at(1020, MotionEvent.ACTION_MOVE, 1f, slop)
        at(1020, MotionEvent.ACTION_UP, 1f, slop)
    }

    // ---- the printout ----

    private fun show() {
        // frames as a phone's screen runs them, until the layouts that the last answers and scrolls asked for are done
        var bitmap = draw()
        for (frame in 1..3) {
            if (roots().none { it.isLayoutRequested }) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
            bitmap = draw()
        }
        println("== ${stack.lastOrNull()?.get()?.javaClass?.name ?: "(no screen)"}")
        val count = HashMap<Int, Int>()
        val nth = onScreen().filter { it.id > 0 }.associateWith { count.merge(it.id, 1, Int::plus)!! }
        for (root in roots()) for (view in views(root)) describe(view, nth[view])
        if (bitmap == null) return
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("(screenshot: target/screen.png)")
    }

    /** The screen drawn: the windows in their places (views that scroll move on as they draw). */
    private fun draw(): Bitmap? {
        val roots = roots()
        val screen = roots.firstOrNull() ?: return null
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in roots) {
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    /** A line for [view] if it shows something; [n]: its number among the shown views with its id, topmost first. */
    private fun describe(view: View, n: Int?) {
        val indent = "  ".repeat(generateSequence(view.parent) { it.parent }.count())
        var id = if (view.id > 0) runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        if (id.isNotEmpty() && n != null && n > 1) id += ":$n"
        // a web view draws nothing here: what it loaded stands for it
        if (view is WebView) return println("$indent(web) ${shadowOf(view).lastLoadDataWithBaseURL?.data?.takeIf { it.isNotEmpty() } ?: view.url ?: ""} $id".trimEnd())
        if (view is WheelView) return println("$indent(wheel) ${rows(view).joinToString(" | ") { if (it.second == view.currentItem.toString()) "<${it.second}>" else it.second }} $id".trimEnd())
        val text = label(view) ?: (view as? EditText)?.hint?.let { "($it)" }
        val check = if (view is CompoundButton) if (view.isChecked) "☑ " else "☐ " else ""
        if (text == null && id.isNotEmpty() && (view.canScrollHorizontally(1) || view.canScrollHorizontally(-1))) println("$indent(scrolls sideways) $id")
        if (text != null || (view.isClickable && id.isNotEmpty())) {
            val links = links(view).joinToString(" | ") { it.first }.let { if (it.isEmpty()) "" else " links: $it" }
            println("$indent${if (view.isClickable) "[$check${text ?: id}]" else text} $id$links".trimEnd())
        }
    }

    companion object {
        const val HELP = "commands: tap <text> | tap #<id>[:n] | tap #<wheel id> <row> | tap <x> <y> | hold <text or #id> | " +
            "type #<id> [text] | enter #<id> | link <text> | scroll [#id] [up | left | right] | back | wait <seconds> | allow | deny | " +
            "pick <image file> | wxlogin <code> | wxpay cancel | wxpay fail | reply <text> | clip <text> | restart | quit"

        @JvmStatic
        fun main(args: Array<String>) {
            JUnitCore.runClasses(AppConsole::class.java).failures.forEach { println(it.trace) }
            exitProcess(0)
        }
    }
}
