/*
 * Drives the quiz card game under Robolectric, running real activities logged in as PHONE and
 * checking both what the screens show and what BackendServer records when called over HTTP. The
 * tests fall into user jobs and game rules, and they share helpers that press views, idle the main
 * looper and follow the queue of started activities. next() takes the next queued intent and
 * starts its activity, so each screen change must be consumed in the order it happened.
 * Controllers built by host() are kept in hosts so that backToMap() and refocus() can act on the
 * latest one, and closeHosts() destroys them after each test. api() sets up server state directly,
 * acting as any phone number.
 */
package net.ixronex

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import net.ixronex.ui.games.AnswerQuestionActivity
import net.ixronex.ui.games.GachaEffectActivity
import net.ixronex.ui.games.GameAchievementDetailsActivity
import net.ixronex.ui.games.GameAchievementListActivity
import net.ixronex.ui.games.GameActivity
import net.ixronex.ui.games.GameCardAlbumActivity
import net.ixronex.ui.games.GameLotteryActivity
import net.ixronex.ui.games.GameOverActivity
import net.ixronex.ui.games.GameSuccessActivity
import net.ixronex.ui.games.bean.BookList
import net.ixronex.ui.games.bean.Option
import net.ixronex.ui.games.view.ConnectionView
import net.ixronex.ui.web.GameWebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The quiz card game: the map, levels, sharing for energy, achievements, cards and assists. */
class GameTest : AppTest() {

    // ---- jobs

    @Test
    fun browseTheMap() {
        val map = host(MainActivity::class.java)
        press(map, R.id.gamesLayout)
        waitUntil { map.text(R.id.tvGamePhysicalPower) == "5" }  // the numbers roll up to their values
        assertEquals("西游记", map.text(R.id.tvBooks))
        press(map, R.id.layoutLianSheng)
        // shown() asserts the panel is visible before its text is read, so a panel that failed to
        // open fails here instead of as a text mismatch.
        assertEquals("连胜中断！快去闯关开启新一轮连胜！", shown<TextView>(map, R.id.tvLianSheng).text.toString())
        press(map, R.id.layoutStar)
        shown<View>(map, R.id.tvStarDescription)
        press(map, R.id.layoutTiLi)
        assertEquals("已满", shown<TextView>(map, R.id.staminaCountdown).text.toString())
        press(map, R.id.layoutBackground)
        // Tapping the background layer closes the stamina panel that layoutTiLi opened.
        assertFalse(map.findViewById<View>(R.id.layoutStaminaDescription).isShown)

        press(map, R.id.tvBooks)
        val grid = map.findViewById<View>(R.id.recyclerViewBooksDetail)
        // The shelf fills asynchronously, so the test waits for a book title before reading the
        // "0/6" progress entry.
        waitUntil { findText(grid, "水浒传") != null }
        assertNotNull(findText(grid, "0/6"))
        // its own button closes the shelf, and opens it again
        press(map, R.id.tvBooks)
        // After the second press, both the shelf grid and its dimming background must be hidden.
        assertFalse(grid.isShown || map.findViewById<View>(R.id.layoutBackground).isShown)
        press(map, R.id.tvBooks)
        waitUntil { findText(grid, "水浒传") != null && grid.isShown }
        pressText(grid, "水浒传")
        // Choosing a book reloads the level rows, and row 0 then shows that book's first level,
        // with its number and name on separate lines.
        waitUntil { findText(levelRow(map, 0), "第一关\n景阳冈") != null }
        assertEquals("水浒传", map.text(R.id.tvBooks))

        // a new player gets the guide, then the teaching pages, whose last page opens the first level
        val guide = shown<ViewPager>(map, R.id.guideViewPager)
        // page() picks the page actually on screen, because a ViewPager also keeps its
        // neighbouring pages as children; the guide needs four "继续" presses.
        repeat(4) { pressText(page(guide), "继续") }
        val teaching = shown<ViewPager>(map, R.id.teachingViewPager)
        // The fifth press, on the last teaching page, starts the level instead of turning the
        // page.
        repeat(5) { press(page(teaching).findViewById(R.id.nextBtn)) }
        val level = next(AnswerQuestionActivity::class.java)
        assertEquals("第一关 景阳冈", level.gameLevelInfoBean?.title)
        waitUntil { findText(level.root, "景阳冈打虎的英雄是？") != null }
    }

    @Test
    fun playALevel() {
        val main = host(MainActivity::class.java)  // the Mine page's game entry
        press(main, R.id.mainMineLayout)
        pressText(window("闯关游戏"), "闯关游戏")
        waitUntil { started() != null }
        // nextStartedActivity consumes the intent the game entry queued, so the map runs with the
        // extras the app itself put on it.
        val map = openGame(shadowOf(app).nextStartedActivity)
        val level = openLevel(map, 0)
        // The width is read anew on each call because every question brings its own fragment and
        // its own bar view.
        val progress = { level.findViewById<View>(R.id.imageProgressBar).width }  // each question's fragment has its bar
        assertEquals(0, progress())
        choose(level, "花果山")
        assertEquals(R.drawable.ic_game_answer_right_critical, tip(level))
        // Idling 600 ms lets the bar grow before its width is compared with 0.
        idle(600)
        assertTrue(progress() > 0)
        submit(level, "把人物和他的兵器连起来")
        connect(level, "孙悟空" to "如意金箍棒", "猪八戒" to "九齿钉耙", "沙僧" to "降妖宝杖")
        assertEquals(R.drawable.ic_game_answer_right, tip(level))
        submit(level, "选词填空")
        fill(level, "菩提祖师", "七十二变")
        // A null title makes submit() wait for an activity start instead, which here is the result
        // screen.
        submit(level, null)

        val success = next(GameSuccessActivity::class.java)
        // Three right answers out of three light all three big stars.
        assertEquals(3, litStars(success))
        pressText(success.root, "继续挑战")
        assertEquals("初出花果山", next(GameAchievementDetailsActivity::class.java).text(R.id.tvTitle))

        // backToMap() pauses and resumes the map so that it fetches the player's numbers again.
        backToMap()
        waitUntil { map.text(R.id.tvGameTotalStar) == "3" }
        // Playing the level spent one energy point, taking the full 5 down to 4; the streak
        // counter is now 1.
        assertEquals("4", map.text(R.id.tvGamePhysicalPower))
        assertEquals("1", map.text(R.id.tvGameConnectWin))
        waitUntil { findText(levelRow(map, 1), "第二关\n大闹天宫") != null }  // the next level unlocked
    }

    @Test
    fun shareTheGameToEarnEnergy() {
        // Each request starts a play on the server and costs one energy point, so five requests
        // take the full 5 down to the 0 checked below.
        repeat(5) { api("GET", "product/api/game/gameLevelInfo?gameLevelId=11") }  // five plays begun elsewhere
        WeChat.install()
        val map = openGame()
        waitUntil { map.text(R.id.tvGamePhysicalPower) == "0" }
        tapLevel(map, 0)  // out of energy: the share panel, no level
        waitUntil { map.findViewById<View>(R.id.shareLayout).isShown }
        assertEquals("你的体力已耗光\n分享名著闯关，可获得2个体力哦", map.text(R.id.tvShareDescription))
        // No activity is queued, so the tap opened no level.
        assertNull(started())

        press(map, R.id.shareImmediately)
        pressText(window("微信好友"), "微信好友")
        // sentToWeChat() consumes the queued intent and checks it is addressed to WeChat's
        // package.
        sentToWeChat()
        // The server grants the sharing reward: 0 + 2 = 2.
        waitUntil { api("GET", "product/api/game/gamePlayerInfo").asJsonObject.get("energy").asInt == 2 }
        backToMap()                                         // back from WeChat
        waitUntil { map.text(R.id.tvGamePhysicalPower) == "2" }
    }

    @Test
    fun browseAchievements() {
        // Passing level 11 earns exactly one achievement, hence the "1/6" total checked below.
        passLevel(11)
        WeChat.install()
        val map = openGame()
        press(map, R.id.imageAchievement)
        val list = next(GameAchievementListActivity::class.java)
        waitUntil { list.text(R.id.textChengJiuTotal) == "共获得 1/6个成就" }
        val grid = list.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(6, items(grid))
        // In the default order, owned achievements come first, so the copper one sits at position
        // 0.
        assertEquals(R.drawable.ic_game_achievement_coppery, badge(grid, 0))  // owned first

        pressText(list.findViewById(R.id.recyclerViewBooks), "水浒传")
        // Filtering by a book changes both the total ("0/1") and the grid, which must drop to one
        // item.
        waitUntil { list.text(R.id.textChengJiuTotal) == "共获得 0/1个成就" && items(grid) == 1 }
        pressText(list.findViewById(R.id.recyclerViewBooks), "全部")
        waitUntil { items(grid) == 6 }
        // After the sort, the owned copper badge moves to position 4 and a grey, unearned one
        // leads at position 0.
        press(list, R.id.layoutFilter)  // rarest first: the earned copper one moves back
        waitUntil { badge(grid, 4) == R.drawable.ic_game_achievement_coppery }
        assertEquals(R.drawable.ic_game_achievement_grey, badge(grid, 0))

        // Position 3 in this order is unearned, so the details show "？？？" as the title.
        press(grid.findViewHolderForAdapterPosition(3)!!.itemView)
        val details = next(GameAchievementDetailsActivity::class.java)
        assertEquals("？？？", details.text(R.id.tvTitle))
        assertFalse(details.findViewById<View>(R.id.layoutShare).isShown)  // not earned: nothing to share
        // The right arrow steps to the next item in the list order, position 4, which is the
        // earned achievement and can be shared.
        press(details, R.id.rightArrow)
        assertEquals("初出花果山", details.text(R.id.tvTitle))
        press(details, R.id.layoutShare)
        window("我在林远读书App边玩边读《西游记》\n快来一起闯关吧！")  // the card names the achievement's book
        pressText(window("微信好友"), "微信好友")
        sentToWeChat()
    }

    @Test
    fun drawCards() {
        val code = assistCode("JOURNEY_TO_WEST", PHONE)
        // Each help adds 5 fragments, so two friends give 2 × 5 = 10, the number checked below.
        for (friend in listOf(FRIEND, "13900000038")) help(code, friend)  // two friends' help: 5 fragments each
        WeChat.install()
        val map = openGame()
        val books = map.findViewById<RecyclerView>(R.id.bookListRecyclerview)
        waitUntil { books.childCount > 0 }
        press(books.getChildAt(0))
        val lottery = next(GameLotteryActivity::class.java)
        waitUntil { lottery.text(R.id.drawCardNumber) == "300" }
        assertEquals("10", lottery.text(R.id.fragmentDrawCardNumber))
        // The toast names each helper by the last four digits of their phone number, for example
        // "0028" from FRIEND.
        assertEquals("好友学员0028为你助力，获得5碎片，好友学员0038为你助力，获得5碎片", ShadowToast.getTextOfLatestToast())

        // The consecutive draw spends all 10 fragments, leaving 0.
        press(lottery, R.id.layoutDrawConsecutively)  // a draw paid with fragments
        press(drawn().findViewById(R.id.imageDrawCardClose))
        assertEquals("0", lottery.text(R.id.fragmentDrawCardNumber))
        settle(650)  // the draw buttons ignore quick repeats
        press(lottery, R.id.layoutDrawConsecutively)  // none left
        // With 0 fragments, a further consecutive draw only raises a toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "碎片不足" }

        // single draws until one card comes twice (four cards: at most five draws)
        var gold = 300
        var gacha: GachaEffectActivity
        // With four distinct cards, some card must come up twice within five draws, so the loop
        // ends by then.
        while (true) {
            settle(650)
            press(lottery, R.id.layoutSinglePull)
            gacha = drawn()
            gold -= 50
            assertEquals("$gold", lottery.text(R.id.drawCardNumber))
            if (gacha.findViewById<View>(R.id.decomposeBtn).isShown) break  // a second copy can be decomposed
            press(gacha, R.id.imageDrawCardClose)
        }
        assertEquals("拥有2张", gacha.text(R.id.tvOnlyOne))
        // The fragment reward is cut out of the decompose text by removing its fixed prefix and
        // the trailing "x"; the fragment count below must then equal it.
        val reward = gacha.text(R.id.decomposeText).removePrefix("分解一张卡，获得").removeSuffix("x")
        // returnResult() hands the gacha screen's result back to the lottery by hand, so the
        // lottery reacts to the decompose.
        returnResult(lottery, gacha, R.id.decomposeBtn)
        pressText(window("确定"), "确定")
        // Fragments were 0 before the decompose, so the new total shown equals the reward.
        pressText(window("当前碎片总数 $reward "), "完成")
        waitUntil { lottery.text(R.id.fragmentDrawCardNumber) == reward }

        press(lottery, R.id.ruleText)
        val rules = next(GameWebActivity::class.java)
        assertEquals("https://pc.app.example/h5/index.html#/cardRule",
            shadowOf(rules.findViewById<android.webkit.WebView>(R.id.webViewDialog)).lastLoadedUrl)
    }

    @Test
    fun manageTheCardAlbum() {
        // Maps each drawn card id to its copy count; counts.size is then the number of distinct
        // cards owned, and one card has at least two copies.
        val counts = mutableMapOf<Int, Int>()  // draws made elsewhere, until a card comes twice
        while (counts.values.none { it > 1 }) {
            val card = api("POST", "card/api/drawcard/draw/single", """{"bookType":"DREAM_RED_MANSIONS","costType":1}""")
            counts.merge(card.asJsonObject.get("cardId").asInt, 1, Int::plus)
        }
        WeChat.install()
        // The BookList goes into the "bookItem" extra, as it does when the map's book list opens
        // the lottery.
        val lottery = openLottery(BookList("DREAM_RED_MANSIONS", "红楼梦", null, null))
        press(lottery, R.id.imgGameCardAlbum)
        val album = next(GameCardAlbumActivity::class.java)
        val tabs = album.findViewById<RecyclerView>(R.id.cardSortingRecyclerView)
        val cards = album.findViewById<RecyclerView>(R.id.cardAlbumRecyclerView)
        // The test waits until the book tabs and the three 红楼梦 cards are both loaded.
        waitUntil { findText(tabs, "水浒传") != null && items(cards) == 3 }
        assertEquals("红楼梦", tabs.findViewHolderForAdapterPosition(0)!!.itemView.text(R.id.tvTitle))  // the book opened first
        // The tab shows owned over total, for example "2/3" when two distinct cards were drawn.
        assertNotNull(findText(tabs, "${counts.size}/3"))

        press(album, R.id.showHaveCardBtn)
        // The owned-only filter shows exactly the distinct cards drawn above.
        waitUntil { items(cards) == counts.size }
        press(album, R.id.showAllBtn)
        waitUntil { items(cards) == 3 }

        // Only the duplicated card carries the "2张" label.
        pressText(cards, "2张")
        press(window("拥有2张").findViewById(R.id.shareBtn))
        pressText(window("朋友圈"), "朋友圈")
        sentToWeChat()

        pressText(cards, "2张")
        val again = window("拥有2张")
        press(again.findViewById(R.id.decomposeBtn))
        press(again.findViewById(R.id.decomposeConfirmBtn))
        pressText(window("完成"), "完成")
        // After one copy is decomposed, the card is left with a single copy, so no "2张" label
        // remains.
        waitUntil { findText(cards, "2张") == null }

        pressText(tabs, "西游记")
        waitUntil { items(cards) == 4 && findText(cards, "0张") == null }
    }

    @Test
    fun inviteFriendsToHelp() {
        WeChat.install()
        val tasks = openLottery().findViewById<View>(R.id.taskRecyclerView)
        waitUntil { findText(tasks, "去邀请") != null }
        pressText(tasks, "去邀请")
        val dialog = window("分享到微信")
        // The dialog's totalNumber view holds the assist code: six uppercase letters or digits.
        val code = dialog.text(R.id.totalNumber)
        assertTrue(code.matches(Regex("[A-Z0-9]{6}")))
        pressText(dialog, "分享到微信")
        // The text shared to WeChat must be exactly the code the dialog shows.
        assertEquals(code, sentToWeChat().getStringExtra("_wxtextobject_text"))
    }

    @Test
    fun helpAFriendWithACopiedCode() {
        // The code is put on the clipboard before the app starts, so the first focus finds it.
        copy(assistCode("WATER_MARGIN", FRIEND))
        host(MainActivity::class.java)
        idle(300)  // the clipboard is read once the window has focus
        // The dialog names the inviter by the last four digits of FRIEND's phone number.
        pressText(window("你的好友学员${FRIEND.takeLast(4)}\n邀请你帮他助力"), "帮忙助力")
        assertTrue(window("助力成功").findViewById<View>(R.id.layoutContent).isShown)
        // Clearing the clipboard after helping keeps the same code from being offered again.
        assertEquals("", clip())
        val friend = api("GET", "card/api/card/task/list?bookType=WATER_MARGIN", phone = FRIEND).asJsonObject
        // The friend receives 5 fragments for PHONE's help.
        assertEquals(5, friend.getAsJsonObject("balance").get("fragmentCount").asInt)
    }

    // ---- rules

    @Test
    fun wrongAnswersOfEveryTypeCostBloodUntilTheLevelIsLost() {
        val map = openGame()
        val level = openLevel(map, 0)
        choose(level, "高老庄")
        assertEquals(R.drawable.ic_game_answer_error, tip(level))
        submit(level, "把人物和他的兵器连起来")
        connect(level, "孙悟空" to "九齿钉耙", "猪八戒" to "如意金箍棒", "沙僧" to "降妖宝杖")
        assertEquals(R.drawable.ic_game_answer_error, tip(level))
        submit(level, "选词填空")
        fill(level, "七十二变", "菩提祖师")  // right words, wrong blanks
        submit(level, null)
        // Three wrong answers end the level on the game-over screen instead of the success screen.
        next(GameOverActivity::class.java)
        backToMap()
        // The lost level still cost one energy point (5 → 4) and earned no stars.
        waitUntil { map.text(R.id.tvGamePhysicalPower) == "4" }
        assertEquals("0", map.text(R.id.tvGameTotalStar))
        // Level 1 stays locked, so tapping it only raises a toast.
        tapLevel(map, 1)  // still locked
        assertEquals("完成上一关卡挑战，才能解锁本关哦！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bossSessionsTakeBloodAndGradeStars() {
        passLevel(11)
        passLevel(12)
        val map = openGame()
        // Scrolling first makes row 2 get a view holder; levelRow() needs one, or its `!!` fails.
        map.findViewById<RecyclerView>(R.id.gamesRecycler).scrollToPosition(2)
        val level = openLevel(map, 2)
        assertEquals("白骨精变成村姑来了！", level.text(R.id.tvMyselfMessage))
        pressText(level.root, "开始挑战")
        waitUntil { level.text(R.id.tvEnemyName) == "村姑" }
        // Bars are read by id on each call because each boss comes with its own fragment and
        // views.
        val width = { bar: Int -> level.findViewById<View>(bar).width }  // each boss's fragment has its bars
        val fullEnemy = width(R.id.imageEnemyBloodBar)
        choose(level, "村姑")
        idle(600)
        // A right answer shortens the enemy's bar.
        assertTrue(width(R.id.imageEnemyBloodBar) < fullEnemy)
        submit(level, "开始挑战")  // the next boss enters
        assertEquals("白骨精现出原形！", level.text(R.id.tvMyselfMessage))
        pressText(level.root, "开始挑战")
        waitUntil { level.text(R.id.tvEnemyName) == "白骨精" }
        val fullMine = width(R.id.imageMyBloodBar)
        choose(level, "猪八戒")
        idle(600)
        // A wrong answer shortens the player's own bar.
        assertTrue(width(R.id.imageMyBloodBar) < fullMine)
        submit(level, "选词填空")
        fill(level, "三", "打死")
        submit(level, null)
        assertEquals(1, litStars(next(GameSuccessActivity::class.java)))  // two of three right
    }

    @Test
    fun energyRecoversOverTime() {
        val map = openGame()
        val level = openLevel(map, 0)
        // Leaving by back and confirming the exit finishes the level, and the energy point stays
        // spent.
        level.onBackPressed()
        pressText(window("退出游戏"), "退出游戏")
        assertTrue(level.isFinishing)
        backToMap()
        waitUntil { map.text(R.id.tvGamePhysicalPower) == "4" }
        press(map, R.id.layoutTiLi)
        // The countdown begins at 30:00; any 29:xx is also accepted, since seconds may pass before
        // the text is read.
        assertTrue(map.text(R.id.staminaCountdown).matches(Regex("00:(30:00|29:[0-5][0-9])")))
        // 1800 seconds match the 30:00 countdown, so one point recovers: 4 → 5.
        BackendServer.passGameTime(PHONE, 1800)
        backToMap()
        waitUntil { map.text(R.id.tvGamePhysicalPower) == "5" }
        idle(1000)  // the countdown no longer runs
        assertEquals("已满", map.text(R.id.staminaCountdown))
    }

    @Test
    fun onlyAValidAssistCodeOfAFriendOpensTheHelpFlow() {
        val code = assistCode("WATER_MARGIN", FRIEND)
        // PHONE has already helped this code, so the flow later ends in the "already helped"
        // window.
        help(code, PHONE)  // helped before
        copy("看看这门课")
        host(MainActivity::class.java)
        idle(300)
        // Text that is not a code stays on the clipboard.
        assertEquals("看看这门课", clip())  // other text stays

        copy("ZZZZ99")  // no such code
        // refocus() drops and regains window focus, which makes the app read the clipboard again.
        refocus()
        // A code-shaped text that the server rejects is cleared from the clipboard and reported in
        // a toast.
        waitUntil { clip() == "" }
        assertEquals("助力码无效或已过期", ShadowToast.getTextOfLatestToast())

        // Leading and trailing whitespace around the code is tolerated.
        copy(" $code\n")
        refocus()
        pressText(window("帮忙助力"), "帮忙助力")
        // Unlike the success window, the "already helped" window keeps layoutContent hidden.
        assertFalse(window("你已经为TA助力过了").findViewById<View>(R.id.layoutContent).isShown)

        copy(assistCode("WATER_MARGIN", "13900000038"))  // a code turned down is not offered again
        refocus()
        pressText(window("帮忙助力"), "取消")
        refocus()
        settle()
        // Every root view known to the window manager is searched, so a dialog in any window would
        // be found.
        val wm = WindowManagerGlobal.getInstance()
        assertTrue(wm.viewRootNames.none { findText(wm.getRootView(it), "帮忙助力") != null })
    }

    // ---- helpers

    private val app get() = RuntimeEnvironment.getApplication()

    /** The map's host screens, built here to be paused and refocused. */
    private val hosts = mutableListOf<ActivityController<out Activity>>()

    /**
     * Hosts are destroyed newest first, skipping any a test already destroyed.
     */
    @After
    fun closeHosts() = hosts.reversed().filter { !it.get().isDestroyed }.forEach { it.destroy() }

    /**
     * host() logs in as PHONE, builds the activity through create-start-resume, gives it window
     * focus, records its controller and runs pending main-looper work.
     */
    private fun <T : Activity> host(cls: Class<T>, intent: Intent? = null): T = loginAs(PHONE).let {
        Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true).also { hosts += it }.get().also { idle() }
    }

    private fun openGame(intent: Intent = Intent(app, GameActivity::class.java)): GameActivity =
        host(GameActivity::class.java, intent).also { waitForMap(it) }

    /**
     * The recycler may not exist yet, which counts as zero rows.
     */
    private fun waitForMap(map: Activity) = waitUntil { (map.findViewById<RecyclerView>(R.id.gamesRecycler)?.childCount ?: 0) > 0 }

    /** Back on the map from another screen: it resumes and reloads. */
    private fun backToMap() {
        // Acts on the most recently built host, which in these tests is the map.
        hosts.last().pause().resume()
        idle()
    }

    private fun refocus() {
        // Losing and regaining focus mirrors a return to the window; the 300 ms idle gives the
        // clipboard check time to run.
        hosts.last().windowFocusChanged(false).windowFocusChanged(true)
        idle(300)
    }

    /** The lottery of a book, as the map's book list opens it. */
    private fun openLottery(book: BookList = BookList("JOURNEY_TO_WEST", "西游记", null, null)): GameLotteryActivity = loginAs(PHONE).let {
        // The lottery counts as loaded once its gold count shows any text.
        launch(GameLotteryActivity::class.java, Intent(app, GameLotteryActivity::class.java).putExtra("bookItem", book))
    }.also { lottery -> waitUntil { lottery.text(R.id.drawCardNumber).isNotEmpty() } }

    private fun press(view: View) {
        // Asserting visibility keeps the test from clicking views a user could not reach.
        assertTrue("tapped view is not shown", view.isShown)
        view.performClick()
        idle()
    }

    private fun press(screen: Activity, id: Int) = press(screen.findViewById<View>(id))

    private fun pressText(root: View, text: String) {
        var view: View = findText(root, text) ?: throw AssertionError("no view shows \"$text\"")
        // The text view itself is often not clickable, so the search climbs to the nearest
        // clickable ancestor, such as a list row.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        press(view)
    }

    /**
     * Requires the row to have a view holder, so the row must be laid out or scrolled into view.
     */
    private fun levelRow(map: Activity, position: Int): View =
        map.findViewById<RecyclerView>(R.id.gamesRecycler).findViewHolderForAdapterPosition(position)!!.itemView

    private fun tapLevel(map: Activity, position: Int) = press(levelRow(map, position).findViewById(R.id.conLayout))

    private fun openLevel(map: Activity, position: Int): AnswerQuestionActivity {
        tapLevel(map, position)
        val level = next(AnswerQuestionActivity::class.java)
        // A level is ready once the fragment in fragmentContainer has created its view.
        waitUntil { level.supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.view != null }
        return level
    }

    private fun choose(level: Activity, option: String) {
        waitUntil { findText(level.findViewById(R.id.choiceQuestionsRecyclerView), option) != null }
        pressText(level.findViewById(R.id.choiceQuestionsRecyclerView), option)
    }

    /** Draws a line between each pair of cards, as a finger taps one card and then the other. */
    private fun connect(level: Activity, vararg pairs: Pair<String, String>) {
        waitUntil { level.findViewById<View>(R.id.connectionView)?.isShown == true }
        val board = level.findViewById<ConnectionView>(R.id.connectionView)
        // Reads the board's private leftOptions and rightOptions lists by reflection, since they
        // hold each card's on-board coordinates.
        val options = listOf("leftOptions", "rightOptions").flatMap { name ->
            ConnectionView::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(board) as List<*>
        }.map { it as Option }
        // Cards are tapped in pair order (left, right, left, right…); for example "孙悟空" then
        // "如意金箍棒".
        for (card in pairs.flatMap { it.toList() }) {
            // first() throws if no card's content matches, which fails the test on a misspelled
            // card.
            val option = options.first { it.content == card }
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // A down and an up event at the card's x/y make one tap, so two taps draw one
                // line.
                board.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, option.x.toFloat(), option.y.toFloat(), 0))
            }
        }
        pressText(level.root, "提交")
    }

    private fun fill(level: Activity, vararg words: String) {
        // Words fill the blanks in the order they are tapped, which is why swapped words count as
        // wrong.
        for (word in words) pressText(level.findViewById(R.id.rv_options), word)
        pressText(level.root, "提交")
    }

    /** "继续" sends the answer; waits for the next question (its title) or the result screen. */
    private fun submit(level: Activity, nextTitle: String?) {
        pressText(level.root, "继续")
        // Either a new question's title appears, or, with no title given, an activity start is
        // queued.
        waitUntil { if (nextTitle == null) started() != null else findText(level.root, nextTitle) != null }
    }

    /**
     * This only peeks, so the intent stays queued for next() or sentToWeChat().
     */
    private fun started(): Intent? = shadowOf(app).peekNextStartedActivity()

    private fun <T : Activity> next(cls: Class<T>): T {
        waitUntil { started() != null }
        val screen = startNext()
        assertEquals(cls, screen.javaClass)
        // startNext() launched the queued activity, and its class must match the one expected.
        return cls.cast(screen)!!
    }

    /**
     * The 3000 ms idle lets the draw animation finish before the card's views are read.
     */
    private fun drawn(): GachaEffectActivity = next(GachaEffectActivity::class.java).also { idle(3000) }

    private fun returnResult(lottery: GameLotteryActivity, gacha: GachaEffectActivity, button: Int) {
        press(gacha.findViewById(button))
        // The request intent, result code and result data the gacha screen set are delivered to
        // the lottery as its activity result.
        shadowOf(lottery).receiveResult(gacha.intent, shadowOf(gacha).resultCode, shadowOf(gacha).resultIntent)
        idle()
    }

    /** What the app handed to WeChat (its SDK starts WeChat with it). */
    private fun sentToWeChat(): Intent {
        val sent = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm", sent?.component?.packageName)
        return sent
    }

    /**
     * This counts the adapter's data, not the laid-out children, so off-screen items count too.
     */
    private fun items(list: RecyclerView): Int = (list.adapter as BaseQuickAdapter<*, *>).data.size

    private fun badge(grid: RecyclerView, position: Int): Int =
        resOf(grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ImageView>(R.id.imageAchievementBg).drawable)

    /**
     * Counts how many of the three stars use the highlighted drawable.
     */
    private fun litStars(result: Activity): Int = listOf(R.id.bigStarOne, R.id.bigStarTwo, R.id.bigStarThree)
        .count { resOf(result.findViewById<ImageView>(it).drawable) == R.drawable.ic_game_big_star_highlight }

    private fun tip(level: Activity) = resOf(level.findViewById<View>(R.id.answerTip).background)

    private fun resOf(drawable: android.graphics.drawable.Drawable?): Int =
        if (drawable == null) 0 else shadowOf(drawable).createdFromResId

    private fun page(pager: ViewPager): View =
        (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.currentItem * pager.width }

    /** The shown window (a dialog's or a screen's) that shows [text]. */
    private fun window(text: String): View {
        var window: View? = null
        waitUntil {
            // The last matching window is taken, which is the one added most recently, so a dialog
            // wins over the screen beneath it.
            window = windows().lastOrNull { findText(it, text) != null }
            window != null
        }
        return window!!
    }

    private fun <T : View> shown(screen: Activity, id: Int): T = screen.findViewById<T>(id).also { assertTrue(it.isShown) }

    private val Activity.root: View get() = window.decorView

    private fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun clipboard() = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    private fun copy(text: String) = clipboard().setPrimaryClip(ClipData.newPlainText("", text))

    /**
     * The `!!` fails the test if the clipboard has no clip at all.
     */
    private fun clip() = clipboard().primaryClip!!.getItemAt(0).text.toString()

    private fun assistCode(book: String, phone: String) =
        api("POST", "card/api/drawcard/assist/generate", """{"bookType":"$book"}""", phone).asJsonObject.get("assistCode").asString

    private fun help(code: String, phone: String) = api("POST", "card/api/drawcard/assist/help", """{"assistCode":"$code"}""", phone)

    /** Plays a level right elsewhere, as an earlier session did. */
    private fun passLevel(levelId: Int) {
        val path = "product/api/gameLevelQuestion"
        // Asking for the level's info starts a play and returns the record that the answers are
        // filed under.
        val record = api("GET", "product/api/game/gameLevelInfo?gameLevelId=$levelId").asJsonObject.get("userGameRecordId")
        // Boss levels list their questions inside sessions; when there are none, the plain
        // question list is used.
        val questions = api("GET", "$path/trainingSessionList?gameLevelId=$levelId").asJsonArray
            .flatMap { it.asJsonObject.getAsJsonArray("questionList") }
            .ifEmpty { api("GET", "$path/list?gameLevelId=$levelId").asJsonArray.toList() }.map { it.asJsonObject }
        for (q in questions) {
            // Type 2 questions send every answerOption id; all others send their rightAnswer ids.
            val ids = q.getAsJsonArray(if (q.get("type").asInt == 2) "answerOption" else "rightAnswer").map { it.asJsonObject.get("id") }
            api("POST", "$path/userAnswer", JsonObject().apply {
                addProperty("gameLevelId", levelId)
                add("gameLevelQuestionId", q.get("id"))
                // The answer is a JSON array held in a string; for ids 5 and 7 it reads
                // [{"id":5,"s_id":5},{"id":7,"s_id":7}].
                addProperty("selectedAnswer", ids.joinToString(",", "[", "]") { """{"id":$it,"s_id":$it}""" })
                add("userGameRecordId", record)
            }.toString())
        }
    }

    /** The stand-in's data for a call the user with [phone] makes from another session. */
    private fun api(method: String, path: String, body: String? = null, phone: String = PHONE): JsonElement {
        val connection = URL(BackendServer.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("token", BackendServer.tokenFor(phone))
        connection.setRequestProperty("Content-Type", "application/json")
        // A body, when given, is written as the request's output; setting doOutput first is what
        // enables that stream.
        if (body != null) connection.apply { doOutput = true }.outputStream.use { it.write(body.toByteArray()) }
        // HttpURLConnection's inputStream throws on an HTTP error status, so such a reply fails
        // the test here.
        val reply = JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
        // The reply's own code must be 200; otherwise the whole reply becomes the failure message.
        assertEquals(reply.toString(), 200, reply.get("code").asInt)
        return reply.get("data")
    }

    companion object {
        /**
         * PHONE is the default logged-in player; FRIEND's last four digits, "0028", appear in help
         * messages.
         */
        const val PHONE = "13900000018"
        const val FRIEND = "13900000028"
    }
}
