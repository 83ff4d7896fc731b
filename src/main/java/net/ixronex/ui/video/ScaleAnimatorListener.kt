/*
 * Resets a view's scale to 1 when its animation ends or is cancelled, so an interrupted scale
 * never leaves the view enlarged or shrunk. It also logs a repeat count.
 */
package net.ixronex.ui.video

import android.animation.Animator
import android.view.View

import com.dorverix.common.util.LogUtil

/**
 *    描述: 缩放动画监听
 */
class ScaleAnimatorListener(private val targetView: View, private val totalRepeatCount: Int) :
    Animator.AnimatorListener {
    private var executedCount = 0

    override fun onAnimationRepeat(animation: Animator) {
        // Counts the repeats since the last start of the animation.
        executedCount++
        LogUtil.d("缩放动画已执行 $executedCount 次")
    }

    override fun onAnimationEnd(animation: Animator) {
        targetView.scaleX = 1f
        targetView.scaleY = 1f
    }

    override fun onAnimationCancel(animation: Animator) {
        targetView.scaleX = 1f
        targetView.scaleY = 1f
    }

    override fun onAnimationStart(animation: Animator) {
        // Starting again zeroes the count, so each run logs from 1.
        executedCount = 0

    }

}
