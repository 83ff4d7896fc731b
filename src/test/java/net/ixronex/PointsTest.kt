/*
 * Robolectric tests that drive the app's points screens. They cover the daily sign-in and its
 * share card, the points page with its week strip, month calendar and paged log, exchange codes
 * and their history, and the level and medal pages. Each test seeds data through BackendServer and
 * TestBilling, logs in with loginAs, then taps real views and waits with waitUntil, awaitText or
 * settle, because backend answers arrive asynchronously. Small helpers read view state: visible
 * texts, week badges, and calendar marks taken by reflection. Other helpers call HttpRequestUrl
 * directly to redeem codes, check purchases or report finished episodes without going through the
 * UI.
 */
package net.ixronex

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.dorverix.http.HttpConfig
import com.haibin.calendarview.CalendarView
import net.ixronex.net.HttpRequestUrl
import net.ixronex.ui.login.LoginActivity
import net.ixronex.ui.mine.ExchangeActivity
import net.ixronex.ui.mine.IntegralActivity
import net.ixronex.ui.mine.IntegralRuleActivity
import net.ixronex.ui.mine.MyMedalActivity
import net.ixronex.ui.mine.adapter.ExchangeHistoryAdapter
import net.ixronex.ui.mine.adapter.IntegralAdapter
import net.ixronex.util.DataUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import stubs.server.TestBilling
import java.time.Duration
import java.time.LocalDate

/** Daily sign-in, points, exchange codes, level and medals. */
class PointsTest : AppTest() {

    /**
     * The user most tests sign in as; tests that need a second or third account use other numbers,
     * so their data never mixes with this one's.
     */
    private val phone = "13900000001"

    // ---------------------------------------------------------------- jobs

    @Test
    fun signInFromMineOpensPointsAndTheSignCardThatCanBeSaved() {
        loginAs(phone)
        val main = openMine()
        // On a user's first sign-in of the day, tapping the sign icon both signs in and opens
        // IntegralActivity; the cast below fails the test if any other screen was started.
        tap(main.findViewById(R.id.signImg))
        val points = startNext() as IntegralActivity

        val card = window(R.id.shareViewPager)
        assertNotNull("the first sign-in of the day opens the share dialog", card)
        // For a user with no earlier sign-ins, the streak is 1 and the day earns 10 points, so the
        // balance on the page also reads 10.
        assertNotNull(findText(card!!, "已连续签到1天"))
        assertNotNull(findText(card, "今日获得10积分"))
        assertEquals("10", points.text(R.id.integralNumText))

        // Storage permissions are granted before the save tap, so saving goes straight to writing
        // the image instead of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(card.findViewById(R.id.saveBtn))
        waitUntil { ShadowToast.showedToast("已保存到相册") }
        // single() fails on zero or on several inserts, so exactly one media row must be written
        // for one save.
        val saved = shadowOf(points.contentResolver).insertStatements.single()
        assertTrue(saved.contentValues.getAsString("_display_name").endsWith(".jpg"))
        assertNull("the dialog closes once saved", window(R.id.shareViewPager))
    }

    @Test
    fun pointsPageShowsWeekCalendarPagedLogAndRules() {
        loginAs(phone)
        // Seeds 26 distinct earlier days. Even on the first of a month, 24 days back lands on day
        // 5 or later of the previous month, so the first of last month never falls inside the
        // 24-day run. With today's sign-in, the log holds 27 rows and the streak is 25.
        val today = LocalDate.now()
        // the first of this month last year, the first of last month and the 24 days before today
        val lastYear = today.minusYears(1).withDayOfMonth(1)
        val lastMonth = today.minusMonths(1).withDayOfMonth(1)
        BackendServer.signedInOn(phone, lastYear)
        BackendServer.signedInOn(phone, lastMonth)
        for (i in 24 downTo 1) BackendServer.signedInOn(phone, today.minusDays(i.toLong()))
        val main = openMine()
        tap(main.findViewById(R.id.mineIntegralLayout))
        val points = startNext() as IntegralActivity
        // Opening the page also makes today's first sign-in, as the +22 badge below shows, so the
        // share dialog pops up and is closed before the page is read.
        tap(window(R.id.cancelBtn)!!.findViewById(R.id.cancelBtn))

        // week badges: today signed with the capped streak points
        val todayIndex = today.dayOfWeek.value
        points.awaitText(timeTextIds[todayIndex - 1], "今天")
        // A 25-day streak earns the same +22 that a 9-day streak earns in the streak test, while
        // days 1 and 2 earn 10 and 12.
        points.awaitText(timeIntegralIds[todayIndex - 1], "+22")
        points.awaitText(R.id.signTipText, "已连续签到 25 天")

        // the month calendar, opened by its icon, and its marks, moving back a month and a year
        assertEquals(View.GONE, points.findViewById<View>(R.id.calendarLayout).visibility)
        tap(points.findViewById(R.id.timeImg))
        assertEquals(View.VISIBLE, points.findViewById<View>(R.id.calendarLayout).visibility)
        // The header is the year, 年, the month number without zero padding, then 月.
        assertEquals("${today.year}年${today.monthValue}月", points.text(R.id.curCalendarText))
        assertTrue(marks(points).contains(key(today)))
        tap(points.findViewById(R.id.calendarMonthPreBtn))
        val prev = today.minusMonths(1)
        // Each month's marks are loaded only after navigating to it, so the test waits until last
        // month's seeded first day shows up among the marks.
        waitUntil { marks(points).contains(key(lastMonth)) }
        assertEquals("${prev.year}年${prev.monthValue}月", points.text(R.id.curCalendarText))
        // The year button keeps the month. The month-next tap that follows therefore lands on this
        // month one year ago, which holds the seeded lastYear day.
        tap(points.findViewById(R.id.calendarYearPreBtn))
        assertEquals("${prev.year - 1}年${prev.monthValue}月", points.text(R.id.curCalendarText))
        tap(points.findViewById(R.id.calendarMonthNextBtn))
        waitUntil { marks(points).contains(key(lastYear)) }
        tap(points.findViewById(R.id.calendarShadowBg))
        assertEquals(View.GONE, points.findViewById<View>(R.id.calendarLayout).visibility)

        // the points log: 27 sign-ins, 20 a page
        val log = points.findViewById<RecyclerView>(R.id.recyclerView)
        val rows = (log.adapter as IntegralAdapter).data
        // The log loads 20 rows per page, so only the first page is present until the last row is
        // scrolled into view and the remaining 7 load.
        waitUntil { rows.size == 20 }
        log.scrollToPosition(log.adapter!!.itemCount - 1)
        waitUntil { rows.size == 27 }
        settle()
        // Scrolls back to the top and lets layout finish, so the newest rows are bound to views
        // before findText searches the list.
        log.scrollToPosition(0)
        settle()
        assertNotNull(findText(log, "每日签到"))
        assertNotNull(findText(log, "+22"))

        tap(points.findViewById(R.id.roleText))
        val rules = startNext()
        assertTrue(rules is IntegralRuleActivity)
        // texts walks the whole decor view of the rules screen, so the line can sit in any visible
        // TextView.
        assertTrue(texts(rules.window.decorView).any { it.contains("500积分抵扣1元") })
    }

    @Test
    fun redeemAnExchangeCodeOnce() {
        loginAs(phone)
        // Marks the phone as bound; without this, the exchange stops at the bind-phone dialog, as
        // the bound-phone test below shows.
        DataUtil.setBindPhone(true)
        // Registers a code that grants course 101; bought(101) later asks the backend whether this
        // user now owns that course.
        TestBilling.registerExchangeCode("VIP-2024", 101)
        val main = openMine()
        tapText(main.findViewById(R.id.whiteListLayout), "兑换码")
        val exchange = startNext() as ExchangeActivity
        val code = exchange.findViewById<TextView>(R.id.exchangeEdit)

        // Sequence: an unknown code, then the registered code, then the same code again. Each
        // attempt must produce its own toast, and only the second grants the course.
        type(code, "NOT-A-CODE")
        tapExchange(exchange)
        waitUntil { ShadowToast.showedToast("兑换码无效") }

        type(code, "VIP-2024")
        tapExchange(exchange)
        waitUntil { ShadowToast.showedToast("兑换成功") }
        assertTrue("the code grants its course", bought(101))

        tapExchange(exchange)
        waitUntil { ShadowToast.showedToast("兑换码已被使用") }
    }

    @Test
    fun exchangeHistoryListsTheCodesThisUserRedeemed() {
        TestBilling.registerExchangeCode("CODE-A", 101)
        TestBilling.registerExchangeCode("CODE-B", 102)
        TestBilling.registerExchangeCode("CODE-C", 103)
        // Another account redeems CODE-C first, so the history list must filter by the logged-in
        // user and not show every redeemed code.
        loginAs("13900000009")
        redeem("CODE-C")
        loginAs(phone)
        redeem("CODE-A")
        redeem("CODE-B")

        val exchange = launch(ExchangeActivity::class.java)
        tapText(exchange.findViewById(R.id.tabLayout), "兑换记录")
        val rows = texts(exchange.window.decorView)
        assertTrue(rows.contains("兑换码：CODE-A"))
        // The name shown for each redeemed row is the name of the course the code grants; course
        // 101 appears under this title.
        assertTrue(rows.contains("兑换名称：水浒传人物谈"))
        assertTrue(rows.contains("兑换码：CODE-B"))
        assertFalse("another user's code is not listed", rows.contains("兑换码：CODE-C"))

        // the next page brings the next codes, and a page that failed comes on the next try
        repeat(20) { TestBilling.registerExchangeCode("MORE-$it", 101); redeem("MORE-$it") }
        val more = launch(ExchangeActivity::class.java)
        tapText(more.findViewById(R.id.tabLayout), "兑换记录")
        val list = more.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as ExchangeHistoryAdapter
        waitUntil { adapter.data.size == 20 }
        // While the backend is down, scrolling to the end asks for page 2, which fails and shows
        // the network toast.
        whileBackendDown {
            list.scrollToPosition(adapter.itemCount - 1)
            waitUntil { ShadowToast.showedToast("网络连接失败，请检查网络配置") }
            // away from the end, so the failed page is not asked for again until the stand-in is back
            list.scrollToPosition(0)
            settle()
        }
        // the new stand-in holds this user's 22 codes again
        loginAs(phone)
        (listOf("CODE-A", "CODE-B") + List(20) { "MORE-$it" }).forEach { TestBilling.registerExchangeCode(it, 101); redeem(it) }
        list.scrollToPosition(adapter.itemCount - 1)
        // End means the retried second page arrived and the module found no further pages.
        waitUntil { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(22, adapter.data.distinct().size)
        // Size 22 both before and after distinct() shows the retried page added each missing row
        // once, with no row repeated or lost.
        assertEquals(22, adapter.data.size)
    }

    @Test
    fun levelAndMedalsShowPreviousCurrentAndNext() {
        loginAs(phone)
        // One finished episode lifts a new user from Lv1 to Lv2 and to 2 medals. The medal tests
        // below pair Lv1 with 初出茅庐, Lv2 with 渐入佳境 and Lv4 with 博览群书.
        watchToTheEnd(10301)
        val main = openMine()
        main.awaitText(R.id.userLevelText, "Lv2")
        main.awaitText(R.id.mineMedalNumText, "2")
        tap(main.findViewById(R.id.mineMedalLayout))
        val medals = startNext() as MyMedalActivity

        medals.awaitText(R.id.levelText, "Lv2")
        medals.awaitText(R.id.medalNumText, "2")
        medals.awaitText(R.id.beforeMedalNameText, "初出茅庐")
        medals.awaitText(R.id.currentMedalNameText, "渐入佳境")
        medals.awaitText(R.id.afterLevelText, "Lv3")
        medals.awaitText(R.id.afterMedalNameText, "学有所成")
        val grid = medals.findViewById<android.view.ViewGroup>(R.id.medalGrid)
        // The grid lists all 4 medals; isSelected on a name marks it as earned, so at Lv2 the
        // first two are selected.
        waitUntil { grid.childCount == 4 }
        val earned = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.itemMedalName).isSelected }
        assertEquals(listOf(true, true, false, false), earned)
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    fun aSecondSignInTheSameDayEarnsNothingAndOpensNoCard() {
        loginAs(phone)
        // first from the home page's sign icon, then from the mine tab's
        val main = launch(MainActivity::class.java)
        // The first sign-in of the day goes through the home page's icon. The later tap on the
        // mine tab's icon then hits a day that is already signed.
        tap(main.findViewById(R.id.homeSignImg))
        startNext()
        tap(window(R.id.cancelBtn)!!.findViewById(R.id.cancelBtn))
        // Without this pause, the next sign tap could fall inside the app's double-tap guard and
        // be ignored.
        letTimePass()

        tap(main.findViewById(R.id.mainMineLayout))
        tap(main.findViewById(R.id.signImg))
        val again = startNext() as IntegralActivity
        assertNull("no card on the second sign-in", window(R.id.shareViewPager))
        // The balance still reads 10 and the log still holds one row, so the second sign-in earned
        // nothing and wrote no entry.
        assertEquals("10", again.text(R.id.integralNumText))
        waitUntil { (again.findViewById<RecyclerView>(R.id.recyclerView).adapter as IntegralAdapter).data.size == 1 }
        // the card stays at hand through the share button
        tap(again.findViewById(R.id.signBtn))
        assertNotNull(findText(window(R.id.shareViewPager)!!, "已连续签到1天"))
    }

    @Test
    fun theStreakRunsAcrossTheWeekEndAndRestartsAfterAMissedDay() {
        val today = LocalDate.now()
        // eight days in a row always take in a Sunday and a Monday
        for (i in 8 downTo 1) BackendServer.signedInOn(phone, today.minusDays(i.toLong()))
        loginAs(phone)
        tap(openMine().findViewById(R.id.signImg))
        val points = startNext() as IntegralActivity
        val card = window(R.id.shareViewPager)!!
        assertNotNull(findText(card, "已连续签到9天"))
        assertNotNull(findText(card, "今日获得22积分"))
        points.awaitText(R.id.signTipText, "已连续签到 9 天")
        // the week strip holds this week's days only, each signed
        assertEquals((1..7).map { it <= today.dayOfWeek.value }, timeIntegralIds.map { points.badgeSigned(it) })

        // a day missed the day before yesterday: the streak counts from yesterday
        val other = "13900000002"
        BackendServer.signedInOn(other, today.minusDays(3))
        BackendServer.signedInOn(other, today.minusDays(1))
        loginAs(other)
        // Keeps this sign tap outside the double-tap guard that the earlier tap in this test
        // started.
        letTimePass()
        tap(openMine().findViewById(R.id.signImg))
        startNext()
        val card2 = window(R.id.shareViewPager)!!
        assertNotNull(findText(card2, "已连续签到2天"))
        // Only yesterday and today count toward the streak, giving 2 days and 12 points. The total
        // on the card counts the 2 seeded days plus today, so it reads 3.
        assertNotNull(findText(card2, "今日获得12积分"))
        assertNotNull("the card counts all sign-ins", findText(card2, "我是学员0002，\n在林远读书累计签到 3 天"))
    }

    @Test
    fun exchangeNeedsACodeAndABoundPhone() {
        TestBilling.registerExchangeCode("VIP-2024", 101)
        loginAs(phone)
        DataUtil.setBindPhone(false)
        val exchange = launch(ExchangeActivity::class.java)
        tapExchange(exchange)
        // Asserted without waiting, so the empty-code check must run on the tap itself, before any
        // request.
        assertTrue(ShadowToast.showedToast("兑换码不可为空"))

        type(exchange.findViewById(R.id.exchangeEdit), "VIP-2024")
        tapExchange(exchange)
        val ask = window(com.dorverix.common.R.id.common_dialog_normal_confirm)!!
        assertNotNull(findText(ask, "为了您的账号安全，请先绑定手机号"))
        assertFalse("nothing is redeemed without a bound phone", bought(101))
        tap(ask.findViewById(com.dorverix.common.R.id.common_dialog_normal_confirm))
        val bind = startNext()
        assertTrue(bind is LoginActivity)
        // The confirm button opens LoginActivity with showType "1", the mode this test expects for
        // binding a phone.
        assertEquals("1", bind.intent.getStringExtra("showType"))
    }

    @Test
    fun medalsOfANewUserAndOfTheTopLevel() {
        loginAs(phone)
        val first = launch(MyMedalActivity::class.java)
        first.awaitText(R.id.levelText, "Lv1")
        // A Lv1 user has no previous level, so the before-level block is hidden but keeps its
        // space.
        assertEquals(View.INVISIBLE, first.findViewById<View>(R.id.beforeLevelLayout).visibility)
        first.awaitText(R.id.currentMedalNameText, "初出茅庐")
        first.awaitText(R.id.afterMedalNameText, "渐入佳境")

        loginAs("13900000003")
        // Six finished episodes reach Lv4, the top level, where the next-level block is hidden
        // instead.
        for (ep in listOf(10301L, 10302, 10303, 10201, 10111, 10112)) watchToTheEnd(ep)
        val top = launch(MyMedalActivity::class.java)
        top.awaitText(R.id.levelText, "Lv4")
        top.awaitText(R.id.beforeMedalNameText, "学有所成")
        top.awaitText(R.id.currentMedalNameText, "博览群书")
        assertEquals(View.INVISIBLE, top.findViewById<View>(R.id.afterLevelLayout).visibility)
    }

    @Test
    fun sharingTheCardToWeChatNeedsWeChat() {
        loginAs(phone)
        tap(openMine().findViewById(R.id.signImg))
        startNext()
        tap(window(R.id.wechatShare)!!.findViewById(R.id.wechatShare))
        // The share button needs the chat app installed; here it is not, so the tap shows a toast
        // and closes the dialog.
        assertTrue(ShadowToast.showedToast("您还未安装微信客户端"))
        assertNull(window(R.id.shareViewPager))
    }

    // ---------------------------------------------------------------- helpers

    private val timeIntegralIds = listOf(R.id.time1Integral, R.id.time2Integral, R.id.time3Integral, R.id.time4Integral,
        R.id.time5Integral, R.id.time6Integral, R.id.time7Integral)
    /**
     * Index 0 is Monday's badge and index 6 is Sunday's, matching dayOfWeek.value − 1.
     */
    private val timeTextIds = listOf(R.id.time1Text, R.id.time2Text, R.id.time3Text, R.id.time4Text,
        R.id.time5Text, R.id.time6Text, R.id.time7Text)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Waits for the screen to show this text (the backend answers on its own time). */
    private fun Activity.awaitText(id: Int, expected: String) {
        // Polls for up to 10 seconds, letting the app run in 50 ms steps. The final assertEquals
        // reports the last text seen if it never matched.
        val end = System.currentTimeMillis() + 10_000
        while (text(id) != expected && System.currentTimeMillis() < end) settle(50)
        assertEquals(expected, text(id))
    }

    /** A week badge shows the signed (white on yellow) or the unsigned (grey) look. */
    private fun Activity.badgeSigned(id: Int) = findViewById<TextView>(id).currentTextColor == android.graphics.Color.WHITE

    /**
     * Walks the tree depth first and skips any subtree that is not shown, so hidden tabs and pages
     * add nothing. EditTexts count too, since they are TextViews.
     */
    private fun texts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is android.view.ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The days the calendar marks (the stand-in keeps them as yyyyMMdd keys). */
    private fun marks(points: Activity): Set<String> {
        val cal = points.findViewById<CalendarView>(R.id.calendarView)
        // schemes is a private field of CalendarView, read by reflection; its keys are turned into
        // strings to compare with key().
        val field = CalendarView::class.java.getDeclaredField("schemes").apply { isAccessible = true }
        return (field.get(cal) as Map<*, *>).keys.map { it.toString() }.toSet()
    }

    /**
     * Zero-pads to eight digits, year then month then day; month 3 day 7 gives a key ending in
     * 0307.
     */
    private fun key(d: LocalDate) = String.format("%04d%02d%02d", d.year, d.monthValue, d.dayOfMonth)

    /** Lets the app's guard against double taps see a pause, as between a person's taps. */
    private fun letTimePass() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))

    /**
     * Pauses before each exchange tap so repeated taps in one test pass the double-tap guard, then
     * lets the app handle the click.
     */
    private fun tapExchange(exchange: Activity) {
        letTimePass()
        tap(exchange.findViewById(R.id.exchangeBtn))
        settle()
    }

    /**
     * Calls the backend directly with the current login, outside the UI; execute() runs each
     * request synchronously on the test thread.
     */
    private fun api() = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)

    /**
     * Any reply code other than 200 fails the test, so setup steps cannot fail silently.
     */
    private fun redeem(code: String) = assertEquals(200, api().exchange(mapOf("exchangePassword" to code)).execute().body()!!.code)

    /**
     * A reply without data counts as not bought, the same as an isBuy value other than 1.
     */
    private fun bought(courseId: Long) = api().getIsBuy(courseId.toString()).execute().body()!!.data?.isBuy == 1

    /** The player reports an episode watched to the end. */
    private fun watchToTheEnd(ep: Long) = assertEquals(200,
        api().saveWatchEnd(mapOf("curriculumCatalogueId" to ep.toString(), "watchTime" to "3600")).execute().body()!!.code)
}
