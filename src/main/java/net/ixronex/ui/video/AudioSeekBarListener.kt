/*
 * Marks the audio seek bar as being dragged, which makes AudioPlayListener skip progress updates.
 * It seeks the shared AudioManager only once the drag ends.
 */
package net.ixronex.ui.video

import com.sx.video.ui.view.PointSeekBar

import net.ixronex.databinding.ActivityVideo2Binding
import net.ixronex.manager.AudioManager

class AudioSeekBarListener(private val binding: ActivityVideo2Binding) :
    PointSeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: PointSeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: PointSeekBar?) {
        binding.audioProgress.isSelected = true
    }

    override fun onStopTrackingTouch(seekBar: PointSeekBar) {
        binding.audioProgress.isSelected = false
        // This gives one seek per drag, using the final position.
        AudioManager.instance.setSeekProgress(seekBar.progress)
    }

}
