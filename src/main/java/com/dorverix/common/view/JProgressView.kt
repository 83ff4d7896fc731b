/*
 * Horizontal progress bar configured from XML colors, corner radius, maximum and initial value.
 * Each draw fills the whole view with the background color, then the same rounded rect cut to the
 * progress fraction with the value color.
 */
package com.dorverix.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dorverix.common.R

/**
 * 条形进度条: progress为0到最大值(默认100)之间的进度
 */
class JProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var radius: Float
    private var maxValue: Float

    var progress: Float = 0f
        set(value) {
            // Clamps to 0..maxValue and redraws. Example: 150 with maximum 100 stores 100, and -5
            // stores 0.
            field = value.coerceIn(0f, maxValue)
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.JProgressView)
        bgPaint.color = a.getColor(R.styleable.JProgressView_progress_background_color, Color.parseColor("#EBEDF0"))
        valuePaint.color = a.getColor(R.styleable.JProgressView_progress_color, Color.parseColor("#68BC31"))
        radius = a.getDimension(R.styleable.JProgressView_progress_rect_radius, 0f)
        // maxValue is read before progress because the progress setter clamps against it; in the
        // other order the clamp would use an unset maximum.
        maxValue = a.getFloat(R.styleable.JProgressView_progress_value_max, 100f)
        progress = a.getFloat(R.styleable.JProgressView_progress_value, 0f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, bgPaint)
        // The filled width is the view width times the progress fraction. Example: width 300,
        // progress 25, maximum 100 gives right = 75.
        rect.right = width * progress / maxValue
        canvas.drawRoundRect(rect, radius, radius, valuePaint)
    }
}
