/*
 * End-to-end Robolectric tests of the mine tab and the screens it leads to, run against
 * BackendServer. Each test logs in through AppTest's helpers, launches a screen, taps views by id
 * or by shown text, and waits for the server's answers. Assertions check both the UI and the
 * server's own state, which is read back through call and unread with the user's token. Started
 * activities pile up in the application shadow's queue: started and assertStarted pop them one at
 * a time, and mineTab drains the queue first, so each assertion matches the tap just before it.
 */
package net.ixronex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.dorverix.common.util.AppDataUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.ixronex.activity.HelpCenterActivity
import net.ixronex.activity.MsgCenterActivity
import net.ixronex.activity.PrivacyManagementActivity
import net.ixronex.activity.SettingsCenterActivity
import net.ixronex.manager.ConstantsManager
import net.ixronex.ui.adapter.MsgCenterListAdapter
import net.ixronex.ui.detail.DetailActivity
import net.ixronex.ui.games.GameActivity
import net.ixronex.ui.mine.CustomerFeedBackActivity
import net.ixronex.ui.mine.ExchangeActivity
import net.ixronex.ui.mine.MsgFeedBackActivity
import net.ixronex.ui.order.OrderListActivity
import net.ixronex.ui.promotion.PromotionActivity
import net.ixronex.ui.web.CommonWebActivity
import net.ixronex.util.DataUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import java.io.File
import java.net.URL
import java.time.Duration

/** The mine tab, messages, feedback, help, customer service and settings. */
@Config(qualifiers = "w360dp-h1600dp")
class MineTest : AppTest() {

    /**
     * The regular account; agent is the account that also sees the promotion entry, as the first
     * two tests show.
     */
    private val phone = "13900000001"
    private val agent = "13800000001"

    /** Calls the stand-in as the app does, with the user's token (a POST when [json] is given); returns the body. */
    private fun call(path: String, json: String? = null): String = URL(BackendServer.baseUrl() + path).openConnection().run {
        // The token is read from AppDataUtil at call time, so call must come after loginAs and
        // always uses the latest login.
        setRequestProperty("token", AppDataUtil.getString(ConstantsManager.USER_TOKEN))
        setRequestProperty("Content-Type", "application/json")
        // Setting doOutput makes HttpURLConnection send a POST; without a body the request stays a
        // GET.
        if (json != null) {
            doOutput = true
            getOutputStream().use { it.write(json.toByteArray()) }
        }
        // getInputStream throws on an HTTP error status, so a refused call ends the test with an
        // IOException instead of returning an error body.
        getInputStream().reader().readText()
    }

    /**
     * Takes the first "data":<digits> match in the unread-count answer, so an answer of {"data":2}
     * gives 2; the !! fails the test if no numeric data field is found.
     */
    private fun unread() = Regex("\"data\":(\\d+)").find(call("user/api/userPushMsg/unreadNum"))!!.groupValues[1].toInt()

    /**
     * Only the newest toast is seen, so waits on a toast text pass once that text is the latest
     * one shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Pops the next intent the application started, or null; each call consumes one, so calls in a
     * row walk the queue in launch order.
     */
    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun assertStarted(cls: Class<out Activity>, vararg extras: Pair<String, String>): Intent {
        // Consumes the intent even when the checks below fail, so a later call moves on to the
        // next launch.
        val intent = started() ?: throw AssertionError("nothing was started")
        assertEquals(cls.name, intent.component?.className)
        // The key doubles as the failure message, and each extra is compared as a string, so a
        // numeric extra 101 matches "101".
        for ((k, v) in extras) assertEquals(k, v, intent.extras?.get(k)?.toString())
        return intent
    }

    /** Taps the view showing [text], after the app's guard against double taps has passed. */
    private fun tapLater(root: View, text: String) {
        // 650 ms of simulated time pass before the tap; code that uses tap instead calls
        // settle(650) itself.
        settle(650)
        tapText(root, text)
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * as? gives null both when no fragment has the tag and when it is not a DialogFragment, so
     * tests can wait for a dialog to appear.
     */
    private fun dialog(a: Activity, tag: String) =
        (a as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as? DialogFragment

    /**
     * Throws through the !! chain if the fragment exists but its Dialog or window has not been
     * created yet.
     */
    private fun dialogRoot(a: Activity, tag: String): View = dialog(a, tag)!!.dialog!!.window!!.decorView

    /** Grants what the screen asked for, as the user would in the system's permission prompt. */
    private fun grantRequested(a: Activity) {
        // Robolectric records the request on the activity's shadow; without one the test fails
        // here.
        val request = shadowOf(a).lastRequestedPermission ?: throw AssertionError("no permission was asked for")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        // If the next queued intent is the system's permission prompt, it is popped so the
        // following started call sees what the grant leads to.
        shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
            ?.takeIf { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }?.let { started() }
        // An IntArray of zeros reports every permission as granted, since
        // PackageManager.PERMISSION_GRANTED is 0.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        settle()
    }

    /** The mine tab of the app's main screen, logged in as [who]. */
    private fun mineTab(who: String = phone): MainActivity {
        loginAs(who)
        val main = launch(MainActivity::class.java)
        tap(main.findViewById(R.id.mainMineLayout))
        // Both conditions must hold: the phone number shows the user data has arrived, and the
        // game entry shows the entry list has loaded.
        waitUntil { text(main, R.id.userPhone).isNotEmpty() && findText(main.window.decorView, "闯关游戏") != null }
        // Drains every intent started while loading, so assertions after a tap see only what that
        // tap started.
        while (started() != null) Unit
        return main
    }

    // ---- 1. the account summary

    @Test
    fun mineTabShowsTheAccountSummary() {
        val main = mineTab(agent)
        val root = main.window.decorView
        // The number is masked to its first three and last four digits: 13800000001 becomes
        // 138****0001.
        assertEquals("138****0001", text(main, R.id.userPhone))
        assertEquals("学员0001", text(main, R.id.userName))
        assertEquals("0", text(main, R.id.mineIntegralNumText))
        assertEquals("0", text(main, R.id.mineDbNumText))
        assertEquals("Lv1", text(main, R.id.userLevelText))
        assertEquals("1", text(main, R.id.mineMedalNumText))
        // not signed today, two unread welcome messages
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.signPoint).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.msgPoint).visibility)
        // the tools and the message icon open their screens
        tapLater(root, "推广合作")
        assertStarted(PromotionActivity::class.java)
        tapLater(root, "帮助")
        assertStarted(HelpCenterActivity::class.java)
        tapLater(root, "意见反馈")
        assertStarted(CustomerFeedBackActivity::class.java)
        // tap, unlike tapLater, does not wait, so the double-tap guard is passed here first.
        settle(650)
        tap(main.findViewById(R.id.msgImg))
        assertStarted(MsgCenterActivity::class.java)
        tapLater(root, "设置")
        // Settings shows the full number unmasked and the id from the saved user data.
        val settings = startNext()
        assertEquals(agent, text(settings, R.id.userPhoneNumText))
        assertEquals(DataUtil.getUserData().id, text(settings, R.id.userCodeNumText))
    }

    /**
     * A regular user gets no promotion entry; after logging out in place, the tab keeps only the
     * entries that work without an account, shows placeholders for the numbers and offers the
     * login button.
     */
    @Test
    fun promotionIsOnlyForAgentsAndLoggedOutUsersKeepTheLocalEntries() {
        val main = mineTab(phone)
        val root = main.window.decorView
        assertNull(findText(root, "推广合作"))
        DataUtil.backLogin()
        // the main data reloads (event 10000): the medals hide once its answer is in
        waitUntil { text(main, R.id.mineIntegralNumText) == "--" && main.findViewById<View>(R.id.mineMedalLayout).visibility == View.INVISIBLE }
        assertNotNull(findText(root, "兑换码"))
        assertNull(findText(root, "闯关游戏"))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.loginBtn).visibility)
    }

    /**
     * Entries open according to their jump type: a native screen, a web page with its title and
     * URL as extras, or, for the study group, a WeChat mini program with no activity started at
     * all.
     */
    @Test
    fun whitelistEntriesOpenByTheirJumpType() {
        val main = mineTab()
        val root = main.window.decorView
        tapLater(root, "闯关游戏")
        assertStarted(GameActivity::class.java)
        tapLater(root, "电脑端学习")
        assertStarted(CommonWebActivity::class.java, "common_web_title_extra" to "电脑端学习",
            "common_web_url_extras" to "http://pc.app.example/index.html#/")
        tapLater(root, "兑换码")
        assertStarted(ExchangeActivity::class.java)
        tapLater(root, "订单")
        assertStarted(OrderListActivity::class.java)
        // With WeChat installed the request goes to the SDK and is recorded in WeChat.requests;
        // single() also checks that exactly one request was made.
        WeChat.install()
        tapLater(root, "学习社群")
        assertNull(started())
        assertEquals("launchWXMiniprogram", WeChat.requests.single().first)
        assertTrue(WeChat.requests.single().second.contains("pages/group/index"))
    }

    // ---- 2. messages

    /** The row of a list that holds [view]. */
    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)

    /**
     * Visibility of the unread dot in the row titled [title]; the !! fails if that title is not on
     * screen.
     */
    private fun unreadDot(root: View, title: String) =
        rowOf(findText(root, title)!!).findViewById<View>(R.id.itemMsgPoint).visibility

    /**
     * Opening a message marks it read on the server and hides its dot; a message with a course
     * offers a button to that course, a text-only one does not, and 全部已读 clears the rest.
     */
    @Test
    fun messagesAreReadOneByOneOrAllAndOpenTheirCourse() {
        loginAs(phone)
        val center = launch(MsgCenterActivity::class.java)
        val root = center.window.decorView
        waitUntil { findText(root, "新课上线") != null }
        assertEquals(View.VISIBLE, unreadDot(root, "新课上线"))
        assertEquals(View.VISIBLE, unreadDot(root, "欢迎加入"))
        // The server's count agrees with the dots: both welcome messages start unread.
        assertEquals(2, unread())
        // one message: read, and its page leads to its course
        tapText(root, "新课上线")
        val detail = startNext()
        // Reading happens on the server when the message opens, and the dot turns invisible rather
        // than gone.
        waitUntil { unread() == 1 }
        assertEquals(View.INVISIBLE, unreadDot(root, "新课上线"))
        assertEquals("《西游记精讲》已上线，前两集免费试看。", text(detail, R.id.msgDetailText))
        tapLater(detail.window.decorView, "去看看")
        assertStarted(DetailActivity::class.java, "id" to "101")
        // a text-only message has nowhere to go
        tapLater(root, "欢迎加入")
        val plain = startNext()
        assertEquals(View.GONE, plain.findViewById<View>(R.id.msgGoBtn).visibility)
        // all read
        tapText(root, "全部已读")
        waitUntil { unread() == 0 }
        assertEquals(View.INVISIBLE, unreadDot(root, "新课上线"))
    }

    /**
     * 25 pushed messages plus the 2 welcome messages make 27, served in pages of 20: the first
     * page holds 20, and scrolling to the end loads the last 7 and sets the load-more state to
     * End.
     */
    @Test
    fun messagesComeInPagesAndWithoutALinkOpenTheirCourse() {
        repeat(25) { BackendServer.pushMessage(phone, "推送${it + 1}", 102) }
        loginAs(phone)
        val center = launch(MsgCenterActivity::class.java)
        val list = center.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as MsgCenterListAdapter
        waitUntil { adapter.data.size >= 20 }
        // Scrolling to the last item triggers the next page.
        list.scrollToPosition(adapter.itemCount - 1)
        waitUntil { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        // Newest first: the pushed messages in reverse order, then the two welcome messages.
        assertEquals((25 downTo 1).map { "推送$it" } + listOf("新课上线", "欢迎加入"), adapter.data.map { it.title })
        // a pull to refresh opens the pages again, and a page that failed comes on the next try
        list.scrollToPosition(0)
        // autoRefresh runs an animation, so each wait step also advances the main looper 100 ms;
        // the refresh drops back to the first 20 with load-more Complete, ready for page two.
        center.findViewById<SmartRefreshLayout>(R.id.refreshView).autoRefresh()
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            adapter.data.size == 20 && adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Complete
        }
        whileBackendDown {
            list.scrollToPosition(adapter.itemCount - 1)
            // With the server down, the load of page two fails and only a toast reports it.
            waitUntil { toast() == "网络连接失败，请检查网络配置" }
            // away from the end, so the failed page is not asked for again until the stand-in is back
            list.scrollToPosition(0)
            settle()
        }
        // the new stand-in holds the same messages for the same user
        repeat(25) { BackendServer.pushMessage(phone, "推送${it + 1}", 102) }
        loginAs(phone)
        // The retry of page two succeeds now, bringing the list back to all 27.
        list.scrollToPosition(adapter.itemCount - 1)
        waitUntil { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(27, adapter.data.size)
        list.scrollToPosition(0)
        settle()
        // 推送25 is the newest, so it sits at the top; its detail leads to course 102, given when it
        // was pushed.
        tapText(center.window.decorView, "推送25")
        tapLater(startNext().window.decorView, "去看看")
        assertStarted(DetailActivity::class.java, "id" to "102")
    }

    // ---- 3. feedback

    private fun picture(a: Activity, name: String): File = File(a.cacheDir, name).apply {
        // An 8x8 PNG is written for real, so its bytes can be compared with what the server serves
        // later.
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Up to three pictures are picked from the gallery and uploaded one at a time; the submitted
     * feedback then comes back as a reply message whose page shows the type, phone, text and the
     * same pictures.
     */
    @Test
    fun feedbackWithPicturesIsStoredAndAnsweredInTheMessages() {
        loginAs(phone)
        // A saved user with only the phone set lets the form prefill its contact field.
        DataUtil.saveUserData(net.ixronex.bean.UserBean(phone = phone))
        val form = launch(CustomerFeedBackActivity::class.java)
        val submit = form.findViewById<View>(R.id.submitBtn)
        waitUntil { submit.isEnabled }
        assertEquals(phone, text(form, R.id.customer_feedback_contact_et))
        // three pictures from the gallery, uploaded one by one
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        // Storage permissions are granted beforehand, so picking goes straight to the gallery with
        // no prompt.
        val pics = form.findViewById<RecyclerView>(R.id.picRecycler)
        val adapter = pics.adapter as net.ixronex.ui.mine.adapter.FeedBackImgAdapter
        val files = (1..3).map { picture(form, "shot$it.png") }
        files.forEachIndexed { i, file ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The adapter keeps an empty string as the add slot; child index equals adapter
            // position here because all items are laid out.
            tap(pics.getChildAt(adapter.data.indexOf("")).findViewById(R.id.imgView))
            val pick = shadowOf(form).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, pick.intent.action)
            // The picked file's Uri returns as the gallery result; the wait lasts until one more
            // non-empty entry appears in the adapter.
            shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            waitUntil { adapter.data.count { it.isNotEmpty() } == i + 1 }
        }
        // After three pictures no add slot remains, so three is the most the form takes.
        assertFalse(adapter.data.contains(""))
        // a picture taken out gives its slot back for another
        tap(pics.getChildAt(2).findViewById(R.id.closeImg))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        tap(pics.getChildAt(adapter.data.indexOf("")).findViewById(R.id.imgView))
        val again = shadowOf(form).nextStartedActivityForResult
        shadowOf(form).receiveResult(again.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(files[2])))
        waitUntil { adapter.data.count { it.isNotEmpty() } == 3 }
        // A copy, because the adapter's list is reset after submit.
        val uploaded = adapter.data.toList()
        tap(form.findViewById(R.id.customer_feedback_qa_type_media_rb))
        type(form.findViewById(R.id.customer_feedback_desc_et), "视频播放到一半没有声音")
        settle(650)
        tap(submit)
        waitUntil { toast() == "感谢您的反馈~" }
        // A successful submit clears the text and leaves only the add slot.
        assertEquals("", text(form, R.id.customer_feedback_desc_et))
        assertEquals(listOf(""), adapter.data)
        // the stand-in's answer arrives as a message, with the feedback and its pictures
        val center = launch(MsgCenterActivity::class.java)
        waitUntil { findText(center.window.decorView, "反馈已回复") != null }
        tapLater(center.window.decorView, "反馈已回复")
        val answer = startNext() as MsgFeedBackActivity
        waitUntil { text(answer, R.id.remarkText) == "视频播放到一半没有声音" }
        assertEquals("音视频播放", text(answer, R.id.feedBackTypeText))
        assertEquals(phone, text(answer, R.id.feedBackPhoneText))
        assertTrue(text(answer, R.id.feedBackEndText).startsWith("您反馈的“音视频播放”问题已收到"))
        val shown = (answer.findViewById<RecyclerView>(R.id.recyclerView).adapter as net.ixronex.ui.mine.adapter.MsgFeedBackImgAdapter).data
        // The reply lists the uploaded URLs in the same order, and each one serves the bytes of
        // the file picked for that slot.
        assertEquals(uploaded, shown)
        shown.forEachIndexed { i, url -> assertTrue(URL(url).readBytes().contentEquals(files[i].readBytes())) }
    }

    /**
     * The form checks type, phone and text in that order, one toast per tap; the server allows
     * five feedbacks a day, after which the form opens with submit disabled.
     */
    @Test
    fun feedbackNeedsATypePhoneAndTextAndIsLimitedPerDay() {
        loginAs(phone)
        val form = launch(CustomerFeedBackActivity::class.java)
        val submit = form.findViewById<View>(R.id.submitBtn)
        waitUntil { submit.isEnabled }
        tap(submit)
        assertEquals("请选择意见类型", toast())
        tap(form.findViewById(R.id.customer_feedback_qa_type_other_rb))
        // With the contact emptied, the phone check fails before the text is looked at.
        type(form.findViewById(R.id.customer_feedback_contact_et), "")
        type(form.findViewById(R.id.customer_feedback_desc_et), "希望多出诗词课")
        settle(650)
        tap(submit)
        assertEquals(form.getString(com.dorverix.common.R.string.common_phone_num_is_wrong_str), toast())
        type(form.findViewById(R.id.customer_feedback_contact_et), phone)
        // Text made only of spaces counts as no text.
        type(form.findViewById(R.id.customer_feedback_desc_et), "   ")
        settle(650)
        tap(submit)
        assertEquals("请输入具体的信息", toast())
        settle()
        // The refused submits never reached the server: the unread count is still the two welcome
        // messages.
        assertEquals(2, unread())
        // five a day: then the form stays closed
        repeat(5) { call("user/api/userOpinion/add", "{\"type\":\"4\",\"opinionContent\":\"第${it}条\"}") }
        val full = launch(CustomerFeedBackActivity::class.java)
        settle()
        assertFalse(full.findViewById<View>(R.id.submitBtn).isEnabled)
        assertEquals("今日反馈次数已达上限，请明天再试", toast())
    }

    // ---- 4. help

    @Test
    fun helpCenterExpandsItsAnswersAsHtml() {
        // Each help answer is loaded into its WebView as HTML while hidden, and a tap on its title
        // shows or hides it.
        loginAs(phone)
        val help = launch(HelpCenterActivity::class.java)
        val root = help.window.decorView
        waitUntil { findText(root, "积分有什么用？") != null }
        val title = findText(root, "积分有什么用？")!!
        val web = (title.parent as View).findViewById<WebView>(R.id.webView)
        assertEquals(View.GONE, web.visibility)
        // The HTML is loaded before the first tap, while the view is still gone.
        assertEquals("<p>每<b>500</b>积分可在购买课程时抵扣1元。</p>", shadowOf(web).lastLoadDataWithBaseURL.data)
        assertEquals("text/html", shadowOf(web).lastLoadDataWithBaseURL.mimeType)
        // Each tap on the title toggles the answer between visible and gone.
        tap(title)
        assertEquals(View.VISIBLE, web.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        tap(title)
        assertEquals(View.GONE, web.visibility)
    }

    // ---- 5. customer service

    @Test
    fun customerServiceOffersTheMiniProgramAndACall() {
        // Customer service opens a sheet in the mine fragment's child manager; calling goes
        // through a confirm dialog in the sheet's own child manager, then the phone permission,
        // then the dialer with the number filled in, while the WeChat entry sends a mini-program
        // request and closes the sheet.
        val main = mineTab()
        tapLater(main.window.decorView, "联系客服")
        val mine = main.supportFragmentManager.findFragmentByTag("mine")!!
        // Looked up anew on each call, so it shows whether the sheet is still attached.
        fun service() = mine.childFragmentManager.findFragmentByTag("service") as? DialogFragment
        val sheet = service()!!.dialog!!.window!!.decorView
        tapText(sheet, "拨打电话")
        val callDialog = service()!!.childFragmentManager.findFragmentByTag("call_phone") as DialogFragment
        tapText(callDialog.dialog!!.window!!.decorView, "确定")
        // The dial intent is started only after the permission result arrives.
        grantRequested(main)
        val dial = started()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4000000000", dial.dataString)
        WeChat.install()
        // The sheet's WeChat entry is guarded against double taps as well.
        settle(650)
        tapText(sheet, "添加客服微信")
        assertEquals("launchWXMiniprogram", WeChat.requests.single().first)
        assertNull(service())
    }

    // ---- 6. settings

    @Test
    fun settingsCheckTheVersionAndOpenNotificationsAndPrivacy() {
        // Settings opens the system's notification page for this package and the privacy pages as
        // web screens, and checks the version: no dialog while up to date, then an update that is
        // downloaded after the storage permission and handed to the installer.
        loginAs(phone)
        val settings = launch(SettingsCenterActivity::class.java)
        val root = settings.window.decorView
        tapText(root, "消息通知")
        // Notification settings are opened for a result, so the intent is in the activity's
        // for-result queue, not the application's.
        val notify = shadowOf(settings).nextStartedActivityForResult
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, notify.intent.action)
        assertEquals("net.ixronex", notify.intent.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE))
        tapLater(root, "隐私管理")
        val privacy = startNext() as PrivacyManagementActivity
        tapText(privacy.window.decorView, "隐私政策")
        assertStarted(CommonWebActivity::class.java, "common_web_url_extras" to "https://www.learning-portal.example/privacyPolicyInfoXm.html")
        tapLater(privacy.window.decorView, privacy.getString(R.string.main_settings_center_service_policy_str))
        assertStarted(CommonWebActivity::class.java, "common_web_url_extras" to "https://www.learning-portal.example/privacy.html?open_in_browser=true")
        // the version: up to date, then a newer one to download and install
        assertEquals("1.9.6", text(settings, R.id.appVersionCodeText))
        tapLater(root, "检查更新")
        // The server's version matches 1.9.6, so no dialog is added.
        assertNull(dialog(settings, "checkVersion"))
        // The server now reports 2.0.0, newer than 1.9.6, so the next check shows the update
        // dialog.
        BackendServer.setAppVersion("2.0.0", false)
        tapLater(root, "检查更新")
        waitUntil { dialog(settings, "checkVersion") != null }
        tapText(dialogRoot(settings, "checkVersion"), "立即更新")
        grantRequested(settings)
        // The install intent only comes once the download is done, hence the wait.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val install = started()!!
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }
}
