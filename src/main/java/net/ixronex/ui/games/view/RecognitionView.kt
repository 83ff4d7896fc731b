/*
 * Shows an energy bar for a named player, where a fill image grows over a fixed-width track image
 * in fixed steps with a 500 ms decelerating animation. The step size comes from
 * setEveryTimeRecognitionProgress. Full and empty states are read from the live fill width.
 */
package net.ixronex.ui.games.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import net.ixronex.databinding.ViewGameRecognitionBarBinding

class RecognitionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewGameRecognitionBarBinding =
        ViewGameRecognitionBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Track width cached after the first layout. It stays 0 until the posted read runs.
     */
    private var mRecognitionTotalWidth = 0
    /**
     * Pixels added per step. It stays 0 until set, so steps leave the bar unchanged until then.
     */
    private var everyTimeWidthAdd = 0

    init {
        binding.imageRecognitionBarWidth.post {
            mRecognitionTotalWidth = binding.imageRecognitionBarWidth.width
        }
    }

    /**
     * width is a fill width in pixels to restore, or -1 to keep the layout's width.
     */
    fun initRecognitionView(width: Int, name: String) {
        if (width != -1) {
            val layoutParams = binding.imageRecognitionBar.layoutParams
            layoutParams.width = width
            binding.imageRecognitionBar.layoutParams = layoutParams
        }
        binding.tvMyName.text = name
    }

    val currentWidth: Int
        get() = binding.imageRecognitionBar.width

    fun setRecognitionProgress(callback: (Int) -> Unit) {
        binding.imageRecognitionBar.post {
            val currentProgressBarWidth = binding.imageRecognitionBar.width
            var addAfterProgressBarWidth = currentProgressBarWidth + everyTimeWidthAdd
            // Caps the target at the track's current width, which is read live rather than taken
            // from the cache.
            if (addAfterProgressBarWidth > binding.imageRecognitionBarWidth.width) {
                addAfterProgressBarWidth = binding.imageRecognitionBarWidth.width
            }
            Log.i("zhb", "everyTimeWidthAdd-$addAfterProgressBarWidth")
            val valueAnimator =
                ValueAnimator.ofInt(currentProgressBarWidth, addAfterProgressBarWidth)
            valueAnimator.duration = 500
            valueAnimator.interpolator = DecelerateInterpolator()
            valueAnimator.addUpdateListener { animation ->
                val width = animation.animatedValue as Int
                val layoutParams = binding.imageRecognitionBar.layoutParams
                layoutParams.width = width
                binding.imageRecognitionBar.layoutParams = layoutParams
            }
            valueAnimator.start()
            // Called right after start with the capped target width, before the animation ends.
            callback.invoke(addAfterProgressBarWidth)
        }
    }

    fun setOnCloseListener(listener: () -> Unit) {
        binding.imgGameExit.setOnClickListener { listener.invoke() }
    }
    /**
     * 能量条已加满
     */
    fun isAddEnergyFinished(): Boolean {
        Log.i(
            "isAddEnergyFinished",
            binding.imageRecognitionBar.width.toString() + "===" + binding.imageRecognitionBarWidth.width
        )
        // Allows 10 px of slack: with a 500 px track the bar counts as full from 490 px. Both
        // widths are read live.
        return binding.imageRecognitionBar.width >= (binding.imageRecognitionBarWidth.width - 10)
    }

    /**
     * 能量条能量为0
     */
    fun isNotEnergy(): Boolean {
        return binding.imageRecognitionBar.width <= 0
    }

    val recognitionTotalWidth: Int get() {
        return mRecognitionTotalWidth
    }

    fun setEveryTimeRecognitionProgress(width: Int) {
        this.everyTimeWidthAdd = width
    }
}
