/*
 * Dims the whole window with a translucent layer and cuts a clear hole over a target view, with an
 * optional custom view placed beside it. show() records the target's window rectangle, positions
 * the custom view with margins derived from that rectangle and the chosen direction, then attaches
 * itself to the activity's decor view. onDraw builds a bitmap of the dim layer with the hole
 * cleared on the first draw and reuses it after that. A click hides the guide when canClickOut is
 * set, and hide() detaches it and clears the rectangle, bitmap, offsets and radius, so those must
 * be set again before the next show().
 */
package com.dorverix.common.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.dorverix.common.util.WindowUtil

class GuideView(context: Context) : RelativeLayout(context), View.OnClickListener {

    /**
     * 目标控件
     */
    var targetView: View? = null

    /**
     * 高亮形状 默认是类圆
     */
    var myShape = MyShape.CIRCULAR

    /**
     * 自定义显示视图
     */
    var customGuideView: View? = null

    /**
     * X轴偏移
     */
    var offsetX = 0

    /**
     * Y轴偏移
     */
    var offsetY = 0

    /** 半径 */
    var radius = 0f

    /**
     * 目标控件四周扩大范围
     */
    var rectSpace = 0f
    /**
     * Read only by addCustomView during show(), so changing it afterwards does not move a custom
     * view that is already added.
     */
    var direction = Direction.BOTTOM
    /**
     * 画笔
     */
    private val mCirclePaint: Paint = Paint()
    private val mBackgroundPaint: Paint

    /**
     * 背景颜色
     */
    var bgColor = 0
        set(value) {
            mBackgroundPaint.color = value
            field = value
        }
    /**
     * Overlay with the highlight already cut out; built on the first draw after show() and dropped
     * by restoreState, so later draws just copy it.
     */
    private var bitmap: Bitmap? = null
    private var temp: Canvas? = null
    /**
     * Target bounds in window coordinates, filled by show(); the ELLIPSE and RECTANGULAR shapes
     * grow it by rectSpace when the overlay is built.
     */
    private var targetRect = RectF()
    var canClickOut = true

    fun show() {
        if (targetView == null) return
        val location = IntArray(2)
        // Width and height are read from the target, so it must already be laid out; before layout
        // both are 0 and the hole shrinks to a point at its corner.
        targetView!!.getLocationInWindow(location)
        targetRect.left = location[0].toFloat()
        targetRect.top = location[1].toFloat()
        targetRect.right = location[0] + targetView!!.width.toFloat()
        targetRect.bottom = location[1] + targetView!!.height.toFloat()
        addCustomView()
        // Giving the layout a background lets the framework call onDraw on this ViewGroup, which
        // would otherwise skip drawing.
        setBackgroundColor(Color.TRANSPARENT)
        bringToFront()
        // Only an Activity context gets the overlay attached; with any other context show()
        // positions the custom view but nothing appears.
        if(context is Activity){
            val decorView = (context as Activity).window.decorView
            (decorView as ViewGroup).addView(this)
        }
        // Clicks that no child consumes reach onClick.
        setOnClickListener(this)
    }

    private fun addCustomView() {
        if (customGuideView != null) {
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            val screenWidth = WindowUtil.getScreenWidth()
            val screenHeight = WindowUtil.getScreenHeight()
            val top = targetRect.top.toInt()
            val bottom = targetRect.bottom.toInt()
            val left = targetRect.left.toInt()
            val right = targetRect.right.toInt()
            // Each branch pairs a gravity with margins whose opposite sides cancel, so the anchor
            // edge lands next to the target when the overlay spans the screen. Example for LEFT:
            // screen width 1080, left 300, offsetX 0 gives margins -780 and 780; with END gravity
            // the view's right edge ends at 1080 - 780 = 300, the target's left edge.
            when (direction) {
                Direction.LEFT -> {
                    gravity = Gravity.END
                    params.setMargins(
                        offsetX - screenWidth + left,
                        offsetY + top,
                        screenWidth - left - offsetX,
                        -offsetY - top
                    )
                }

                // Bottom margin screenHeight - top - offsetY puts the view's bottom edge at the
                // target's top plus offsetY, centered horizontally.
                Direction.TOP -> {
                    gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    params.setMargins(
                        offsetX,
                        offsetY - screenHeight + top,
                        -offsetX,
                        screenHeight - top - offsetY
                    )
                }

                // Resets gravity to start/top; the view starts at the target's right edge and top.
                Direction.RIGHT -> {
                    gravity = Gravity.NO_GRAVITY
                    params.setMargins(
                        offsetX + right,
                        offsetY + top,
                        -offsetX - right,
                        -offsetY - top
                    )
                }

                // The top margin starts the view at the target's bottom edge plus offsetY; the
                // negative bottom margin balances it.
                Direction.BOTTOM -> {
                    gravity = Gravity.CENTER_HORIZONTAL
                    params.setMargins(offsetX, offsetY + bottom, -offsetX, -offsetY - bottom)
                }

                Direction.LEFT_TOP -> {
                    gravity = Gravity.END or Gravity.BOTTOM
                    params.setMargins(
                        offsetX - screenWidth + left,
                        offsetY - screenHeight + top,
                        screenWidth - left - offsetX,
                        screenHeight - top - offsetY
                    )
                }

                Direction.LEFT_BOTTOM -> {
                    gravity = Gravity.END
                    params.setMargins(
                        offsetX - screenWidth + left,
                        offsetY + bottom,
                        screenWidth - left - offsetX,
                        -offsetY - bottom
                    )
                }

                Direction.RIGHT_BOTTOM -> {
                    gravity = Gravity.NO_GRAVITY
                    params.setMargins(
                        offsetX + right,
                        offsetY + bottom,
                        -offsetX - right,
                        -offsetY - bottom
                    )
                }

                Direction.RIGHT_TOP -> {
                    gravity = Gravity.BOTTOM
                    params.setMargins(
                        offsetX + right,
                        offsetY - screenHeight + top,
                        -offsetX - right,
                        screenHeight - top - offsetY
                    )
                }
            }
            // hide() removes all children, so the same custom view can be added again on the next
            // show().
            addView(customGuideView, params)
        }
    }

    /**
     * 隐藏
     */
    fun hide() {
        // Children are removed first so the custom view has no parent and can be reattached later.
        removeAllViews()
        if(context is Activity){
            val decorView = (context as Activity).window.decorView
            (decorView as ViewGroup).removeView(this)
        }
        restoreState()
    }

    /**
     * 恢复状态
     */
    private fun restoreState() {
        // Direction, shape, rectSpace, colors and the target itself are kept; offsets and radius
        // must be set again before every show().
        offsetX = 0
        offsetY = 0
        radius = 0f
        targetRect.setEmpty()
        // A new bitmap is made by the first draw after the next show().
        bitmap?.recycle()
        bitmap = null
        temp = null
    }

    /**
     * 绘制背景
     * @param canvas canvas
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null) {
            drawBackground(canvas)
        }
    }

    private fun drawBackground(canvas: Canvas) {
        // The bitmap keeps the canvas size of the first draw and is not rebuilt if the view is
        // later resized.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap!!, 0f, 0f, null)
        } else {
            createBg(canvas)
        }
    }

    /**
     * 创建背景
     * @param canvas canvas
     */
    private fun createBg(canvas: Canvas) {
        // ARGB_8888 keeps an alpha channel, so the cleared hole stays transparent when the bitmap
        // is drawn over the window.
        val bitmap = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
        val canvas1 = Canvas(bitmap)
        canvas1.drawRect(0f, 0f, canvas1.width.toFloat(), canvas1.height.toFloat(), mBackgroundPaint)
        // CIRCULAR uses radius around the target's center, RECTANGULAR uses it as the corner
        // radius, ELLIPSE ignores it; with radius 0 the circle clears nothing.
        when (myShape) {
            MyShape.CIRCULAR -> canvas1.drawCircle(
                targetRect.centerX(),
                targetRect.centerY(),
                radius,
                mCirclePaint
            )

            MyShape.ELLIPSE -> {
                // Changes targetRect in place; this happens once per show() because the result is
                // kept in the bitmap.
                targetRect.left -= rectSpace
                targetRect.top -= rectSpace
                targetRect.right += rectSpace
                targetRect.bottom += rectSpace
                canvas1.drawOval(targetRect, mCirclePaint)
            }

            MyShape.RECTANGULAR -> {
                targetRect.left -= rectSpace
                targetRect.top -= rectSpace
                targetRect.right += rectSpace
                targetRect.bottom += rectSpace
                canvas1.drawRoundRect(targetRect, radius, radius, mCirclePaint)
            }
        }
        temp = canvas1
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        this.bitmap = bitmap
    }

    override fun onClick(v: View?) {
        if (canClickOut) hide()
    }

    init {
        // CLEAR zeroes every pixel the shape covers, cutting the hole through the dim fill.
        mCirclePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        mCirclePaint.isAntiAlias = true
        // Must exist before bgColor is assigned, because the bgColor setter writes to this paint.
        mBackgroundPaint = Paint()
        bgColor = Color.parseColor("#80000000")
        mBackgroundPaint.color = bgColor
    }

    enum class MyShape {
        CIRCULAR, ELLIPSE, RECTANGULAR
    }

    enum class Direction {
        LEFT, TOP, RIGHT, BOTTOM, LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
    }
}
