/*
 * Robolectric tests for the agent promotion screens: the dashboard of balance and orders, the
 * binding poster, the paged list of bound users, and withdrawal behind an SMS identity check. The
 * seeded agent's numbers drive most assertions: 36.70 settled, less 10.00 paid out, leaves 26.70
 * withdrawable, and the refused 5.00 is not subtracted. Tests log in with loginAs, tap views and
 * wait on asynchronous backend replies with awaitText and waitUntil. The filter and courses
 * helpers look only inside the tab currently shown. verifyIdentity, uploadPhoto and fillForm build
 * up a complete withdrawal request step by step.
 */
package net.ixronex

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.ContentValues
import android.provider.MediaStore
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.ixronex.ui.login.LoginActivity
import net.ixronex.ui.promotion.BindingLinkActivity
import net.ixronex.ui.promotion.PromotionActivity
import net.ixronex.ui.promotion.TiMoneyActivity
import net.ixronex.ui.promotion.TiXianPutActivity
import net.ixronex.ui.promotion.adapter.BindingLinkAdapter
import net.ixronex.ui.promotion.adapter.TiMoneyAdapter
import net.ixronex.ui.promotion.fragment.PromotionListFragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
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
import java.time.Duration

/** The promotion dashboard, the binding poster, bound users and withdrawals. */
class PromotionTest : AppTest() {

    /** The seed's agent: 36.70 settled commission, 10.00 paid out, 5.00 refused. */
    private val agent = "13800000001"

    // ---------------------------------------------------------------- jobs

    @Test
    fun dashboardShowsProfileBalanceAndOrdersByTabAndPeriod() {
        loginAs(agent)
        val main = openMine()
        tapText(main.findViewById(R.id.mineThreeRecyclerView), "推广合作")
        val promo = startNext() as PromotionActivity
        promo.awaitText(R.id.userNameText, "学员0001")
        // The phone is shown with its middle four digits masked.
        promo.awaitText(R.id.userPhoneText, "138****0001")
        promo.awaitText(R.id.yuMoneyText, "26.70")
        promo.awaitText(R.id.tiMoneyText, "10.00")
        promo.awaitText(R.id.orderNumText, "4")

        // video courses, this week: the order of two days ago, not yet settled
        val content = promo.findViewById<View>(R.id.contentLayout)
        // The video tab opens on this week, where only the order from two days ago appears, still
        // unsettled; the all-time filter then adds two older orders.
        waitUntil { courses(promo) == listOf("三国演义导读") }
        assertNotNull(findText(content, "待结算"))
        tap(filter(promo, R.id.allBtn))
        waitUntil { courses(promo) == listOf("三国演义导读", "宋词入门", "水浒传人物谈") }
        // a cancelled order is void and says why
        tap(findText(content, "失效")!!)
        assertNotNull(popup("订单已取消"))
        tap(filter(promo, R.id.orderQuestionBtn))
        assertNotNull(popup("订单完成且过了退款期后，推广收益才会计入可提现金额"))

        // system courses: bound customers, then system products, over all time
        tap(promo.findViewById(R.id.systemTabBtn))
        // The system tab has its own filter buttons; filter() picks this tab's allBtn because only
        // this tab's layout is now shown.
        tap(filter(promo, R.id.allBtn))
        waitUntil { courses(promo) == listOf("西游记精讲") }
        assertNotNull(findText(content, "已结算"))
        tapText(content, "系统商品")
        waitUntil { courses(promo) == listOf("四大名著专辑") }
    }

    @Test
    fun shareMyBindingPosterAndSaveIt() {
        loginAs(agent)
        val promo = launch(PromotionActivity::class.java)
        tap(promo.findViewById(R.id.nowBindingBtn))
        val dialog = window(R.id.shareViewPager)!!
        assertNotNull(findText(dialog, "我是学员0001，\n跟着林远老师精读已经1天啦"))
        // The poster dialog pages between two designs.
        assertEquals(2, dialog.findViewById<ViewPager>(R.id.shareViewPager).adapter!!.count)

        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(dialog.findViewById(R.id.saveBtn))
        waitUntil { ShadowToast.showedToast("已保存到相册") }
        assertEquals(1, shadowOf(promo.contentResolver).insertStatements.size)
    }

    @Test
    fun theUsersBoundToMeArePaged() {
        // Binds 22 more users, 13900000010 to 13900000031, on top of the two already bound to the
        // agent in the seed, giving the 24 in the header.
        for (i in 10..31) BackendServer.bindToAgent("139000000$i", agent)
        loginAs(agent)
        val promo = launch(PromotionActivity::class.java)
        tap(promo.findViewById(R.id.bindingLinkBtn))
        val link = startNext() as BindingLinkActivity
        val list = link.findViewById<RecyclerView>(R.id.recyclerView)
        val rows = (list.adapter as BindingLinkAdapter).data
        waitUntil { rows.size == 20 }
        assertNotNull(findText(list, "已绑定24人"))
        // The most recently bound user comes first; the seeded user named 小程序学员A ends the list
        // once the second page of 4 loads.
        assertEquals("学员0031", rows[0].boundNickname)
        assertEquals("13900000031", rows[0].boundUserPhone)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitUntil { rows.size == 24 }
        assertEquals("小程序学员A", rows.last().boundNickname)
    }

    @Test
    fun withdrawAfterTheIdentityCheck() {
        loginAs(agent)
        val promo = launch(PromotionActivity::class.java)
        tap(promo.findViewById(R.id.tiMoneyLayout))
        val money = startNext() as TiMoneyActivity
        // The dashboard reads "26.70", while this screen drops the trailing zero.
        money.awaitText(R.id.canTiMoneyText, "26.7")
        money.awaitText(R.id.historyMoneyText, "10")

        tap(money.findViewById(R.id.tiBtn))
        val identity = startNext() as LoginActivity
        verifyIdentity(identity, agent)
        val put = startNext() as TiXianPutActivity
        // Once identity is verified, the check screen finishes itself and opens the withdrawal
        // form.
        assertTrue(identity.isFinishing)
        assertEquals("可提现账户金额 ¥26.7", put.text(R.id.canTiMoneyTipText))

        tap(put.findViewById(R.id.allTiBtn))
        assertEquals("26.7", put.text(R.id.moneyEdit))
        // Idles the main looper 1.1 s after the amount changes, before expecting the after-tax
        // estimate, so a delayed update of that line has time to run.
        letTimePass(1100)
        // At this amount, the estimated after-tax sum equals the amount requested.
        waitUntil { put.text(R.id.shuiTipText) == "本次提现预计税后金额 ¥ 26.7" }
        type(put.findViewById(R.id.nameEdit), "张三")
        type(put.findViewById(R.id.personCodeEdit), "11010519491231002X")
        type(put.findViewById(R.id.bankNameEdit), "招商银行")
        type(put.findViewById(R.id.bankCodeEdit), "6225880187654321")
        uploadPhoto(put)
        tap(put.findViewById(R.id.nowTiBtn))
        waitUntil { ShadowToast.showedToast("提交成功") }
        assertTrue(put.isFinishing)

        // the records, opened again: the balance is spent and this month lists the request
        val again = launch(TiMoneyActivity::class.java)
        // Withdrawing the whole 26.7 leaves 0 available. The history total becomes 10 + 26.7 =
        // 36.7; the refused 5.00 is not counted.
        again.awaitText(R.id.canTiMoneyText, "0")
        again.awaitText(R.id.historyMoneyText, "36.7")
        val records = again.findViewById<View>(R.id.contentLayout)
        waitUntil { findText(records, "审核中") != null }
        assertNotNull(findText(records, "26.7"))
        assertNotNull(findText(records, "银行卡提现"))
        // The card number is masked down to its last four digits.
        assertNotNull(findText(records, "招商银行 **** 4321"))
        val rows = { (records.findViewById<RecyclerView>(R.id.recyclerView).adapter as TiMoneyAdapter).data }
        assertEquals(1, rows().size)
        // all time: the seed's paid-out and refused withdrawals too, newest first
        tap(again.findViewById(R.id.allBtn))
        waitUntil { rows().size == 3 }
        // State 1 is the new request in review. From the seed's description, 10.00 paid out is
        // state 2 and the refused 5.00 is state 3.
        assertEquals(listOf("26.70" to 1, "5.00" to 3, "10.00" to 2), rows().map { it.amount to it.state })
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    fun onlyAnAgentSeesThePromotionEntry() {
        loginAs("13900000001")
        val main = openMine()
        // Lets the mine tab's list bind its rows before checking, so a missing entry is not just
        // an entry not yet laid out.
        settle()
        assertNull(findText(main.findViewById(R.id.mineThreeRecyclerView), "推广合作"))
        assertNotNull(findText(main.findViewById(R.id.mineThreeRecyclerView), "意见反馈"))
    }

    @Test
    fun theIdentityCheckNeedsTheAgentsPhoneAndTheRightCode() {
        loginAs(agent)
        val identity = launch(LoginActivity::class.java, Intent().putExtra("showType", "2").putExtra("allAmount", "26.7"))
        type(identity.findViewById(R.id.phone_num_edit), "13900000001")
        tap(identity.findViewById(R.id.send_code_btn))
        waitUntil { ShadowToast.showedToast("请使用本账号绑定的手机号验证") }
        // The mismatched phone is refused before any code is sent, so no SMS is recorded for it.
        assertNull(BackendServer.lastSmsCode("13900000001"))

        type(identity.findViewById(R.id.phone_num_edit), agent)
        tap(identity.findViewById(R.id.send_code_btn))
        waitUntil { BackendServer.lastSmsCode(agent) != null }
        val code = BackendServer.lastSmsCode(agent)!!
        // Types six digits that are sure to differ from the code really sent.
        type(identity.findViewById(R.id.code_edit), if (code == "000000") "111111" else "000000")
        tap(identity.findViewById(R.id.submit_btn))
        waitUntil { ShadowToast.showedToast("验证码错误") }
        // peekNextStartedActivity leaves the queue untouched; null means the submit started
        // nothing.
        assertNull("a wrong code opens no withdrawal form", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        assertFalse(identity.isFinishing)
    }

    @Test
    fun theFormStopsEmptyFieldsAndCapsTheAmountAtTheBalance() {
        loginAs(agent)
        val put = launch(TiXianPutActivity::class.java, Intent().putExtra("allAmount", "26.7"))
        val amount = put.findViewById<TextView>(R.id.moneyEdit)
        type(amount, "100")
        // Typing above the balance replaces the field's text with the balance itself.
        assertEquals("an amount above the balance becomes the balance", "26.7", amount.text.toString())

        // Each step fixes the last complaint and taps submit again, exposing the next check in
        // order. For example, "0.5" fails the 1-yuan minimum, then "20" passes the amount check
        // and the empty name is reported. The toasts are read without waiting, so these checks run
        // on the tap.
        val steps = listOf(
            Triple(R.id.moneyEdit, "", "提现金额不能为空"),
            Triple(R.id.moneyEdit, "0.5", "提现金额最少1元"),
            Triple(R.id.moneyEdit, "20", "姓名不能为空"),
            Triple(R.id.nameEdit, "张三", "身份证不能为空"),
            Triple(R.id.personCodeEdit, "11010519491231002X", "银行名字不能为空"),
            Triple(R.id.bankNameEdit, "招商银行", "银行卡号不能为空"),
            Triple(R.id.bankCodeEdit, "6225880187654321", "凭证不能为空"))
        for ((field, text, warning) in steps) {
            type(put.findViewById(field), text)
            tap(put.findViewById(R.id.nowTiBtn))
            assertEquals(warning, ShadowToast.getTextOfLatestToast())
        }
        assertFalse(put.isFinishing)
    }

    @Test
    fun theBackendRefusesAWithdrawalWithoutTheIdentityCheckOrWithABadIdNumber() {
        loginAs(agent)
        val unchecked = launch(TiXianPutActivity::class.java, Intent().putExtra("allAmount", "26.7"))
        // A complete form, but no identity check on this session, so the backend, not the form,
        // turns the request down.
        fillForm(unchecked, "11010519491231002X")
        tap(unchecked.findViewById(R.id.nowTiBtn))
        waitUntil { ShadowToast.showedToast("请先完成身份验证") }
        assertFalse(unchecked.isFinishing)

        val identity = launch(LoginActivity::class.java, Intent().putExtra("showType", "2").putExtra("allAmount", "26.7"))
        verifyIdentity(identity, agent)
        val put = startNext() as TiXianPutActivity
        // A well-formed form after a real identity check; only the ID number differs from the
        // accepted one, and the backend rejects it.
        fillForm(put, "110105194912310021")
        tap(put.findViewById(R.id.nowTiBtn))
        waitUntil { ShadowToast.showedToast("身份证号码不正确") }
        assertFalse(put.isFinishing)
        val money = launch(TiMoneyActivity::class.java)
        // Neither refused request took anything from the 26.7 balance.
        money.awaitText(R.id.canTiMoneyText, "26.7")
    }

    // ---------------------------------------------------------------- helpers

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Waits for the screen to show this text (the backend answers on its own time). */
    private fun Activity.awaitText(id: Int, expected: String) {
        val end = System.currentTimeMillis() + 10_000
        while (text(id) != expected && System.currentTimeMillis() < end) settle(50)
        assertEquals(expected, text(id))
    }

    /** A shown popup (its own window) with this text. */
    private fun popup(text: String): View? = windows().firstNotNullOfOrNull { findText(it, text) }

    /** The filter button of the tab shown. */
    private fun filter(promo: Activity, id: Int): View {
        // Each tab adds its own layout here. Taking the first shown child makes an id present in
        // several tabs resolve to the one on screen, and first() throws if no child is shown.
        val content = promo.findViewById<ViewGroup>(R.id.contentLayout)
        return (0 until content.childCount).map { content.getChildAt(it) }.first { it.isShown }.findViewById(id)
    }

    /** The course names of the order rows on the page shown of the tab shown. */
    private fun courses(promo: Activity): List<String> {
        val pager = filter(promo, R.id.viewPage) as ViewPager
        // Reads the rows from the current page's presenter rather than the views, so rows scrolled
        // off screen count too; a row without a course name fails the test.
        val page = (pager.adapter as FragmentPagerAdapter).getItem(pager.currentItem) as PromotionListFragment
        return page.mPresenter.list.map { it.curriculumName!! }
    }

    /**
     * 700 ms by default, enough for a tap to pass the double-tap guard.
     */
    private fun letTimePass(ms: Long = 700) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The SMS identity check of LoginActivity showType "2". */
    private fun verifyIdentity(identity: Activity, phone: String) {
        type(identity.findViewById(R.id.phone_num_edit), phone)
        tap(identity.findViewById(R.id.send_code_btn))
        waitUntil { BackendServer.lastSmsCode(phone) != null }
        type(identity.findViewById(R.id.code_edit), BackendServer.lastSmsCode(phone)!!)
        // The submit tap follows the send tap quickly, so this pause keeps the double-tap guard
        // from dropping it.
        letTimePass()
        tap(identity.findViewById(R.id.submit_btn))
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    }

    /** Picks a photo from the album; CosUtil uploads it to the backend. */
    private fun uploadPhoto(form: TiXianPutActivity) {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(form.findViewById(R.id.upBtn))
        // The upload button starts the album picker for a result; the test answers that request
        // itself.
        val pick = shadowOf(form).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // a photo in the album, as the picker hands it back
        val resolver = form.contentResolver
        // Inserts an image row and writes a few bytes into it, so the app can open and read the
        // picked photo.
        val photo = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "receipt.jpg") })!!
        resolver.openOutputStream(photo)!!.use { it.write(byteArrayOf(-1, -40, -1, -32, 0, 16, 74, 70, 73, 70)) }
        // Returns the new row's uri as the picker's result; the form's picture list then grows to
        // one item.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        waitUntil { form.findViewById<RecyclerView>(R.id.picRecyclerView).adapter!!.itemCount == 1 }
    }

    private fun fillForm(put: Activity, idNumber: String) {
        // Every field is valid except possibly the ID number, and 20 sits between the 1-yuan
        // minimum and the 26.7 balance.
        type(put.findViewById(R.id.moneyEdit), "20")
        type(put.findViewById(R.id.nameEdit), "张三")
        type(put.findViewById(R.id.personCodeEdit), idNumber)
        type(put.findViewById(R.id.bankNameEdit), "招商银行")
        type(put.findViewById(R.id.bankCodeEdit), "6225880187654321")
        uploadPhoto(put as TiXianPutActivity)
    }
}
