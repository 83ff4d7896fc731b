/*
 * Shows a level's answer progress as a bar whose width grows over a background track, with three
 * star markers placed along the track. Each star lights up once the progress percentage falls in
 * its band. The track width is only known after layout, so it is read in posted runnables and
 * cached in mProgressBarWidth. Callers set up the bar with initProgressBar and
 * setEveryTimeAddProgress, then call setAddProgress for each step, which animates the bar, lights
 * stars and reports the new width. The finished and empty checks read the live bar width.
 */
package net.ixronex.ui.games.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorverix.common.util.WindowUtil
import net.ixronex.R
import net.ixronex.databinding.ViewGameProgressBarBinding
import net.ixronex.ui.games.bean.GameLevelInfoBean
import net.ixronex.ui.games.bean.StarsRatio

class ProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewGameProgressBarBinding =
        ViewGameProgressBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Track width in pixels. It stays -1 until the first posted layout read, and every ratio is a
     * percentage of this width.
     */
    var mProgressBarWidth = -1
    var gameLevelInfoBean: GameLevelInfoBean? = null
    /**
     * Pixels added per setAddProgress step. It stays -1 until setEveryTimeAddProgress sets it.
     */
    var everyTimeWidthAdd = -1

    init {
        // Posting defers the read until the track has been laid out, since its width is 0 before
        // that.
        binding.imageProgressBarBg.post {
            mProgressBarWidth = binding.imageProgressBarBg.width
        }
    }

    /**
     * width is a bar width in pixels to restore, or -1 to keep the layout's width. The level info
     * supplies the star bands as percentages of the track.
     */
    fun initProgressBar(width: Int, gameLevelInfoBean: GameLevelInfoBean?) {
        this.gameLevelInfoBean = gameLevelInfoBean
        if (width != -1) {
            val layoutParams = binding.imageProgressBar.layoutParams
            layoutParams.width = width
            binding.imageProgressBar.layoutParams = layoutParams
        }
        if (gameLevelInfoBean != null) {
            val everyAddWidth =
                gameLevelInfoBean.topicNum?.let { mProgressBarWidth / it }
        }
        // Position the stars along the bar and highlight those already reached
        binding.imageProgressBarBg.post {
            // The track width is read again here because this runnable runs after layout, whether
            // or not the read posted in init has run yet.
            mProgressBarWidth = binding.imageProgressBarBg.width
            val starsRatio = gameLevelInfoBean?.starsRatio
            if (gameLevelInfoBean != null && starsRatio != null) {
                for (starsAndRatio in starsRatio) {
                    when (starsAndRatio.starsNum) {
                        1 -> {
                            // Example: a 600 px track and beginRatio 50 give marginStart 300, so
                            // the star sits at the start of its band. endRatio plays no part in
                            // placement.
                            val beginRatio = mProgressBarWidth * starsAndRatio.beginRatio / 100
                            val endRatio = mProgressBarWidth * starsAndRatio.endRatio / 100
                            val layoutParams = binding.starOne.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.marginStart = beginRatio
                            binding.starOne.layoutParams = layoutParams
                        }

                        2 -> {
                            val beginRatio = mProgressBarWidth * starsAndRatio.beginRatio / 100
                            val endRatio = mProgressBarWidth * starsAndRatio.endRatio / 100
                            val layoutParams = binding.starTwo.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.marginStart = beginRatio
                            binding.starTwo.layoutParams = layoutParams
                        }

                        3 -> {
                            val beginRatio = mProgressBarWidth * starsAndRatio.beginRatio / 100
                            val endRatio = mProgressBarWidth * starsAndRatio.endRatio / 100
                            val layoutParams = binding.starThree.layoutParams as ConstraintLayout.LayoutParams
                            // Unlike the other two, the third star is pulled 10 dp left of its
                            // band start.
                            layoutParams.marginStart = beginRatio - WindowUtil.dp(10)
                            binding.starThree.layoutParams = layoutParams
                        }
                    }
                }
            }
            // Percentage of the track covered by the passed width, with a zero track width
            // replaced by 1 so the division cannot fail. For example, width 300 on a 600 px track
            // gives 50.
            val progressRatio = width * 100 / if(binding.imageProgressBarBg.width==0) 1 else binding.imageProgressBarBg.width
            val starsNum = calculateStarsNum(
                progressRatio,
                if (gameLevelInfoBean != null) starsRatio else null
            )
            // Highlighting is cumulative: a count of two lights the first and second stars. No
            // branch resets a star, so stars only ever turn on.
            when (starsNum) {
                1 -> {
                    binding.starOne.background =
                        this@ProgressBarView.resources.getDrawable(R.drawable.ic_game_big_star_highlight)
                }

                2 -> {
                    binding.starOne.background =
                        this@ProgressBarView.resources.getDrawable(R.drawable.ic_game_big_star_highlight)
                    binding.starTwo.background =
                        this@ProgressBarView.resources.getDrawable(R.drawable.ic_game_big_star_highlight)
                }

                3 -> {
                    binding.starOne.background =
                        this@ProgressBarView.resources.getDrawable(R.drawable.ic_game_big_star_highlight)
                    binding.starTwo.background =
                        this@ProgressBarView.resources.getDrawable(R.drawable.ic_game_big_star_highlight)
                    binding.starThree.background =
                        this@ProgressBarView.resources.getDrawable(R.drawable.ic_game_big_star_highlight)
                }
            }
        }
    }

    val currentWidth: Int
        get() = binding.imageProgressBar.width

    fun isAnswerQuestionsFinished(): Boolean {
        // Allows 10 px of slack for rounding of integer step widths: on a 600 px track the level
        // counts as finished from 590 px.
        return binding.imageProgressBar.width >= (mProgressBarWidth - 10)
    }

    fun isNotRightAnswer(): Boolean {
        // True only when the bar's laid-out width is exactly 0.
        return binding.imageProgressBar.width == 0
    }

    fun setAddProgress(callback: (Int) -> Unit) {
        // Posting makes sure the current bar width is a laid-out value before the step is added.
        binding.imageProgressBar.post {
            val currentProgressBarWidth = binding.imageProgressBar.width
            var addAfterProgressBarWidth = currentProgressBarWidth + everyTimeWidthAdd
            // The ratio is taken before clamping and against the cached track width. For example,
            // 200 px plus a 60 px step on a 600 px track gives 260 px and 43 percent.
            val progressRatio = addAfterProgressBarWidth * 100 / mProgressBarWidth
            Log.i("zhb", "everyTimeWidthAdd ratio-$progressRatio")
            // The target is capped at the track width so the bar never extends past the
            // background.
            if (addAfterProgressBarWidth > binding.imageProgressBarBg.width) {
                addAfterProgressBarWidth = binding.imageProgressBarBg.width
            }
            val starsNum =
                calculateStarsNum(progressRatio, gameLevelInfoBean?.starsRatio)
            Log.i("zhb", "everyTimeWidthAdd starsNum-$starsNum")
            when (starsNum) {
                1 -> {
                    binding.starOne.background =
                        this@ProgressBarView.resources.getDrawable(R.drawable.ic_game_big_star_highlight)
                }

                2 -> {
                    binding.starOne.background =
                        this@ProgressBarView.resources.getDrawable(R.drawable.ic_game_big_star_highlight)
                    binding.starTwo.background =
                        this@ProgressBarView.resources.getDrawable(R.drawable.ic_game_big_star_highlight)
                }

                3 -> {
                    binding.starOne.background =
                        this@ProgressBarView.resources.getDrawable(R.drawable.ic_game_big_star_highlight)
                    binding.starTwo.background =
                        this@ProgressBarView.resources.getDrawable(R.drawable.ic_game_big_star_highlight)
                    binding.starThree.background =
                        this@ProgressBarView.resources.getDrawable(R.drawable.ic_game_big_star_highlight)
                }
            }
            Log.i("zhb", "everyTimeWidthAdd-$addAfterProgressBarWidth")
            // Animates the width from the current value to the target over 500 ms with
            // deceleration. Each frame writes layoutParams.width, so the bar lays out again.
            val valueAnimator = ValueAnimator.ofInt(currentProgressBarWidth, addAfterProgressBarWidth)
            valueAnimator.duration = 500
            valueAnimator.interpolator = DecelerateInterpolator()
            valueAnimator.addUpdateListener { animation ->
                val width = animation.animatedValue as Int
                val layoutParams = binding.imageProgressBar.layoutParams
                layoutParams.width = width
                binding.imageProgressBar.layoutParams = layoutParams
            }
            valueAnimator.start()
            // Fires right after start with the final target width, before the animation has
            // finished. Callers therefore receive the end width, not the width on screen at that
            // moment.
            callback.invoke(addAfterProgressBarWidth)
        }
    }

    fun setOnCloseListener(listener: () -> Unit) {
        binding.imgGameExit.setOnClickListener { listener.invoke() }
    }

    /**
     * Maps a percentage to a star count. Negative values give 0, and anything above 98 gives 3
     * whatever the bands say. Otherwise the first band whose inclusive begin..end range contains
     * the value supplies starsNum, and no matching band or a null list gives 0. Example: bands (1:
     * 30..59) and (2: 60..89) map 65 to 2 and 20 to 0.
     */
    private fun calculateStarsNum(progress: Int, list: List<StarsRatio>?): Int {
        if (progress < 0) {
            return 0
        }
        if (progress > 98) {
            return 3
        }
        val bean = list?.firstOrNull {
            it.beginRatio <= progress && progress <= it.endRatio
        }
        return bean?.starsNum ?: 0
    }

    /**
     * Returns the cached track width, which is -1 before the first layout read.
     */
    val progressBarTotalWidth: Int get() {
        return mProgressBarWidth
    }

    fun setEveryTimeAddProgress(width: Int) {
        everyTimeWidthAdd = width
    }
}
