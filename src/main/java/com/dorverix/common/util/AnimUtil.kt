/*
 * Slides a view in or out along one axis with a 300 ms ObjectAnimator on translationY or
 * translationX. The travel distance is the view's own height or width, negative when isStart is
 * true, as computed by setStart. Hiding runs from 0 to that offset and sets GONE when the
 * animation ends. Showing runs from the offset back to 0 but never changes visibility, so a view
 * left GONE stays GONE unless visibility is set elsewhere.
 */
package com.dorverix.common.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

/**
 * @description 过度动画帮助类
 * */
object AnimUtil {
    /**
     * 获取[View]开始动画位置，true，当前设置的Y轴，false，X轴
     * */
    private fun setStart(view: View, isY: Boolean, isStart: Boolean): Float {
        // Example: a 200 px tall view with isY and isStart gives -200f, shifting it up by its full
        // height, and isStart false gives 200f; a view not yet laid out has size 0 and does not
        // move.
        return if (isY) {
            if (isStart) -view.height.toFloat() else view.height.toFloat()
        } else {
            if (isStart) -view.width.toFloat() else view.width.toFloat()
        }
    }

    /**
     * 隐藏[View]动画
     * */
    fun View.transViewGone(isY: Boolean = true, isStart: Boolean = true) {
        val animator = ObjectAnimator.ofFloat(
            this,
            if (isY) "translationY" else "translationX",
            0f, AnimUtil.setStart(this, isY, isStart)
        ).setDuration(300)
        animator.addListener(object : AnimatorListenerAdapter() {
            // onAnimationEnd also runs after a cancel, so the view still ends up GONE.
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
            }
        })
        animator.start()
    }

    /**
     * The extension compiles to the same JVM signature, transViewGone(View, boolean, boolean), so
     * the JvmName is needed to avoid a clash.
     */
    @JvmName("transGone")
    fun transViewGone(view: View, isY: Boolean = true, isStart: Boolean = true) = view.transViewGone(isY, isStart)

    @JvmName("transVisible")
    fun transViewVisible(view: View, isY: Boolean = true, isStart: Boolean = true) = view.transViewVisible(isY, isStart)

    /**
     * 显示[View]动画
     * */
    fun View.transViewVisible(isY: Boolean = true, isStart: Boolean = true) {
        // No listener is attached, so only the position changes.
        val animator = ObjectAnimator.ofFloat(
            this,
            if (isY) "translationY" else "translationX",
            AnimUtil.setStart(this, isY, isStart), 0f
        ).setDuration(300)
        animator.start()
    }


}
