package net.ixronex.ui.video

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.cling.ClingDLNAManager
import com.android.cling.control.DeviceControl
import com.android.cling.control.OnDeviceControlListener
import com.android.cling.control.ServiceActionCallback
import com.android.cling.entity.ClingDevice
import com.android.cling.entity.ClingPlayType
import com.android.cling.startBindUpnpService
import com.android.cling.stopUpnpService
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BaseBindingActivity2
import com.dorverix.common.base.BaseDialog
import com.dorverix.common.dialog.LoadingDialog
import com.dorverix.common.dialog.NormalDialog
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.AppDataUtil
import com.dorverix.common.util.DoubleUtil
import com.dorverix.common.util.LogUtil
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.StringUtil.removeNumPoint
import com.dorverix.common.util.TimeUtil
import com.dorverix.common.util.WindowUtil.dp
import com.dorverix.common.util.setViewVisibility
import com.dorverix.common.util.visibilityIf
import com.dorverix.common.view.decoration.LinearItemDecoration
import com.sx.video.SuperPlayerDef
import com.sx.video.SuperPlayerModel
import com.sx.video.SuperPlayerVideoId
import com.sx.video.SuperPlayerView
import com.sx.video.ui.view.PointSeekBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import net.ixronex.R
import net.ixronex.bean.CommonShareBean
import net.ixronex.bean.GoodBean
import net.ixronex.databinding.ActivityVideo2Binding
import net.ixronex.dialog.EpisodeDialog
import net.ixronex.dialog.NoSeePermissionDialog
import net.ixronex.dialog.ShareDialog
import net.ixronex.manager.AudioManager
import net.ixronex.manager.ConstantsManager
import net.ixronex.manager.SkipManager
import net.ixronex.manager.UmengManager
import net.ixronex.service.AudioService
import net.ixronex.ui.detail.bean.ItemTabChildBean
import net.ixronex.ui.mine.dialog.GetMedalDialog
import net.ixronex.ui.mine.dialog.LevelUpDialog
import net.ixronex.ui.video.adapter.EpisodeAdapter
import net.ixronex.ui.video.bean.AddLevelBean
import net.ixronex.ui.video.bean.QuizInfoBean
import net.ixronex.ui.video.bean.VideoCatalogueItemBean
import net.ixronex.ui.video.bean.VideoInfoBean
import net.ixronex.ui.video.contorller.PlayingController
import net.ixronex.ui.video.dialog.DeviceDialog
import net.ixronex.ui.video.dialog.FixedTimeDialog
import net.ixronex.ui.video.dialog.GoQuestionDialog
import net.ixronex.ui.video.dialog.SpeedDialog
import net.ixronex.ui.video.flow.QuestionScene
import net.ixronex.ui.video.presenter.VideoPresenter
import net.ixronex.ui.video.presenter.VideoView
import net.ixronex.ui.web.AIWebActivity
import net.ixronex.util.AddLogUtil
import net.ixronex.util.DataUtil
import net.ixronex.util.DateTimeUtils
import net.ixronex.util.checkNotifyPermission
import net.ixronex.util.showDebugLog
import net.ixronex.util.showTwoBtnDialog
import org.fourthline.cling.android.NetworkUtils
import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.support.model.PositionInfo
import org.fourthline.cling.support.model.TransportState

/**
 * Acts as the presenter's VideoView and as the single click listener for every button that
 * initEvent registers, so onClick dispatches on the view id.
 */
class VideoActivity : BaseBindingActivity2<ActivityVideo2Binding, VideoView, VideoPresenter>(), VideoView, View.OnClickListener {

    companion object {
        /**
         * Passed to the permission screen opened from setAudioPlay and matched in
         * onActivityResult, which then starts AudioService if notification permission was granted.
         */
        private const val REQUEST_CODE_ACTIVITY_NOTIFY = 10086

        // 腾讯云点播 appId
        private const val VOD_APP_ID = 0
    }

    /**
     * Builds the presenter, binds this activity as its view and hands it the launching Intent.
     */
    override fun getPresenter(): VideoPresenter {
        return VideoPresenter().apply {
            bindView(this@VideoActivity)
            setIntent(this@VideoActivity.intent)
        }
    }

    /**
     * Created on first use, after the presenter exists, from the presenter's itemList;
     * showListView and setUpPlayId call notifyDataSetChanged when the selection or the up-play id
     * changes.
     */
    private val episodeAdapter by lazy { EpisodeAdapter(mPresenter.itemList) }
    /**
     * Kept as a field so that showListView can scroll the horizontal episode strip to the selected
     * item.
     */
    private val linearLayoutManager by lazy { LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) }

    /**
     * Main-thread scope with its own Job, created in initView and cancelled in onDestroy.
     */
    private lateinit var customScope: CoroutineScope
    /**
     * Shown by starCling while devices are being searched; dismissed by showDeviceDialog once a
     * non-empty device list arrives.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Reused while it is still added, so new scan results refresh its list instead of opening a
     * second dialog.
     */
    private var clingDialog: DeviceDialog? = null
    /**
     * Built once by showLookAllDialog and shown again on later calls, as long as it is not already
     * added.
     */
    private var episodeDialog: EpisodeDialog? = null

    /**
     * Device picked in the device dialog; its name goes into the cast title, and its device is
     * disconnected on clingBackBtn and in onDestroy.
     */
    private var clingDevice: ClingDevice? = null
    /**
     * Stays null until a device is selected, so every control?. call before that does nothing.
     */
    var control: DeviceControl? = null
    var fixedTimeDialog: FixedTimeDialog? = null
    /**
     * True only after the timer dialog returns "播放当前"; the "定时" choice, a minute value and
     * setVideoPlay all set it back to false.
     */
    var isEndPlayCurrentMuLu = false
    /**
     * Set to true when the renderer accepts the source in playCling, and set to false when the
     * push fails or the user leaves cast mode.
     */
    private var isClingStart = false
    /**
     * Set by the position observer near the end of the track and consumed by the state observer on
     * STOPPED, which then moves to the next item.
     */
    private var isClingPlayingEnd = false
    /**
     * Track length in seconds from the renderer; onStopTrackingTouch on clingProgress uses it to
     * turn a percentage into a seek target.
     */
    var clingTotalTime = 0L

    /**
     * Guards unBindClingService so the scan service is stopped at most once per bind; starCling
     * sets it as soon as the bind is requested.
     */
    private var isCanUnBindService = false
    private var mUpnpServiceConnection: ServiceConnection? = null

    var intervalJob: Job? = null


    /**
     * Connection callbacks for the selected renderer, passed to connectDevice in showDeviceDialog.
     */
    private var controlListener: OnDeviceControlListener = object : OnDeviceControlListener {
        override fun onConnected(device: Device<*, *, *>) {
            super.onConnected(device)
            // The cast view is shown first, which pauses the local player and switches the
            // presenter to cast mode; only then is the source requested. With isStart = true, no
            // stop is sent to the renderer first.
            showClingView()
            startPlayCling(true)
        }

        override fun onDisconnected(device: Device<*, *, *>) {
            super.onDisconnected(device)
            // Only a toast appears; the cast layout and the observers stay as they were.
            ToastUtils.show("连接失败")
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        // Keeps the screen on while this activity is in front, so the display does not time out
        // during playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        customScope = CoroutineScope(Dispatchers.Main + Job())

        mBinding?.apply {
            episodeRecycler.layoutManager = linearLayoutManager
            episodeRecycler.addItemDecoration(LinearItemDecoration(20.dp(), false, false))
            // With no item cache and a view-type-0 pool of size 0, episode items of that type are
            // not kept for reuse, so items that scroll back in get new view holders.
            episodeRecycler.setItemViewCacheSize(0)
            episodeRecycler.recycledViewPool.setMaxRecycledViews(0, 0)
            episodeRecycler.adapter = episodeAdapter


            val settings = webView.settings
            // JavaScript is turned on for the lesson text page that setData loads.
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN


            // Registers the player view with the shared PlayingController; onDestroy calls
            // PlayingController.onDestroy.
            PlayingController.getInstance().setPlayerView( videoPlayer.superPlayer)
            // Read once here; the callbacks below capture this value, so a change to the stored
            // flag takes effect only when the activity is created again.
            val isShowAITeacher = AppDataUtil.getBoolean(
                "is_show_ai_teacher",
                false
            )
            videoPlayer.setAIBtnVisible(isShowAITeacher)
            videoPlayer.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {

                override fun onStartFullScreenPlay() {
                    // Entering fullscreen hides the system bars and the floating layout, and in AI
                    // mode also hides the AI card and tip. Before hiding the tip, its current
                    // visibility is saved in tempAITipShow.
                    ImmersionBar.with(this@VideoActivity)
                        .hideBar(BarHide.FLAG_HIDE_BAR).init()
                    if (isShowAITeacher) {
                        visibilityIf(icAICompanionshipStudyCard, false)
                        tempAITipShow = tvAITip.visibility == View.VISIBLE
                        visibilityIf(tvAITip, false)
                    }

                    LogUtil.d("VideoView","视频控件elevation: ${videoPlayer.elevation}, z-order: ${videoPlayer.z}");
                    visibilityIf(floatLayout, false)
                }

                override fun onStopFullScreenPlay() {
                    ImmersionBar.with(this@VideoActivity)
                        .hideBar(BarHide.FLAG_SHOW_BAR).init()
                    // Leaving fullscreen scrolls the page back to the top and brings back the
                    // floating layout. In AI mode it also restores the AI card and the tip's saved
                    // visibility.
                    scrollView.scrollY = 0
                    if (isShowAITeacher) {
                        visibilityIf(floatLayout, true)
                        visibilityIf(icAICompanionshipStudyCard, true)
                        visibilityIf(tvAITip, tempAITipShow)
                    }
                    visibilityIf(floatLayout, true)
                }

                override fun onStartFloatWindowPlay() {}

                override fun onClickSmallReturnBtn() {
                    // The small return button follows the same path as the system back key, so
                    // fullscreen is left first.
                    onBackPressed()
                }

                override fun onClickFloatCloseBtn() {
                }

                // Button ids from the player: 1 switches to audio, 2 starts casting, 3 shares, and
                // 4 opens the AI page.
                override fun onCustomBtnClick(btnId: Int) {
                    when (btnId) {
                        // 切换音频
                        1 -> {
                            // The video position, converted to whole units, goes to the presenter
                            // so that audio can start from the same point.
                            mPresenter.switchAudio(videoPlayer.superPlayer.currentPlaybackTime.toInt())
                        }

                        2 -> {
                            // Casting needs Wi‑Fi, so the device search is never started without a
                            // Wi‑Fi connection.
                            if (!NetworkUtils.isWifi(NetworkUtils.getConnectedNetworkInfo(mContext))) {
                                ToastUtils.show("请先连接wifi")
                                return
                            }
                            starCling()
                        }

                        3 -> {
                            mPresenter.clickShare()
                        }

                        4 -> {
                            if (DataUtil.isLogin()) {

                                LogUtil.d("floatView onClick")

                                UmengManager.updateAIClick(
                                    this@VideoActivity,
                                    "video_page_fullscreen_aireading",
                                    mPresenter.keChengId
                                )
                                // The AI page opens only after 500 ms, giving the player time to
                                // leave fullscreen first.
                                showDialogPreBackFull()
                                mBinding?.rootView?.postDelayed({
                                    openAIWebView()
                                }, 500)

                                // Saves today's day timestamp so that showAiTip keeps the AI tip
                                // hidden for the rest of the day.
                                AppDataUtil.putString(
                                    "isFirstShowAITab",
                                    DateTimeUtils.currentDayTimestamp.toString()
                                )
                                tempAITipShow = false
                            } else {
                                SkipManager.gotoLoginActivity(mContext)
                            }
                        }
                    }
                }

                override fun onShowCacheListClick() {
                }

                override fun onSpeedCallBack(speed: Float) {
                    setSpeed(speed)
                }

                override fun onPlayStateCallBack(playerState: SuperPlayerDef.PlayerState) {
                    // Every state other than PLAYING saves progress with code 2, the same code the
                    // cast observer uses on pause.
                    if (playerState == SuperPlayerDef.PlayerState.PLAYING) {
                        playBtn.setImageResource(R.drawable.ic_video_pause_btn)
                    } else {
                        mPresenter.saveWatch(2, videoPlayer.superPlayer.currentPlaybackTime.toInt())
                        playBtn.setImageResource(R.drawable.ic_video_start_btn)
                    }
                }

                override fun onPlaying() {
                    playBtn.setImageResource(R.drawable.ic_video_pause_btn)
                }

                override fun onPlayStop() {
                    playBtn.setImageResource(R.drawable.ic_video_start_btn)
                }

                override fun onPlayEnd() {
                    // At the end, the full duration is saved as the position with code 3, and then
                    // playEnd(0) hands control to the presenter.
                    mPresenter.saveWatch(3, videoPlayer.superPlayer.vodDuration.toInt())
                    mPresenter.playEnd(0)
                }

                override fun onError(code: Int, message: String) {
                    playBtn.setImageResource(R.drawable.ic_video_start_btn)
                    AddLogUtil.addVideoLog("视频播放失败", "code = ${code}, msg = ${message}", mPresenter.videoUrl)
                }
            })
            // With AI on, the AI button is made INVISIBLE so it still takes up its space, and the
            // card pulses. With AI off, both are removed from the layout.
            if (isShowAITeacher) {
                visibilityIf(icAICompanionshipStudyCard, true)
                aiLayoutBtn.visibility = View.INVISIBLE
                startScaleAnimation(icAICompanionshipStudyCard)
            } else {
                visibilityIf(icAICompanionshipStudyCard, false)
                aiLayoutBtn.visibility = View.GONE
            }
        }

        // Starts loading; the presenter answers through the VideoView overrides in this class.
        mPresenter.getStartData()

        initEvent()
    }


    /**
     * Pulses the view from scale 1 down to 0.9 and back over each cycle. With the default 1000 ms
     * and 9 repeats, it runs 10 cycles, about 10 seconds.
     */
    fun startScaleAnimation(targetView: View, duration: Long = 1000L) {
        // 创建缩放动画
        val animator = ValueAnimator.ofFloat( 1f, 0.9f, 1f ).apply {
            this.duration = duration
            // repeatCount 9 plus the first run gives 10 cycles, which matches iterations below.
            repeatCount = 9
            repeatMode = ValueAnimator.RESTART

            // 设置更新监听器
            addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float
                targetView.scaleX = fraction  // 宽度缩放
                targetView.scaleY = fraction  // 高度缩放
            }

            // 设置动画监听器
            val iterations = 10
            addListener(object : Animator.AnimatorListener {
                // Counts the cycles that have run: it is set to 1 on start and increased on each
                // repeat, so a full run ends with 10.
                private var count = 0

                override fun onAnimationStart(animation: Animator) {
                    count = 1
                }

                override fun onAnimationRepeat(animation: Animator) {
                    count++
                }

                override fun onAnimationEnd(animation: Animator) {
                    // 全部轮次结束后恢复原始大小
                    if (count >= iterations) {
                        targetView.scaleX = 1f
                        targetView.scaleY = 1f
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    targetView.scaleX = 1f
                    targetView.scaleY = 1f
                }
            })
        }

        // 启动动画
        animator.start()
    }

    /**
     * 开启投屏播放
     */
    private fun startPlayCling(isStart: Boolean = false) {
        // Clears the end flag, then asks the presenter for the file with getVideoFileCopy; the
        // source itself is pushed to the renderer in playCling. When isStart is false, as on
        // refresh or an item change, the renderer's current playback is stopped first.
        isClingPlayingEnd = false
        if (!isStart) {
            control?.stop(object : ServiceActionCallback<Unit> {
                override fun onSuccess(result: Unit) {
                }

                override fun onFailure(msg: String) {
                }
            })
        }
        mPresenter.getVideoFileCopy()
    }


    /**
     * Called through VideoView. It sends mPresenter.videoClingUrl to the renderer with an empty
     * metadata string and issues play only after the renderer has accepted the URI.
     */
    override fun playCling() {
        this.control?.setAVTransportURI(mPresenter.videoClingUrl, "", ClingPlayType.TYPE_VIDEO, object : ServiceActionCallback<Unit> {
            override fun onSuccess(result: Unit) {
                isClingStart = true
                AddLogUtil.addVideoLog("投影 - 推送播放源", "推送成功", mPresenter.videoClingUrl)
                control?.play()
            }

            override fun onFailure(msg: String) {
                isClingStart = false
                AddLogUtil.addVideoLog("投影 - 推送播放源", "推送失败:$msg", mPresenter.videoClingUrl)
                showDebugLog("set url fail:$msg")
            }
        })
    }

    /**
     * Shows the loading dialog, restarts the UPnP scan service and routes each device-list
     * emission to showDeviceDialog.
     */
    private fun starCling() {
        loadingDialog = LoadingDialog(mContext)
        loadingDialog?.show()
        // An earlier scan service is unbound first. isCanUnBindService turns true once the bind
        // is requested, so unBindClingService can stop it before the callback runs.
        unBindClingService()
        mUpnpServiceConnection = startBindUpnpService(this) {
            showDebugLog("startBindUpnpService OK")
            AddLogUtil.addVideoLog("投影", "开启扫描服务成功")
            isCanUnBindService = true
        }
        isCanUnBindService = true

        // The old observer is removed before a new one is added, so tapping cast again does not
        // stack up device-list handlers.
        ClingDLNAManager.getInstant().searchDevices.removeObservers(this)
        ClingDLNAManager.getInstant().searchDevices.observe(this) {
            showDeviceDialog(it)
        }

    }

    /**
     * 关闭扫描服务
     */
    private fun unBindClingService() {
        // The flag is cleared before stopping, so a second call does nothing until starCling binds
        // again.
        if (isCanUnBindService) {
            isCanUnBindService = false
            AddLogUtil.addVideoLog("投影", "关闭扫描服务")
            stopUpnpService(this, mUpnpServiceConnection)
        }
    }



    /**
     * Shows or hides the tag row under the lesson. When shown, the row is rebuilt from
     * catalogueTagList, and tapping a tag opens the goods list for it.
     */
    private fun showLookMoreView(isShow: Boolean, catalogueTagList: List<ItemTabChildBean>? = null) {
        if (isShow) {
            mBinding?.labelLayout?.removeAllViews()
            visibilityIf(mBinding?.space1, isShow)
            visibilityIf(mBinding?.labelLayout, isShow)
            // The "look more" hint appears only on the first showing ever; the stored flag is then
            // set to false, so later showings hide it.
            if (AppDataUtil.getBoolean("isFirstShowVideoTab", true)) {
                visibilityIf(mBinding?.clickLookMore, true)
                AppDataUtil.putBool("isFirstShowVideoTab", false)
            } else {
                visibilityIf(mBinding?.clickLookMore, false)
            }
            val activity = this
            catalogueTagList?.forEachIndexed { index, bean ->

                val view = TextView(this, null,0, R.style.CourseLabelStyle).apply {
                    val view = this
                    text = "# ${bean.name}"
                    setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 3.5F, view.resources.displayMetrics))
                    setPadding(12, 4, 12, 4)
                    gravity = Gravity.CENTER_HORIZONTAL
                    setOnClickListener {
                        SkipManager.gotoNewGoodListActivity(activity, "搜索", bean)
                    }
                    background = view.resources.getDrawable(com.dorverix.common.R.color.color_fff2d7)
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // The first tag gets no left margin and every later one gets 24 pixels, so
                        // the tags are spaced without a leading gap.
                        val margin = if (index > 0) 24 else 0
                        leftMargin = margin
                    }
                }
                mBinding?.labelLayout?.addView(view)
            }
        } else {
            // Hiding turns off the spacer, the tag row and the hint together; the tag views
            // themselves are left in place until the next showing.
            visibilityIf(mBinding?.space1, isShow)
            visibilityIf(mBinding?.labelLayout, isShow)
            visibilityIf(mBinding?.clickLookMore, isShow)
        }


    }

    /**
     * The last timer choice, passed back to FixedTimeDialog as "time". An empty string means no
     * timer is set.
     */
    private var fixedTimeStr = ""
    private fun showDeviceDialog(list: MutableList<ClingDevice>) {
        // An empty list returns at once, so the loading dialog stays up until a scan finds at
        // least one device.
        if (list.isEmpty()) {
            return
        }

        loadingDialog?.dismiss()
        // If the dialog is already added, only its list is refreshed, so it keeps its state while
        // new devices appear.
        if (null != clingDialog && clingDialog!!.isAdded) {
            clingDialog?.apply {
                setAdapterData(list)
            }
        } else {
            clingDialog = DeviceDialog().apply {
                // The dialog cannot be dismissed by tapping outside it; its cancel callback stops
                // the scan service instead.
                isCancelable = false
                setOnCancelCallBack(object : BaseDialog.CancelCallBack {
                    override fun onCancel(value: String) {
                        unBindClingService()
                    }
                })
                setOnSelectListener {
                    // Selecting a device connects to it and attaches the state and position
                    // observers at once. Playback starts later, when controlListener.onConnected
                    // fires.
                    clingDevice = it
                    control = ClingDLNAManager.getInstant().connectDevice(it, controlListener)
                    controlAddPlayState()
                    controlAddPosition()
                }
                setAdapterData(list)
                show(supportFragmentManager, "clingDialog")
            }
        }
    }

    /**
     * Last transport state reported by the renderer. The play button and stopAllContent decide
     * between pause and play from it.
     */
    private var clingState = TransportState.NO_MEDIA_PRESENT
    /**
     * Runs only while the cast layout is visible. It updates the play icon and, on a stop, either
     * moves to the next item or saves the pause position.
     */
    private val clingStateObserver = Observer<TransportState> {
        LogUtil.d("-------------:::当前播放状态为：$it")
        clingState = it
        mBinding?.apply {
            if (clingLayout.visibility == View.VISIBLE) {
                if (it == TransportState.PLAYING) {
                    playBtn.setImageResource(R.drawable.ic_video_pause_btn)
                } else {
                    playBtn.setImageResource(R.drawable.ic_video_start_btn)

                    // A STOPPED state counts as the end only if the position observer flagged the
                    // last seconds. The flag is cleared first, so a second STOPPED does not
                    // trigger playEnd again.
                    if (it == TransportState.STOPPED && isClingPlayingEnd) {
                        isClingPlayingEnd = false
                        AddLogUtil.addVideoLog("投屏", "播放结束，触发播放下一集")
                        // The position is parsed from the displayed elapsed-time text, since this
                        // observer does not receive a PositionInfo.
                        val current = TimeUtil.strParseTime(clingTimeText.text.toString())
                        mPresenter.saveWatch(3, current)
                        mPresenter.playEnd(0)
                    } else {
                        // A pause is saved only once the progress bar has moved and the parsed
                        // time is above 0, so a stop before any progress saves nothing.
                        if (clingProgress.progress != 0) {
                            val current = TimeUtil.strParseTime(clingTimeText.text.toString())
                            if (current > 0) {
                                AddLogUtil.addVideoLog("投屏", "播放暂停")
                                mPresenter.saveWatch(2, current)
                            }
                        }
                    }
                }
            }
        }
    }

    private val clingPositionObserver = Observer<PositionInfo> {
        mBinding?.apply {
            // Renderers that report no duration, or "NOT_IMPLEMENTED", are ignored, leaving the
            // last shown times and progress in place.
            if (it.trackDuration.isNullOrEmpty() || it.trackDuration == "NOT_IMPLEMENTED") return@Observer
            try {
                clingTotalTime = it.trackDurationSeconds
                // When the duration has no hours, the leading "00:" is dropped from both texts;
                // for example "00:12:34" is shown as "12:34" and "00:00:05" as "00:05".
                if (it.trackDuration.startsWith("00:")) {
                    clingTimeText.text = it.relTime.replaceFirst("00:", "")
                    clingTotalTimeText.text =
                        it.trackDuration.replaceFirst("00:", "")
                } else {
                    clingTimeText.text = it.relTime
                    clingTotalTimeText.text = it.trackDuration
                }

                // While the user drags the bar, isSelected is true. The times still update, but
                // the bar position is not overwritten.
                if (clingProgress.isSelected) {
                    return@Observer
                }
                clingProgress.progress = it.elapsedPercent
                // Above 90 percent, the end flag is set only when under 10 seconds remain. With a
                // 600 s track at 595 s it is true; at 580 s it is false.
                if (clingProgress.progress > 90) {
                    isClingPlayingEnd = clingTotalTime - it.trackElapsedSeconds < 10
                } else if (clingTotalTime != 0L) {
                    isClingPlayingEnd = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun controlAddPlayState() {
        // Observers use this activity as lifecycle owner, so they stop getting updates once it is
        // destroyed even without removal.
        this.control?.currentState?.observe(this, clingStateObserver)
    }

    private fun controlRemovePlayState() {
        this.control?.currentState?.removeObserver(clingStateObserver)
        // Resets the icon, since no more renderer states will arrive to update it.
        mBinding?.playBtn?.setImageResource(R.drawable.ic_video_start_btn)
    }


    private fun controlAddPosition() {
        this.control?.currentPositionInfo?.observe(this, clingPositionObserver)

    }

    private fun controlRemovePosition() {
        this.control?.currentPositionInfo?.removeObserver(clingPositionObserver)
    }

    private fun showClingView() {
        mBinding?.apply {
            videoPlayer.apply {
                // A floating window is closed first and the local player is paused, so only the
                // renderer plays.
                if (playerMode == SuperPlayerDef.PlayerMode.FLOAT) {
                    controllerCallback.onBackPressed(SuperPlayerDef.PlayerMode.FLOAT)
                }
                onPause()
            }

            clingTitleText.text = "当前投屏设备为" + (clingDevice?.name ?: "")
            visibilityIf(clingLayout, true)
            // Tells the presenter that casting is on before any source is requested.
            mPresenter.switchCling(true)
        }
    }

    /**
     * Sends all button clicks to onClick and sets up the list, seek-bar and floating-panel
     * listeners.
     */
    private fun initEvent() {
        mBinding?.apply {
            audioLayout.setOnClickListener(this@VideoActivity)
            audioBackImg.setOnClickListener(this@VideoActivity)
            clingLayout.setOnClickListener(this@VideoActivity)
            clingRefreshBtn.setOnClickListener(this@VideoActivity)
            clingBackBtn.setOnClickListener(this@VideoActivity)
            switchVideoBtn.setOnClickListener(this@VideoActivity)
            audioLeftTimeBtn.setOnClickListener(this@VideoActivity)
            audioRightTimeBtn.setOnClickListener(this@VideoActivity)
            speedBtn.setOnClickListener(this@VideoActivity)
            playBtn.setOnClickListener(this@VideoActivity)
            fixedFullBtn.setOnClickListener(this@VideoActivity)
            fixedTimeBtn.setOnClickListener(this@VideoActivity)
            beforeEpisodeBtn.setOnClickListener(this@VideoActivity)
            afterEpisodeBtn.setOnClickListener(this@VideoActivity)
            lookAllBtn.setOnClickListener(this@VideoActivity)
            questionLayout.setOnClickListener(this@VideoActivity)
            customerServiceLayout.setOnClickListener(this@VideoActivity)
            favLayout.setOnClickListener(this@VideoActivity)
            shareLayout.setOnClickListener(this@VideoActivity)
            audioShare.setOnClickListener(this@VideoActivity)
            icAICompanionshipStudyCard.setOnClickListener(this@VideoActivity)
            // The tapped position goes to the presenter, which decides what to play.
            episodeAdapter.setOnItemClickListener { _, _, position ->
                mPresenter.clickItem(position)
            }
            audioProgress.setOnSeekBarChangeListener(object : PointSeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: PointSeekBar, progress: Int, fromUser: Boolean) {
                }

                // isSelected marks a drag in progress; the audio seek is sent once, on release,
                // and not on each change.
                override fun onStartTrackingTouch(seekBar: PointSeekBar) {
                    audioProgress.isSelected = true
                }

                override fun onStopTrackingTouch(seekBar: PointSeekBar) {
                    audioProgress.isSelected = false
                    AudioManager.getInstance().setSeekProgress(seekBar.progress)
                }
            })
            clingProgress.setOnSeekBarChangeListener(object : PointSeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: PointSeekBar, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: PointSeekBar) {
                    // 拖动期间不再接收投屏进度回调
                    clingProgress.isSelected = true
                }

                override fun onStopTrackingTouch(seekBar: PointSeekBar) {
                    clingProgress.isSelected = false
                    // Converts the percentage into a position for the renderer. For example, a 600
                    // s track at 50 percent gives 600 × 1000 × 50 / 100 = 300000.
                    control?.seek(clingTotalTime * 1000 * seekBar.progress / 100)
                }
            })
            // The open button toggles the floating panel and the AI card together; the open button
            // itself stays visible in both branches.
            openFloatLayout.setOnClickListener {
                if (floatLayout.visibility == View.VISIBLE) {
                    visibilityIf(openFloatLayout, true)
                    visibilityIf(floatLayout, false)
                    visibilityIf(closeFloatLayout, false)
                    visibilityIf(icAICompanionshipStudyCard, false)
                } else {
                    visibilityIf(openFloatLayout, false)
                    visibilityIf(floatLayout, true)
                    visibilityIf(closeFloatLayout, true)
                    visibilityIf(icAICompanionshipStudyCard, true)
                }
            }
            closeFloatLayout.setOnClickListener {
                visibilityIf(openFloatLayout, true)
                visibilityIf(floatLayout, false)
                visibilityIf(closeFloatLayout, false)
                visibilityIf(icAICompanionshipStudyCard, false)
                // Closing also hides the AI tip, which the open toggle leaves alone.
                visibilityIf(tvAITip, false)
            }


        }


    }

    override fun onClick(v: View) {
        // A second tap that DoubleUtil counts as a double click is dropped, so no action runs
        // twice.
        if (DoubleUtil.isDoubleClick()) return

        when (v.id) {
            R.id.audioBackImg -> {
                onBackPressed()
            }

            R.id.clingRefreshBtn -> {
                // Pushes the current item to the renderer again, stopping what it was playing
                // first.
                startPlayCling()
            }

            R.id.clingBackBtn -> {
                // Leaving cast mode runs in reverse order: stop the renderer, detach both
                // observers, disconnect, hide the cast layout, then tell the presenter to switch
                // back to video.
                isClingStart = false
                control?.stop()
                controlRemovePlayState()
                controlRemovePosition()
                clingDevice?.run {
                    ClingDLNAManager.getInstant().disconnectDevice(this.device)
                }
                visibilityIf(mBinding?.clingLayout, false)
                mPresenter.switchCling(false)
                mPresenter.switchVideo()
            }


            R.id.switchVideoBtn -> {
                // Passes the audio position so that the video can start where the audio left off.
                mPresenter.switchVideo(AudioManager.getInstance().currentPlaybackTime)
            }

            R.id.audioLeftTimeBtn -> {
                AudioManager.getInstance().setSeekLeftFix()
            }

            R.id.audioRightTimeBtn -> {
                AudioManager.getInstance().setSeekRightFix()
            }

            R.id.speedBtn -> {


                SpeedDialog().apply {
                    val bundle = Bundle()
                    // Strips the "倍速" label from the button text; whatever follows it, including
                    // the "x" that setSpeed adds, goes to the dialog as "speed".
                    bundle.putString("speed", "${this@VideoActivity.mBinding?.speedBtn?.text}".replace("倍速", ""))
                    arguments = bundle
                    setOnConfirmCallBack(object : BaseDialog.ConfirmCallBack {
                        override fun onConfirm(value: String) {
                            // A value that is not a number does nothing. Otherwise the label and
                            // the audio rate are always updated, and the video player's speed is
                            // updated only when audio mode is off.
                            value.toFloatOrNull()?.let { speed ->
                                this@VideoActivity.mBinding?.run {
                                    this@VideoActivity.setSpeed(speed)
                                    AudioManager.getInstance().setRate(speed)
                                    if (audioLayout.visibility != View.VISIBLE) {
                                        videoPlayer.controllerCallback.onSpeedChange(speed)
                                    }
                                }
                            }
                        }
                    })
                    show(supportFragmentManager, "speed")
                }
            }

            R.id.fixedFullBtn -> {
                mBinding?.videoPlayer?.openFullScreen()
            }

            R.id.fixedTimeBtn -> {
                mBinding?.apply {

                    // The timer dialog opens only in audio mode; in video mode the tap does
                    // nothing.
                    if (audioLayout != null && audioLayout.visibility == View.VISIBLE) {

                        fixedTimeDialog = FixedTimeDialog().apply {
                            val bundle = Bundle()
                            bundle.putString("time", fixedTimeStr)
                            arguments = bundle
                            setOnConfirmCallBack(object : BaseDialog.ConfirmCallBack {
                                override fun onConfirm(value: String) {
                                    // "定时" clears the timer, and "播放当前" clears it and flags the
                                    // end of the current item. Any other value is read as whole
                                    // minutes and multiplied by 60, so "15" becomes 900.
                                    if (value == "定时") {
                                        AudioManager.getInstance().stopFixedTime()
                                        isEndPlayCurrentMuLu = false
                                        fixedTimeStr = ""
                                        this@VideoActivity.mBinding?.fixedTimeBtn?.text = "定时"
                                    } else if (value == "播放当前") {
                                        AudioManager.getInstance().stopFixedTime()
                                        isEndPlayCurrentMuLu = true
                                        fixedTimeStr = value
                                        this@VideoActivity.mBinding?.fixedTimeBtn?.text = "播放当前"
                                    } else {
                                        fixedTimeStr = value
                                        AudioManager.getInstance().setFixedTime(value.toLong() * 60)
                                        isEndPlayCurrentMuLu = false
                                    }
                                }
                            })

                            show(supportFragmentManager, "fixedTime")
                        }
                    }
                }
            }

            R.id.beforeEpisodeBtn -> {
                // true asks the presenter for the previous item and false for the next one.
                mPresenter.switchItem(true)
            }

            R.id.afterEpisodeBtn -> {
                mPresenter.switchItem(false)
            }

            R.id.playBtn -> {
                // Casting is checked before audio, and audio before video, so the button controls
                // whichever output is active.
                mBinding?.apply {
                    if (clingLayout.visibility == View.VISIBLE) {
                        if (clingState == TransportState.PLAYING) {
                            control?.pause()
                        } else {
                            control?.play()
                        }
                        return
                    }
                    if (audioLayout.visibility == View.VISIBLE) {
                        if (AudioManager.getInstance().isPlaying) {
                            AudioManager.getInstance().pauseAudio()
                        } else {
                            AudioManager.getInstance().startAudio()
                        }
                    } else {
                        if (videoPlayer.playerState == SuperPlayerDef.PlayerState.PLAYING) {
                            videoPlayer.onPause()
                        } else {
                            videoPlayer.onResume()
                        }
                    }
                }
            }

            R.id.lookAllBtn -> {
                mPresenter.getAllListParams()
            }

            R.id.questionLayout -> {
                // The "暂无习题" text set by setQuizTag is also the flag that blocks going to the
                // exercises.
                if (mBinding?.haveStudentText?.text == "暂无习题") {
                    ToastUtils.show("暂无习题")
                    return
                }
                SkipManager.gotoQuestionActivity(
                    mContext,
                    QuestionScene.ChapterExercise(
                        mPresenter.keChengId,
                        mPresenter.muLuId,
                        QuestionScene.CompletionAction.RETURN_VIDEO
                    )
                )

            }

            R.id.customerServiceLayout -> {
                // Opening customer service hides the red point and saves today's day timestamp, so
                // showRedPoint keeps it hidden until tomorrow.
                SkipManager.gotoMiniProgram(mContext, mPresenter.customerService)
                visibilityIf(mBinding?.redPoint, false)
                AppDataUtil.putString(
                    "is_show_teacher_red_point",
                    DateTimeUtils.currentDayTimestamp.toString()
                )
                // In AI mode the AI tip is shown afterwards, unless it was already dismissed
                // today.
                if (AppDataUtil.getBoolean(
                        "is_show_ai_teacher",
                        false
                    )
                ) {
                    showAiTip()
                }

            }

            R.id.favLayout -> {
                mPresenter.favClick()
            }

            // The share buttons in video and audio mode both go to the presenter's share flow.
            R.id.shareLayout, R.id.audioShare -> {
                mPresenter.clickShare()
            }

            R.id.icAICompanionshipStudyCard -> {
                // Logged-out users are sent to login. Logged-in users hide the tip for today, send
                // an event that depends on the mode, and open the AI page.
                if (DataUtil.isLogin()) {
                    AppDataUtil.putString(
                        "isFirstShowAITab",
                        DateTimeUtils.currentDayTimestamp.toString()
                    )
                    visibilityIf(mBinding?.tvAITip, false)
                    // playType 0 sends the video event name; any other value sends the audio event
                    // name.
                    if (mPresenter.playType == 0) {
                        UmengManager.updateAIClick(
                            this,
                            "video_page_bottom_aireading",
                            mPresenter.keChengId
                        )
                    } else {
                        UmengManager.updateAIClick(
                            this,
                            "audio_page_bottom_aireading",
                            mPresenter.keChengId
                        )
                    }
                    openAIWebView()
                } else {
                    SkipManager.gotoLoginActivity(mContext)
                }
            }
        }
    }

    /**
     * 设置视频数据
     */
    @SuppressLint("SetTextI18n")
    override fun setData(videoBean: VideoInfoBean) {
        // Fills in the lesson header, the favourite state, the text page and the tag row; playback
        // itself starts in setVideoPlay or setAudioPlay.
        mBinding?.apply {
            GlideManager.loadCenterCropImage(
                mContext,
                goodImg,
                videoBean.curriculumPhoto
            )
            playNumText.text = DataUtil.getPlayNum(videoBean.playbackVolume)
            // releaseDate is used first, then updateDate; with neither, the update line is hidden.
            if (!videoBean.releaseDate.isNullOrEmpty()) {
                visibilityIf(updateTimeText, true)
                updateTimeText.text = videoBean.releaseDate + "更新"
            } else if (!videoBean.updateDate.isNullOrEmpty()) {
                visibilityIf(updateTimeText, true)
                updateTimeText.text = videoBean.updateDate + "更新"
            } else {
                visibilityIf(updateTimeText, false)
            }
            setFavState(videoBean)


            val textUrl = ConstantsManager.getTextUrl("2", mPresenter.muLuId)

            webView.loadUrl(textUrl)

            // The page is reloaded once after 500 ms, unless the activity is already finishing by
            // then.
            webView.postDelayed({
                if (!this@VideoActivity.isFinishing) {
                    mBinding?.webView?.reload()
                }
            }, 500)

            if (videoBean.catalogueTagList.isNullOrEmpty()) {
                showLookMoreView(false)
            } else {
                showLookMoreView(true, videoBean.catalogueTagList)
            }


        }
    }

    /**
     * 开始视频播放
     */
    override fun setVideoPlay(videoBean: VideoInfoBean) {
        // Switches the screen to video mode. The audio player is stopped and cleared first so that
        // both never play at once.
        mBinding?.apply {
            AudioManager.getInstance().stopAudio()
            AudioManager.getInstance().onDestroy(1)
            isEndPlayCurrentMuLu = false
            // While casting, the new item goes to the renderer and the local player is not
            // started.
            if (clingLayout.visibility == View.VISIBLE) {
                startPlayCling()
            } else {
                videoPlayer.setQualityVisible(false)
                val superPlayerModel = SuperPlayerModel().apply {
                    appId = VOD_APP_ID
                    videoId = SuperPlayerVideoId().apply {
                        // 使用vod播放
                        fileId = videoBean.videoFileId
                        pSign = videoBean.videoFileIdSign
                    }
                    title = videoBean.title
                    // Switching to audio is offered only for videoType 0, the same test that
                    // setAudioPlay uses for the switch-back button.
                    canSwitchAudio = videoBean.videoType == 0
                }
                // Resumes from watchTime only if more than 3 seconds remain. For example, with
                // playTime 200, watchTime 100 starts at 100, but 198 starts from the beginning.
                if (videoBean.watchTime < videoBean.playTime - 3) {
                    videoPlayer.setStartTime(videoBean.watchTime)
                }
                videoPlayer.playWithModelNeedLicence(superPlayerModel)
                // The player takes the speed held by AudioManager, so the rate carries over from
                // audio mode.
                videoPlayer.controllerCallback.onSpeedChange(AudioManager.getInstance().rate)
            }

            statusBar.setBackgroundColor(Color.WHITE)
            audioLayout.setViewVisibility(View.GONE)
            // The label is set from the player's current rate, after the audio layout has been
            // hidden.
            setSpeed(videoPlayer.superPlayer.rate)
            visibilityIf(fixedFullBtn, true)
            visibilityIf(fixedTimeBtn, false)
            visibilityIf(switchVideoBtn, false)
            // 增加播放记录
            mPresenter.saveWatch(1, videoBean.watchTime)
        }

    }

    /**
     * The open prompt for notification permission; the previous one is dismissed before a new one
     * is shown.
     */
    private var notifyDialog: NormalDialog? = null
    /**
     * 开始音频播放
     */
    override fun setAudioPlay(keChengId: String, muLuId: String, videoBean: VideoInfoBean) {
        mBinding?.apply {

            // Without notification permission, a prompt is shown, but audio still starts below
            // either way.
            if (!checkNotifyPermission(mContext)) {
                notifyDialog?.dismiss()
                notifyDialog = showTwoBtnDialog(
                    "为了使音频可以更长久的播放，需要打开通知权限",
                    "去开启",
                    "提示"
                )
                notifyDialog?.apply {
                    setOnConfirmCallBack(object : BaseDialog.ConfirmCallBack {
                        override fun onConfirm(value: String) {
                            // Returns through onActivityResult with REQUEST_CODE_ACTIVITY_NOTIFY,
                            // which starts AudioService if permission was granted.
                            XXPermissions.startPermissionActivity(
                                this@VideoActivity,
                                listOf("android.permission.NOTIFICATION_SERVICE"),
                                REQUEST_CODE_ACTIVITY_NOTIFY
                            )
                        }
                    })
                    show(supportFragmentManager, "openNotify")
                }

            }

            // The video player is released and reset before audio starts, so only one output
            // plays.
            videoPlayer.release()
            videoPlayer.resetPlayer()
            // The listener gets this activity and its binding, so audio events can reach this
            // screen.
            AudioManager.getInstance().setVideoListener(AudioPlayListener(this, this@VideoActivity))
            AudioManager.getInstance().startAudio(keChengId, muLuId, videoBean)
            // When coming from video, with the audio layout still hidden, audio adopts the video
            // player's rate; while already in audio mode, the current audio rate is kept.
            if (audioLayout.visibility != View.VISIBLE) {
                AudioManager.getInstance().setRate(videoPlayer.superPlayer.rate)
            }

            statusBar.setBackgroundColor(ResourcesUtil.getColor("#818386"))
            // The switch-back-to-video button appears only for videoType 0.
            visibilityIf(switchVideoBtn, videoBean.videoType == 0)
            setSpeed(AudioManager.getInstance().rate)
            visibilityIf(fixedFullBtn, false)
            visibilityIf(fixedTimeBtn, true)
            audioLayout.setViewVisibility(View.VISIBLE)
        }

    }



    private fun setSpeed(rate: Float) {
        // The label is "倍速x" followed by the rate after removeNumPoint; the speed dialog reads the
        // text after "倍速" back from this label.
        mBinding?.speedBtn?.text = "倍速x" + rate.toString().removeNumPoint()
    }


    /**
     * The exercise entry is shown in both cases; only its text changes, and onClick reads that
     * text to decide whether to navigate.
     */
    override fun setQuizTag(infoBean: QuizInfoBean?) {
        mBinding?.apply {
            visibilityIf(haveStudentText, true)
            if (infoBean != null) {
                haveStudentText.text = "有习题"
                visibilityIf(questionLayout, true)
            } else {
                haveStudentText.text = "暂无习题"
                visibilityIf(questionLayout, true)
            }
        }

    }

    /**
     * 设置剧集总数
     */
    override fun setTotalData(total: Int, current: Int) {
        mBinding?.apply {
            // Shows the current position and the total as two texts, for example "3" and "/12".
            currentEpisodeText.text = current.toString()
            allEpisodeText.text = "/$total"
        }
    }

    override fun showCustomerService(show: Boolean) {
        mBinding?.customerServiceLayout?.let {
            visibilityIf(it, show)
        }
    }

    override fun setAudioData(goodBean: GoodBean) {
        // AudioManager gets the goods bean before the text fields are filled.
        AudioManager.getInstance().setGoodBean(goodBean)
        mBinding?.apply {
            goodTitleText.text = goodBean.title
            this.goodDescText.text = goodBean.subtitle
            this.goodNum.text = DataUtil.getPlayNum(goodBean.playbackVolume)
            // The first label fills the type tag and the second the state tag; a missing entry or
            // list hides the tag.
            goodBean.labelList?.getOrNull(0)?.let {
                visibilityIf(goodTypeText, true)
                goodTypeText.text = it
            } ?: visibilityIf(goodTypeText, false)

            goodBean.labelList?.getOrNull(1)?.let {
                visibilityIf(goodStateText, true)
                goodStateText.text = it
            } ?: visibilityIf(goodStateText, false)

        }
    }

    override fun setUpPlayId(upPlayId: String) {
        // Both AudioManager and the adapter get the id, and the whole list is redrawn so the
        // marker moves.
        AudioManager.getInstance().setUpPlayId(upPlayId)
        episodeAdapter.setUpPlayMuLuId(upPlayId)
        episodeAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the position in whole units for the active mode, or -1 when audio is not playing,
     * video has ended or there is no binding.
     */
    override fun getPlayTime(): Int {
        return if (isAudioPlay()) {
            if (AudioManager.getInstance().isPlaying) {
                AudioManager.getInstance().currentPlaybackTime
            } else {
                -1
            }
        } else {
            mBinding?.videoPlayer?.run {
                if (superPlayer.playerState == SuperPlayerDef.PlayerState.END) {
                    -1
                } else {
                    superPlayer.currentPlaybackTime.toInt()
                }
            } ?: -1
        }

    }

    /**
     * select -1 only updates the adapter. Any other value must be a valid index into list; it sets
     * the title and scrolls so the item sits 60 dp from the start.
     */
    override fun showListView(
        list: List<VideoCatalogueItemBean>,
        select: Int
    ) {
        episodeAdapter.selectPosition = select
        episodeAdapter.notifyDataSetChanged()
        if (select != -1) {
            mBinding?.titleText?.text = list[select].title
            linearLayoutManager.scrollToPositionWithOffset(select, 60.dp())
        }
    }

    override fun showLookAllDialog(
        keChengId: String,
        playingId: String,
        upPlayId: String,
        goodBean: GoodBean?
    ) {
        // The dialog and its confirm callback are created once; later calls only pass fresh
        // arguments.
        if (episodeDialog == null) {
            episodeDialog = EpisodeDialog().apply {
                setOnConfirmCallBack(object : BaseDialog.ConfirmCallBack {
                    override fun onConfirm(value: String) {
                        mPresenter.selectStartData(value)
                    }
                })
            }
        }


        episodeDialog!!.run {
            // A dialog that is already added is not shown again, so a double call has no effect.
            if (!isAdded) {
                val bundle = Bundle()
                bundle.putString("id", keChengId)
                bundle.putString("playingId", playingId)
                bundle.putString("upPlayId", upPlayId)
                bundle.putParcelable("goodBean", goodBean)
                arguments = bundle
                show(this@VideoActivity.supportFragmentManager, "episodeDialog")
            }
        }
    }

    /**
     * Leaves fullscreen before a dialog is shown, so the dialog is not hidden behind the
     * fullscreen player.
     */
    private fun showDialogPreBackFull() {
        if (mBinding?.videoPlayer?.playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            mBinding?.videoPlayer?.controllerCallback?.onBackPressed(SuperPlayerDef.PlayerMode.FULLSCREEN)
        }
    }

    override fun showNoPermissionDialog(goodBean: GoodBean?) {
        // A null goodBean shows nothing. Otherwise fullscreen is left first and isCustomerService
        // == 1 is passed as a Boolean.
        goodBean?.run {
            showDialogPreBackFull()
            NoSeePermissionDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("isCustomerService", this@run.isCustomerService == 1)
                    putString("customerService", this@run.customerService)
                    putBoolean("showPay", this@run.isShowPayBtn)
                    putString("curriculumId", this@run.id)
                }
                show(supportFragmentManager, "noPermission")
            }
        }
    }

    /**
     * 前往习题
     */
    override fun showQuizDialog(keChengId: String, muLuId: String) {
        // Confirming opens the chapter exercises set to return to the video; any dismissal calls
        // playEnd(1).
        showDialogPreBackFull()
        GoQuestionDialog().apply {
            setOnConfirmCallBack(object : BaseDialog.ConfirmCallBack {
                override fun onConfirm(value: String) {
                    SkipManager.gotoQuestionActivity(
                        this@VideoActivity.mContext,
                        QuestionScene.ChapterExercise(
                            keChengId,
                            muLuId,
                            QuestionScene.CompletionAction.RETURN_VIDEO
                        )
                    )
                }
            })
            setDismissCallBack(object : BaseDialog.DismissCallBack {
                override fun onDismiss() {
                    mPresenter.playEnd(1)
                }
            })

            show(supportFragmentManager, "goQuiz")
        }
    }

    override fun showMedalDialog(data: AddLevelBean) {
        // Closing the medal dialog calls playEnd(2), the same code that the level dialog uses.
        showDialogPreBackFull()
        GetMedalDialog().apply {
            arguments = Bundle().apply {
                putString("img", data.imgUrl)
                putString("name", data.medalName)
                putInt("level", data.level)
                putString("content", data.medalContent)
            }
            setDismissCallBack(object : BaseDialog.DismissCallBack {
                override fun onDismiss() {
                    mPresenter.playEnd(2)
                }

            })

            show(supportFragmentManager, "getMedal")
        }
    }

    override fun showLevelDialog(data: AddLevelBean) {
        showDialogPreBackFull()
        LevelUpDialog().apply {
            arguments = Bundle().apply {
                putInt("level", data.level)
                putString("content", data.levelContent)
            }
            setDismissCallBack(object : BaseDialog.DismissCallBack {
                override fun onDismiss() {
                    mPresenter.playEnd(2)
                }

            })
            show(supportFragmentManager, "levelUp")
        }
    }

    override fun setFavState(videoBean: VideoInfoBean) {
        // Only isCollect == 1 counts as a favourite; any other value shows the empty icon.
        if (videoBean.isCollect == 1) {
            mBinding?.favImg?.setImageResource(R.drawable.ic_fav_true)
        } else {
            mBinding?.favImg?.setImageResource(R.drawable.ic_fav_false)
        }
    }

    override fun showShareDialog(shareBean: CommonShareBean) {
        // The share data goes to the dialog as a Parcelable under "data".
        val dialog = ShareDialog().apply {
            arguments = Bundle().apply {
                putParcelable("data", shareBean)
            }
        }
        dialog.show(supportFragmentManager, "shareDialog")
    }

    override fun showRedPoint(ishow: Boolean) {
        Log.i("TAG", "DateTimeUtils" + DateTimeUtils.currentDayTimestamp)
        val temp = AppDataUtil.getString("is_show_teacher_red_point")
        Log.i("TAG", "DateTimeUtils temp$temp")
        // For logged-in users, the red point is shown only if customer service has not been opened
        // today. Logged-out users always see it.
        if (ishow) {
            val todayZeroTimestamp = DateTimeUtils.currentDayTimestamp
            if (DataUtil.isLogin()) {
                if (!TextUtils.equals(temp, todayZeroTimestamp.toString())) {
                    mBinding?.redPoint?.visibility = View.VISIBLE
                }
            } else {

                mBinding?.redPoint?.visibility = View.VISIBLE
            }

        } else {
            // When ishow is false, the AI tip may be shown in its place, if AI mode is on.
            if (
                AppDataUtil.getBoolean(
                    "is_show_ai_teacher",
                    false
                )
            ) {
                showAiTip()
            }
        }
    }

    /**
     * The tip visibility saved on entering fullscreen and restored on leaving it; opening the AI
     * page from fullscreen sets it to false.
     */
    private var tempAITipShow = false
    private fun showAiTip() {
        val binding = mBinding
        // The tip stays hidden when the stored day timestamp equals today's, which holds once the
        // AI page has been opened today.
        if (AppDataUtil.getString("isFirstShowAITab").equals(DateTimeUtils.currentDayTimestamp.toString())) {
            visibilityIf(binding?.tvAITip, false)
        } else {
            visibilityIf(binding?.tvAITip, true)
        }
    }


    private fun isAudioPlay(): Boolean {
        // Audio mode is defined only by audioLayout being visible; no binding counts as not audio.
        return mBinding?.run {
            audioLayout != null && audioLayout.visibility == View.VISIBLE
        } ?: false
    }

    override fun onBackPressed() {
        // 切换全屏的情况
        if (mBinding?.videoPlayer?.playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            mBinding?.videoPlayer?.controllerCallback?.onBackPressed(SuperPlayerDef.PlayerMode.FULLSCREEN)
            return
        }
        // While in audio mode, or while audio plays, back opens the main activity instead of
        // finishing this one.
        if (isAudioPlay() || AudioManager.getInstance().isPlaying) {
            SkipManager.gotoMainActivity(mContext, -1)
        } else {
            super.onBackPressed()
        }

    }

    override fun onPause() {
        // Only video that has not ended is handled. It is paused if the screen is still on, unless
        // the player is in a floating window; with the screen off, playback continues.
        if (!isAudioPlay() && !mPresenter.isPlayEnd) {
            mBinding?.run {
                videoPlayer?.run {

                    try {
                        AddLogUtil.addVideoLog("睡眠","播放中进入了息屏状态")
                        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
                        if (powerManager.isInteractive) {
                            if (playerMode != SuperPlayerDef.PlayerMode.FLOAT) {
                                onPause()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }
        super.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // On returning to portrait, the list is fetched again after 100 ms and the system bars are
        // shown.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mBinding?.rootView?.postDelayed({
                mPresenter.getListData()
            }, 100)
            ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_SHOW_BAR).init()

        }
    }

    override fun onResume() {
        // In video mode, the player resumes unless casting is active. If the item has already
        // ended, playEnd(1) is called to go on.
        if (!isAudioPlay()) {
            if (!mPresenter.isPlayEnd) {
                mBinding?.run {
                    if (clingLayout.visibility != View.VISIBLE) {
                        videoPlayer.onResume()
                    }
                }
            } else {
                mPresenter.playEnd(1)
            }

        }
        super.onResume()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_ACTIVITY_NOTIFY) {
            // 检查跳转回来后通知权限是否被授予
            if (checkNotifyPermission(mContext)) {
                val intent = Intent(this, AudioService::class.java)
                // From Android O on, the audio service is started with startForegroundService; on
                // older versions startService is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent)
                } else {
                    startService(intent)
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancels the jobs first, then clears the shared controller, disconnects the renderer,
        // stops the scan service and destroys the DLNA manager before touching the player.
        intervalJob?.cancel()
        customScope.cancel()
        PlayingController.getInstance().onDestroy()
        clingDevice?.run {
            ClingDLNAManager.getInstant().disconnectDevice(this.device)
        }

        unBindClingService()
        ClingDLNAManager.getInstant().destroy()

        mBinding?.apply {
            videoPlayer?.apply {
                // 当视频处于浮窗的时候，要关闭浮窗
                try {
                    // A floating window is closed before the player is released.
                    if (this.playerMode == SuperPlayerDef.PlayerMode.FLOAT) {
                        this.controllerCallback.onBackPressed(SuperPlayerDef.PlayerMode.FLOAT)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                release()
                resetPlayer()
            }
        }
        mBinding?.webView?.let {
            it.clearHistory()
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        AudioManager.getInstance().onDestroy(1)
        // The audio player is released unless audio mode is active and audio is playing at the
        // same time.
        if (!isAudioPlay() || !AudioManager.getInstance().isPlaying) {
            AudioManager.getInstance().release(false)
        }
        super.onDestroy()
    }

    fun openAIWebView() {
        // The AI activity is started first, then whatever is playing here is paused.
        startActivity(Intent(this, AIWebActivity::class.java))
        stopAllContent()
    }

    /**
     * Pauses the active output and never resumes it; casting is paused only when the renderer
     * reports PLAYING.
     */
    fun stopAllContent() {
        mBinding?.apply {
            if (clingLayout.visibility == View.VISIBLE) {
                if (clingState == TransportState.PLAYING) {
                    control?.pause()
                }
                return
            }
            if (audioLayout.visibility == View.VISIBLE) {
                if (AudioManager.getInstance().isPlaying) {
                    AudioManager.getInstance().pauseAudio()
                }
            } else {
                if (videoPlayer.playerState == SuperPlayerDef.PlayerState.PLAYING) {
                    videoPlayer.onPause()
                }
            }
        }
    }

    /**
     * Resumes the active output. Casting always gets play, audio starts only if it is stopped, and
     * video resumes only from the PAUSE state.
     */
    fun playAllContent() {
        mBinding?.apply {
            if (clingLayout.visibility == View.VISIBLE) {
                LogUtil.d("视频继续播放")
                control?.play()
                return
            }
            if (audioLayout.visibility == View.VISIBLE) {
                if (!AudioManager.getInstance().isPlaying) {
                    AudioManager.getInstance().startAudio()
                }
            } else {
                if (videoPlayer.playerState == SuperPlayerDef.PlayerState.PAUSE) {
                    videoPlayer.onResume()
                }
            }
        }
    }

}
