package net.ixronex.ui.answer.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * 题干末尾的题型标签：圆角背景 + 文字颜色。
 * The spaces around the tag text are its inner padding; 4dp separate the tag from the stem.
 */
class RoundedBackgroundSpan(
    private val bgColor: Int,
    private val textColor: Int,
    density: Float,
) : ReplacementSpan() {
    private val radius = 4 * density
    private val marginStart = 4 * density
    private val rect = RectF()

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        fm?.let { paint.getFontMetricsInt(it) }
        return (marginStart + paint.measureText(text, start, end)).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val oldColor = paint.color
        val left = x + marginStart
        rect.set(left, y + paint.ascent(), left + paint.measureText(text, start, end), y + paint.descent())
        paint.color = bgColor
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, left, y.toFloat(), paint)
        paint.color = oldColor
    }
}
