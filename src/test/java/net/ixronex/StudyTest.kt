/*
 * Checks the study tab and the screens it opens (watch history, favourites, the study report)
 * against records seeded in BackendServer for one phone number. Watches are seeded straight into
 * the server through watchedOn. Favourites, finished chapters and quiz answers go through post,
 * which sends JSON with the stored user token the way the app does, so a login must come before
 * post. The studyTab helper logs in, binds the phone, opens the tab, waits for its day count and
 * empties the intent queue, so later checks see only screens started after that. Taps that open
 * screens first wait past the app's guard against repeated page jumps.
 */
package net.ixronex

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorverix.common.util.AppDataUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import net.ixronex.dialog.ShareDialog
import net.ixronex.manager.ConstantsManager
import net.ixronex.ui.detail.DetailActivity
import net.ixronex.ui.fav.FavActivity
import net.ixronex.ui.fav.adapter.FavAdapter
import net.ixronex.ui.history.HistoryActivity
import net.ixronex.ui.history.bean.GroupType
import net.ixronex.ui.history.bean.HistoryBean
import net.ixronex.ui.history.bean.HistoryListItem
import net.ixronex.ui.report.ReportActivity
import net.ixronex.ui.video.VideoActivity
import net.ixronex.util.DataUtil
import net.ixronex.util.HistoryTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/** The study tab, watch history, favourites and the study report. */
@Config(qualifiers = "w360dp-h1600dp")
class StudyTest : AppTest() {

    /**
     * Every login and every seeded record in this class uses this one number, so the seeded data
     * and the screens belong to the same user.
     */
    private val phone = "13900000001"

    /** Calls the stand-in as the app does, with the logged-in user's token. */
    private fun post(path: String, json: String) {
        // Uses HttpURLConnection against the test server's base URL; the token header is whatever
        // loginAs stored.
        val c = URL(BackendServer.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("token", AppDataUtil.getString(ConstantsManager.USER_TOKEN))
        // Closing the stream through use ends the request body before the response is read.
        c.outputStream.use { it.write(json.toByteArray()) }
        // The response must contain a code of 200, so a seeding failure shows up here and not
        // later as a missing row.
        assertTrue(c.inputStream.reader().readText().contains("\"code\":200"))
    }

    /**
     * Defaults to now and 125 seconds; the history test expects 125 to appear as 2 minutes 5
     * seconds (2 × 60 + 5).
     */
    private fun watched(episodeId: Long, at: LocalDateTime = LocalDateTime.now(), seconds: Int = 125) =
        BackendServer.watchedOn(phone, episodeId, at, seconds)

    /**
     * Adds one favourite per id in argument order, so later ids are newer; in the favourites test
     * the first chapter added for a course is the oldest and stays hidden until the list is
     * expanded.
     */
    private fun favourite(vararg episodeIds: Long) = episodeIds.forEach {
        post("product/api/userCurriculumCollect/add", "{\"curriculumCatalogueId\":\"$it\"}")
    }

    /** The next screen the app started (skipping none), or null. */
    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun drain() {
        // Each call removes one queued intent, so the loop empties the queue and stops at the
        // first null.
        while (started() != null) Unit
    }

    /** Taps the view showing [text], after the app's guard against double taps has passed. */
    private fun tapLater(root: View, text: String) {
        // Waits 650 ms, which is longer than the 600 ms within which the app ignores a second page
        // jump.
        settle(650)
        tapText(root, text)
    }

    private fun assertStarted(cls: Class<out Activity>, vararg extras: Pair<String, String>): Intent {
        // Fails at once when nothing is queued.
        val intent = started() ?: throw AssertionError("nothing was started")
        assertEquals(cls.name, intent.component?.className)
        // Each extra is compared by its string form, with the key as the assertion message, so a
        // mismatch names the extra; a numeric extra 101 matches "101".
        for ((k, v) in extras) assertEquals(k, v, intent.extras?.get(k)?.toString())
        return intent
    }

    /** The study tab of the app's main screen, logged in as [phone] with its phone bound. */
    private fun studyTab(days: Int = 0): MainActivity {
        loginAs(phone)
        // Binding the phone before launch is why the first test finds no change-phone prompt.
        DataUtil.setBindPhone(true)
        val main = launch(MainActivity::class.java)
        tap(main.findViewById(R.id.mainReadLayout))
        // The day count is the readiness signal, so days must match what the seeded watches
        // produce or the wait never succeeds. In the tests here one watch gives 1, and watches on
        // three different days give 3.
        waitUntil { findText(main.window.decorView, "你已学习 $days 天") != null }
        drain()
        return main
    }

    private fun openFromStudyTab(id: Int, days: Int): Activity {
        val main = studyTab(days)
        // Waits past the jump guard before tapping the entry, then returns the activity the tap
        // starts.
        settle(650)
        tap(main.findViewById(id))
        return startNext()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** The shown texts under [root], in layout order. */
    private fun visibleTexts(root: View): List<String> = when {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees add no
        // text.
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString())
        // Walks the children depth-first in index order, which gives the layout order the history
        // test compares.
        root is ViewGroup -> (0 until root.childCount).flatMap { visibleTexts(root.getChildAt(it)) }
        else -> emptyList()
    }

    // ---- 1. the study tab

    @Test
    fun studyTabShowsStudyDaysPhoneAndMyCourses() {
        loginAs(phone)
        watched(10111)
        // These two posts mark chapters of a second course as watched to the end; that course is
        // the one that disappears under the not-finished tab.
        post("app/api/watchRecord/saveEnd", "{\"curriculumCatalogueId\":\"10801\",\"watchTime\":\"420\"}")
        post("app/api/watchRecord/saveEnd", "{\"curriculumCatalogueId\":\"10802\",\"watchTime\":\"460\"}")
        val main = studyTab(1)
        val root = main.window.decorView
        assertEquals("139****0001", text(main, R.id.userPhone))
        assertNull(findText(root, "换绑手机号"))
        // all my courses: one in progress at its last episode, one finished
        waitUntil { findText(root, "小王子精读") != null }
        assertNotNull(findText(root, "继续看"))
        assertNotNull(findText(root, "花果山的石猴"))
        assertNotNull(findText(root, "已完成"))
        // not yet finished
        tap(main.findViewById(R.id.noSeeTab))
        // Waiting for the finished course to vanish shows the filter was applied before the
        // remaining course is checked.
        waitUntil { findText(root, "小王子精读") == null }
        assertNotNull(findText(root, "西游记精讲"))
        tapLater(root, "西游记精讲")
        // Tapping a course from this list opens its detail screen with the course id, not a video.
        assertStarted(DetailActivity::class.java, "id" to "101")
    }

    @Test
    fun studyTabAsksALoggedOutUserToLogInTheFirstTimeOnly() {
        agree()
        val main = launch(MainActivity::class.java)
        fun loginChoice() = main.supportFragmentManager.findFragmentByTag("login") as? DialogFragment
        tap(main.findViewById(R.id.mainReadLayout))
        // The prompt is visible right after the first switch, with no wait.
        assertTrue(loginChoice()!!.isVisible)
        val root = main.window.decorView
        assertNotNull(findText(root, "登录后查看学习数据"))
        assertNotNull(findText(root, "登录"))
        loginChoice()!!.dismiss()
        settle()
        // back and forth between tabs: no second prompt
        tap(main.findViewById(R.id.mainHomeLayout))
        tap(main.findViewById(R.id.mainReadLayout))
        // After dismissal the fragment is gone entirely, so null means no second prompt was added.
        assertNull(loginChoice())
        // the study screens ask for a login instead of opening
        drain()
        // Emptying the queue and waiting past the guard make the null check below meaningful: a
        // history screen, had it opened, would be the first queued intent.
        settle(650)
        tap(main.findViewById(R.id.seeHistoryLayout))
        assertTrue(loginChoice()!!.isVisible)
        assertNull(started())
    }

    @Test
    fun readingClubItemsOpenTheBrowserTheMiniProgramOrTheDetail() {
        val main = studyTab()
        val root = main.window.decorView
        // The reading-club list loads after switching to it, so its first item is waited for
        // before any tap.
        tapText(root, "读书会")
        waitUntil { findText(root, "三国演义导读") != null }
        tapLater(root, "三国演义导读")
        val web = started()!!
        // A live item starts an ACTION_VIEW intent for its web address instead of an in-app
        // screen.
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://pc.app.example/live/104", web.dataString)
        tapLater(root, "唐诗入门")
        assertStarted(DetailActivity::class.java, "id" to "105")
        // the mini program needs WeChat, which this device does not have
        tapLater(root, "水浒传人物谈")
        // The item that needs the missing app starts nothing and shows a toast instead.
        assertNull(started())
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())
    }

    // ---- 2. watch history

    @Test
    fun watchHistoryIsGroupedByDateAndOpensTheVideo() {
        // Watches nine days ago, yesterday and now produce the three groups and the day count of 3
        // that the helper waits for.
        watched(10201, LocalDateTime.now().minusDays(9))
        watched(10111, LocalDateTime.now().minusDays(1))
        watched(10112)
        val history = openFromStudyTab(R.id.seeHistoryLayout, 3)
        val root = history.window.decorView
        waitUntil { findText(root, "及时雨宋江") != null }
        // Keeping only the known headers and titles checks their order on screen: each header must
        // come directly before its chapter.
        val titles = visibleTexts(root).filter { it in setOf("今天", "昨天", "更早", "拜师学艺", "花果山的石猴", "及时雨宋江") }
        assertEquals(listOf("今天", "拜师学艺", "昨天", "花果山的石猴", "更早", "及时雨宋江"), titles)
        assertNotNull(findText(root, "观看时长2分5秒"))
        tapLater(root, "花果山的石猴")
        // The history row opens the video with both the course id and the chapter id.
        assertStarted(VideoActivity::class.java, "curriculumId" to "101", "curriculumCatalogueId" to "10111")
    }

    @Test
    fun watchHistoryLoadsTenAtATime() {
        val eps = listOf(10111L, 10112, 10113, 10121, 10122, 10123, 10201, 10202, 10203, 10204, 10301, 10302)
        // Twelve chapters are all watched today, one minute apart with the first id newest, so
        // both pages fall under one group header.
        eps.forEachIndexed { i, id -> watched(id, LocalDateTime.now().minusMinutes(i.toLong())) }
        loginAs(phone)
        val history = launch(HistoryActivity::class.java)
        val recycler = history.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        val adapter = recycler.adapter as net.ixronex.ui.history.HistoryAdapter
        fun rows() = adapter.data.count { it is HistoryListItem.HistoryItem }
        waitUntil { rows() > 0 }
        // The first page holds exactly 10 rows.
        assertEquals(10, rows())
        // reaching the end of the list asks for the next page
        recycler.scrollToPosition(adapter.itemCount - 1)
        waitUntil { rows() == 12 }
        assertEquals(1, adapter.data.count { it is HistoryListItem.GroupHeader })
    }

    @Test
    fun historyGroupsTodayYesterdayThisWeekAndEarlier() {
        val utc = TimeZone.getTimeZone("UTC")
        // Thursday 2025-06-12, 10:00 UTC
        val now = java.util.Date.from(java.time.Instant.parse("2025-06-12T10:00:00Z")).time
        fun at(date: String) = HistoryBean(curriculumCatalogueTitle = date, createDate = date)
        val items = HistoryTimeUtils.buildHistoryList(
            listOf(at("2025-06-12 08:00:00"), at("2025-06-11 23:59:59"), at("2025-06-09 00:00:00"),
                at("2025-06-08 23:00:00"), at("not a date"), at("2025/06/12")), now, utc)
        val shown = items.map {
            when (it) {
                is HistoryListItem.GroupHeader -> HistoryTimeUtils.getGroupText(it.type)
                is HistoryListItem.HistoryItem -> it.data.createDate!!
                is HistoryListItem.WeekFooter -> it.text
            }
        }
        // Entries keep their input order within each group. The unparseable value lands in the
        // earlier group, the slash-form date still counts as today, and the week footer follows
        // the last this-week entry inside the earlier group, before older entries.
        assertEquals(listOf("今天", "2025-06-12 08:00:00", "2025/06/12", "昨天", "2025-06-11 23:59:59",
            "更早", "2025-06-09 00:00:00", "以上为本周记录", "2025-06-08 23:00:00", "not a date"), shown)
        // with nothing dated in range there is no "this week" footer
        val old = HistoryTimeUtils.buildHistoryList(listOf(at("2024-01-01")), now, utc)
        // A single old date without a time gives only the earlier header and its row, with no
        // footer because nothing falls in this week.
        assertEquals(listOf(HistoryListItem.GroupHeader(GroupType.EARLIER), HistoryListItem.HistoryItem(at("2024-01-01"))), old)
    }

    // ---- 3. favourites

    @Test
    fun favouritesAreGroupedByCourseAndOpenAllShowsTheRest() {
        loginAs(phone)
        favourite(10501, 10111, 10112, 10113, 10121)
        val fav = openFromStudyTab(R.id.favLayout, 0)
        val root = fav.window.decorView
        // Both course groups must load before their chapters are checked.
        waitUntil { findText(root, "西游记精讲") != null && findText(root, "唐诗入门") != null }
        // newest first, three shown until "open all"
        assertNotNull(findText(root, "三打白骨精"))
        assertNotNull(findText(root, "拜师学艺"))
        assertNull(findText(root, "花果山的石猴"))
        assertNotNull(findText(root, "静夜思"))
        tapText(root, "展开全部")
        waitUntil { findText(root, "花果山的石猴") != null }
        assertNotNull(findText(root, "收起全部"))
        // the other course keeps its own chapters
        settle()
        val rows = (fav.findViewById<RecyclerView>(R.id.recyclerView).adapter as FavAdapter).data
        // After expanding, the other course's group holds only its own chapter; the adapter data
        // is read to check this.
        assertEquals(listOf("静夜思"), rows.single { it.curriculumTitle == "唐诗入门" }.childList!!.map { it.curriculumCatalogueTitle })
        assertNotNull(findText(root, "静夜思"))
        tapLater(root, "花果山的石猴")
        assertStarted(VideoActivity::class.java, "curriculumId" to "101", "curriculumCatalogueId" to "10111")
        tapText(root, "收起全部")
        assertNull(findText(root, "花果山的石猴"))
        assertNotNull(findText(root, "展开全部"))
    }

    // ---- 4. the study report

    @Test
    fun studyReportShowsThisWeekAndSharesOneImage() {
        // Watched today at 21:30, which the report shows as a time of day.
        watched(10111, LocalDate.now().atTime(21, 30))
        val report = openFromStudyTab(R.id.userCreateBtn, 1)
        val root = report.window.decorView
        waitUntil { findText(root, "西游记精讲") != null }
        assertEquals("本周", text(report, R.id.timeTitle))
        assertNotNull(findText(root, "1个课程"))
        assertNotNull(findText(root, "1天"))
        assertNotNull(findText(root, "打败了100%的用户"))
        assertNotNull(findText(root, "21:30"))
        assertNotNull(findText(root, "0次练习"))
        val monday = LocalDate.now().with(DayOfWeek.MONDAY)
        // The range runs from this week's Monday to that Monday plus six days, written by
        // LocalDate's ISO toString.
        assertEquals(">>起止日期$monday-${monday.plusDays(6)}<<", text(report, R.id.shareTimeText))
        // sharing makes one image of the page, without the top bar
        tap(report.findViewById(R.id.shareBtn))
        // shareBitmap is read from ShareDialog itself; polling it waits for the image to be made.
        waitUntil { ShareDialog.shareBitmap != null }
        val shown = (report as ReportActivity).supportFragmentManager.findFragmentByTag("shareDialog") as ShareDialog
        val image = (shown.dialog!!.findViewById<ImageView>(R.id.shareImg).drawable as BitmapDrawable).bitmap
        assertEquals(report.findViewById<View>(R.id.scrollView).width, image.width)
        // The image is exactly as wide as the scroll view and taller than half of it, which shows
        // it was drawn from the scroll view's content.
        assertTrue(image.height > report.findViewById<View>(R.id.scrollView).height / 2)
    }

    @Test
    fun studyReportWeekWithoutChaptersShowsNoMostWatched() {
        watched(10111)
        loginAs(phone)
        // The quiz answer adds one practice for the chapter already watched, shown below as 1
        // practice.
        post("app/api/userQuizAnswer/add", "{\"curriculumCatalogueId\":\"10111\",\"quizId\":\"5001\",\"topicList\":[{\"answerIndex\":1},{\"answerIndex\":2},{\"answer\":\"求道\"}]}")
        val report = launch(ReportActivity::class.java)
        val root = report.window.decorView
        waitUntil { findText(root, "观看最多\n1节") != null }
        assertNotNull(findText(root, "1次练习"))
        pastDoubleTapGuard()
        // Stepping back one week gives a week with no watched chapter: the count reads 0 and the
        // most-watched block is gone.
        tap(report.findViewById(R.id.timeBefore))
        waitUntil { findText(root, "0节") != null }
        assertNull(findText(root, "观看最多\n1节"))
    }

    @Test
    fun studyReportStepsBetweenWeeksAndMonths() {
        val today = LocalDate.now()
        // Monday minus three days is the Friday of last week; the day before the 1st is the last
        // day of last month.
        val lastWeek = today.with(DayOfWeek.MONDAY).minusDays(3)
        val lastMonth = today.withDayOfMonth(1).minusDays(1)
        watched(10501, lastMonth.atTime(9, 0))
        watched(10201, lastWeek.atTime(10, 0))
        watched(10111, today.atStartOfDay())
        loginAs(phone)
        val report = launch(ReportActivity::class.java)
        val root = report.window.decorView
        fun shows(title: String) = findText(root, title) != null
        waitUntil { shows("西游记精讲") }
        // The watch from last week is not shown under this week.
        assertTrue(!shows("水浒传人物谈"))
        settle(650)
        tap(report.findViewById(R.id.timeBefore))
        waitUntil { shows("水浒传人物谈") && !shows("西游记精讲") }
        assertEquals("上周", text(report, R.id.timeTitle))
        // one week back at most
        settle(650)
        tap(report.findViewById(R.id.timeBefore))
        // A second step back leaves the title unchanged.
        assertEquals("上周", text(report, R.id.timeTitle))
        settle(650)
        tap(report.findViewById(R.id.timeAfter))
        waitUntil { shows("西游记精讲") }
        assertEquals("本周", text(report, R.id.timeTitle))
        // the month: this one, no later one, the one before
        val month = DateTimeFormatter.ofPattern("yyyy.MM")
        settle(650)
        // Switches the report to months, titled in yyyy.MM form.
        tap(report.findViewById(R.id.moonTitle))
        waitUntil { text(report, R.id.timeTitle) == today.format(month) && shows("西游记精讲") }
        // Last week's watch appears in this month only when that Friday falls in the current
        // month, so the expected value is computed rather than fixed.
        assertEquals(lastWeek.month == today.month, shows("水浒传人物谈"))
        settle(650)
        tap(report.findViewById(R.id.timeAfter))
        // Stepping forward from the current month leaves the title unchanged.
        assertEquals(today.format(month), text(report, R.id.timeTitle))
        settle(650)
        tap(report.findViewById(R.id.timeBefore))
        waitUntil { text(report, R.id.timeTitle) == lastMonth.format(month) && shows("唐诗入门") }
        // Only the last day of last month was seeded in that month, so today's chapter must not
        // appear.
        assertTrue(!shows("西游记精讲"))
    }
}
