/*
 * Shows a player health bar and an enemy health bar with names and an exit button, and shrinks
 * either bar with a half-second animation. The full width of each bar is read from its background
 * image after layout. A caller sets the width lost per hit with setDecreaseEnemyBlood or
 * setDecreaseMyBlood, then calls setEnemyBloodBar or setMyBloodBar. Those calls animate the bar
 * down by that amount and report the target width. isMyBloodBarZero and isEnemyBloodBarZero
 * compare the current width with one share of the full width.
 */
package net.ixronex.ui.games.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import net.ixronex.databinding.ViewGameBloodBarBinding

class BloodBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * These hold the full widths of the two background images and stay 0 until the first layout
     * has run.
     */
    private var mMyBlood: Int = 0
    private var mEnemyBlood: Int = 0

    private val binding: ViewGameBloodBarBinding

    init {
        binding = ViewGameBloodBarBinding.inflate(LayoutInflater.from(context), this, true)
        // post defers the read until the view has been measured, because width is still 0 during
        // init.
        binding.imageEnemyBloodBarBg.post {
            mEnemyBlood = binding.imageEnemyBloodBarBg.width
        }
        binding.imageMyBloodBarBg.post {
            mMyBlood = binding.imageMyBloodBarBg.width
        }
    }

    fun setOnCloseListener(listener: () -> Unit) {
        binding.imgGameExit.setOnClickListener {
            listener()
        }
    }

    fun initEnemyBloodBar(width: Int, name: String) {
        // A width of -1 keeps the bar's layout width; any other value sets the width in pixels.
        if (width != -1) {
            val layoutParams = binding.imageEnemyBloodBar.layoutParams
            layoutParams.width = width
            binding.imageEnemyBloodBar.layoutParams = layoutParams
        }
        binding.tvEnemyName.text = name
    }

    fun initMyBloodBar(width: Int, name: String) {

        if (width != -1) {
            val layoutParams = binding.imageMyBloodBar.layoutParams
            layoutParams.width = width
            binding.imageMyBloodBar.layoutParams = layoutParams
        }

        binding.tvMyName.text = name
    }

    /**
     * Pixels taken off the enemy bar per setEnemyBloodBar call; while it is 0, the animation
     * starts and ends at the same width.
     */
    private var everyDecreaseEnemyBlood: Int = 0

    // 敌方血条按设定宽度减少，并回调减少后的宽度
    fun setEnemyBloodBar(callback: (decreaseEnemyBloodWidth: Int) -> Unit) {
        binding.imageEnemyBloodBar.post {
            // 创建动画：从当前宽度到目标宽度
            val animator = ValueAnimator.ofInt(
                binding.imageEnemyBloodBar.width, // 起始宽度
                binding.imageEnemyBloodBar.width - everyDecreaseEnemyBlood,  // 目标宽度
            )
            Log.i("GameDebug", "mEnemyTotalBlood-$everyDecreaseEnemyBlood")
            Log.i("GameDebug", "everyDecreaseEnemyBlood-$everyDecreaseEnemyBlood")
            animator.duration = 500
            animator.interpolator = DecelerateInterpolator() // 平滑减速效果

            animator.addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                val params = binding.imageEnemyBloodBar.layoutParams
                params.width = animatedValue
                binding.imageEnemyBloodBar.layoutParams = params
            }
            animator.start()
            // The callback gets the target width at once, before any animation frame runs.
            // Example: a 300 px bar with a 60 px loss reports 240.
            callback(binding.imageEnemyBloodBar.width - everyDecreaseEnemyBlood)
        }

    }

    /**
     * Reports the bar's current laid-out width synchronously; during an animation this is an
     * in-between value.
     */
    fun getEnemyBloodBar(callback: (decreaseEnemyBloodWidth: Int) -> Unit) {
        callback(binding.imageEnemyBloodBar.width)
    }

    fun getMyBloodBar(callback: (decreaseEnemyBloodWidth: Int) -> Unit) {
        callback(binding.imageMyBloodBar.width)
    }

    // 剩余宽度不足总宽度的一份时视为血条为零
    fun isMyBloodBarZero(myBlood: Int): Boolean {
        // Example: a full width of 300 px and a myBlood of 5 give a threshold of 60, so a bar
        // under 60 px counts as empty. myBlood must not be 0, because the integer division would
        // throw ArithmeticException.
        return binding.imageMyBloodBar.width < myBloodWidth / myBlood
    }

    fun isEnemyBloodBarZero(enemyBlood: Int): Boolean {
        return binding.imageEnemyBloodBar.width < enemyBloodWidth / enemyBlood
    }

    private var everyDecreaseMyBlood: Int = 0

    // 我方血条按设定宽度减少，并回调减少后的宽度
    fun setMyBloodBar(callback: (decreaseMyBloodWidth: Int) -> Unit) {
        // Works like setEnemyBloodBar, but uses the player bar and everyDecreaseMyBlood.
        binding.imageMyBloodBar.post {
            // 创建动画：从当前宽度到目标宽度
            val animator = ValueAnimator.ofInt(
                binding.imageMyBloodBar.width, // 起始宽度
                binding.imageMyBloodBar.width - everyDecreaseMyBlood,  // 目标宽度
            )
            animator.duration = 500
            animator.interpolator = DecelerateInterpolator() // 平滑减速效果

            animator.addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                val params = binding.imageMyBloodBar.layoutParams
                params.width = animatedValue
                binding.imageMyBloodBar.layoutParams = params
            }
            animator.start()
            // Like the enemy version, this reports the target width before the animation has moved
            // the bar.
            callback(binding.imageMyBloodBar.width - everyDecreaseMyBlood)
        }
    }

    private var everyDecreaseMyBloodWidth: Int = 0
    /**
     * Returns the full width captured after layout, not the bar's current width.
     */
    val enemyBloodWidth: Int get() {
        return mEnemyBlood
    }

    val myBloodWidth: Int get() {
        return mMyBlood
    }

    /**
     * The value persists across calls, so one setting serves every later setEnemyBloodBar until it
     * is changed.
     */
    fun setDecreaseEnemyBlood(bloodBar: Int) {
        everyDecreaseEnemyBlood = bloodBar
    }

    fun setDecreaseMyBlood(bloodBar: Int) {
        everyDecreaseMyBlood = bloodBar
    }
}
