/*
 * Displays a result of up to three stars. The first rating stars get the highlighted image, then
 * each flies in from three times its size, tilted and faded, one after another.
 */
package net.ixronex.ui.games.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import net.ixronex.R
import net.ixronex.databinding.ViewStarRatingBinding

class StarRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewStarRatingBinding =
        ViewStarRatingBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the three stars in order, so indices 0 to 2 match the first to third star. A rating
     * above 3 would index past the end of this list.
     */
    private val starViews = mutableListOf<ImageView>()

    init {
        starViews.add(binding.bigStarOne)
        starViews.add(binding.bigStarTwo)
        starViews.add(binding.bigStarThree)
    }

    /**
     * Behaves the same as setRating, with score used directly as the star count.
     */
    fun setScore(score: Int) {
        setRating(score)
    }

    fun setRating(rating: Int) {
        // Images switch first, so all lit stars are highlighted before any animation plays. Stars
        // beyond rating are left unchanged.
        for (i in 0 until rating) {
            starViews[i].setImageResource(R.drawable.ic_game_big_star_highlight)
        }
        for (i in 0 until rating) {
            val starView = starViews[i]

            // 初始放大状态
            starView.scaleX = 3f
            starView.scaleY = 3f
            starView.rotation = 45f
            starView.alpha = 0.2f

            // 动画：缩小到原始大小 + 恢复旋转角度 + 淡入
            val scaleXAnim = ObjectAnimator.ofFloat(starView, View.SCALE_X, 3f, 1f)
            val scaleYAnim = ObjectAnimator.ofFloat(starView, View.SCALE_Y, 3f, 1f)
            val rotateAnim = ObjectAnimator.ofFloat(starView, View.ROTATION, 45f, 0f)
            val alphaAnim = ObjectAnimator.ofFloat(starView, View.ALPHA, 0.2f, 1f)

            // 合并动画
            val animatorSet = AnimatorSet().apply {
                playTogether(scaleXAnim, scaleYAnim, rotateAnim, alphaAnim)
                duration = 650
                // Each star starts 200 ms after the previous one, giving delays of 0, 200 and 400
                // ms for three stars.
                startDelay = (i * 0.2f * 1000).toLong()  // 错峰飞入视觉延迟
                interpolator = AccelerateDecelerateInterpolator()
            }

            // 启动动画
            animatorSet.start()
        }
    }
}
