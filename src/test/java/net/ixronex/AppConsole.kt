package net.ixronex

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): runs the app from its launcher activity against the backend stand-in, shows
 * the current screen as text (and target/screen.png), and takes commands from standard input:
 * `tap <text>`, `tap #<id>`, `type #<id> <text>`, `back`, `quit`.
 * Left out of the test run; the README's start command runs [main].
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppConsole : AppTest() {

    private val started = mutableListOf<Activity>()

    @Test
    fun run() {
        started += launch(SplashActivity::class.java)
        val input = System.`in`.bufferedReader()
        while (true) {
            adoptStarted()
            show()
            print("> ")
            val line = input.readLine()?.trim() ?: return
            val arg = line.substringAfter(' ', "")
            try {
                when (line.substringBefore(' ')) {
                    "tap" -> if (arg.startsWith("#")) tap(byId(arg.substring(1)))
                        else tapText(roots().reversed().first { findText(it, arg) != null }, arg)
                    "type" -> type(byId(arg.substringBefore(' ').removePrefix("#")) as EditText, arg.substringAfter(' '))
                    "back" -> { started.lastOrNull { !it.isFinishing }?.onBackPressed(); settle() }
                    "quit" -> return
                    else -> println("commands: tap <text> | tap #<id> | type #<id> <text> | back | quit")
                }
            } catch (e: Throwable) {
                println("! ${e.message}")
            }
            settle(1000)
        }
    }

    /** Starts the activities the app asked for, as the system would. */
    private fun adoptStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) started += startNext()
    }

    /** The shown windows, the activity's first and its dialogs on top. */
    private fun roots(): List<View> = WindowManagerGlobal.getInstance().let { wm ->
        wm.viewRootNames.map { wm.getRootView(it) }.filter { it.isShown }
            .sortedBy { (it.layoutParams as? WindowManager.LayoutParams)?.type ?: 0 }
    }


    private fun byId(name: String): View {
        val id = RuntimeEnvironment.getApplication().resources.getIdentifier(name, "id", "net.ixronex")
        return roots().reversed().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
            ?: throw IllegalArgumentException("no view #$name")
    }

    private fun show() {
        val activity = started.lastOrNull { !it.isFinishing && !it.isDestroyed }
        println("== ${activity?.javaClass?.name ?: "(no activity)"}")
        for (root in roots()) {
            describe(root, "")
        }
        val screen = roots().first()
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in roots()) {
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

    private fun describe(view: View, indent: String) {
        if (!view.isShown) return
        val id = if (view.id > 0) runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        if (text != null || (view.isClickable && id.isNotEmpty())) {
            println("$indent${if (view.isClickable) "[${text ?: id}]" else text} $id".trimEnd())
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), "$indent  ")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            JUnitCore.runClasses(AppConsole::class.java).failures.forEach { println(it.trace) }
        }
    }
}
