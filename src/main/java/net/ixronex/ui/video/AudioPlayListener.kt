/*
 * Pushes audio playback events into the video screen. A countdown string goes to the timer button
 * and, while it is attached, to the timer dialog. Progress updates the time labels and the seek
 * bar. State changes swap the play icon and, when playback finishes, notify the presenter.
 */
package net.ixronex.ui.video

import com.dorverix.common.util.TimeUtil

import net.ixronex.R
import net.ixronex.databinding.ActivityVideo2Binding
import net.ixronex.manager.AudioListener

/**
 *    描述: 播放监听
 */
class AudioPlayListener(
    private val binding: ActivityVideo2Binding,
    private val activity: VideoActivity
) :
    AudioListener {
    override fun onFixedDown(time: String) {
        binding.fixedTimeBtn.text = time
        // The countdown is forwarded only while the dialog exists and is attached to its host.
        if (activity.fixedTimeDialog != null) {
            if (activity.fixedTimeDialog!!.isAdded) {
                activity.fixedTimeDialog!!.setDownTime(time)
            }
        }
    }

    override fun onProgressChange(currentTime: Long, totalTime: Long, progress: Int) {
        binding.audioCurrentTimeText.text = TimeUtil.parseTime(currentTime)
        binding.audioTotalTimeText.text = TimeUtil.parseTime(totalTime)
        // AudioSeekBarListener sets isSelected during a drag, so incoming progress does not move
        // the thumb under the user's finger.
        if (!binding.audioProgress.isSelected) {
            binding.audioProgress.progress = progress
        }
    }

    override fun playStateChange(state: Int) {
        // 1: playing, 3: playback finished
        if (state == 1) {
            binding.playBtn.setImageResource(R.drawable.ic_video_pause_btn)
        } else {
            binding.playBtn.setImageResource(R.drawable.ic_video_start_btn)
            if (state == 3) {
                // The flag is read and then cleared, so it applies to one finish only.
                activity.mPresenter.playEnd(0, activity.isEndPlayCurrentMuLu)
                activity.isEndPlayCurrentMuLu = false
                binding.fixedTimeBtn.text = "定时"
            }
        }
    }
}
