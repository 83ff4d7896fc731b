package net.ixronex.ui.video

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View

import com.dorverix.common.util.LogUtil

/**
 *    描述: 缩放动画监听
 */
class ScaleAnimatorListener(private val targetView: View, private val totalRepeatCount: Int) :
    Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        // Cast needs a ValueAnimator (ObjectAnimator counts); any other Animator type throws
        // ClassCastException here.
        LogUtil.d("缩放动画已执行 ${totalRepeatCount - (animation as ValueAnimator).repeatCount} 次")
    }

    override fun onAnimationEnd(animation: Animator) {
        // End and cancel both restore scale 1, so the view is never left at a mid-animation size.
        targetView.scaleX = 1f
        targetView.scaleY = 1f
    }

    override fun onAnimationCancel(animation: Animator) {
        targetView.scaleX = 1f
        targetView.scaleY = 1f
    }

    override fun onAnimationStart(animation: Animator) {

    }

}
