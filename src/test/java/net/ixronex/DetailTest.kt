/*
 * Drives the course detail, album list, reading-season list, tag filter and download screens under
 * Robolectric against BackendServer, and checks what each screen shows and which activity it
 * starts. The top-level helpers read the shown windows through WindowManagerGlobal, sorted by
 * window type so that dialogs come after the activity, and look for text or ids in the topmost
 * match. The backend and buy helpers call the server over HTTP with the token for a phone number,
 * so a test can put the account into a state (bought, watch record) before it opens a screen. Most
 * tests log in, seed the server, open the screen with open or detail, and wait for loaded text
 * before asserting. Started activities are taken from the application shadow's queue, so each test
 * consumes the intents it expects in order.
 */
package net.ixronex

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import net.ixronex.manager.ConstantsManager
import net.ixronex.ui.detail.DetailActivity
import net.ixronex.ui.detail.GoodListActivity
import net.ixronex.ui.detail.GoodListFilterActivity
import net.ixronex.ui.detail.NewGoodListActivity
import net.ixronex.ui.detail.bean.ItemTabChildBean
import net.ixronex.ui.download.DownloadActivity
import net.ixronex.ui.order.OrderConfirmActivity
import net.ixronex.ui.video.VideoActivity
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
import stubs.server.TestBilling
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Default account for backend and buy; passing another phone makes those calls as a different
 * user.
 */
const val PHONE = "13900000001"

/** The shown windows, the activity's first and its dialogs on top. */
fun windows(): List<View> = WindowManagerGlobal.getInstance().let { wm ->
    wm.viewRootNames.map { wm.getRootView(it) }.filter { it.isShown }
        .sortedBy { (it.layoutParams as? WindowManager.LayoutParams)?.type ?: 0 }
}

/** The topmost shown window that holds a shown view with this id. */
fun window(id: Int): View? = windows().lastOrNull { it.findViewById<View>(id)?.isShown == true }

/** The shown view with this id in the topmost window that has one. */
fun <T : View> onTop(id: Int): T = windows().reversed().firstNotNullOf { w ->
    w.findViewById<T>(id)?.takeIf { it.isShown }
}

/**
 * True when any shown window contains the text, whether it is the screen or a dialog; it does not
 * say which window.
 */
fun AppTest.shown(text: String) = windows().any { findText(it, text) != null }

/** Taps the text in the topmost window that shows it (a dialog before the screen below). */
fun AppTest.tapOnTop(text: String) {
    // Reversed, the highest window type comes first, so a dialog wins over the screen below it
    // when both show the text. No match fails the test at once rather than waiting.
    val root = windows().reversed().firstOrNull { findText(it, text) != null } ?: throw AssertionError("no view shows \"$text\"")
    tapText(root, text)
}

/**
 * Only the latest toast is read, so after two toasts a check sees the second one; null before any
 * toast.
 */
fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/**
 * A peek leaves the intent in the queue, so a later nextStartedActivity still returns it; null
 * means nothing was started.
 */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()

/** Screens open at most once per 600 ms (DoubleUtil): wait that out before the next one. */
fun AppTest.pastDoubleTapGuard() = settle(650)

/** A call to the stand-in with the user's token (GET without a body), as another device of the user. */
fun backend(path: String, body: Map<String, Any>? = null, phone: String = PHONE): JsonObject {
    // The connection stays a GET unless a body is given below.
    val c = URL(BackendServer.baseUrl() + path).openConnection() as HttpURLConnection
    // The token comes from BackendServer for the phone, not from the app's stored login, so the
    // call acts for that user whether or not the app is logged in.
    c.setRequestProperty("token", BackendServer.tokenFor(phone))
    if (body != null) {
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // Gson keeps value types, so watchTime 60 goes as a number while the ids in buy go as
        // strings.
        c.outputStream.use { it.write(com.google.gson.Gson().toJson(body).toByteArray()) }
    }
    // Reading inputStream sends the request; an HTTP error status makes it throw before the
    // envelope check.
    val env = c.inputStream.use { JsonParser.parseString(it.readBytes().decodeToString()).asJsonObject }
    // The envelope's own code must be 200; on failure the whole envelope becomes the assertion
    // message.
    assertEquals(env.toString(), 200, env["code"].asInt)
    return env
}

/** The user orders the course and billing (test code only) marks it paid. */
fun buy(courseId: Long, phone: String = PHONE): String {
    // An order for the full price, with a deduction of zero, placed through the same path the
    // user's app would call.
    val order = backend("order/api/order/create", mapOf("curriculumId" to "$courseId", "orderPayMode" to "1", "deductionAmount" to "0"), phone)
    val id = order["data"].asJsonObject["orderId"].asString
    // Payment is marked on the server directly, without any payment screen, so the course counts
    // as bought from the next load on.
    TestBilling.markOrderPaid(id)
    return id
}

/** Course detail, course lists and download jobs. */
@Config(qualifiers = "w360dp-h1600dp")
class DetailTest : AppTest() {

    /**
     * Int extras stay Int, because parentId and itemId are read with getIntExtra; every other
     * value is put as its string form, so ids arrive as String extras.
     */
    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        for ((k, v) in extras) if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString())
        return launch(cls, intent)
    }

    /**
     * The title fills only after the detail request returns, so the waiting means that later
     * assertions see loaded data.
     */
    private fun detail(id: String, vararg extras: Pair<String, Any>) =
        open(DetailActivity::class.java, "id" to id, *extras).also { a ->
            waitUntil { a.findViewById<TextView>(R.id.goodTitle).text.isNotEmpty() }
        }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Taps the catalogue tab and waits for the first chapter title of course 101, so this helper
     * fits only that course.
     */
    private fun Activity.catalogue() {
        tapText(window.decorView, "目录")
        waitUntil { findText(window.decorView, "第一章 石猴出世") != null }
    }

    @Test
    fun courseDetailShowsCourseIntroAndCatalogue() {
        // Logged out and not bought: the screen opens on the intro tab and shows the buy button.
        val a = detail("101")
        assertEquals("西游记精讲", a.text(R.id.goodTitle))
        assertNotNull(findText(a.window.decorView, "1.2万"))
        assertNotNull(findText(a.window.decorView, "神话"))
        assertEquals("¥99", a.text(R.id.priceText))
        assertEquals("¥199", a.text(R.id.priceOldText))
        assertTrue(a.findViewById<View>(R.id.nowPayBtn).isShown)
        // not bought: the intro tab, its H5 page
        assertTrue(a.findViewById<View>(R.id.tab1Text).isSelected)
        // The web view must have loaded the intro page URL that ConstantsManager.getTextUrl builds
        // for type "1" and course 101.
        assertEquals(ConstantsManager.getTextUrl("1", "101"), shadowOf(a.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        a.catalogue()
        assertTrue(a.findViewById<View>(R.id.tab2Text).isSelected)
        assertNotNull(findText(a.window.decorView, "第二章 西天取经"))
    }

    @Test
    fun buyButtonAndFirstTabFollowWhatIsBought() {
        // a free course has nothing to buy
        val free = detail("103")
        // Course 103 is free: the buy button stays hidden even without a login.
        assertFalse(free.findViewById<View>(R.id.nowPayBtn).isShown)
        // a bought course opens at its catalogue, without the buy button
        loginAs()
        // Bought on the server before the screen opens, so the first detail request already sees
        // the order.
        buy(101)
        val bought = detail("101")
        assertFalse(bought.findViewById<View>(R.id.nowPayBtn).isShown)
        // A bought course opens on the catalogue tab, so its first chapter shows without a tap on
        // the tab.
        assertTrue(bought.findViewById<View>(R.id.tab2Text).isSelected)
        waitUntil { findText(bought.window.decorView, "第一章 石猴出世") != null }
    }

    @Test
    fun catalogueOpensWhatTheUserMayWatchAndOffersTheRest() {
        loginAs()
        val a = detail("101")
        a.catalogue()
        // Chapter groups start folded; tapping the group title shows its items.
        tapText(a.window.decorView, "第一章 石猴出世")
        waitUntil { findText(a.window.decorView, "大闹天宫") != null }
        // The trial marker shows on an item that may be watched even though the course is not
        // bought.
        assertNotNull(findText(a.window.decorView, "试看"))
        tapText(a.window.decorView, "花果山的石猴")
        // nextStartedActivity removes the intent from the queue, so later checks see only what was
        // started after it.
        val video = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, video.component!!.className)
        assertEquals("10111", video.getStringExtra("curriculumCatalogueId"))
        // a paid chapter: the no-permission dialog, whose buy button leads to the order
        tapText(a.window.decorView, "大闹天宫")
        // A paid item starts nothing; it opens only the dialog.
        assertNull(nextStarted())
        // Wait out the 600 ms guard: the dialog's button opens a screen, and the video screen was
        // opened just before.
        pastDoubleTapGuard()
        // onTop finds the nowPayBtn id in the dialog window, above the screen's own button with
        // the same id; the root check proves that the dialog's button was found.
        tap(onTop<View>(R.id.nowPayBtn).also { assertTrue(it.rootView != a.window.decorView) })
        val order = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(OrderConfirmActivity::class.java.name, order.component!!.className)
        assertEquals("101", order.getStringExtra("curriculumId"))
    }

    @Test
    fun cataloguePermissionBranches() {
        // logged out: a paid chapter asks to log in
        val guest = detail("101")
        guest.catalogue()
        tapText(guest.window.decorView, "第一章 石猴出世")
        waitUntil { findText(guest.window.decorView, "大闹天宫") != null }
        tapText(guest.window.decorView, "大闹天宫")
        // Logged out, a paid item brings up the phone login instead of a video.
        assertTrue(shown("手机号登录"))
        assertNull(nextStarted())
        // bought, with a watch record: the header resumes it, a paid chapter plays
        loginAs()
        buy(101)
        // The watch record for item 10112 is saved on the server before the screen opens, so the
        // header can offer to resume it.
        backend("app/api/watchRecord/save", mapOf("curriculumCatalogueId" to "10112", "watchTime" to 60))
        val a = detail("101")
        waitUntil { findText(a.window.decorView, "开始学习") != null }
        tapText(a.window.decorView, "第一章 石猴出世")
        // Once the group is unfolded, the item that has the record is marked as the last one
        // watched.
        waitUntil { findText(a.window.decorView, "上次学到") != null }
        tapText(a.window.decorView, "大闹天宫")
        // Bought, the paid item starts its video directly, with id 10113.
        assertEquals("10113", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("curriculumCatalogueId"))
        pastDoubleTapGuard()
        // The header button resumes the saved record 10112, not the first item.
        tapText(a.window.decorView, "开始学习")
        assertEquals("10112", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("curriculumCatalogueId"))
    }

    @Test
    fun detailJumpsToTargetChapter() {
        // parentId and itemId go in as Int extras; the screen opens on the catalogue with group
        // 10120 unfolded.
        val a = detail("101", "parentId" to 10120, "itemId" to 10121)
        assertTrue(a.findViewById<View>(R.id.tab2Text).isSelected)
        waitUntil { findText(a.window.decorView, "三打白骨精") != null }
        // Other groups stay folded, so the first group's item is absent.
        assertNull(findText(a.window.decorView, "花果山的石猴"))
    }

    @Test
    fun shareCoursePoster() {
        // logged out: sharing asks to log in
        val guest = detail("101")
        tap(guest.findViewById(R.id.shareImg))
        assertTrue(shown("手机号登录"))
        loginAs()
        val a = detail("101")
        tap(a.findViewById(R.id.shareImg))
        // The poster needs both course and user data, so all three texts are awaited together.
        waitUntil { shown("西游记精讲") && shown("保存图片") && shown("一起读《西游记》") }
        assertTrue(shown("我是学员0001，跟着林远老师精读，已经1天啦！"))
        // saving waits for the storage permission
        tapOnTop("保存图片")
        assertTrue(shown("存储空间／照片权限说明"))
        // Each call of nextStartedActivity removes an intent, so this wait also drains any other
        // queued starts until the request appears.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        // Granting on the application shadow lets the next permission check pass, so the second
        // tap saves.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        tapOnTop("保存图片")
        // Waiting for either toast makes a failed save show up as a wrong message instead of a
        // timeout.
        waitUntil { toast() == "已保存到相册" || toast() == "保存失败" }
        assertEquals("已保存到相册", toast())
        // The image went into MediaStore's external images table, the last insert that the content
        // resolver recorded.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements.last().uri)
        // sharing goes to WeChat, which this device lacks
        tap(a.findViewById(R.id.shareImg))
        waitUntil { shown("微信好友") }
        tapOnTop("微信好友")
        // Without the messaging app installed, sharing shows a toast and starts nothing.
        assertEquals("您还未安装微信客户端", toast())
    }

    @Test
    fun albumCourseListAndItsBuyButton() {
        // Album 201 while logged out; the title extra is what the header shows.
        val a = open(GoodListActivity::class.java, "id" to "201", "title" to "四大名著专辑")
        waitUntil { findText(a.window.decorView, "水浒传人物谈") != null }
        assertEquals("四大名著专辑", a.text(R.id.commonTitleText))
        // The album's own price, not that of a course in it.
        assertEquals("¥199", a.text(R.id.priceText))
        // logged out: buying asks to log in
        waitUntil { a.findViewById<View>(R.id.nowPayBtn).isShown }
        tap(a.findViewById(R.id.nowPayBtn))
        assertTrue(shown("手机号登录"))
        loginAs()
        // No title extra this time; only the id matters for the buy flow.
        val b = open(GoodListActivity::class.java, "id" to "201")
        waitUntil { b.findViewById<View>(R.id.nowPayBtn).isShown }
        tap(b.findViewById(R.id.nowPayBtn))
        // Logged in, the buy button starts the order screen with curriculumId 201.
        assertEquals("201", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("curriculumId"))
        // bought: no buy button
        buy(201)
        val c = open(GoodListActivity::class.java, "id" to "201")
        // The button state arrives with the list, so a course in the album is awaited first.
        waitUntil { findText(c.window.decorView, "西游记精讲") != null }
        assertFalse(c.findViewById<View>(R.id.nowPayBtn).isShown)
    }

    @Test
    fun readingSeasonListSearchesCatalogueAndOpensTheChapter() {
        loginAs()
        // Course 104 is bought, so the list marks one course as bought and the others as not.
        buy(104)
        val a = open(NewGoodListActivity::class.java, "id" to "3", "title" to "名著人物专辑")
        waitUntil { findText(a.window.decorView, "未购买") != null }
        assertNotNull(findText(a.window.decorView, "已购买"))
        val search = a.findViewById<EditText>(R.id.searchView)
        search.setText("三打")
        // The search runs on the editor's search action, not on text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { findText(a.window.decorView, "三打白骨精") != null }
        // A hit shows its course next to the matched chapter.
        assertNotNull(findText(a.window.decorView, "西游记精讲"))
        tapText(a.window.decorView, "三打白骨精")
        val d = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, d.component!!.className)
        assertEquals("101", d.getStringExtra("id"))
        // The hit hands over group and item as Int extras under the keys that
        // detailJumpsToTargetChapter passes to DetailActivity.
        assertEquals(10120, d.getIntExtra("parentId", 0))
        assertEquals(10121, d.getIntExtra("itemId", 0))
        // a keyword nothing matches, searched once the quick-repeat guard is past
        pastDoubleTapGuard()
        search.setText("红孩儿")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // With no match, the empty view shows in place of the list.
        waitUntil { a.findViewById<View>(R.id.consNoDataView).isShown }
    }

    @Test
    fun videoTagChipOpensTheListFilteredByThatTag() {
        // what VideoActivity hands over when a "# 李白" chip is tapped
        val intent = Intent(RuntimeEnvironment.getApplication(), NewGoodListActivity::class.java)
            .putExtra("title", "搜索").putExtra("itemTabChildBean", ItemTabChildBean(id = 305, name = "李白", parentId = 3, indexKey = "L"))
        // Launched with a tag bean instead of an id, the list shows only the entries with tag 305.
        val a = launch(NewGoodListActivity::class.java, intent)
        waitUntil { findText(a.window.decorView, "将进酒") != null }
        assertNotNull(findText(a.window.decorView, "静夜思"))
        // An entry without the tag is left out.
        assertNull(findText(a.window.decorView, "春望"))
        assertEquals("李白", a.text(R.id.goodListSearchCelebrity))
        // A list opened by tag has no buy button.
        assertFalse(a.findViewById<View>(R.id.nowPayBtn).isShown)
    }

    @Test
    fun tagFilterReturnsTheChoiceToTheList() {
        val list = open(NewGoodListActivity::class.java, "id" to "3", "title" to "名著人物专辑")
        waitUntil { findText(list.window.decorView, "未购买") != null }
        // The tap starts the filter screen for a result; the test launches it with that same
        // intent.
        tap(list.findViewById(R.id.goodListSearchText))
        val request = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val f = launch(GoodListFilterActivity::class.java, request)
        waitUntil { findText(f.window.decorView, "诸葛亮") != null }
        // the A-Z celebrity list and its index bar
        listOf("L", "S", "Z").forEach { assertNotNull(findText(f.window.decorView, it)) }
        tapText(f.window.decorView, "诗歌")
        tapText(f.window.decorView, "家国")
        // The done button counts the two chosen tags.
        assertEquals("完成(已选2)", f.findViewById<TextView>(R.id.textComplete).text.toString())
        tap(f.findViewById(R.id.textComplete))
        assertTrue(f.isFinishing)
        // The filter's result goes to the list with the original request intent, as
        // onActivityResult would receive it; settle lets the list reload.
        shadowOf(list).receiveResult(request, shadowOf(f).resultCode, shadowOf(f).resultIntent)
        settle()
        // The first chosen tag fills the search field and the second one the motif field.
        assertEquals("诗歌", list.text(R.id.goodListSearchText))
        assertEquals("家国", list.text(R.id.goodListSearchMotif))
        // catalogue entries carrying both tags, across courses
        waitUntil { findText(list.window.decorView, "静夜思") != null }
        assertNotNull(findText(list.window.decorView, "水调歌头"))
        // An entry with only one of the two tags is left out.
        assertNull(findText(list.window.decorView, "将进酒"))
    }

    @Test
    fun downloadCourseMaterials() {
        loginAs()
        buy(101)
        val d = detail("101")
        // The download entry appears for the bought course.
        waitUntil { findText(d.window.decorView, "下载") != null }
        tapText(d.window.decorView, "下载")
        // The tap started the download screen, which startNext launches.
        val a = startNext()
        waitUntil { findText(a.window.decorView, "西游记讲义") != null }
        tapText(a.window.decorView, "西游记讲义")
        waitUntil { findText(a.window.decorView, "第一章 石猴出世讲义") != null }
        // no storage permission yet: it is asked for, nothing is downloaded
        tapText(a.window.decorView, "第一章 石猴出世讲义")
        assertTrue(shown("存储空间／照片权限说明"))
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        // Expected target: the app's external Download directory, with the file named after the
        // item plus .pdf.
        val file = File(a.getExternalFilesDir("Download"), "第一章 石猴出世讲义.pdf")
        assertFalse(file.exists())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        tapText(a.window.decorView, "第一章 石猴出世讲义")
        // After the grant, the download ends with a confirm dialog and the file in place.
        waitUntil { shown("确定") && file.exists() }
        // The saved bytes start with the PDF header.
        assertTrue(file.readBytes().decodeToString().startsWith("%PDF"))
        tapOnTop("确定")
        val view = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        // The view intent carries a content URI under the app's FileProvider authority, not a file
        // path.
        assertEquals("net.ixronex.fileprovider", view.data!!.authority)
        // the stand-in recorded the download: the list marks it
        val again = open(DownloadActivity::class.java, "id" to "101")
        waitUntil { findText(again.window.decorView, "西游记讲义") != null }
        tapText(again.window.decorView, "西游记讲义")
        waitUntil { findText(again.window.decorView, "已下载") != null }
    }
}
