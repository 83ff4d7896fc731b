/*
 * Routes floating-window play controls to either the shared AudioManager or a SuperPlayer, chosen
 * by the isAudio flag. Callers set the mode with setIsAudio and, for video, supply the player with
 * setPlayerView before reading progress or playStateImg or calling clickPlayBtn. One lazily
 * created instance holds this state for every caller, and onDestroy drops the player reference.
 */
package net.ixronex.ui.video.contorller

import com.sx.video.SuperPlayerDef
import com.sx.video.model.SuperPlayer
import net.ixronex.R
import net.ixronex.manager.AudioManager

/**
 * 正在播放的音视频控制器
 * 负责悬浮窗与播放器的交互
 */
class PlayingController private constructor() {
    private var isAudio = false//是否是音频，true为音频，否则为视频
    private var superPlayer: SuperPlayer? = null
    companion object {
        /**
         * Exposes the lazy singleton; creation is synchronized, so concurrent first calls get the
         * same instance.
         */
        @get:JvmName("instance")
        val instance: PlayingController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PlayingController()
        }

        @JvmStatic
        fun getInstance() = instance
    }

    fun setIsAudio(isAudio: Boolean) {
        this.isAudio = isAudio
    }

    fun setPlayerView(playerView: SuperPlayer) {
        this.superPlayer = playerView
    }

    val progress: Float
        get() {
            return if (isAudio) {
                AudioManager.instance.getProgress().toFloat()
            } else {
                // With no player set, including after onDestroy, video progress reads as 0f.
                superPlayer?.getVodProgress() ?: 0f
            }
        }

    val playStateImg: Int
        get() {
            return if (isAudio) {
                if (AudioManager.instance.isPlaying) R.drawable.ic_float_stop else R.drawable.ic_float_start
            } else {
                if (superPlayer?.playerState == SuperPlayerDef.PlayerState.PLAYING) {
                    R.drawable.ic_float_stop
                } else {
                    R.drawable.ic_float_start
                }
            }
        }

    /**
     * Toggles playback and returns the drawable for the new state: pausing yields the start icon
     * and resuming yields the stop icon.
     */
    fun clickPlayBtn(): Int {
        return if (isAudio) {
            if (AudioManager.instance.isPlaying) {
                AudioManager.instance.pauseAudio()
                R.drawable.ic_float_start
            } else {
                AudioManager.instance.startAudio()
                R.drawable.ic_float_stop
            }
        } else {
            if (superPlayer?.playerState == SuperPlayerDef.PlayerState.PLAYING) {
                superPlayer?.pause()
                R.drawable.ic_float_start
            } else {
                superPlayer?.resume()
                R.drawable.ic_float_stop
            }
        }

    }

    fun onDestroy() {
        this.superPlayer = null
    }
}
