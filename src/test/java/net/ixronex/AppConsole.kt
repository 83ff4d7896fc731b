package net.ixronex

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import org.fourthline.cling.android.AndroidUpnpServiceImpl
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Test
import org.junit.runner.JUnitCore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.Collections
import java.util.IdentityHashMap
import kotlin.system.exitProcess

/**
 * The start (README): runs the app from its launcher against the backend stand-in as a phone on
 * Wi-Fi would, shows the top screen and what is over it as text (and target/screen.png), prints
 * toasts and what the app asks of the system or of WeChat, and takes the commands of [HELP] from
 * standard input. Between commands the app's clock moves on with real time.
 * Left out of the test run; the README's start command runs [main].
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppConsole : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The app's task: its screens, the top one last; the stopped ones are in [stopped]. */
    private val stack = mutableListOf<ActivityController<*>>()
    private val stopped = mutableSetOf<Activity>()

    /** The screen that asked for each screen, and its intent, to hand a result back. */
    private val askedBy = HashMap<Activity, Pair<Activity, Intent>>()
    private var gallery: Pair<Activity, Intent>? = null
    private var permission: Pair<Activity, ShadowActivity.PermissionsRequest>? = null
    private val seenPermissions = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
    private var weChatLogin: String? = null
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
                    "tap" -> wheelRow(arg)?.let { (wheel, y) -> touch(wheel, y) } ?: tap(up(find(arg)) { it.isClickable })
                    "hold" -> up(find(arg)) { it.isLongClickable }.performLongClick()
                    "type" -> type(find(arg.substringBefore(' ')) as EditText, arg.substringAfter(' ', ""))
                    "enter" -> (find(arg) as TextView).run { onEditorAction(imeOptions and EditorInfo.IME_MASK_ACTION) }
                    "link" -> link(arg)
                    "scroll" -> scroll(arg.split(' ').firstOrNull { it.startsWith("#") }, if ("up" in arg.split(' ')) -1 else 1)
                    "back" -> roots().last().let { w -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { w.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }
                    "wait" -> repeat(arg.toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); live(20) }
                    "allow", "deny" -> answerPermission(line == "allow")
                    "pick" -> pick(File(arg))
                    "wxlogin" -> WeChat.answerLogin(arg, weChatLogin ?: throw IllegalStateException("the app asked WeChat for no login")).also { weChatLogin = null }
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
            println("→ WeChat: " + when (type) {
                ConstantsAPI.COMMAND_SENDAUTH -> "login (wxlogin <code> answers as its user agreeing)"
                ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> "share"
                ConstantsAPI.COMMAND_PAY_BY_WX -> "payment"
                else -> "request $type"
            })
            return
        }
        if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") return // shown as the permission it asks for
        println("→ system: ${intent.action} ${intent.data ?: ""} ${intent.type ?: ""}".trimEnd())
        if (intent.action == Intent.ACTION_PICK && asker != null) {
            gallery = asker to intent
            println("  (pick <image file> answers as the gallery)")
        }
    }

    private fun report() {
        for (screen in stack) {
            val ask = shadowOf(screen.get()).lastRequestedPermission ?: continue
            if (seenPermissions.add(ask)) {
                permission = screen.get() to ask
                println("→ asks for permission: ${ask.requestedPermissions.joinToString()} (allow | deny)")
            }
        }
        while (weChatSeen < WeChat.requests.size) WeChat.requests[weChatSeen++].let { println("→ WeChat: ${it.first} ${it.second}") }
        ShadowToast.getLatestToast()?.takeIf { it !== lastToast }?.let {
            lastToast = it
            println("toast: ${ShadowToast.getTextOfLatestToast()}")
        }
    }

    private fun answerPermission(allow: Boolean) {
        val (activity, ask) = permission ?: throw IllegalStateException("nothing asks for a permission")
        permission = null
        val names = ask.requestedPermissions
        if (allow) shadowOf(app).grantPermissions(*names) else shadowOf(app).denyPermissions(*names)
        activity.onRequestPermissionsResult(ask.requestCode, names, IntArray(names.size) { if (allow) 0 else -1 })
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

    private fun reachable(view: View) = view.isShown && view.getGlobalVisibleRect(Rect())

    private fun views(view: View): List<View> = if (!reachable(view)) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The view that [what] names: `#id` (`#id:2` the second shown with that id), else its text or label, topmost first. */
    private fun find(what: String): View {
        if (what.startsWith("#")) {
            val id = app.resources.getIdentifier(what.substring(1).substringBefore(':'), "id", app.packageName)
            return roots().flatMap { views(it) }.filter { id != 0 && it.id == id }.getOrNull(what.substringAfter(':', "1").toInt() - 1)
                ?: throw IllegalArgumentException("nothing on the screen is $what")
        }
        return onScreen().firstOrNull { label(it) == what }
            ?: throw IllegalArgumentException("nothing on the screen shows \"$what\"")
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

    private fun wheelRow(item: String): Pair<WheelView, Float>? = onScreen().filterIsInstance<WheelView>()
        .firstNotNullOfOrNull { w -> rows(w).firstOrNull { it.second == item }?.let { w to it.first } }

    private fun links(view: View): List<Pair<String, ClickableSpan>> = ((view as? TextView)?.text as? Spanned)?.let { s ->
        s.getSpans(0, s.length, ClickableSpan::class.java).map { s.subSequence(s.getSpanStart(it), s.getSpanEnd(it)).toString() to it }
    } ?: emptyList()

    private fun link(text: String) {
        for (view in onScreen()) {
            links(view).firstOrNull { it.first.contains(text) }?.let { return it.second.onClick(view) }
        }
        throw IllegalArgumentException("no link on the screen says \"$text\"")
    }

    private fun scroll(id: String?, direction: Int) {
        val view = id?.let { find(it) } ?: onScreen().firstOrNull { it.canScrollVertically(direction) }
            ?: throw IllegalArgumentException("nothing on the screen scrolls ${if (direction > 0) "down" else "up"}")
        val dy = direction * view.height * 4 / 5
        if (view is AbsListView) view.scrollListBy(dy) else view.scrollBy(0, dy)
    }

    // ---- the printout ----

    private fun show() {
        println("== ${stack.lastOrNull()?.get()?.javaClass?.name ?: "(no screen)"}")
        val ids = HashMap<Int, Int>()
        val roots = roots()
        for (root in roots) for (view in views(root)) describe(view, ids)
        val screen = roots.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in roots) {
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("(screenshot: target/screen.png)")
    }

    private fun describe(view: View, ids: HashMap<Int, Int>) {
        val indent = "  ".repeat(generateSequence(view.parent) { it.parent }.count())
        var id = if (view.id > 0) runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        if (id.isNotEmpty()) ids.merge(view.id, 1, Int::plus)!!.let { if (it > 1) id += ":$it" }
        if (view is WheelView) return println("$indent(wheel) ${rows(view).joinToString(" | ") { if (it.second == view.currentItem.toString()) "<${it.second}>" else it.second }} $id".trimEnd())
        val text = label(view) ?: (view as? EditText)?.hint?.let { "($it)" }
        val check = if (view is CompoundButton) if (view.isChecked) "☑ " else "☐ " else ""
        if (text != null || (view.isClickable && id.isNotEmpty())) {
            val links = links(view).joinToString(" | ") { it.first }.let { if (it.isEmpty()) "" else " links: $it" }
            println("$indent${if (view.isClickable) "[$check${text ?: id}]" else text} $id$links".trimEnd())
        }
    }

    companion object {
        const val HELP = "commands: tap <text> | tap #<id>[:n] | hold <text or #id> | type #<id> [text] | enter #<id> | " +
            "link <text> | scroll [#id] [up] | back | wait <seconds> | allow | deny | pick <image file> | wxlogin <code> | " +
            "clip <text> | restart | quit"

        @JvmStatic
        fun main(args: Array<String>) {
            JUnitCore.runClasses(AppConsole::class.java).failures.forEach { println(it.trace) }
            exitProcess(0)
        }
    }
}
