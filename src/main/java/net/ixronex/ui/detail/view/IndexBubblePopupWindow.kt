/*
 * Shows a small non-focusable popup holding a custom-drawn bubble (a filled circle, a pointer on
 * its right edge and centered text) placed just left of an anchor view. Callers set the label with
 * updateText, which stores it and redraws the inner view. They call showAtTargetY to show or move
 * the popup so its vertical center lines up with a y offset inside the anchor. Both paints are
 * created once and shared by every onDraw call.
 */
package net.ixronex.ui.detail.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import com.dorverix.common.R
import com.nirvana.tools.core.AppUtils
import com.scwang.smart.refresh.layout.util.SmartUtil

import kotlin.math.min

class IndexBubblePopupWindow(context: Context):PopupWindow(context) {

    private val mContext = context
    private val bubbleBgColor =ContextCompat.getColor(context,R.color.index_drag_gray)
    private val bubbleTextColor = Color.WHITE
    private val textSize = AppUtils.sp2px(context,20f).toFloat()
    /**
     * A margin of 0 dp puts the popup's right edge against the anchor's left edge.
     */
    private val bubbleMargin = SmartUtil.dp2px(0f)

    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = bubbleBgColor
        style = Paint.Style.FILL
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = bubbleTextColor
        textSize = this@IndexBubblePopupWindow.textSize
        typeface = Typeface.DEFAULT
        textAlign = Paint.Align.CENTER
    }
    private val bubbleView=BubbleView(context)

    init {
        contentView=bubbleView
        // onDraw derives the circle and pointer from this fixed 40x30 dp size, so the circle's
        // diameter is the 30 dp height.
        width=SmartUtil.dp2px(40f)
        height=SmartUtil.dp2px(30f)
        isFocusable=false
        isOutsideTouchable=false
        // With no background drawable, only the drawn bubble is visible.
        setBackgroundDrawable(null)
    }

    /**
     * onDraw reads this; until updateText is called, no text is drawn.
     */
    private var currentText: String = ""

    fun updateText(text: String) {
        currentText = text
        // The view only reads currentText while drawing, so without this the old label would stay
        // until some other redraw.
        bubbleView.invalidate() // 重绘文本
    }


    fun showAtTargetY(anchorView: View, targetY: Float) {
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        val locX = location[0]
        val locY = location[1]

        // 把气泡显示在锚点左边，间距为 bubbleMargin
        val x = locX - width - bubbleMargin
        // Example with anchor at screen (300, 200), width 120 px, height 90 px, targetY 50: x =
        // 300 - 120 - 0 = 180 and y = 200 + 50 - 45 = 205.
        val y = (locY + targetY - height / 2).toInt()

        if (x < 0) {
            // 防止气泡出屏幕左边
            val fixedX = 0
            // update moves a popup that is already on screen; showAtLocation is used only for the
            // first display.
            if (isShowing) {
                update(fixedX, y, width, height)
            } else {
                showAtLocation(anchorView, Gravity.NO_GRAVITY, fixedX, y)
            }
        } else {
            if (isShowing) {
                update(x, y, width, height)
            } else {
                showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
            }
        }
    }






    private inner class BubbleView(context: Context):View(context){
        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val w=width.toFloat()
            val h=height.toFloat()
            // This is the smaller side, halved when drawn, so with 40x30 dp the circle is 30 dp
            // wide with 5 dp free on each side.
            val radius=min(w,h)
            canvas.drawCircle(w/2, h/2, radius/2, bubblePaint)

            // 尖角
            val path = Path().apply {
                // The triangle runs from the top and bottom of the vertical center line to the
                // middle of the right edge, so its tip points at the anchor.
                moveTo(w, h / 2)
                lineTo(w / 2, h / 2 - h / 2)
                lineTo(w / 2, h / 2 + h / 2)
                close()
            }
            canvas.drawPath(path, bubblePaint)

            // 绘制文字（在气泡中心）
            val textY = h / 2 - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(currentText, w / 2, textY, textPaint)
        }
    }

}
