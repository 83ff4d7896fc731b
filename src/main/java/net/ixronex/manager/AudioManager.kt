/*
 * Drives a single shared TXVodPlayer for audio playback of a catalogue entry, reporting progress,
 * play state and a countdown sleep timer to up to two AudioListener slots, one for a video page
 * and one for the main page. The player is created lazily when playback starts and stays until
 * release() clears it. A main-looper Handler polls the player once a second while a player exists.
 * Start, pause and completion are reported to the server through saveWatch. A separate
 * AudioService is started with each new track and stopped on release.
 */
package net.ixronex.manager

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dorverix.common.manager.ActivityManager
import com.dorverix.common.util.TimeUtil
import com.dorverix.common.util.Util
import com.dorverix.common.view.TimeDownTimer
import com.dorverix.http.HttpConfig
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import net.ixronex.bean.DataBean
import net.ixronex.bean.GoodBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.service.AudioService
import net.ixronex.ui.video.bean.VideoInfoBean
import net.ixronex.util.AddLogUtil
import net.ixronex.util.DataUtil
import net.ixronex.util.checkNotifyPermission
import kotlin.math.max
import kotlin.math.min

/**
 * Private constructor, so the lazily created companion instance is the only AudioManager.
 */
class AudioManager private constructor() {
    private var mVodPlayer: TXVodPlayer? = null
    private var mVideoBean: VideoInfoBean? = null
    private var mGoodBean: GoodBean? = null
    private var mUpPlayId: String? = null
    var keChengId: String? = null
        private set
    var muLuId: String? = null
        private set




    /**
     * True from the first startAudio with ids until release() clears the player.
     */
    val isHavePlay: Boolean
        get() = mVodPlayer != null

    //播放监听,供视频页与主页监听
    private var audioForVideoListener: AudioListener? = null
    /**
     * Both listener slots receive every event; either may be null, and each call site uses safe
     * calls.
     */
    private var audioForMainListener: AudioListener? = null

    //进度
    private val handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        // Message code 1 re-posts itself every 1000 ms as long as mVodPlayer is non-null, so
        // clearing the player in release() ends the loop. Player times are read as seconds and
        // passed to listeners in milliseconds, e.g. 12.5 s becomes 12500.
        override fun handleMessage(msg: Message) {
            if (null != mVodPlayer) {
                val mDuration = mVodPlayer!!.duration
                val mPosition = mVodPlayer!!.currentPlaybackTime
                // Before the player reports a duration, the tick sends nothing but still schedules
                // the next poll.
                if (mDuration > 0) {
                    val progress = getProgress(mPosition, mDuration)
                    audioForVideoListener?.onProgressChange(
                        (mPosition * 1000).toLong(),
                        (mDuration * 1000).toLong(),
                        progress
                    )
                    audioForMainListener?.onProgressChange(
                        (mPosition * 1000).toLong(),
                        (mDuration * 1000).toLong(),
                        progress
                    )
                }
                sendEmptyMessageDelayed(1, 1000)
            }
        }
    }

    //播放速度
    val rate: Float
        get() = mRate
    private var mRate = 1.0f

    //定时器
    private var mDownTimer: TimeDownTimer? = null
    val videoBean: VideoInfoBean?
        get() = mVideoBean

    /**
     * 获取播放器
     * @return
     */
    private fun getCreatePlayer(): TXVodPlayer {
        // Reuses the existing player, so the listener below is attached only once per player
        // lifetime.
        if (null != mVodPlayer) {
            return mVodPlayer!!
        }

        // A new player always starts at rate 1, so a rate set by setRate does not carry over after
        // release().
        val mPlayer = TXVodPlayer(Util.getApplicationContext())
        mPlayer.setRate(1f)
        mRate = 1.0f
        mPlayer.isLoop = false

        mPlayer.setVodListener(object : ITXVodPlayListener {
            // The state codes passed to listeners follow saveWatch: 1 started, 2 paused or
            // stopped, 3 finished.
            override fun onPlayEvent(player: TXVodPlayer?, eventId: Int, param: Bundle?) {
                // 2006：播放结束
                if (eventId == 2006) {
                    saveWatch(
                        3,
                        if (player != null) player.duration.toInt() else 0
                    )
                    audioForVideoListener?.playStateChange(3)
                    audioForMainListener?.playStateChange(3)
                }
                // Negative event ids are handled as failures: playback is stopped, listeners get
                // state 2, and the error message is logged, with "-" when the bundle has none.
                if (eventId < 0) {
                    mPlayer.stopPlay(true)
                    audioForVideoListener?.playStateChange(2)
                    audioForMainListener?.playStateChange(2)
                    val code = "code = SuperPlayerCode.VOD_PLAY_FAIL, msg = " + (param?.getString(
                        "EVT_MSG"
                    ) ?: "-")
                    AddLogUtil.addVideoLog("音频播放失败", code, mVideoBean?.audioUrl ?: "-")
                }
            }

            override fun onNetStatus(player: TXVodPlayer?, param: Bundle?) {

            }


        })
        mVodPlayer = mPlayer
        return mVodPlayer!!
    }

    /**
     * 播放音乐
     */
    fun startAudio(keChengId: String, muLuId: String, infoBean: VideoInfoBean) {
        // The ids are stored before anything else because saveWatch, called at the end and from
        // player events, reads muLuId.
        this.keChengId = keChengId
        this.muLuId = muLuId
        this.mVideoBean = infoBean

        getCreatePlayer()
        val info = ActivityManager.instance.currentActivity
        // The service starts only when a current Activity exists and notification permission is
        // granted. From API 26 (O) it must be started as a foreground service.
        info?.let { currentActivity ->
            if (checkNotifyPermission(currentActivity)) {
                val startService = Intent(currentActivity, AudioService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    currentActivity.startForegroundService(startService)
                } else {
                    currentActivity.startService(startService)
                }
            }
        } ?: AddLogUtil.addLog("音乐播放通知", "没有找到当前的Activity，导致服务无法启动或更新", "10")

        // Resumes from watchTime only when it is more than 3 below playTime. For example, 58
        // against 60 fails the check, so playback starts at the player's default position.
        if (infoBean.watchTime < infoBean.playTime - 3) {
            mVodPlayer?.setStartTime(infoBean.watchTime)
        }
        mVodPlayer?.startVodPlay(infoBean.audioUrl)

        // Clears any pending tick before posting a new one, so only one polling chain runs.
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessage(1)

        audioForVideoListener?.playStateChange(1)
        audioForMainListener?.playStateChange(1)
        // A start record always sends a watch time of 0.
        saveWatch(1, 0)
    }

    /**
     *设置播放倍数
     */
    fun setRate(rate: Float) {
        mRate = rate
        if (null != mVodPlayer) {
            mVodPlayer!!.setRate(rate)
        }
    }

    /**
     * 设置播放时间
     */
    fun setSeekProgress(progress: Int) {
        if (null != mVodPlayer) {
            // Converts a 0–100 percentage into seconds. For example, 25 on a 200 s track seeks to
            // 50 s.
            mVodPlayer!!.seek(progress / 100f * mVodPlayer!!.duration)
        }
    }

    /**
     *  快退15秒播放
     */
    fun setSeekLeftFix() {
        if (null != mVodPlayer) {
            //快退15s
            val seekTime = max(0f, mVodPlayer!!.currentPlaybackTime - 15f)
            mVodPlayer!!.seek(seekTime)
            audioForVideoListener?.onProgressChange(
                (seekTime * 1000).toLong(),
                (mVodPlayer!!.duration * 1000).toLong(),
                getProgress(seekTime, mVodPlayer!!.duration)
            )
            audioForMainListener?.onProgressChange(
                (seekTime * 1000).toLong(),
                (mVodPlayer!!.duration * 1000).toLong(),
                getProgress(seekTime, mVodPlayer!!.duration)
            )
        }
    }

    /**
     *  快进15秒播放
     */
    fun setSeekRightFix() {
        if (null != mVodPlayer) {
            //快进15s
            val seekTime = min(
                mVodPlayer!!.duration, mVodPlayer!!.currentPlaybackTime + 15f
            )
            mVodPlayer!!.seek(seekTime)
            audioForVideoListener?.onProgressChange(
                (seekTime * 1000).toLong(),
                (mVodPlayer!!.duration * 1000).toLong(),
                getProgress(seekTime, mVodPlayer!!.duration)
            )
            audioForMainListener?.onProgressChange(
                (seekTime * 1000).toLong(),
                (mVodPlayer!!.duration * 1000).toLong(),
                getProgress(seekTime, mVodPlayer!!.duration)
            )
        }
    }

    /**
     * 是否播放
     */
    val isPlaying: Boolean
        get() = mVodPlayer?.isPlaying ?: false

    /**
     * 暂停播放音频
     */
    fun pauseAudio() {
        if (null != mVodPlayer) {
            mVodPlayer!!.pause()
        }
        audioForVideoListener?.playStateChange(2)
        audioForMainListener?.playStateChange(2)
        // Stops polling while paused. The resume path startAudio() posts the tick again.
        handler.removeCallbacksAndMessages(null)
        // Saves the pause position in whole seconds, or 0 when there is no player.
        saveWatch(
            2,
            if (null != mVodPlayer) mVodPlayer!!.currentPlaybackTime.toInt() else 0
        )
    }

    /**
     * 重新播放音频
     */
    fun startAudio() {
        // Resumes without reloading the URL; with no player, listeners are still told state 1.
        if (null != mVodPlayer) {
            mVodPlayer!!.resume()
        }
        audioForVideoListener?.playStateChange(1)
        audioForMainListener?.playStateChange(1)
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessage(1)
    }

    /**
     * 重新开始进度更新
     */
    fun startHandler() {
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessage(1)
    }

    /**
     * 总时间
     */
    val duration: Int
        get() = mVodPlayer?.duration?.toInt() ?: 0

    /**
     * 当前时间
     */
    val currentPlaybackTime: Int
        get() = mVodPlayer?.currentPlaybackTime?.toInt() ?: 0

    /**
     * 获取当前进度
     */
    fun getProgress(): Int {
        val playTime = mVodPlayer?.currentPlaybackTime ?: 0f
        val duration = mVodPlayer?.duration ?: 0f
        return getProgress(playTime, duration)
    }

    private fun getProgress(playTime: Float, duration: Float): Int {
        // Rounds the ratio to a whole percent. For example, 30 s of 120 s gives 0.25, which
        // becomes 25. A play time of exactly 0 returns 0 without dividing.
        val ratio = if (playTime == 0f) 0f else playTime / duration
        return Math.round(ratio.times(100))
    }

    /**
     * 开启定时
     * @param timeS  秒
     */
    fun setFixedTime(timeS: Long) {
        // Cancels any running countdown first, then reuses the timer object by resetting its
        // length, or builds one. For example, 600 s becomes 600000 ms.
        stopFixedTime()
        if (null != mDownTimer) {
            mDownTimer!!.millisInFuture = timeS * 1000
        } else {
            createTimeDown(timeS * 1000)
        }
        mDownTimer?.start()
    }

    /**
     * 停止定时
     */
    fun stopFixedTime() {
        // Exceptions from cancel are printed and swallowed, so callers never see a failure here.
        try {
            mDownTimer?.cancel()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * 创建定时器
     * @param time
     */
    private fun createTimeDown(time: Long) {
        // Ticks every 1000 ms and sends the remaining time, formatted by TimeUtil, to both
        // listeners.
        mDownTimer = object : TimeDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                audioForVideoListener?.onFixedDown(TimeUtil.parseTime(millisUntilFinished))
                audioForMainListener?.onFixedDown(TimeUtil.parseTime(millisUntilFinished))
            }

            // When the countdown ends, playback is paused (which also saves the position) and the
            // label shown is reset to "定时".
            override fun onFinish() {
                pauseAudio()
                audioForVideoListener?.onFixedDown("定时")
                audioForMainListener?.onFixedDown("定时")
            }
        }
    }


    companion object {
        /**
         * The lazy delegate in synchronized mode builds the instance once, even under concurrent
         * first access. getInstance() returns the same object.
         */
        @JvmStatic
        @get:JvmName("instance")
        val instance: AudioManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AudioManager()
        }

        fun getInstance() = instance
    }

    /**
     * 停止播放音频
     */
    fun stopAudio() {
        // Stops playback but keeps the player, ids and listeners, unlike release().
        mVodPlayer?.stopPlay(true)
    }


    /**
     * Type 1 detaches the video-page listener and cancels the sleep timer; any other value
     * detaches the main listener. Polling stops only when both slots are empty.
     */
    fun onDestroy(type: Int) {
        if (type == 1) {
            stopFixedTime()
            audioForVideoListener = null
        } else {
            audioForMainListener = null
        }
        if (null == audioForVideoListener && null == audioForMainListener) {
            handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * 停止全部播放
     * @param isSave  是否保存当前播放时长
     */
    fun release(isSave: Boolean = true) {
        // Saves the current position as a pause record, but only when muLuId is set. The -1
        // sentinel skips saving when no player exists.
        if (isSave && !muLuId.isNullOrEmpty()) {
            val currentPlaybackTime = (mVodPlayer?.currentPlaybackTime?.toInt() ?: -1)
            if (currentPlaybackTime != -1) {
                saveWatch(2, currentPlaybackTime)
            }
        }
        mVideoBean = null
        mGoodBean = null
        mUpPlayId = null
        // Stopping the service needs a current Activity; without one, the failure is only logged.
        ActivityManager.instance.currentActivity?.run {
            stopService(Intent(this, AudioService::class.java))
        } ?: AddLogUtil.addLog("音乐播放通知", "没有找到当前的Activity，导致服务无法启动或更新", "10")
        // Nulling the player after stopping it also ends the handler polling loop and resets
        // isHavePlay.
        mVodPlayer?.stopPlay(true)
        mVodPlayer = null
        mRate = 1.0f
        audioForVideoListener = null
        audioForMainListener = null
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 保存学习时长、退出、播放或停止时调用接口
     * @param studyType 1开始  2暂停  3完成
     * @param studyTime 播放时长
     */
    private fun saveWatch(studyType: Int, studyTime: Int) {
        // Nothing is reported for logged-out users.
        if (!DataUtil.isLogin()) {
            return
        }
        // A missing catalogue id is only logged; the request is still sent with an empty id.
        if (null == muLuId || muLuId?.isEmpty() == true) {
            AddLogUtil.addVideoThrowableLog("目录id缺失", "音频暂停保存接口")
        }
        val params = mapOf("curriculumCatalogueId" to (muLuId ?: ""), "watchTime" to studyTime.toString())
        val httpRequestUrl = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
        // Chooses the endpoint by type: 1 start, 2 pause or exit, any other value (3 on
        // completion) end.
        val service = when (studyType) {
            1 -> httpRequestUrl.saveWatchLog(params)
            2 -> httpRequestUrl.saveWatchRecord(params)
            else -> httpRequestUrl.saveWatchEnd(params)
        }
        // The request is queued asynchronously, and both success and error are ignored, so a
        // failed save is not retried.
        service.enqueue(object : MyCallBack<DataBean>(false, false) {
            override fun onSuccess(data: DataBean?) {
            }

            override fun onError(code: Int, msg: String) {
            }
        })
    }

    fun getGoodBean(): GoodBean? {
        return mGoodBean
    }

    fun setGoodBean(goodBean: GoodBean) {
        this.mGoodBean = goodBean
    }

    fun setMainListener(listener: AudioListener) {
        audioForMainListener = listener
    }

    fun getUpPlayId(): String? {
        return mUpPlayId
    }

    fun setUpPlayId(upPlayId: String) {
        this.mUpPlayId = upPlayId
    }

    fun setVideoListener(listener: AudioListener) {
        audioForVideoListener = listener
    }
}
