/*
 * Flags the cast progress bar as dragged and, on release, turns its position into a seek on the
 * activity's control.
 */
package net.ixronex.ui.video

import com.sx.video.ui.view.PointSeekBar

import net.ixronex.databinding.ActivityVideo2Binding

/**
 *    描述: 投影进度条监听
 */
class ClingSeekBarListener(private val binding: ActivityVideo2Binding ,private val activity: VideoActivity) : PointSeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(seekBar: PointSeekBar?) {
        binding.clingProgress.isSelected = true
    }

    override fun onProgressChanged(seekBar: PointSeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStopTrackingTouch(seekBar: PointSeekBar) {
        binding.clingProgress.isSelected = false
        // Progress is read as hundredths of clingTotalTime and then multiplied by 1000, so
        // progress 25 with a total of 200 gives 50000.
        val time = seekBar.progress / 100.0f * activity.clingTotalTime * 1000L
        activity.control?.seek(time.toLong(), null)
    }

}
