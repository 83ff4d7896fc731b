/*
 * Drives the app's login and account screens end to end under Robolectric against a stub backend,
 * checking the stored login state and the text on screen after each step. Each test walks the real
 * UI with helpers that tap views or window texts, wait on conditions and take the next started
 * activity. Preferences and the mine tab's labels then show the result. The stub backend supplies
 * SMS codes and tokens, and one-click login is switched through JVM system properties.
 */
package net.ixronex

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dorverix.common.util.AppDataUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import net.ixronex.manager.ConstantsManager
import net.ixronex.ui.login.LoginActivity
import net.ixronex.ui.user_info.UserInfoActivity
import net.ixronex.util.DataUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import java.io.File
import java.net.URL
import java.time.Duration
import java.time.LocalDate

/** Login and account jobs: SMS, one-click and WeChat login, phone binding, profile, logout, deletion. */
class LoginTest : AppTest() {

    @Before
    fun noUpdateDialog() {
        // Runs before every test, so the stub server reports this version and flag on each start.
        BackendServer.setAppVersion("1.0.0", false)
    }

    /**
     * System properties are JVM-wide, so a switch set in one test would otherwise carry into every
     * later test.
     */
    @After
    fun clearOneLoginSwitches() {
        System.clearProperty("umverify.available")
        System.clearProperty("umverify.phone")
    }

    // ---- the jobs ----

    @Test
    fun phoneLogin() {
        // With the one-click service off, the mine tab offers the phone-login choice instead of
        // the one-click page, as oneClickOtherWayAndFailure also shows.
        System.setProperty("umverify.available", "false")
        val main = startApp()
        tapAny("我的")
        tapAny("手机号登录")
        val login = startNext()
        tap(login.v(R.id.areaCodeText))
        waitUntil { login.v(R.id.areaLayout).isShown }
        // Touches the side index at letter X: 'X' - 'A' is 23, plus 0.5 gives the middle of the
        // 24th of 26 equal slots, so a 520 px bar is touched at 470 px.
        touch(login.v(R.id.siderView), ('X' - 'A' + 0.5f) * login.v(R.id.siderView).height / 26)
        tapAny("香港+852")
        assertEquals("+852", login.text(R.id.areaCodeText))
        login.type(R.id.phone_num_edit, "66001122")
        tap(login.v(R.id.send_code_btn))
        waitUntil { !login.v(R.id.send_code_btn).isEnabled }
        assertEquals("59s后重新获取", login.text(R.id.send_code_btn))
        // The `!!` fails the test here if the stub server recorded no code for this number.
        login.type(R.id.code_edit, BackendServer.lastSmsCode("66001122")!!)
        tap(login.v(R.id.agreement_img))
        tap(login.v(R.id.submit_btn))
        waitUntil { login.isFinishing }
        assertTrue(DataUtil.isLogin())
        assertEquals("66001122", DataUtil.userData.phone)
        // event 10000: the mine tab reloads the user with the new token
        waitUntil { main.text(R.id.userName) == "学员1122" }
    }

    @Test
    fun oneClickLogin() {
        // Only the phone is set, so the one-click page appears and answers with this number.
        System.setProperty("umverify.phone", "13811112222")
        val main = startApp()
        tapAny("我的")
        val page = startNext()
        tapAny("本机号码一键登录")
        // The first tap comes before the box is ticked, so it must give only the terms toast and
        // no login.
        assertEquals("请同意服务条款", toast())
        assertFalse(DataUtil.isLogin())
        // `single()` also asserts that the page holds exactly one CheckBox.
        tap(views(page.window.decorView).filterIsInstance<CheckBox>().single())
        tapAny("本机号码一键登录")
        waitUntil { page.isFinishing }
        assertTrue(DataUtil.isLogin())
        assertEquals("13811112222", DataUtil.userData.phone)
        waitUntil { main.text(R.id.userName) == "学员2222" }
    }

    @Test
    fun weChatLogin() {
        WeChat.install()
        val login = launch(LoginActivity::class.java)
        tap(login.v(R.id.weChatBtn))
        tapAny("同意并继续")
        val auth = started()
        assertEquals("com.tencent.mm", auth.component!!.packageName)
        // Rebuilds the request from the intent's extras to read the scope the app asked for.
        assertEquals("snsapi_userinfo", SendAuth.Req(auth.extras).scope)
        weChatAnswers("wx-user-1")
        waitUntil { shown("去绑定") }
        assertTrue(DataUtil.isLogin())
        assertFalse(DataUtil.isBindPhone())
        tapAny("去绑定")
        // Binding opens a second screen whose title is checked, while the login screen is already
        // closing.
        assertEquals("绑定手机", startNext().text(R.id.commonTitleText))
        assertTrue(login.isFinishing)
    }

    @Test
    fun changePhone() {
        // The expected user name is derived from this phone; see mineTabOf.
        val main = mineTabOf("13900000001")
        tap(main.v(R.id.changePhoneBtn))
        val bind = startNext()
        submitWithCode(bind, "13900000009")
        waitUntil { bind.isFinishing }
        assertEquals("13900000009", DataUtil.userData.phone)
        // The mine tab masks the middle four digits, so 13900000009 shows as 139****0009.
        waitUntil { main.text(R.id.userPhone) == "139****0009" }
    }

    @Test
    fun editProfile() {
        val main = mineTabOf("13900000001")
        tap(main.v(R.id.userHeader))
        val info = startNext()

        val picture = File(info.cacheDir, "me.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        pickAvatar(info, picture)
        waitUntil { DataUtil.userData.avatar?.startsWith(BackendServer.baseUrl()) == true }
        assertTrue(URL(DataUtil.userData.avatar).readBytes().contentEquals(picture.readBytes()))

        tap(info.v(R.id.user_info_nickName_value_tv))
        type(dialogView(R.id.input_nick_name_content_et) as TextView, "小明")
        tap(dialogView(R.id.input_nick_confirm_tv))
        waitUntil { info.text(R.id.user_info_nickName_value_tv) == "小明" }

        tap(info.v(R.id.user_info_sex_title_tv))
        tapWheelRow(dialogView(R.id.sex_wheel_view_wv), -1)
        tap(dialogView(R.id.sex_wheel_view_confirm_tv))
        waitUntil { info.text(R.id.user_info_sex_value_tv) == "男" }
        // a choice backed out of is not what a later confirm saves
        tap(info.v(R.id.user_info_sex_title_tv))
        tapWheelRow(dialogView(R.id.sex_wheel_view_wv), 1)
        tap(dialogView(R.id.sex_wheel_view_cancel_tv))
        tap(info.v(R.id.user_info_sex_title_tv))
        tap(dialogView(R.id.sex_wheel_view_confirm_tv))

        tap(info.v(R.id.user_info_birthday_title_tv))
        tapWheelRow(dialogView(R.id.birthday_wheel_view_year_wv), 1)
        tap(dialogView(R.id.birthday_wheel_view_confirm_tv))
        // One row below the middle on the year wheel gives the year 2001.
        waitUntil { info.text(R.id.user_info_birthday_value_tv) == "2001-1-1" }
        // The age is the current year minus 2001, so in 2025 it reads 24岁.
        assertEquals("${LocalDate.now().year - 2001}岁", info.text(R.id.user_info_years_old_value_tv))
        assertEquals("男", info.text(R.id.user_info_sex_value_tv))
        // a nickname dialog open while the screen is rebuilt (a rotation) comes back with it
        tap(info.v(R.id.user_info_nickName_value_tv))
        // Finds the controller that launched this screen and recreates it. The returned instance
        // is a new activity, so the dialog is looked up in its fragment manager.
        val rebuilt = launched.first { it.get() === info }.recreate().get() as FragmentActivity
        assertNotNull(rebuilt.supportFragmentManager.findFragmentByTag("nick_name_dialog"))

        // Leaving the profile and switching tabs makes the mine tab show the saved nickname.
        rebuilt.finish()
        tapAny("首页")
        tapAny("我的")
        waitUntil { main.text(R.id.userName) == "小明" }
    }

    @Test
    fun logout() {
        val main = mineTabOf("13900000001")
        tapAny("设置")
        val settings = startNext()
        tapAny("退出登录")
        assertFalse(DataUtil.isLogin())
        assertEquals(LoginActivity::class.java.name,
            started().component!!.className)
        assertTrue(settings.isFinishing)
        waitUntil { main.v(R.id.loginBtn).isShown }
    }

    @Test
    fun deleteAccount() {
        val main = mineTabOf("13900000001")
        // Kept so that, after deletion and a new login with the same phone, the account can be
        // checked to be a fresh one.
        val oldId = DataUtil.userData.id
        tapAny("设置")
        startNext()
        tapAny("注销账号")
        startNext()
        tapAny("确认注销")
        tapAny("确定")
        waitUntil { !DataUtil.isLogin() }
        val login = startNext()
        assertEquals(LoginActivity::class.java, login.javaClass)

        submitWithCode(login, "13900000001")
        waitUntil { DataUtil.isLogin() }
        // The same phone must come back under a different id.
        assertNotEquals(oldId, DataUtil.userData.id)
        assertEquals("13900000001", DataUtil.userData.phone)
    }

    // ---- rules and error paths ----

    @Test
    fun codeRequestChecks() {
        val login = launch(LoginActivity::class.java)
        tap(login.v(R.id.send_code_btn))
        assertEquals("手机号码格式不正确", toast())
        // A bad number must not start the countdown.
        assertTrue(login.v(R.id.send_code_btn).isEnabled)

        login.type(R.id.phone_num_edit, "13900000001")
        tap(login.v(R.id.send_code_btn))
        waitUntil { !login.v(R.id.send_code_btn).isEnabled }
        // the 60 s countdown: 59 … 0, then the button is back
        val shown = mutableListOf(login.text(R.id.send_code_btn))
        // The size cap bounds the loop to 62 entries if the button never comes back. The expected
        // list has 60 countdown texts plus the final label, 61 in all.
        while (!login.v(R.id.send_code_btn).isEnabled && shown.size <= 61) {
            // Each pass moves the main looper's clock one second so the countdown ticks once.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shown += login.text(R.id.send_code_btn)
        }
        assertEquals((59 downTo 0).map { "${it}s后重新获取" } + "获取验证码", shown)

        tap(login.v(R.id.send_code_fail_text))
        assertTrue(shown("若无法收到验证码,请检查手机号是否有误,或者联系客服\n温馨提示：客服工作时间为：09:00-18:00"))
    }

    @Test
    fun loginSubmitChecks() {
        val login = launch(LoginActivity::class.java)
        login.type(R.id.phone_num_edit, "13900000001")
        tap(login.v(R.id.send_code_btn))
        waitUntil { BackendServer.lastSmsCode("13900000001") != null }
        val code = BackendServer.lastSmsCode("13900000001")!!

        // not ticked: the agreement dialog, then the app's own check of the code
        tap(login.v(R.id.submit_btn))
        // Without the box ticked, submit first asks for consent. Agreeing goes on to the code
        // check, which fails on the still empty code.
        tapAny("同意并继续")
        assertEquals("请输入验证码", toast())
        // Picks a code certain to differ from the real one, so the server must refuse it.
        login.type(R.id.code_edit, if (code == "000000") "111111" else "000000")
        tap(login.v(R.id.submit_btn))
        waitUntil { toast() == "验证码错误" }
        assertFalse(DataUtil.isLogin())
        assertFalse(login.isFinishing)

        login.type(R.id.code_edit, code)
        tap(login.v(R.id.submit_btn))
        waitUntil { login.isFinishing }
        assertTrue(DataUtil.isLogin())
    }

    @Test
    fun oneClickOtherWayAndFailure() {
        val main = startApp()
        tapAny("我的")
        val page = startNext()
        tapAny("其他方式登录")
        assertEquals(LoginActivity::class.java, startNext().javaClass)
        assertTrue(page.isFinishing)
        // the service now fails: the login choice instead of the auth page
        System.setProperty("umverify.available", "false")
        tap(main.v(R.id.loginBtn))
        assertTrue(shown("手机号登录"))
        assertNull(started())
        assertFalse(DataUtil.isLogin())
    }

    @Test
    fun profileEditErrors() {
        loginAs("13900000001")
        val info = launch(UserInfoActivity::class.java)
        pickAvatar(info, File(info.cacheDir, "empty.png").apply { writeBytes(ByteArray(0)) })
        waitUntil { toast() == "上传图片失败，请重新再试" }
        // A missing and an empty avatar are treated alike; either means nothing was stored.
        assertEquals("", DataUtil.userData.avatar ?: "")

        tap(info.v(R.id.user_info_nickName_value_tv))
        type(dialogView(R.id.input_nick_name_content_et) as TextView, " ")
        tap(dialogView(R.id.input_nick_confirm_tv))
        waitUntil { toast() == "昵称不能为空" }
        // A blank nickname must not reach the screen.
        assertEquals("", info.text(R.id.user_info_nickName_value_tv))
    }

    @Test
    fun bindTakenPhoneMergesAccounts() {
        // Gives this phone an account on the stub server, so binding it later meets the "already
        // registered" case.
        BackendServer.tokenFor("13700000002")
        // a WeChat account without a phone, logged in
        val answer = URL(BackendServer.baseUrl() + "user/api/auth/appWechatLogin?code=wx-user-2")
            .openConnection().apply { doOutput = true; getOutputStream().close() }.getInputStream().reader().readText()
        agree()
        // Logs the WeChat account in by writing the login flag and token straight into
        // preferences, without any screen.
        AppDataUtil.putBool(ConstantsManager.IS_LOGIN, true)
        AppDataUtil.putString(ConstantsManager.USER_TOKEN, Regex("\"token\":\"([^\"]+)").find(answer)!!.groupValues[1])
        // With showType "1" the login screen works as the phone-binding screen.
        val bind = launch(LoginActivity::class.java, Intent().putExtra("showType", "1"))
        submitWithCode(bind, "13700000002")
        waitUntil { shown("该手机号已被注册，是否确认合并绑定该手机号?") }
        tapAny("确定")
        waitUntil { bind.isFinishing }
        assertEquals("13700000002", DataUtil.userData.phone)
        assertTrue(DataUtil.isBindPhone())
        // the WeChat account now belongs to the phone account: the next WeChat login goes straight in
        DataUtil.backLogin()
        val again = startNext()
        weChatAnswers("wx-user-2")
        waitUntil { again.isFinishing }
        assertEquals("13700000002", DataUtil.userData.phone)
    }

    @Test
    fun changeToTakenPhoneSwitchesAccount() {
        // As in the merge test, the target phone is given an account first, so the change must
        // offer to switch accounts.
        BackendServer.tokenFor("13900000002")
        loginAs("13900000001")
        val bind = launch(LoginActivity::class.java, Intent().putExtra("showType", "1"))
        submitWithCode(bind, "13900000002")
        waitUntil { shown("该手机号已被注册，暂不支持绑定，是否直接切换该手机号登录?") }
        tapAny("确定")
        waitUntil { bind.isFinishing }
        assertEquals("13900000002", DataUtil.userData.phone)
    }

    @Test
    fun weChatMissingOrRefused() {
        val login = launch(LoginActivity::class.java)
        tap(login.v(R.id.agreement_img))
        tap(login.v(R.id.weChatBtn))
        // WeChat is not installed here, so the tap gives only this toast.
        assertEquals("您还未安装微信客户端", toast())
        // A refused answer must leave the user logged out and the screen open.
        weChatAnswers(null)
        assertEquals("微信登录获取信息失败", toast())
        assertFalse(DataUtil.isLogin())
        assertFalse(login.isFinishing)
    }

    @Test
    fun rejectedTokenLogsOut() {
        loginAs("13900000001")
        // Resetting the stub server drops the token, so the next start must log out and open the
        // login screen.
        BackendServer.reset()
        startApp()
        waitUntil { !DataUtil.isLogin() }
        assertEquals(LoginActivity::class.java.name,
            started().component!!.className)
    }

    // ---- helpers ----

    /** The app from its start: the agreement (if not given yet), then the main screen. */
    private fun startApp(): Activity {
        launch(SplashActivity::class.java)
        // The agreement shows only while consent is not yet stored, so a second start goes
        // straight to the main screen.
        if (shown("同意并接受")) tapAny("同意并接受")
        return startNext()
    }

    /** The mine tab of the app, logged in as [phone], once it shows the user. */
    private fun mineTabOf(phone: String): Activity {
        loginAs(phone)
        return startApp().also { main ->
            tapAny("我的")
            // The mine tab names a user "学员" plus the last four digits, so 13900000001 gives
            // "学员0001".
            waitUntil { main.text(R.id.userName) == "学员" + phone.takeLast(4) }
        }
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Takes the next queued activity start from the application's shadow, or null if none is
     * queued.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** On the profile screen: the avatar row, the storage permission allowed, [picture] picked in the gallery. */
    private fun pickAvatar(info: Activity, picture: File) {
        tap(info.v(R.id.user_info_avatar_title_tv))
        val ask = shadowOf(info).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*ask.requestedPermissions)
        // Robolectric does not call the result callback itself, so it is called by hand. An
        // all-zero result array means every permission is granted, since PERMISSION_GRANTED is 0.
        info.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size))
        settle()
        val pick = shadowOf(info).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Delivers the gallery answer to the screen's result handler with a file Uri for the
        // picture.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    }

    /** On the login or bind screen: a code for [phone], the terms ticked, then submit. */
    private fun submitWithCode(screen: Activity, phone: String) {
        screen.type(R.id.phone_num_edit, phone)
        tap(screen.v(R.id.send_code_btn))
        // The button turning disabled shows the request went out, so the server has a code to read
        // back.
        waitUntil { !screen.v(R.id.send_code_btn).isEnabled }
        screen.type(R.id.code_edit, BackendServer.lastSmsCode(phone)!!)
        tap(screen.v(R.id.agreement_img))
        tap(screen.v(R.id.submit_btn))
    }

    /** WeChat answers the auth request; null [code] = the user refused. */
    private fun weChatAnswers(code: String?) {
        WeChat.answerLogin(code)
        val entry = startNext()
        // The WeChat answer must pass through the app's entry activity, which closes at once.
        // settle then lets the app process the result.
        assertEquals(net.ixronex.wxapi.WXEntryActivity::class.java, entry.javaClass)
        assertTrue(entry.isFinishing)
        settle()
    }

    /** Taps the row [rows] above (-) or below (+) the middle of a wheel. */
    private fun tapWheelRow(wheel: View, rows: Int) = touch(wheel, wheel.height / 2f + rows * 40 * wheel.resources.displayMetrics.density)

    /** Taps [text] in the topmost window showing it. */
    private fun tapAny(text: String) {
        // Takes the last window in the list that holds the text, so a dialog shown over the
        // activity wins.
        val root = windows().lastOrNull { findText(it, text) != null } ?: throw AssertionError("no window shows \"$text\"")
        tapText(root, text)
    }

    /**
     * Lists the root first, then each child's subtree in order, depth first.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun Activity.v(id: Int): View = findViewById(id)

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    private fun Activity.text(id: Int) = (v(id) as TextView).text.toString()

    private fun Activity.type(id: Int, text: String) = type(v(id) as TextView, text)

    /** A view of the topmost window that has it (a dialog's). */
    private fun dialogView(id: Int): View = windows().reversed().firstNotNullOf { it.findViewById<View>(id) }
}
