/*
 * Checks the home tab's feed, badges and tiles, the classes tab, search, web pages, and
 * SkipManager's routing, running MainActivity and other screens under Robolectric on a tall
 * 400×2000 dp screen so that much of the feed is laid out at once. A screen opened by a tap is
 * checked through the intents queued on the application's shadow: started() consumes the next one
 * and startNext() launches it. SkipManager drops a jump made within 600 ms of the previous one, so
 * tests call pastDoubleTapGuard() between jumps. The later tests call SkipManager and the bean
 * parsing directly from a plain host activity instead of through taps.
 */
package net.ixronex

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.dorverix.common.util.AppDataUtil
import com.dorverix.common.util.GsonUtil
import com.dorverix.http.HttpConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import net.ixronex.activity.NetErrorActivity
import net.ixronex.bean.AITipBean
import net.ixronex.manager.ConstantsManager
import net.ixronex.manager.SkipManager
import net.ixronex.net.HttpRequestUrl
import net.ixronex.ui.detail.DetailActivity
import net.ixronex.ui.detail.GoodListActivity
import net.ixronex.ui.detail.NewGoodListActivity
import net.ixronex.ui.home.HomeFragment
import net.ixronex.ui.home.LittlePageActivity
import net.ixronex.ui.home.adapter.HomeAdapter
import net.ixronex.ui.home.adapter.HomeHorizontalAdapter
import net.ixronex.ui.home.bean.HomeChildBean
import net.ixronex.ui.home.bean.HomeDataBean
import net.ixronex.ui.mine.IntegralActivity
import net.ixronex.ui.search.SearchActivity
import net.ixronex.ui.web.AIWebActivity
import net.ixronex.ui.web.CommonWebActivity
import net.ixronex.util.DataUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The home feed and its badges, the classes tab, search, and the in-app and outside pages. */
@Config(qualifiers = "w400dp-h2000dp")
class HomeTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the app's main screen on the home tab and waits for the feed. */
    private fun home(): MainActivity = homeScreen().get()

    /**
     * The controller is added to launched, set up, given focus, and then awaited until the feed
     * has data.
     */
    private fun homeScreen() = Robolectric.buildActivity(MainActivity::class.java).also { launched += it }.setup().windowFocusChanged(true)
        .also { screen -> waitUntil { feed(screen.get()).data.isNotEmpty() } }

    private fun feed(main: Activity) = main.findViewById<RecyclerView>(R.id.recyclerView).adapter as HomeAdapter

    /** The screen the app asked for last, without starting it. */
    private fun started(): Intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no activity was started")

    /**
     * This checks only the view's own visibility flag, unlike isShown, which also needs every
     * parent visible.
     */
    private fun visible(view: View) = view.visibility == View.VISIBLE

    /** Scrolls the king-zone row to the tile and taps it, as a swipe and a tap would. */
    private fun tapZone(main: Activity, title: String) {
        val row = main.findViewById<RecyclerView>(R.id.horizontalRecycler)
        // Scrolling first makes the tile get a view, and settle(100) lets the row lay out before
        // the text is searched.
        row.scrollToPosition((row.adapter as HomeHorizontalAdapter).data.indexOfFirst { it.curriculumTitle == title })
        settle(100)
        tapText(row, title)
    }

    private fun webOf(activity: Activity): WebView = findWeb(activity.window.decorView)!!

    private fun findWeb(view: View): WebView? {
        // Depth-first search that returns the first WebView found under the view.
        if (view is WebView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findWeb(view.getChildAt(i))?.let { return it }
        return null
    }

    // ---- jobs

    @Test
    fun browseHomeFeedAndOpenItems() {
        agree()
        val main = home()
        val root = main.window.decorView
        // banners and king zone first, then every module type the stand-in sends
        assertEquals(listOf(1, 2, 3, 4, 7, 6, 5), feed(main).data.map { it.itemType })
        for (text in listOf("西游记", "精选专辑", "四大名著专辑", "热门课程", "西游记精讲", "免费好课")) {
            assertNotNull(text, findText(root, text))
        }
        // a module's title comes before its list
        val top = { text: String -> IntArray(2).also { findText(root, text)!!.getLocationOnScreen(it) }[1] }
        assertTrue(top("热门课程") < top("西游记精讲"))
        assertTrue(top("精选专辑") < top("四大名著专辑"))
        // With no loginAs, neither the AI button nor the sign-in dot shows.
        assertTrue(!visible(main.findViewById(R.id.homeAIImg)) && !visible(main.findViewById(R.id.homeSignPoint)))

        tapText(root, "西游记精讲")
        started().let { assertEquals(DetailActivity::class.java.name, it.component!!.className); assertEquals("101", it.getStringExtra("id")) }
        pastDoubleTapGuard()
        tapText(main.findViewById(R.id.galleryBanner), "四大名著专辑")
        started().let { assertEquals(GoodListActivity::class.java.name, it.component!!.className); assertEquals("201", it.getStringExtra("id")) }
        pastDoubleTapGuard()
        tap(main.findViewById(R.id.homeSearchSwitcher))
        assertEquals(SearchActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun pullToRefreshReloadsTheFeedAndPagingEndsAtTheLastPage() {
        agree()
        val main = home()
        val before = feed(main).data.map { it.itemType }
        // one page of modules: load-more ends at once
        assertEquals(LoadMoreStatus.End, feed(main).loadMoreModule.loadMoreStatus)
        // a pull rebuilds the list from the stand-in (the last module dropped here comes back)
        feed(main).data.removeAt(before.size - 1)
        val refresh = main.findViewById<SmartRefreshLayout>(R.id.homeRefreshView)
        refresh.autoRefresh()
        // Each check idles 100 ms, and the loop ends once the refresh has settled and the dropped
        // module is back.
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            refresh.state == RefreshState.None && feed(main).data.size == before.size
        }
        assertEquals(before, feed(main).data.map { it.itemType })
    }

    @Test
    fun failedHomeLoadShowsNetErrorAndReloadsOnReturn() {
        agree()
        val controller = Robolectric.buildActivity(MainActivity::class.java).also { launched += it }
        // While the backend is down, the home request fails and the app queues NetErrorActivity;
        // the feed stays empty.
        whileBackendDown {
            controller.setup()
            waitUntil { shadowOf(app).peekNextStartedActivity() != null }
            val error = startNext()
            assertTrue(error is NetErrorActivity)
            assertNotNull(findText(error.window.decorView, "网络连接失败，请检查网络后返回重试"))
            assertTrue(feed(controller.get()).data.isEmpty())
        }
        // back from the error page: the home tab loads again
        controller.pause().resume()
        waitUntil { feed(controller.get()).data.isNotEmpty() }
    }

    @Test
    fun homeBadgesFollowAiSwitchesAndSignIn() {
        loginAs()
        // saved as a login saves it: the AI bubble remembers which user it showed to
        DataUtil.saveUserData(HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getUserData().execute().body()!!.data!!)
        val first = homeScreen()
        var main = first.get()
        val tip = main.findViewById<TextView>(R.id.aiTipText)
        waitUntil { visible(tip) }
        assertEquals("读书有疑问？来问问AI老师", tip.text.toString())
        assertTrue(visible(main.findViewById(R.id.homeAIImg)))
        assertTrue(!visible(main.findViewById(R.id.homeSignPoint)))
        // the bubble stays for aiPopupsWitchTime seconds, then the sign-in dot shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitUntil { visible(main.findViewById(R.id.homeSignPoint)) }
        assertTrue(!visible(tip) && !visible(main.findViewById(R.id.signTipText)))

        pastDoubleTapGuard()  // the test before may have jumped under 600 ms ago: SkipManager would drop this jump
        tap(main.findViewById(R.id.homeSignImg))
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(IntegralActivity::class.java.name, started().component!!.className)

        // next start the same day: no bubble again, and no dot once signed in
        first.pause().stop().destroy()
        main = home()
        settle(500)
        assertTrue(visible(main.findViewById(R.id.homeAIImg)))
        assertTrue(!visible(main.findViewById(R.id.aiTipText)) && !visible(main.findViewById(R.id.homeSignPoint)))
    }

    @Test
    fun signTipShowsWithTheDotWhenTheAiBubbleIsOff() {
        loginAs()
        val main = home()
        // The home fragment is found by its tag, "home".
        val fragment = main.supportFragmentManager.findFragmentByTag("home") as HomeFragment
        // the bubble's own round first: it ends with the dot only
        waitUntil { visible(main.findViewById(R.id.aiTipText)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitUntil { visible(main.findViewById(R.id.homeSignPoint)) }
        assertTrue(!visible(main.findViewById(R.id.signTipText)))
        // with the bubble switched off the sign tip shows beside the dot
        fragment.showAITipView(AITipBean("false", null, null))
        waitUntil { visible(main.findViewById(R.id.signTipText)) }
        assertTrue(!visible(main.findViewById(R.id.aiTipText)))
    }

    @Test
    fun pcTipCopiesItsUrlAndServiceButtonOpensTheDialog() {
        agree()
        val main = home()
        tap(main.findViewById(R.id.pcBtn))
        assertNotNull(findText(main.findViewById(R.id.pcTipLayout), "电脑上也能学习：复制链接，在电脑浏览器中打开"))
        tap(main.findViewById(R.id.copyBtn))
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("http://pc.studyapp.example/index.html#/", clip.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        tap(main.findViewById(R.id.customerBtn))
        // The customer sheet is a child fragment of the home fragment, tagged "customer".
        val sheet = main.supportFragmentManager.findFragmentByTag("home")!!.childFragmentManager.findFragmentByTag("customer")!!
        assertNotNull(findText(sheet.requireView(), "联系客服"))
        // its WeChat button goes to the mini program through WechatUtil (no WeChat on this device)
        tapText(sheet.requireView(), "添加客服微信")
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun browseCategoriesAndOpenACourse() {
        agree()
        val main = home()
        val root = main.window.decorView
        tapText(root, "分类")
        // first level-one item chosen, its first chip chosen, that chip's courses listed
        waitUntil { main.findViewById<View>(R.id.classThreeRecycler)?.let { findText(it, "西游记精讲") } != null }
        assertNotNull(findText(main.findViewById(R.id.classTwoRecycler), "古典名著"))
        assertNotNull(findText(main.findViewById(R.id.classTwoRecycler), "外国名著"))

        tapText(root, "诗词")
        waitUntil { findText(root, "唐诗入门") != null }
        assertNotNull(findText(root, "李白诗选"))
        tapText(root, "宋词")
        // Choosing another chip replaces the list, so the earlier chip's course must be gone.
        waitUntil { findText(root, "宋词入门") != null && findText(root, "唐诗入门") == null }

        // a level-one item without level two: no chips, its own courses
        tapText(root, "专辑")
        waitUntil { findText(root, "四大名著专辑") != null }
        // An item without a second level hides the chip row.
        assertTrue(!visible(main.findViewById(R.id.classTwoRecycler)))
        pastDoubleTapGuard()
        tapText(root, "四大名著专辑")
        started().let { assertEquals(GoodListActivity::class.java.name, it.component!!.className); assertEquals("201", it.getStringExtra("id")) }
        pastDoubleTapGuard()
        tapText(root, "名著人物专辑")
        // Unlike "四大名著专辑", this album opens NewGoodListActivity.
        assertEquals(NewGoodListActivity::class.java.name, started().component!!.className)
        pastDoubleTapGuard()
        tapText(root, "诗词")
        waitUntil { findText(root, "唐诗入门") != null }
        tapText(root, "唐诗入门")
        started().let { assertEquals(DetailActivity::class.java.name, it.component!!.className); assertEquals("105", it.getStringExtra("id")) }
    }

    @Test
    fun searchShowsHotListHistoryAndResultTabs() {
        agree()
        val search = launch(SearchActivity::class.java)
        val root = search.window.decorView
        val box = search.findViewById<TextView>(R.id.searchView)
        waitUntil { findText(root, "三国演义导读") != null }
        assertTrue(!visible(search.findViewById(R.id.historyText)))

        type(box, "李白")
        tap(search.findViewById(R.id.searchBtn))
        waitUntil { findText(root, "李白·静夜思") != null }
        val pager = search.findViewById<ViewPager>(R.id.viewPage)
        assertEquals(0, pager.currentItem)
        assertNotNull(findText(pager.getChildAt(0), "李白诗选"))
        // content rows show five chapters until expanded
        assertNull(findText(root, "李白·行路难"))
        tapText(root, "查看更多")
        assertNotNull(findText(root, "李白·行路难"))
        assertNotNull(findText(root, "收起"))
        pastDoubleTapGuard()
        tapText(root, "李白·行路难")
        started().let {
            assertEquals(DetailActivity::class.java.name, it.component!!.className)
            assertEquals("109", it.getStringExtra("id"))
            // itemId carries the chapter that was tapped, 10906.
            assertEquals(10906, it.getIntExtra("itemId", 0))
        }

        // only a chapter matches: the content tab opens
        type(box, "春望")
        tap(search.findViewById(R.id.searchBtn))
        // When only a chapter matches, the pager switches to its second tab, index 1.
        waitUntil { findText(root, "唐诗入门") != null && pager.currentItem == 1 }
        // back to an empty query: the hot list again, and the history keeps the queries
        type(box, "")
        tap(search.findViewById(R.id.searchBtn))
        val history = search.findViewById<TextView>(R.id.historyText)
        assertTrue(visible(history))
        // History lists queries newest first, each followed by four spaces.
        assertEquals("历史搜索：春望    李白    ", history.text.toString())
        assertEquals(listOf("春望", "李白"), DataUtil.getSearchHistory())
        // a history entry searches again
        val spans = (history.text as Spanned).getSpans(0, history.text.length, ClickableSpan::class.java)
        // spans[1] is the second entry, "李白"; searching it moves it to the front, so [春望, 李白]
        // becomes [李白, 春望].
        spans[1].onClick(history)
        waitUntil { findText(root, "李白·静夜思") != null }
        assertEquals("李白", box.text.toString())
        assertEquals(listOf("李白", "春望"), DataUtil.getSearchHistory())
    }

    @Test
    fun agreementLinkOpensTheInAppWebPage() {
        val splash = launch(SplashActivity::class.java)
        val dialog = splash.supportFragmentManager.findFragmentByTag("agree")!!
        // The agreement text is the first TextView whose Spanned text carries clickable spans;
        // spans[0] is its first link.
        val content = allTexts(dialog.requireView()).first { it.text is Spanned && (it.text as Spanned).getSpans(0, it.text.length, ClickableSpan::class.java).isNotEmpty() }
        val spans = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        spans[0].onClick(content)
        val page = startNext()
        assertTrue(page is CommonWebActivity)
        assertNotNull(findText(page.window.decorView, "服务协议"))
        assertEquals("https://www.app.example/privacy.html?open_in_browser=true", shadowOf(webOf(page)).lastLoadedUrl)
    }

    @Test
    fun homeTilesOpenMicroPageWebPageAndMiniProgram() {
        agree()
        val main = home()
        tapZone(main, "阅读方法")
        val little = startNext()
        assertTrue(little is LittlePageActivity)
        waitUntil { findText(little.window.decorView, "阅读方法") != null }
        assertEquals("http://pc.app.example/h5/index.html#/?id=1&type=3", shadowOf(webOf(little)).lastLoadedUrl)
        pastDoubleTapGuard()
        tapZone(main, "电脑端学习")
        val web = startNext()
        assertTrue(web is CommonWebActivity)
        assertNotNull(findText(web.window.decorView, "电脑端学习"))
        assertEquals("http://pc.app.example/index.html#/", shadowOf(webOf(web)).lastLoadedUrl)
        pastDoubleTapGuard()
        tapZone(main, "读书会")
        // No activity starts for the mini program tile; without WeChat installed, only a toast
        // appears.
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun microPageTitleComesFromTheStandIn() {
        agree()
        // An empty title makes the page show the title loaded for id 1.
        val intent = Intent(app, LittlePageActivity::class.java).putExtra("id", "1").putExtra("title", "")
        val page = launch(LittlePageActivity::class.java, intent)
        waitUntil { findText(page.window.decorView, "阅读方法") != null }
        // an unknown page keeps the title it was opened with
        val other = launch(LittlePageActivity::class.java, Intent(app, LittlePageActivity::class.java).putExtra("id", "99").putExtra("title", "活动"))
        waitUntil { ShadowToast.getTextOfLatestToast() == "页面不存在" }
        assertNotNull(findText(other.window.decorView, "活动"))
    }

    @Test
    fun aiTeacherPageGetsTheUserAndAddsTheServiceTeacher() {
        loginAs()
        val main = home()
        // The test waits until the user data has a nickname, because the page URL is built from
        // it.
        waitUntil { visible(main.findViewById(R.id.homeAIImg)) && DataUtil.userData.nickname != null }
        tap(main.findViewById(R.id.homeAIImg))
        val page = startNext()
        assertTrue(page is AIWebActivity)
        val user = DataUtil.userData
        val token = AppDataUtil.getString(ConstantsManager.USER_TOKEN)
        assertTrue(token.isNotEmpty() && user.nickname!!.isNotEmpty())
        // Nickname and avatar are URL-encoded with Uri.encode, while the token goes in as it is.
        assertEquals("https://pc.app.example/ai/?token=$token&nickname=${Uri.encode(user.nickname)}&avatar=${Uri.encode(user.avatar)}",
            shadowOf(webOf(page)).lastLoadedUrl)
        // the page's call to add the service teacher goes to the mini program
        val bridge = shadowOf(webOf(page)).getJavascriptInterface("android")
        bridge.javaClass.getMethod("invokeNativeAddServiceTeacher").invoke(bridge)
        settle(100)
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())
    }

    // ---- rules

    private fun allTexts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A plain screen to jump from, past the double-tap window of the test before. */
    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get().also { pastDoubleTapGuard() }

    /**
     * Builds a home item with a fixed id "7" and title "标题"; only the routing fields vary between
     * cases.
     */
    private fun child(isAlbum: Int = 0, jumpType: Int = 0, jumpPath: String? = null) = HomeChildBean(
        curriculumId = "7", curriculumTitle = "标题", curriculumIsAlbum = isAlbum, jumpType = jumpType, jumpPath = jumpPath,
    )

    @Test
    fun homeClickOpensWhatTheItemNames() {
        val host = host()
        val cases = listOf(
            child(isAlbum = 1) to GoodListActivity::class.java,
            child(isAlbum = 2) to DetailActivity::class.java,
            child(jumpType = 1, jumpPath = "/pages/home/courseDetail/courseDetail?id=12") to DetailActivity::class.java,
            child(jumpType = 2, jumpPath = "https://h5.app.example/a") to CommonWebActivity::class.java,
        )
        for ((bean, target) in cases) {
            SkipManager.homeClick(host, bean)
            val intent = started()
            // bean.toString() in the message shows which case failed.
            assertEquals(bean.toString(), target.name, intent.component!!.className)
            pastDoubleTapGuard()
        }
        // no path and neither album nor course: nothing opens; a path wins over the album flag
        SkipManager.homeClick(host, child(isAlbum = 0))
        // An item with album flag 0 and no jump path queues nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        SkipManager.homeClick(host, child(isAlbum = 1, jumpType = 2, jumpPath = "https://h5.app.example/b"))
        started().let {
            assertEquals(CommonWebActivity::class.java.name, it.component!!.className)
            // The web page receives the item's title and its jump path as the URL.
            assertEquals("标题", it.getStringExtra("common_web_title_extra"))
            assertEquals("https://h5.app.example/b", it.getStringExtra("common_web_url_extras"))
        }
        pastDoubleTapGuard()
        // an unknown jump type does nothing; type 3 goes to the mini program
        SkipManager.homeClick(host, child(jumpType = 4, jumpPath = "/pages/home/courseDetail/courseDetail?id=1"))
        SkipManager.homeClick(host, child(jumpType = 3, jumpPath = "pages/club/index"))
        // Type 4 queues nothing, and type 3 only raises the missing-WeChat toast, so nothing is
        // queued afterwards.
        settle(100)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun jumpInToSkipFollowsThePathPrefix() {
        val host = host()
        SkipManager.jumpInToSkip(host, "/pages/home/courseDetail/courseDetail?id=12")
        started().let { assertEquals(DetailActivity::class.java.name, it.component!!.className); assertEquals("12", it.getStringExtra("id")) }
        pastDoubleTapGuard()
        SkipManager.jumpInToSkip(host, "/pages/home/courseList/courseList?id=201", "专辑")
        started().let {
            assertEquals(GoodListActivity::class.java.name, it.component!!.className)
            assertEquals("201", it.getStringExtra("id"))
            assertEquals("专辑", it.getStringExtra("title"))
        }
        pastDoubleTapGuard()
        SkipManager.jumpInToSkip(host, "/pages/home/courseList/courseList?id=3")
        assertEquals(NewGoodListActivity::class.java.name, started().component!!.className)
        pastDoubleTapGuard()
        SkipManager.jumpInToSkip(host, "/pages/home/littlePage/littlePage?id=1")
        started().let {
            assertEquals(LittlePageActivity::class.java.name, it.component!!.className)
            assertEquals("1", it.getStringExtra("id"))
            // A little page opened by path gets an empty title, which makes it load its own title.
            assertEquals("", it.getStringExtra("title"))
        }
        pastDoubleTapGuard()
        // no id: an empty one; an unknown path opens nothing
        SkipManager.jumpInToSkip(host, "/pages/home/courseDetail/courseDetail")
        // A course path with no id still opens the detail page, with an empty id.
        assertEquals("", started().getStringExtra("id"))
        pastDoubleTapGuard()
        SkipManager.jumpInToSkip(host, "/pages/mine/order/order?id=1")
        // A path outside the known prefixes starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        // a second jump within 600 ms is a double tap
        SkipManager.jumpInToSkip(host, "/pages/home/courseDetail/courseDetail?id=1")
        SkipManager.jumpInToSkip(host, "/pages/home/courseDetail/courseDetail?id=2")
        // Only the first of two jumps 0 ms apart starts; the second is inside the 600 ms window
        // and is dropped.
        assertEquals("1", started().getStringExtra("id"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun goodClickOpensAlbumListOrDetailAtTheChapter() {
        val host = host()
        SkipManager.goodClick(host, "201", true, "专辑")
        assertEquals(GoodListActivity::class.java.name, started().component!!.className)
        pastDoubleTapGuard()
        SkipManager.goodClick(host, "109", false, "李白诗选", 10900, 10906)
        started().let {
            assertEquals(DetailActivity::class.java.name, it.component!!.className)
            // Both the chapter's parent id and its item id are passed on to the detail page.
            assertEquals(10900, it.getIntExtra("parentId", -1))
            assertEquals(10906, it.getIntExtra("itemId", -1))
        }
        pastDoubleTapGuard()
        // an album reached through one of its chapters opens the detail
        SkipManager.goodClick(host, "201", true, "专辑", 10110, 10111)
        // Because chapter ids are given, the album opens on the detail page instead of its list.
        assertEquals(DetailActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun outsidePagesLeaveTheApp() {
        val host = host()
        SkipManager.gotoOutWebActivity(host, "https://live.app.example/room/1")
        started().let {
            // The outside page goes to the system as an ACTION_VIEW intent for the URL.
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(Uri.parse("https://live.app.example/room/1"), it.data)
        }
        pastDoubleTapGuard()
        SkipManager.gotoMiniProgram(host, "https://pc.app.example/openMiniprogram/")
        settle(100)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun homeModulesOfUnknownShowTypeAreDropped() {
        val json = """{"pageTotal":2,"list":[{"name":"a","showType":0},{"name":"b","showType":1,"contentType":1},
            {"name":"c","showType":1,"contentType":2},{"name":"d","showType":2},{"name":"e","showType":3},{"name":"f","showType":9}]}"""
        val bean = GsonUtil.sGson.fromJson(json, HomeDataBean::class.java)
        // showType 0 maps to 3; showType 1 maps to 4 or 5 by contentType (1 or 2); showType 2 maps
        // to 6 and 3 to 7; "f", with showType 9, is dropped.
        assertEquals(listOf("a" to 3, "b" to 4, "c" to 5, "d" to 6, "e" to 7), bean.list!!.map { it.name to it.itemType })
    }
}
