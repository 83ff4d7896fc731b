/*
 * Hosts five tab pages as fragments in one container, plus a floating audio-player bar, update and
 * notice dialogs, and a friend-assist flow started from the clipboard. Tab clicks and new intents
 * go through selectPage, which hides every tagged fragment, marks the matching tab, then shows or
 * adds the chosen fragment in one transaction. MainPresenter does the loading and calls back
 * through the MainView methods here to open dialogs. AudioPresenter and the AudioManager singleton
 * drive the float bar, which onResume shows or hides. Gaining window focus schedules a clipboard
 * read; an accepted code goes to the presenter and comes back through updateFriendAssist and
 * confirmFriendAssist.
 */
package net.ixronex

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.base.BaseDialog
import com.dorverix.common.manager.ActivityManager
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.DoubleUtil
import com.dorverix.common.util.FileUtil
import com.dorverix.common.util.visibilityIf

import java.io.File

import net.ixronex.bean.CheckVersionBean
import net.ixronex.bean.DownLoadBean
import net.ixronex.bean.GoodBean
import net.ixronex.bean.NoticeBean
import net.ixronex.databinding.ActivityMainBinding
import net.ixronex.databinding.PlaceMainViewBinding
import net.ixronex.dialog.DownDialog
import net.ixronex.dialog.FloatListDialog
import net.ixronex.dialog.NoSeePermissionDialog
import net.ixronex.dialog.NoticeDialog
import net.ixronex.dialog.NoticeImageDialog
import net.ixronex.event.EventIds
import net.ixronex.event.EventObj
import net.ixronex.impl.MyPermissionInterceptor
import net.ixronex.manager.AudioListener
import net.ixronex.manager.AudioManager
import net.ixronex.presenter.AudioPresenter
import net.ixronex.presenter.AudioView
import net.ixronex.presenter.MainPresenter
import net.ixronex.presenter.MainView
import net.ixronex.ui.classed.ClassFragment
import net.ixronex.ui.games.GameFragment
import net.ixronex.ui.games.bean.FriendAssistHelp
import net.ixronex.ui.games.bean.FriendAssistInit
import net.ixronex.ui.games.dialog.AssistanceResultDialog
import net.ixronex.ui.games.dialog.HelpAssistanceDialog
import net.ixronex.ui.games.utils.SoundUtils
import net.ixronex.ui.home.HomeFragment
import net.ixronex.ui.mine.MineFragment
import net.ixronex.ui.read.ReadFragment
import net.ixronex.util.AppUpdateUtils
import net.ixronex.util.DataUtil
import net.ixronex.util.OneLoginUtil
import net.ixronex.util.showLoginDialog
import net.ixronex.util.showSingleDialog
import net.ixronex.util.showTwoBtnDialog1

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as both MainView and AudioView, so MainPresenter and AudioPresenter each bind to this same
 * instance and call back into it.
 */
@Suppress("IMPLICIT_CAST_TO_ANY", "DEPRECATED_IDENTITY_EQUALS")
class MainActivity : BaseBindingActivity2<ActivityMainBinding, MainView, MainPresenter>(), MainView, AudioView {


    /**
     * Runs on the main thread because each branch asks the presenter for work that ends in view
     * updates. Codes other than the two handled here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventProcess(obj: EventObj) {
        when (obj.code) {
            EventIds.LOGIN_STATE -> {
                // A login-state change reloads the same data initView loads at startup.
                mPresenter.getData(mContext)
            }

            EventIds.USER_NOTIFY -> {
                mPresenter.notifyUserData()
            }
        }
    }

    /**
     * Opts this activity into EventBus registration, which eventProcess depends on to receive any
     * events.
     */
    override fun isRegisterEventBus(): Boolean = true

    override fun onCreateInit(savedInstanceState: Bundle?) {
        // The status bar is set up before super.onCreateInit runs the base class's setup.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        super.onCreateInit(savedInstanceState)
    }


    override fun getPresenter(): MainPresenter {
        // A new presenter is bound to this activity, so its view callbacks land in the MainView
        // overrides below.
        return MainPresenter().apply { bindView(this@MainActivity) }
    }

    override fun getPlaceView(): View {
        return PlaceMainViewBinding.inflate(layoutInflater).root
    }

    /**
     * Order matters here: the clipboard manager is fetched before any focus change can post
     * clipboardReadRunnable, which reads it through a safe call and finds nothing while it is
     * null.
     */
    override fun initView() {
        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        OneLoginUtil.startPrePhone()
        setPlaceRootView(mBinding!!.root)
        // On a fresh start pageType is 0, so the first page shown is home.
        selectPage(pageType)
        mPresenter.getData(mContext)
        mPresenter.checkUpdate()
        mPresenter.getNoticeData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra falls back to 0, so an intent without "selectPage" switches to the home
        // page. A negative value such as -1 leaves the current page as it is.
        val index = intent?.getIntExtra("selectPage", 0) ?: 0
        if (index >= 0) {
            selectPage(index)
        }
    }

    override fun initData() {
        mBinding?.apply {
            // The tab indices 0 to 4 set here must match the branches of selectPage and selectTab.
            mainHomeLayout.setOnClickListener {
                selectPage(0)
            }
            mainClassLayout.setOnClickListener {
                selectPage(1)
            }
            gamesLayout.setOnClickListener {
                selectPage(2)
            }
            mainReadLayout.setOnClickListener {
                selectPage(3)
            }
            mainMineLayout.setOnClickListener {
                selectPage(4)
            }
            floatLayout.setOnClickListener {

            }
            // Closing the bar releases the player before hideFloatLayout tears down the presenter
            // and listener.
            floatCloseImg.setOnClickListener {
                AudioManager.getInstance().release()
                hideFloatLayout()
            }
            floatPlayBtn.setOnClickListener {
                // Only the player is toggled here; the button icon changes later through the
                // playStateChange callback registered in showFloatLayout.
                if (AudioManager.getInstance().isPlaying) {
                    AudioManager.getInstance().pauseAudio()
                } else {
                    AudioManager.getInstance().startAudio()
                }
            }
            floatListBtn.setOnClickListener {
                // Repeat taps that DoubleUtil reports as a double click are dropped, so the list
                // dialog is not requested twice.
                if (DoubleUtil.isDoubleClick()) {
                    return@setOnClickListener
                }
                audioPresenter.clickFloatList()
            }
        }
    }

    /**
     * Time of the last back press that showed the exit toast; 0 means none yet, so the first press
     * always shows it.
     */
    private var lastClickTime = 0L
    override fun onBackPressed() {
        val currentTime: Long = System.currentTimeMillis()
        // Two presses within 1500 ms exit the app. Example: a press at 10000 ms shows the toast,
        // and a second at 11200 ms (gap 1200) calls appExit. If the second press came at 11600 ms
        // (gap 1600), it would show the toast again and restart the window.
        if (currentTime - lastClickTime > 1500) {
            ToastUtils.show("再按一次将退出示例应用")
            lastClickTime = currentTime // 更新点击时间为当前时间
        } else {
            ActivityManager.getInstance().appExit(mContext)
        }
    }

    /**
     * Exposes the presenter that the base class holds as mPresenter to callers outside this
     * activity.
     */
    fun getRealPresenter(): MainPresenter {
        return mPresenter
    }

    /**
     * hideFragment runs first, so every existing tab is hidden, and at most one is shown or added
     * in the same transaction. An index outside 0 to 4 hides everything, changes no tab state and
     * shows nothing.
     */
    private fun selectPage(type: Int) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        hideFragment(ft, fm)
        selectTab(type)
        when (type) {
            0 -> {
                // The local value shadows the field of the same name, so the field is assigned
                // through this.
                val homeFragment = fm.findFragmentByTag("home")
                // ft.show returns the transaction, never null, so the expression is null only when
                // no fragment has the tag. In that case a new fragment is created and added.
                if (homeFragment?.let { ft.show(it) } == null) {
                    val fragment = HomeFragment()
                    // The presenter is given the home fragment as its home view at creation,
                    // before the fragment is committed.
                    mPresenter.setHomeView(fragment)
                    ft.add(R.id.mainContent, fragment, "home")
                    this.homeFragment = fragment
                }
            }

            1 -> {
                val classFragment = fm.findFragmentByTag("class")
                if (classFragment?.let { ft.show(it) } == null) {
                    val fragment = ClassFragment()
                    ft.add(R.id.mainContent, fragment, "class")
                    this.classFragment = fragment
                }
            }

            2 -> {
                val gameFragment = fm.findFragmentByTag("game")
                if (gameFragment?.let { ft.show(it) } == null) {
                    val fragment = GameFragment()
                    ft.add(R.id.mainContent, fragment, "game")
                    this.gameFragment = fragment
                }
            }

            3 -> {
                val readFragment = fm.findFragmentByTag("read")
                if (readFragment?.let { ft.show(it) } == null) {
                    val fragment = ReadFragment()
                    // The login prompt appears only when the read page is first created. The
                    // fragment is added even when the user is not logged in.
                    if (!DataUtil.isLogin()) {
                        this.showLoginDialog()
                    }
                    ft.add(R.id.mainContent, fragment, "read")
                    this.readFragment = fragment
                }
            }

            4 -> {
                val mFragment = fm.findFragmentByTag("mine")
                if (mFragment?.let { ft.show(it) } == null) {
                    val fragment = MineFragment()
                    // As on the read page, a logged-out user gets the login prompt, but only when
                    // the mine page is first created.
                    if (!DataUtil.isLogin()) {
                        this.showLoginDialog()
                    }
                    mPresenter.setMineView(fragment)
                    ft.add(R.id.mainContent, fragment, "mine")
                }
            }
        }
        // pageType is updated only when the commit does not throw. commitAllowingStateLoss lets a
        // switch go through even after the activity state has been saved.
        try {
            ft.commitAllowingStateLoss()
            this.pageType = type
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Besides hiding, this fills any null field from fragments the FragmentManager already holds,
     * such as ones restored after recreation. The casts rely on each tag always being used with
     * one fragment class. Passing a null transaction only refreshes those fields.
     */
    private fun hideFragment(ft: FragmentTransaction?, fm: FragmentManager) {
        fm.findFragmentByTag("home")?.let { fragment ->
            if (homeFragment == null) {
                homeFragment = fragment as HomeFragment
                // A restored home fragment is handed to the presenter again here, because
                // selectPage registers it only when it creates a new one.
                mPresenter.setHomeView(homeFragment!!)
            }
            ft?.hide(fragment)
        }
        fm.findFragmentByTag("class")?.let { fragment ->
            if (classFragment == null) {
                this.classFragment = fragment as ClassFragment
            }
            ft?.hide(fragment)
        }
        fm.findFragmentByTag("game")?.let { fragment ->
            if (gameFragment == null) {
                this.gameFragment = fragment as GameFragment
            }
            ft?.hide(fragment)
        }
        fm.findFragmentByTag("read")?.let { fragment ->
            if (readFragment == null) {
                this.readFragment = fragment as ReadFragment
            }
            ft?.hide(fragment)
        }
        fm.findFragmentByTag("mine")?.let { fragment ->
            if (mMineFragment == null) {
                this.mMineFragment = fragment as MineFragment
                // As with home, a restored mine fragment is registered with the presenter again.
                mPresenter.setMineView(this.mMineFragment!!)
            }
            ft?.hide(fragment)
        }
    }

    /**
     * Each branch sets the icon and label of all five tabs, with only the chosen pair selected. An
     * index outside 0 to 4 leaves every tab as it was.
     */
    private fun selectTab(index: Int) {
        when (index) {
            0 -> {
                mBinding?.mainHomeImg?.isSelected = true
                mBinding?.mainHomeText?.isSelected = true
                mBinding?.mainClassImg?.isSelected = false
                mBinding?.mainClassText?.isSelected = false
                mBinding?.gamesImg?.isSelected = false
                mBinding?.gamesText?.isSelected = false
                mBinding?.mainReadImg?.isSelected = false
                mBinding?.mainReadText?.isSelected = false
                mBinding?.mainMineImg?.isSelected = false
                mBinding?.mainMineText?.isSelected = false
            }

            1 -> {
                mBinding?.mainHomeImg?.isSelected = false
                mBinding?.mainHomeText?.isSelected = false
                mBinding?.mainClassImg?.isSelected = true
                mBinding?.mainClassText?.isSelected = true
                mBinding?.gamesImg?.isSelected = false
                mBinding?.gamesText?.isSelected = false
                mBinding?.mainReadImg?.isSelected = false
                mBinding?.mainReadText?.isSelected = false
                mBinding?.mainMineImg?.isSelected = false
                mBinding?.mainMineText?.isSelected = false
            }

            2 -> {
                mBinding?.mainHomeImg?.isSelected = false
                mBinding?.mainHomeText?.isSelected = false
                mBinding?.mainClassImg?.isSelected = false
                mBinding?.mainClassText?.isSelected = false
                mBinding?.gamesImg?.isSelected = true
                mBinding?.gamesText?.isSelected = true
                mBinding?.mainReadImg?.isSelected = false
                mBinding?.mainReadText?.isSelected = false
                mBinding?.mainMineImg?.isSelected = false
                mBinding?.mainMineText?.isSelected = false
            }

            3 -> {
                mBinding?.mainHomeImg?.isSelected = false
                mBinding?.mainHomeText?.isSelected = false
                mBinding?.mainClassImg?.isSelected = false
                mBinding?.mainClassText?.isSelected = false
                mBinding?.gamesImg?.isSelected = false
                mBinding?.gamesText?.isSelected = false
                mBinding?.mainReadImg?.isSelected = true
                mBinding?.mainReadText?.isSelected = true
                mBinding?.mainMineImg?.isSelected = false
                mBinding?.mainMineText?.isSelected = false
            }

            4 -> {
                mBinding?.mainHomeImg?.isSelected = false
                mBinding?.mainHomeText?.isSelected = false
                mBinding?.mainClassImg?.isSelected = false
                mBinding?.mainClassText?.isSelected = false
                mBinding?.gamesImg?.isSelected = false
                mBinding?.gamesText?.isSelected = false
                mBinding?.mainReadImg?.isSelected = false
                mBinding?.mainReadText?.isSelected = false
                mBinding?.mainMineImg?.isSelected = true
                mBinding?.mainMineText?.isSelected = true
            }
        }
    }

    private var homeFragment: HomeFragment? = null
    private var classFragment: ClassFragment? = null
    private var gameFragment: GameFragment? = null
    private var readFragment: ReadFragment? = null
    /**
     * Filled only by hideFragment from a fragment the FragmentManager already holds. selectPage
     * never assigns it when it creates the mine page.
     */
    private var mMineFragment: MineFragment? = null
    /**
     * Page index last committed by selectPage; initView opens it.
     */
    private var pageType = 0
    /**
     * Created with the activity and bound to it at once, so AudioView callbacks are ready before
     * showFloatLayout first calls create.
     */
    var audioPresenter: AudioPresenter = AudioPresenter().apply {
        bindView(this@MainActivity)
    }
    /**
     * Kept between calls so showFloatListDialog can reuse one instance unless a new one is
     * requested.
     */
    private var floatListDialog: FloatListDialog? = null

    /**
     * Rebuilds the bar from the singleton's current state on every call: null ids are passed as
     * empty strings, and the play icon matches isPlaying.
     */
    private fun showFloatLayout() {
        mBinding?.apply {
            audioPresenter.create(
                AudioManager.getInstance().keChengId ?: "",
                AudioManager.getInstance().muLuId ?: "",
                AudioManager.getInstance().videoBean,
                AudioManager.getInstance().getGoodBean()
            )
            floatPlayBtn.setImageResource(if (AudioManager.getInstance().isPlaying) R.drawable.ic_float_stop else R.drawable.ic_float_start)
            // Replaces the main listener each time, so only the latest registration updates these
            // views.
            AudioManager.getInstance().setMainListener(object : AudioListener {
                override fun onProgressChange(
                    player: Long,
                    duration: Long,
                    progress: Int
                ) {
                    floatProgress.progress = progress.toFloat()
                }

                override fun playStateChange(state: Int) {
                    // State 1 shows the stop icon and any other state shows the start icon. State
                    // 3 also calls audioPresenter.switchItem.
                    if ((state == 1)) {
                        floatPlayBtn.setImageResource(R.drawable.ic_float_stop)
                    } else {
                        floatPlayBtn.setImageResource(R.drawable.ic_float_start)
                        if (state == 3) {
                            audioPresenter.switchItem()
                        }
                    }
                }

                override fun onFixedDown(time: String) {
                }
            })
            // The handler is started after the listener is registered, so the first progress
            // callback already has a receiver.
            AudioManager.getInstance().startHandler()
            floatLayout.visibilityIf(true)
        }
    }

    /**
     * Hides the bar, destroys the audio presenter and calls AudioManager.onDestroy with 2. It runs
     * from onResume whenever nothing has been played, and from the close button.
     */
    private fun hideFloatLayout() {
        mBinding?.floatLayout?.visibilityIf(false)
        audioPresenter.destroy()
        AudioManager.getInstance().onDestroy(2)
    }

    private var clipboardManager: ClipboardManager? = null
    /**
     * Bound to the main looper, so clipboardReadRunnable runs on the UI thread where the presenter
     * is called.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // The assist code last offered, so closing the help dialog does not bring it straight back.
    private var offeredAssistCode: String? = null

    // Posted whenever the window gains focus: an assist code (six letters or digits, as a friend
    // shares it) on the clipboard opens the help-a-friend flow for a logged-in user.
    private val clipboardReadRunnable = Runnable {
        // Only the first clip item is read, with whitespace trimmed. An empty clip or non-text
        // content gives null and nothing happens.
        val text = clipboardManager?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()?.trim()
        // The pattern must match the whole text, so "AB12CD" passes but "ab12cd" and "AB12CD7" do
        // not. The user must also be logged in, and the code must differ from the last one
        // offered.
        if (text != null && text != offeredAssistCode && DataUtil.isLogin() && text.matches(Regex("[A-Z0-9]{6}"))) {
            // The code is recorded before the request goes out, so a second focus gain before the
            // result does not send it again.
            offeredAssistCode = text
            mPresenter.selectFriendAssist(text)
        }
    }

    override fun onDestroy() {
        // Pending clipboard reads are removed so the runnable cannot run against a destroyed
        // activity.
        SoundUtils.release()
        super.onDestroy()
        mainHandler.removeCallbacks(clipboardReadRunnable)
    }

    /**
     * Forwards to the presenter. The default of false lets callers leave out the red-point flag.
     */
    fun getIsSign(isShowRedPoint: Boolean = false) {
        mPresenter.getIsSign(isShowRedPoint)
    }

    override fun showNoticeDialog(noticeBean: NoticeBean) {
        // A noticeType of 1 picks the image dialog; any other value uses the text dialog. Both get
        // the bean under the "data" key.
        val dialog = if (noticeBean.noticeType == 1) {
            NoticeImageDialog()
        } else {
            NoticeDialog()
        }
        val bundle = Bundle().apply {
            putParcelable("data", noticeBean)
        }
        dialog.arguments = bundle
        dialog.setDismissCallBack(object : BaseDialog.DismissCallBack {
            override fun onDismiss() {
                // Each dismissal reports the notice back to the presenter.
                mPresenter.upNoticeReachNum(noticeBean)
            }
        })
        // The tag carries the notice id, so notices with different ids are added under different
        // tags.
        dialog.show(supportFragmentManager, "noticeDialog${noticeBean.id}")
    }

    override fun showCheckUpdateDialog(data: CheckVersionBean) {
        // A value of 1 gives a single-button dialog that cannot be cancelled; any other value
        // gives a two-button dialog that can be closed.
        val dialog = if (data.isForcedUpdating == 1) {
            showSingleDialog(data.content ?: "", "立即更新", data.title).apply {
                isCancelable = false
            }
        } else {
            showTwoBtnDialog1(data.content ?: "", "立即更新", data.title)
        }
        dialog.setOnConfirmCallBack(object :BaseDialog.ConfirmCallBack{
            override fun onConfirm(value: String) {
                // An empty or null fileUrl shows the error toast instead of starting any download.
                val downUrl = data.fileUrl?.takeIf { it.isNotEmpty() }
                if (downUrl != null) {
                    // The install-permission check and the download both sit inside the lambda
                    // passed to openAppStore with this package name.
                    AppUpdateUtils.openAppStore(this@MainActivity, "net.ixronex") {
                        if (XXPermissions.isGranted(
                                this@MainActivity,
                                android.Manifest.permission.REQUEST_INSTALL_PACKAGES
                            )
                        ) {
                            showDownloadDialog(downUrl)
                        } else {
                            // Installing an APK needs REQUEST_INSTALL_PACKAGES; once the request
                            // callback runs, the download dialog opens.
                            XXPermissions.with(this@MainActivity)
                                .permission(android.Manifest.permission.REQUEST_INSTALL_PACKAGES)
                                .interceptor(MyPermissionInterceptor(3))
                                .request { _, _ ->
                                    showDownloadDialog(downUrl)
                                }
                        }
                    }
                } else {
                    ToastUtils.show("下载地址出错")
                }
            }
        })
        dialog.show(supportFragmentManager, "checkVersion")
    }

    fun showDownloadDialog(downUrl: String) {
        val bundle = Bundle()
        // The download is described by the URL and the fixed name "app.apk".
        bundle.putParcelable("data", DownLoadBean(downUrl, "app.apk"))
        val dialog = DownDialog().apply {
            arguments = bundle
            // The download dialog cannot be cancelled. Its confirm value is treated as the path of
            // the downloaded file.
            isCancelable = false
        }
        dialog.setOnConfirmCallBack(object : BaseDialog.ConfirmCallBack {
            override fun onConfirm(value: String) {
                installApp(value)
            }
        })
        dialog.show(supportFragmentManager, "down")
    }

    /**
     * The file goes through FileUtil.getOutUri rather than a raw file path.
     * FLAG_GRANT_READ_URI_PERMISSION lets the receiving installer read that URI.
     */
    private fun installApp(filePath: String) {
        val file = File(filePath)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // NEW_TASK starts the installer in its own task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.setDataAndType(
            FileUtil.getOutUri(mContext, file),
            "application/vnd.android.package-archive"
        )
        startActivity(intent)
    }

    override fun setAudioImg(string: String) {
        // Called by AudioPresenter to fill the float bar; while mBinding is null each of these
        // setters does nothing.
        GlideManager.loadCenterCropImage(mContext, mBinding?.floatGoodImg, string)
    }

    override fun setAudioTitle(string: String) {
        mBinding?.floatGoodNameText?.text = string
    }

    override fun setAudioDesc(string: String) {
        mBinding?.floatGoodDescText?.text = string
    }

    override fun showFloatListDialog(
        isNewDialog: Boolean,
        keChengId: String,
        muLuId: String,
        title: String,
        goodBean: GoodBean?
    ) {
        // A new dialog is built only when none exists or the caller asks for one; the old instance
        // is dismissed first.
        if (floatListDialog == null || isNewDialog) {
            floatListDialog?.dismiss()
            floatListDialog = FloatListDialog().apply {
                setOnConfirmCallBack(object : BaseDialog.ConfirmCallBack {
                    override fun onConfirm(value: String) {
                        // The value chosen in the list is handed to the audio presenter to start
                        // playback.
                        audioPresenter.selectStartData(value)
                    }
                })
            }
        }
        floatListDialog?.let { dialog ->
            if (!dialog.isAdded) {
                val bundle = Bundle().apply {
                    putString("id", keChengId)
                    putString("playingId", muLuId)
                    putString("playingTitle", title)
                    putString("upPlayId", AudioManager.getInstance().getUpPlayId())
                    putParcelable("goodBean", goodBean)
                }
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "episodeDialog")
            }
        }
    }

    override fun showNoPermissionDialog(goodBean: GoodBean?) {
        // A null goodBean shows nothing.
        goodBean?.apply {
            val bundle = Bundle().apply {
                // isCustomerService is passed as a boolean, true only for the value 1.
                putBoolean("isCustomerService", isCustomerService == 1)
                putString("customerService", customerService)
                putBoolean("showPay", isShowPayBtn)
                putString("curriculumId", id)
            }
            val dialog = NoSeePermissionDialog()
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "noPermission")
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground rebuilds or tears down the bar from the singleton's
        // state, so playback changed on other screens shows here.
        if (AudioManager.getInstance().isHavePlay) {
            showFloatLayout()
        } else {
            hideFloatLayout()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Clipboard reads wait until the window has focus, because Android 10 and later return
            // clipboard data only to the focused app. The 300 ms delay is removed if focus is lost
            // before it runs.
            mainHandler.postDelayed(clipboardReadRunnable, 300)
        } else {
            mainHandler.removeCallbacks(clipboardReadRunnable)
        }
    }

    override fun updateFriendAssist(data: FriendAssistInit?, assistCode: String) {
        // A null result clears the clipboard to empty text, which no longer matches the
        // six-character pattern, so the same code is not offered again.
        if (data == null) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("", "")
            clipboard.setPrimaryClip(clip)
            return
        }
        openExchangePage(data, assistCode)
    }

    private fun openExchangePage(data: FriendAssistInit, assistCode: String) {
        // The assist code stays captured in the confirm callback, so confirming sends the exact
        // code that was read from the clipboard.
        var dialog=HelpAssistanceDialog().apply {
            arguments= Bundle().apply {
                putParcelable("data",data)
            }
        }
        dialog.setConfirmCallBack(object :HelpAssistanceDialog.ConfirmHelpCallBack{
            override fun onConfirm() {
                mPresenter.confirmFriendAssist(assistCode)
            }
        })
        dialog.show(supportFragmentManager,"helpAssistanceDialog")
    }

    override fun confirmFriendAssist(data: FriendAssistHelp?) {
        // The clipboard is cleared before the result is checked, so the code is gone whether or
        // not data came back.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipEmpty = ClipData.newPlainText("", "")
        clipboard.setPrimaryClip(clipEmpty)
        // A null result ends here with no dialog; otherwise the result dialog opens.
        if (data==null){
            return
        }
        val dialog=AssistanceResultDialog().apply {
            arguments= Bundle().apply {
                putParcelable("data",data)
            }
        }
        dialog.show(supportFragmentManager,"assistanceResultDialog")
    }

}
