/*
 * End-to-end Robolectric tests of buying a course and handling its order: confirming with point
 * deductions and a shipping address, paying through WeChat, the result page, the list by state,
 * and one order's cancel, refund and withdrawal. Screens are opened with typed extras through
 * open, and the server's side is checked through orders and unpaidOrder, which call the order API
 * directly. No WeChat app is present, so a payment stops at a toast; TestBilling marks the order
 * paid and wechatAnswers plays WeChat's callback into WXPayEntryActivity, so the result page
 * follows as after a real payment.
 */
package net.ixronex

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import net.ixronex.ui.detail.DetailActivity
import net.ixronex.ui.order.OrderBackMoneyActivity
import net.ixronex.ui.order.OrderConfirmActivity
import net.ixronex.ui.order.OrderDetailActivity
import net.ixronex.ui.order.OrderEndActivity
import net.ixronex.ui.order.OrderListActivity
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
import java.time.Duration

/** Order, address, payment and refund jobs. */
@Config(qualifiers = "w360dp-h1600dp")
class OrderTest : AppTest() {

    /**
     * A getter, so each use asks RuntimeEnvironment for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(app, cls)
        // Ints and Booleans keep their extra type; any other value, a Long included, is put as its
        // string, so "id" to "101" and "id" to 101L give the same extra.
        for ((k, v) in extras) when (v) {
            is Int -> intent.putExtra(k, v)
            is Boolean -> intent.putExtra(k, v)
            else -> intent.putExtra(k, v.toString())
        }
        return launch(cls, intent)
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * WeChat's part: after a payment it calls the app's WXPayEntryActivity back through its SDK
     * with the result (0 paid, -1 failed, -2 cancelled). No WeChat runs here, so the test does it.
     */
    private fun wechatAnswers(errCode: Int): Activity {
        val resp = Bundle()
        // PayResp writes its fields, errCode among them, into the bundle the SDK delivers.
        PayResp().apply { this.errCode = errCode }.toBundle(resp)
        resp.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // send returns false when the SDK refuses the message, which fails the test here.
        assertTrue(MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = "net.ixronex.wxapi.WXPayEntryActivity"
            bundle = resp
            content = "weixin://sendresp"
        }))
        // The callback starts WXPayEntryActivity, which is returned so callers can go on to what
        // it opens next.
        return startNext()
    }

    /** The user's orders in the stand-in ("" all, "1" unpaid, "4" cancelled, "5" after-sale). */
    private fun orders(state: String = ""): List<JsonObject> =
        backend("order/api/order/list?orderState=$state&pageNo=1&pageSize=20")["data"].asJsonObject["list"]
            .asJsonArray.map { it.asJsonObject }

    /**
     * Pay mode 1 and no deduction; the returned data carries orderId and orderNo, which the tests
     * use to open screens.
     */
    private fun unpaidOrder(courseId: Long): JsonObject = backend("order/api/order/create",
        mapOf("curriculumId" to "$courseId", "orderPayMode" to "1", "deductionAmount" to "0"))["data"].asJsonObject

    /**
     * Buying from the course page: 1200 points at 500 a yuan make 2.4, so 2 yuan come off and the
     * ¥99 course costs ¥97, stored as 97.00; payment completes only after billing and WeChat's
     * callback.
     */
    @Test
    fun placeOrderFromTheBuyButtonWithPointsAndPay() {
        loginAs()
        BackendServer.addPoints(PHONE, 1200)
        val detail = open(DetailActivity::class.java, "id" to "101")
        waitUntil { detail.findViewById<View>(R.id.nowPayBtn).isShown }
        tap(detail.findViewById(R.id.nowPayBtn))
        val confirm = startNext()
        waitUntil { findText(confirm.window.decorView, "西游记精讲") != null }
        assertEquals("¥99", confirm.text(R.id.confirmPriceText))
        // points: 1200 points take at most 2 yuan off (500 points a yuan)
        tapText(confirm.window.decorView, "积分抵扣（1200）")
        assertTrue(shown("当前积分1200，本单最多可抵扣2元"))
        tap(onTop(R.id.integralUseLayout))
        tap(onTop(R.id.confirmBtn))
        // 99 − 2 = 97 once the deduction is confirmed in the sheet.
        waitUntil { confirm.text(R.id.confirmPriceText) == "¥97" }
        assertEquals("-¥2", confirm.text(R.id.integralNumText))
        // the order is placed; WeChat Pay finds no WeChat, so nothing is paid
        tapText(confirm.window.decorView, "提交订单")
        waitUntil { toast() == "您还未安装微信客户端" }
        // single() checks that exactly one unpaid order exists; nothing was started because WeChat
        // Pay never opened.
        val order = orders("1").single()
        assertEquals("97.00", order["orderPayPrice"].asString)
        assertNull(nextStarted())
        // billing marks it paid (test code only) and WeChat reports success
        TestBilling.markOrderPaid(order["id"].asString)
        wechatAnswers(0)
        // WXPayEntryActivity passes on to the result page with the order id.
        val end = startNext()
        assertEquals(OrderEndActivity::class.java, end.javaClass)
        assertEquals("订单支付成功", end.text(R.id.orderEndTitleText))
        assertEquals(order["id"].asString, end.intent.getStringExtra("orderId"))
        // the course counts as bought
        val after = open(DetailActivity::class.java, "id" to "101")
        waitUntil { after.findViewById<TextView>(R.id.goodTitle).text.isNotEmpty() }
        // For a bought course the buy button is not shown.
        assertFalse(after.findViewById<View>(R.id.nowPayBtn).isShown)
    }

    /**
     * Rules kept by the app or the server: login before buying, no deduction row without points, a
     * cap on deductions, no second payment and no second order for a bought course; server
     * refusals surface as exceptions whose message holds the server's text.
     */
    @Test
    fun orderingRules() {
        // logged out, the buy button asks to log in
        val guest = open(DetailActivity::class.java, "id" to "101")
        waitUntil { guest.findViewById<View>(R.id.nowPayBtn).isShown }
        tap(guest.findViewById(R.id.nowPayBtn))
        assertTrue(shown("手机号登录"))
        assertNull(nextStarted())
        // no points: no deduction row
        loginAs()
        val confirm = open(OrderConfirmActivity::class.java, "curriculumId" to "104")
        waitUntil { findText(confirm.window.decorView, "三国演义导读") != null }
        assertFalse(confirm.findViewById<View>(R.id.integralLayout).isShown)
        // the deduction leaves something to pay, and the stand-in takes no more than allowed
        BackendServer.addPoints(PHONE, 100_000)
        val cheap = open(OrderConfirmActivity::class.java, "curriculumId" to "107")
        waitUntil { findText(cheap.window.decorView, "积分抵扣（100000）") != null }
        tap(cheap.findViewById(R.id.integralLayout))
        assertTrue(shown("当前积分100000，本单最多可抵扣29元"))
        // The app offers at most 29 yuan; asking the server directly for 30 is refused.
        val tooMuch = runCatching { backend("order/api/order/create", mapOf("curriculumId" to "107", "deductionAmount" to "30")) }
        assertTrue(tooMuch.exceptionOrNull()!!.message!!.contains("积分抵扣金额不正确"))
        // a paid order is not paid again
        val paid = buy(104)
        // buy returns the paid order's id; its order number is taken from the user's only order.
        val again = runCatching { backend("pay/api/payment/pay", mapOf("orderId" to paid, "orderNo" to orders().single()["orderSn"].asString, "orderPayMode" to "1")) }
        assertTrue(again.exceptionOrNull()!!.message!!.contains("订单已支付"))
        // a bought course is not ordered again
        val bought = open(OrderConfirmActivity::class.java, "curriculumId" to "104")
        waitUntil { toast() == "您已购买该课程" }
        assertFalse(findText(bought.window.decorView, "三国演义导读") != null)
    }

    /**
     * A course sent by post needs an address before it can be ordered; the address form checks its
     * fields, fills the area from a three-level picker, and hands the saved address back to the
     * confirm screen.
     */
    @Test
    fun shippingAddressIsAddedAndShownOnTheOrder() {
        loginAs()
        val confirm = open(OrderConfirmActivity::class.java, "curriculumId" to "102")
        waitUntil { findText(confirm.window.decorView, "添加收货地址") != null }
        // a course shipped by post needs the address first
        tapText(confirm.window.decorView, "提交订单")
        waitUntil { toast() == "请填写收货地址" }
        assertTrue(orders().isEmpty())
        // Lets the next tap through the double-tap guard after the submit tap.
        pastDoubleTapGuard()
        tapText(confirm.window.decorView, "添加收货地址")
        val edit = startNext()
        // the app's own checks
        tap(edit.findViewById(R.id.saveBtn))
        assertEquals("名字不可为空", toast())
        type(edit.findViewById(R.id.nameEdit), "张三")
        tap(edit.findViewById(R.id.saveBtn))
        assertEquals("手机号不可为空", toast())
        type(edit.findViewById(R.id.phoneEdit), "13912345678")
        tap(edit.findViewById(R.id.saveBtn))
        assertEquals("所在地区不可为空", toast())
        // province, city and town from the asset area.txt
        tap(edit.findViewById(R.id.areaEdit))
        waitUntil { findText(edit.window.decorView, "浙江省") != null }
        tapText(edit.window.decorView, "浙江省")
        tapText(edit.window.decorView, "杭州市")
        tapText(edit.window.decorView, "西湖区")
        tap(edit.findViewById(R.id.confirmBtn))
        assertEquals("浙江省杭州市西湖区", edit.text(R.id.areaEdit))
        type(edit.findViewById(R.id.detailEdit), "文三路1号")
        tap(edit.findViewById(R.id.saveBtn))
        // Saving closes the edit screen and the confirm screen shows the address.
        waitUntil { edit.isFinishing }
        assertEquals("浙江省杭州市西湖区文三路1号", confirm.text(R.id.addressDetailText))
        assertEquals("张三 13912345678", confirm.text(R.id.addressUserDataText))
        tapText(confirm.window.decorView, "提交订单")
        // With the address set, the submit creates one unpaid order.
        waitUntil { orders("1").size == 1 }
    }

    /**
     * Opened with state -2, the result page shows failure; a retry waits for WeChat, follows its
     * answers to failure and then success, and its two buttons open the main screen with
     * selectPage 3 and the order list with selectPage 1.
     */
    @Test
    fun paymentResultPageRetriesAndLeads() {
        loginAs()
        val order = unpaidOrder(106)
        val id = order["orderId"].asString
        val end = open(OrderEndActivity::class.java, "state" to -2, "orderId" to id, "orderNo" to order["orderNo"].asString,
            "isFromOrderDetail" to false)
        assertEquals("订单支付失败", end.text(R.id.orderEndTitleText))
        tapText(end.window.decorView, "重新支付")
        waitUntil { toast() == "您还未安装微信客户端" }
        // The retry leaves the page waiting for WeChat's answer.
        assertEquals("支付中…", end.text(R.id.orderEndTitleText))
        wechatAnswers(-1)
        assertEquals("订单支付失败", end.text(R.id.orderEndTitleText))
        TestBilling.markOrderPaid(id)
        wechatAnswers(0)
        assertEquals("订单支付成功", end.text(R.id.orderEndTitleText))
        pastDoubleTapGuard()
        tapText(end.window.decorView, "前往在读页")
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(3, main.getIntExtra("selectPage", -1))
        pastDoubleTapGuard()
        tapText(end.window.decorView, "查看订单")
        val list = shadowOf(app).nextStartedActivity
        assertEquals(OrderListActivity::class.java.name, list.component!!.className)
        assertEquals(1, list.getIntExtra("selectPage", -1))
    }

    /** The view showing [text] on screen (a pager keeps its neighbour pages laid out off to the side). */
    private fun Activity.onScreen(text: String): View? {
        // Depth-first in child order, skipping any subtree that is not shown; getGlobalVisibleRect
        // is false for a view clipped entirely out of the window, which drops matches on a pager's
        // neighbour pages.
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text && v.getGlobalVisibleRect(Rect()) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(window.decorView)
    }

    /** Taps a state tab; the pager scrolls there frame by frame (each frame's scroll step run here). */
    private fun Activity.tab(index: Int) {
        // The TabLayout's first child is the strip that holds the tab views, one per index.
        tap((findViewById<TabLayout>(R.id.tabView).getChildAt(0) as ViewGroup).getChildAt(index))
        val pager = findViewById<ViewPager>(R.id.viewPage)
        // Ten steps of 100 ms; computeScroll moves the pager one scroller step each time.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            pager.computeScroll()
        }
        settle()
    }

    /**
     * The list shows each order under its state: a paid and an unpaid order split across tabs 2
     * and 1, cancelling the unpaid one moves it to the cancelled state, and a row opens its
     * order's detail.
     */
    @Test
    fun systemOrdersByStateAndCancelAnUnpaidOne() {
        loginAs()
        buy(104)
        unpaidOrder(106)
        val a = open(OrderListActivity::class.java, "selectPage" to 1)
        // Both orders show on the page the list opens with.
        waitUntil { a.onScreen("宋词入门") != null && a.onScreen("三国演义导读") != null }
        listOf("全部订单", "待付款", "已付款", "已完成", "已取消", "退款/售后").forEach { assertNotNull(a.onScreen(it)) }
        a.tab(2)
        waitUntil { a.onScreen("三国演义导读") != null && a.onScreen("宋词入门") == null }
        a.tab(1)
        waitUntil { a.onScreen("宋词入门") != null && a.onScreen("三国演义导读") == null }
        tap(a.onScreen("取消订单")!!)
        // tapOnTop confirms in the dialog over the list.
        tapOnTop("确定")
        waitUntil { orders("4").size == 1 }
        assertEquals("宋词入门", orders("4").single()["subjectName"].asString)
        waitUntil { a.onScreen("已取消") != null }
        pastDoubleTapGuard()
        // The row is the title's parent; tapping it opens the detail of the cancelled order.
        tap(a.onScreen("宋词入门")!!.parent as View)
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(orders("4").single()["id"].asString, detail.getStringExtra("id"))
        // tabs the pager dropped and rebuilt show their lists as they are now
        a.tab(5)
        a.tab(0)
        waitUntil { a.onScreen("宋词入门") != null && a.onScreen("取消订单") == null }
        a.tab(1)
        waitUntil { a.onScreen("宋词入门") == null }
    }

    /**
     * A third-party order exists only for 13800000001; its row opens course 101's detail rather
     * than an order detail, and another user's list is empty.
     */
    @Test
    fun thirdPartyOrdersOpenTheirCourse() {
        loginAs("13800000001")
        val a = open(OrderListActivity::class.java)
        waitUntil { findText(a.window.decorView, "订单编号：TP202405010001") != null }
        assertNotNull(findText(a.window.decorView, "直播间"))
        tapText(a.window.decorView, "订单编号：TP202405010001")
        val d = shadowOf(app).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, d.component!!.className)
        assertEquals("101", d.getStringExtra("id"))
        // another user has none
        loginAs()
        val other = open(OrderListActivity::class.java)
        waitUntil { other.findViewById<View>(R.id.emptyImg)?.isShown == true }
        assertNull(findText(other.window.decorView, "订单编号：TP202405010001"))
    }

    /**
     * One order through its detail page: an unpaid order can be copied, paid or cancelled, and a
     * paid one offers only a refund, which moves it to after-sale and can then be withdrawn.
     */
    @Test
    fun oneOrderPayCancelRefundAndWithdraw() {
        loginAs()
        val unpaid = unpaidOrder(101)
        val d = open(OrderDetailActivity::class.java, "id" to unpaid["orderId"].asString)
        waitUntil { d.text(R.id.orderSnText) == unpaid["orderNo"].asString }
        assertTrue(d.findViewById<View>(R.id.paymentBtnLayout).isShown)
        assertFalse(d.findViewById<View>(R.id.backMoneyBtn).isShown)
        tap(d.findViewById(R.id.copyBtn))
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy button puts the order number on the system clipboard.
        assertEquals(unpaid["orderNo"].asString, clip.primaryClip!!.getItemAt(0).text.toString())
        tapText(d.window.decorView, "立即支付")
        waitUntil { toast() == "您还未安装微信客户端" }
        // customer service is a WeChat mini program too
        ShadowToast.reset()
        tapText(d.window.decorView, "联系客服")
        assertEquals("您还未安装微信客户端", toast())
        tapText(d.window.decorView, "取消订单")
        tapOnTop("确定")
        waitUntil { orders("4").isNotEmpty() }
        // the page reloads and shows the cancelled order
        waitUntil { findText(d.window.decorView, "取消订单") == null }
        assertNull(findText(d.window.decorView, "立即支付"))
        // paid: only a refund is offered; it is applied for, then withdrawn
        val paid = buy(104)
        val p = open(OrderDetailActivity::class.java, "id" to paid)
        waitUntil { p.findViewById<View>(R.id.backMoneyBtn).isShown }
        assertFalse(p.findViewById<View>(R.id.paymentBtnLayout).isShown)
        tapText(p.window.decorView, "申请退款")
        tapOnTop("继续申请")
        waitUntil { nextStarted() != null }
        assertEquals(OrderBackMoneyActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Applying moves the order to state 5, after-sale.
        assertEquals(5, orders("5").single()["orderState"].asInt)
        val r = open(OrderDetailActivity::class.java, "id" to paid)
        waitUntil { findText(r.window.decorView, "撤销退款") != null }
        assertEquals("退款申请处理中", r.text(R.id.stateBtn))
        // single() requires exactly one after-sale order; the text shown carries the createTime of
        // the first after-sale record from the order's info.
        assertTrue(findText(r.window.decorView, "退款申请：待处理\n申请时间：" + orders("5").single().let {
            backend("order/api/order/info?id=$paid")["data"].asJsonObject["afterOrderList"].asJsonArray[0].asJsonObject["createTime"].asString
        }) != null)
        tapText(r.window.decorView, "撤销退款")
        // Withdrawing closes the detail page.
        waitUntil { r.isFinishing }
        assertEquals(2, orders().first { it["id"].asString == paid }["orderState"].asInt)
        // an unpaid or cancelled order cannot be refunded
        val refused = runCatching { backend("order/api/order/afterOrder", mapOf("id" to unpaid["orderId"].asString)) }
        assertTrue(refused.exceptionOrNull()!!.message!!.contains("该订单不能申请退款"))
    }
}
