/*
 * Draws a loading spinner of twelve capsule-shaped spokes around the centre of its bounds, with
 * opacity rising from spoke to spoke, and turns the whole ring in 30° jumps. An endless
 * ValueAnimator drives onAnimationUpdate, which snaps the angle and calls invalidateSelf. draw
 * rebuilds the cached spoke path only when the bounds size changes. Nothing moves until start adds
 * the update listener, and stop removes it again.
 */
package com.dorverix.common.view.loading

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.Animatable
import kotlin.math.max

class LoadingDrawable : PaintDrawable(), Animatable, ValueAnimator.AnimatorUpdateListener {

    /**
     * Angle in degrees applied before the spokes are drawn; the animator only ever sets it to a
     * multiple of 30.
     */
    var mProgressDegree = 0

    /**
     * Counts 30 to 3600, ten full turns, over 15 s, which gives one 30° step about every 126 ms.
     */
    private val mValueAnimator = ValueAnimator.ofInt(30, 3600).also {
        it.duration = 15000
        // A null interpolator makes the count advance linearly.
        it.interpolator = null
        it.repeatCount = ValueAnimator.INFINITE
        it.repeatMode = ValueAnimator.RESTART
    }

    /**
     * Bounds size the path was last built for; both start at 0, so the first draw with non-empty
     * bounds builds it.
     */
    var mWidth = 0
    var mHeight = 0

    private val mPath = Path()

    /**
     * Integer division drops the remainder, so 359 becomes 330 and the ring holds still between
     * steps.
     */
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        // snap the rotation to whole 30° steps
        mProgressDegree = ((animation?.animatedValue as Int) / 30) * 30
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val w = bounds.width()
        val h = bounds.height()
        // Spoke half-thickness, never below 1 px; for example, w=44 gives sW=2.
        val sW = max(1.0f, w / 22.0f)
        if (mWidth != w || mHeight != h) {
            mPath.reset()
            // The two caps and the rect between them form one capsule on the horizontal centre
            // line from w-6sW to w; for w=44 that is x 32 to 44.
            mPath.addCircle((w - sW), h / 2.0f, sW, Path.Direction.CW)
            mPath.addRect(
                (w - 5 * sW),
                h / 2.0f - sW,
                (w - sW),
                h / 2.0f + sW,
                Path.Direction.CW
            )
            mPath.addCircle((w - 5 * sW), h / 2.0f, sW, Path.Direction.CW)
            mWidth = w
            mHeight = h
        }
        // save/restore keep the rotations from leaking into later drawing on the same canvas.
        canvas.save()
        canvas.rotate(mProgressDegree.toFloat(), w / 2.0f, h / 2.0f)
        // Rotations add up, so spoke i sits 30°·(i+1) past the base angle; the last spoke lands on
        // the base angle at full alpha and the first is fully transparent.
        for (i in 0..11) {
            mPaint.alpha = i * 255 / 11
            canvas.rotate(30f, w / 2.0f, h / 2.0f)
            canvas.drawPath(mPath, mPaint)
        }
        canvas.restore()
    }

    /**
     * The guard stops a second start from adding this listener twice.
     */
    override fun start() {
        if (!mValueAnimator.isRunning) {
            mValueAnimator.addUpdateListener(this)
            mValueAnimator.start()
        }
    }

    /**
     * Removing the listeners means a later start adds exactly one again.
     */
    override fun stop() {
        if (mValueAnimator.isRunning) {
            mValueAnimator.removeAllListeners()
            mValueAnimator.removeAllUpdateListeners()
            mValueAnimator.cancel()
        }
    }

    override fun isRunning(): Boolean {
        return mValueAnimator.isRunning
    }
}
