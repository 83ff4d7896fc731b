/*
 * Moves a view inside its parent as the user drags it, using MotionEvents passed to onTouchEvent.
 * A down event resets the state, and movement past the system touch slop becomes a drag that
 * shifts the view and clamps it within the parent. When isWelt is set, an up event slides the view
 * to the nearer side edge. The return value reports whether a drag is under way.
 */
package com.dorverix.common.view.helper

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

/**
 * 单纯的浮窗拖动处理
 */
class FloatDragHelper(val view: View, val isWelt: Boolean = false) {

    private var lastX = 0f
    private var lastY = 0f
    /**
     * These hold the largest x and y the view may take, which is the parent size minus the view
     * size. They are cached once both are nonzero.
     */
    private var parentWidth = 0f
    private var parentHeight = 0f
    private var isDrag = false
    private val configuration = ViewConfiguration.get(view.context)
    private val touchSlop = configuration.scaledTouchSlop

    private fun getParentRect() {
        if (parentWidth == 0f || parentHeight == 0f) {
            val container = (view.parent as ViewGroup)
            parentWidth = (container.width - view.width).toFloat()
            parentHeight = (container.height - view.height).toFloat()
        }
    }

    fun onTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        val y = ev.y
        getParentRect()

        when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y
                isDrag = false
            }

            MotionEvent.ACTION_MOVE -> {
                // lastX and lastY are set only on down. Because x and y are relative to the view
                // receiving the event, moving the dragged view keeps the finger near the down
                // point, so dx and dy act as steps since the last move.
                val dx = x - lastX
                val dy = y - lastY
                val distance =
                    Math.sqrt((dx * dx + dy * dy).toDouble()).toFloat()

                // Before a drag starts, movement under the system touch slop isn't a drag, so false
                // is returned and the view isn't moved.
                if (!isDrag && distance < touchSlop) {
                    return false
                }
                isDrag = true
                var rawX = view.x + dx //获取移动后的坐标X
                var rawY = view.y + dy //Y 横纵坐标位移

                //禁止边界位移
                if (rawX < 0) {
                    // With parentWidth 500, a target x of 520 becomes 500 and a target x of -12
                    // becomes 0.
                    rawX = 0f
                } else if (rawX > parentWidth) {
                    rawX = parentWidth
                }
                if (rawY < 0) {
                    rawY = 0f
                } else if (rawY > parentHeight) {
                    rawY = parentHeight
                }

                view.x = rawX
                view.y = rawY
            }

            MotionEvent.ACTION_UP -> {
                if (isDrag) {
                    view.isPressed = false
                    //移动view 并设置动画
                    if (isWelt) {
                        // With parentWidth 500 and x at 300, the view slides by 200 to the right
                        // edge; with x at 200, it slides by -200 to 0.
                        if (view.x >= parentWidth / 2) {
                            view.animate().setInterpolator(DecelerateInterpolator()).setDuration(300)
                                .xBy(parentWidth - view.x)//（移动的X位置）
                                .start()
                        } else {
                            view.animate().setInterpolator(DecelerateInterpolator()).setDuration(300)
                                .xBy(-view.x)//（移动的X位置）
                                .start()
                        }
                    }
                }
            }
        }
        return isDrag
    }
}
