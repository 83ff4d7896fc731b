/*
 * Drives the app's start-up under Robolectric. Each test sets up state before launch (agreement,
 * login, the server's version, the device maker), starts SplashActivity or MainActivity, and then
 * checks dialogs by their fragment tags and checks screens through the application shadow's queue
 * of started intents. The private helpers find a showing dialog's window by tag, tap a clickable
 * span by its exact text, and chain the splash screen into the activity it starts. Tests that
 * launch several times read the started-intent queue in order, because nextStartedActivity removes
 * what it returns; an intent left unread would change what a later check sees.
 */
package net.ixronex

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dorverix.common.dialog.NormalDialog
import com.dorverix.common.view.JProgressView
import java.io.File
import java.net.URL
import net.ixronex.dialog.DownDialog
import net.ixronex.dialog.NoticeDialog
import net.ixronex.dialog.NoticeImageDialog
import net.ixronex.dialog.SelectLoginDialog
import net.ixronex.ui.detail.DetailActivity
import net.ixronex.ui.detail.GoodListActivity
import net.ixronex.ui.web.CommonWebActivity
import net.ixronex.util.DataUtil
import net.ixronex.util.OneLoginUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import stubs.server.BackendServer

/** The start: agreement, the five tabs, the start-up notice and the update check. */
class StartupTest : AppTest() {

    /**
     * The getter reads the application again on each access, so each shadowOf(app) call uses the
     * current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The window of the dialog shown under [tag], or null when none is showing. */
    private fun dialogView(activity: FragmentActivity, tag: String): View? =
        (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)
            ?.dialog?.takeIf { it.isShowing }?.window?.decorView

    /** Taps the link in [text] that shows [link]. */
    private fun tapLink(text: TextView, link: String) {
        // The cast requires the TextView's text to be a Spanned; plain text throws
        // ClassCastException before any span is looked up.
        val spanned = text.text as Spanned
        // Picks the first ClickableSpan whose covered characters equal link exactly, quotes
        // included, so the callers pass the quoted titles. If no span matches, first throws
        // NoSuchElementException and the test fails.
        val span = spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .first { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() == link }
        // Calls onClick directly instead of simulating a touch, so no layout hit test is involved;
        // settle then lets the started activity and any posted work run.
        span.onClick(text)
        settle()
    }

    /**
     * The cast fails unless the splash screen's next started activity is MainActivity, so callers
     * first store the agreement or log in.
     */
    private fun startMain(): MainActivity {
        launch(SplashActivity::class.java)
        return startNext() as MainActivity
    }

    @Test
    fun firstLaunchAsksForTheAgreementAndTheNextLaunchSkipsIt() {
        // This is a var because the test launches the splash screen three times: the first launch
        // asks, the second launch is accepted, and the third launch skips the question.
        var splash = launch(SplashActivity::class.java)
        // The content view is held across both link taps; the dialog stays under the tag agree
        // while the web pages open over it and close.
        val content = dialogView(splash, "agree")!!.findViewById<TextView>(com.dorverix.common.R.id.common_dialog_normal_content)
        assertNotNull(findText(dialogView(splash, "agree")!!, "服务协议和隐私政策"))

        // The two links are told apart by the URL each loads as well as by its title: only the
        // first URL carries open_in_browser=true.
        tapLink(content, "\"服务协议\"")
        val terms = startNext() as CommonWebActivity
        assertNotNull(findText(terms.window.decorView, "服务协议"))
        assertEquals("https://www.app.example/privacy.html?open_in_browser=true",
            shadowOf(terms.findViewById<WebView>(R.id.common_web_wb)).lastLoadedUrl)
        terms.onBackPressed()
        settle(650) // the app ignores a second page jump within 600 ms
        tapLink(content, "\"隐私政策\"")
        val privacy = startNext() as CommonWebActivity
        assertNotNull(findText(privacy.window.decorView, "隐私政策"))
        assertEquals("https://www.app.example/privacyPolicyInfoXm.html",
            shadowOf(privacy.findViewById<WebView>(R.id.common_web_wb)).lastLoadedUrl)
        privacy.onBackPressed()

        // declining exits and stores nothing
        tapText(dialogView(splash, "agree")!!, "暂不同意")
        // Null here also depends on startNext having already taken both web pages off the queue.
        // peekNextStartedActivity leaves the queue unchanged.
        assertTrue(splash.isFinishing)
        assertFalse(DataUtil.getAgreement())
        assertNull(shadowOf(app).peekNextStartedActivity())

        // the next launch asks again; agreeing stores the flag, sets up the SDKs and opens the main screen
        splash = launch(SplashActivity::class.java)
        // Checking the flag before agreeing shows that the SDK setup is triggered by the agreement
        // and not by the launch itself.
        assertFalse(OneLoginUtil.sdkAvailable)
        tapText(dialogView(splash, "agree")!!, "同意并接受")
        assertTrue(DataUtil.getAgreement())
        // Setup finishes asynchronously, so the test polls for the flag instead of asserting it
        // right after the tap.
        waitUntil { OneLoginUtil.sdkAvailable }
        assertTrue(splash.isFinishing)
        assertTrue(startNext() is MainActivity)

        // and the launch after that goes straight to the main screen
        splash = launch(SplashActivity::class.java)
        // dialogView gives null both when no fragment is tagged agree and when one exists but is
        // not showing.
        assertNull(dialogView(splash, "agree"))
        assertTrue(splash.isFinishing)
        // This reads the queued intent instead of calling startNext, so the main screen is only
        // checked by its class name and is never created.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun fiveTabsSwitchAndEachLoadsItsDataOrOffersTheLogin() {
        agree()
        val main = startMain()
        val fm = main.supportFragmentManager
        // Looks up the tab's fragment by tag on every call; requireView throws if that fragment
        // has no view yet, so a page is read only after its tab has been shown.
        fun page(tag: String) = fm.findFragmentByTag(tag)!!.requireView()
        val pages = listOf("home", "class", "game", "read", "mine")
        // Exactly one of the five page fragments may be visible, and the tab's own text view must
        // be selected; a page left visible after a switch makes the list longer than one.
        fun showing(tag: String, tab: Int) {
            assertEquals(listOf(tag), fm.fragments.filter { it.isVisible && it.tag in pages }.map { it.tag })
            assertTrue(main.findViewById<View>(tab).isSelected)
        }
        // Waits for the login choice, checks its type and then cancels it, so the dialog does not
        // cover the next tab tap; settle lets the dismissal finish.
        fun offersLogin() {
            waitUntil { dialogView(main, "login") != null }
            assertTrue(fm.findFragmentByTag("login") is SelectLoginDialog)
            (fm.findFragmentByTag("login") as DialogFragment).requireDialog().cancel()
            settle()
        }

        // Home and class content loads from BackendServer without a login, unlike the three tabs
        // that follow.
        waitUntil { findText(page("home"), "四大名著专辑") != null }
        assertNotNull(findText(page("home"), "精选专辑"))
        showing("home", R.id.mainHomeText)

        tap(main.findViewById(R.id.mainClassLayout))
        waitUntil { findText(page("class"), "西游记精讲") != null }
        assertNotNull(findText(page("class"), "名著导读"))
        assertNotNull(findText(page("class"), "古典名著"))
        showing("class", R.id.mainClassText)

        tap(main.findViewById(R.id.gamesLayout))
        showing("game", R.id.gamesText)
        offersLogin()

        tap(main.findViewById(R.id.mainReadLayout))
        showing("read", R.id.mainReadText)
        offersLogin()
        // The read and mine pages still show their logged-out placeholder text behind the
        // cancelled prompt.
        assertNotNull(findText(page("read"), "登录后查看学习数据"))

        tap(main.findViewById(R.id.mainMineLayout))
        showing("mine", R.id.mainMineText)
        offersLogin()
        assertNotNull(findText(page("mine"), "点击登录"))

        tap(main.findViewById(R.id.mainHomeLayout))
        showing("home", R.id.mainHomeText)
        // a user who has not logged in gets no start-up notice
        assertTrue(fm.fragments.none { it.tag?.startsWith("noticeDialog") == true })
    }

    @Test
    fun loggedInTheGatedTabsLoadTheUsersData() {
        // Logging in before launch makes the gated tabs load that user's data; the mine page shows
        // the number with its middle digits masked.
        loginAs("13900000001")
        val main = startMain()
        val fm = main.supportFragmentManager
        fun page(tag: String) = fm.findFragmentByTag(tag)!!.requireView()

        tap(main.findViewById(R.id.gamesLayout))
        waitUntil { findText(page("game"), "花果山") != null }
        tap(main.findViewById(R.id.mainReadLayout))
        waitUntil { findText(page("read"), "西游记精讲") != null }
        assertNotNull(findText(page("read"), "你已学习 0 天"))
        tap(main.findViewById(R.id.mainMineLayout))
        waitUntil { findText(page("mine"), "学员0001") != null }
        assertNotNull(findText(page("mine"), "139****0001"))
        // Asks the fragment manager directly rather than dialogView, so this proves no login
        // fragment was ever added, not only that none is showing.
        assertNull(fm.findFragmentByTag("login"))
    }

    @Test
    fun startUpNoticeJumpsAndIsCountedWhenDismissed() {
        // Even the argument-less login counts as logged in, which the notice depends on; the
        // previous test ends by checking the logged-out case.
        loginAs()
        var main = startMain()
        // Notice dialogs are tagged noticeDialog plus a number, so the tag shows which notice the
        // server returned on this start.
        waitUntil { dialogView(main, "noticeDialog1") != null }
        assertTrue(main.supportFragmentManager.findFragmentByTag("noticeDialog1") is NoticeDialog)
        val text = dialogView(main, "noticeDialog1")!!
        assertNotNull(findText(text, "开学季公告"))
        assertNotNull(findText(text, "新学期名著课程全面上线，西游记精讲前两集免费试看！"))
        // The action button starts DetailActivity with the notice's id extra and closes the
        // dialog.
        tapText(text, "去看看")
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component?.className)
        assertEquals("101", detail.getStringExtra("id"))
        assertNull(dialogView(main, "noticeDialog1"))

        // the stand-in counted the reach: the next start shows the next notice, an image one
        main.finish()
        // Restarting through startMain fetches notices again; the server now returns the second
        // notice because the first one was counted when it was dismissed.
        main = startMain()
        waitUntil { dialogView(main, "noticeDialog2") != null }
        assertTrue(main.supportFragmentManager.findFragmentByTag("noticeDialog2") is NoticeImageDialog)
        val image = dialogView(main, "noticeDialog2")!!
        assertNotNull(findText(image, "立即查看"))
        // The image notice responds to a tap on its image and opens GoodListActivity rather than
        // DetailActivity.
        tap(image.findViewById(R.id.contentImg))
        val list = shadowOf(app).nextStartedActivity
        assertEquals(GoodListActivity::class.java.name, list.component?.className)
        assertEquals("201", list.getStringExtra("id"))
        assertNull(dialogView(main, "noticeDialog2"))

        // each notice was to be shown once: the start after that shows none
        main.finish()
        main = startMain()
        // Waiting for home content shows that loading has finished; settle(500) then gives any
        // notice request time to answer before the check that none was added.
        waitUntil { findText(main.supportFragmentManager.findFragmentByTag("home")!!.requireView(), "四大名著专辑") != null }
        settle(500)
        assertTrue(main.supportFragmentManager.fragments.none { it.tag?.startsWith("noticeDialog") == true })
    }

    @Test
    fun newerVersionOffersAnUpdateThatDownloadsAndInstalls() {
        agree()
        // A newer version that is not forced, so the offer keeps its cancel button.
        BackendServer.setAppVersion("2.0.0", false)
        val main = startMain()
        waitUntil { dialogView(main, "checkVersion") != null }
        val offer = dialogView(main, "checkVersion")!!
        assertNotNull(findText(offer, "发现新版本"))
        assertNotNull(findText(offer, "取消"))
        tapText(offer, "立即更新")

        // the install permission is asked for with the app's explanation, and granted
        assertNotNull(findText(dialogView(main, "permission")!!, "安装应用权限说明"))
        // Holds the request made when the update was accepted; its requestCode and permissions are
        // sent back below to deliver the grant.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.REQUEST_INSTALL_PACKAGES), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(android.Manifest.permission.REQUEST_INSTALL_PACKAGES)
        // Robolectric records the permission request as a started activity with this action;
        // taking it off the queue leaves the installer intent as the next one.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).nextStartedActivity.action)
        // the download from the stand-in may end within one turn of the looper: catch its dialog as it opens
        var down: DownDialog? = null
        var progress: JProgressView? = null
        // Registered before the grant is delivered because the download dialog may be created and
        // removed within a single settle; capturing the fragment and its progress view lets the
        // test inspect them after the dialog is gone. Passing false watches only this activity's
        // own fragments.
        main.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is DownDialog) { down = f; progress = v.findViewById(R.id.itemProgress) }
            }
        }, false)
        // Robolectric does not answer permission requests by itself, so the grant is delivered by
        // hand, and that starts the download.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        var install: Intent? = null
        // Keeps the first intent that appears, because reading the queue removes it.
        waitUntil { shadowOf(app).nextStartedActivity?.also { install = it } != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // Progress at exactly 100 and the dialog no longer added show that the download finished
        // before the installer was opened.
        assertEquals(100f, progress!!.progress)
        assertFalse(down!!.isAdded)
        // The test expects this exact file name, with the extension repeated, in the app's
        // external downloads directory; its bytes must equal a fresh fetch of the same server
        // file.
        val file = File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app.apk.apk")
        assertTrue(URL(BackendServer.baseUrl() + "files/app-update.apk").readBytes().contentEquals(file.readBytes()))
    }

    @Test
    fun noUpdateUnlessNewerAndAForcedOneCannotBeDismissed() {
        agree()
        // the stand-in's version is the app's own
        var main = startMain()
        waitUntil { findText(main.supportFragmentManager.findFragmentByTag("home")!!.requireView(), "四大名著专辑") != null }
        settle(500)
        // With the server's version equal to the app's, no checkVersion fragment is ever added;
        // the wait and settle above give the version check time to run first.
        assertNull(main.supportFragmentManager.findFragmentByTag("checkVersion"))
        main.finish()

        // a forced update has one button and no way out; on a Huawei phone it opens AppGallery
        BackendServer.setAppVersion("2.0.0", true)
        // Both the maker name and an installed package with the market's name are set up before
        // launch, since the test expects the update to open that package's store page.
        ShadowBuild.setManufacturer("HUAWEI")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.huawei.appmarket" })
        main = startMain()
        waitUntil { dialogView(main, "checkVersion") != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("checkVersion") as NormalDialog
        // Not cancelable, so back and outside taps do nothing, and without a cancel text the
        // update button is the only action.
        assertFalse(dialog.isCancelable)
        val offer = dialogView(main, "checkVersion")!!
        assertNull(findText(offer, "取消"))
        tapText(offer, "立即更新")
        val store = shadowOf(app).nextStartedActivity
        assertEquals("com.huawei.appmarket", store.`package`)
        // The store intent names this app's id in a details URI, and the main screen finishes
        // right after it.
        assertEquals("appmarket://details?id=net.ixronex", store.dataString)
        assertTrue(main.isFinishing)
    }
}
