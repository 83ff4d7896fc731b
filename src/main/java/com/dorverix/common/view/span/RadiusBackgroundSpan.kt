/*
 * Replaces a text range with a rounded rectangle in the given colour and draws the text inside it,
 * optionally with its own size and colour. getSize stores the measured width plus one radius of
 * padding per side in mSize, and draw reuses that value, so getSize must run first, as text layout
 * does.
 */
package com.dorverix.common.view.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 *
 * 用于 TextView 设置圆角背景
 *
 */
class RadiusBackgroundSpan(
    private val mBgColor: Int,

    private val mTextColor: Int = 0,

    private val mTextSize: Int = 0,

    private val mRadius: Int,

    private val isFullHeight: Boolean = false
) :
    ReplacementSpan() {
    private var mSize = 0
    /**
     * Extra height added above the ascent and below the descent; it is ignored when isFullHeight
     * is set.
     */
    var mVerticalPadding = 0

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // A size of 0 means the paint's own size is used; an override is applied only for
        // measuring and then restored. For example, 40 px of text with radius 8 gives 56.
        if (mTextSize != 0) {
            val mPaintTextSize = paint.textSize
            paint.textSize = mTextSize.toFloat()
            mSize = (paint.measureText(text, start, end) + mRadius * 2).toInt()
            paint.textSize = mPaintTextSize
        } else {
            mSize = (paint.measureText(text, start, end) + mRadius * 2).toInt()
        }
        return mSize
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
        // The original colour is kept for the text when mTextColor is 0.
        val mColor = paint.color
        paint.color = mBgColor
        paint.isAntiAlias = true // 设置抗锯齿
        // The box spans either the whole line (top to bottom) or the font's ascent to descent
        // around baseline y, plus the padding.
        val mRectF = RectF(
            x,
            if (isFullHeight) top.toFloat() else
                y + paint.ascent() - mVerticalPadding,
            x + mSize,
            if (isFullHeight) bottom.toFloat() else y + paint.descent() + mVerticalPadding
        )

        canvas.drawRoundRect(
            mRectF,
            mRadius.toFloat(), mRadius.toFloat(),
            paint
        ) // 绘制圆角矩形，第二个参数是x半径，第三个参数是y半径

        paint.color = if (mTextColor != 0) mTextColor else mColor
        if (mTextSize != 0) {
            paint.textSize = mTextSize.toFloat()
        }
        // The baseline works out to (top+bottom)/2 − (ascent+descent)/2, which centres the glyphs;
        // with top 0, bottom 40, ascent −30 and descent 8 it is 31.
        canvas.drawText(
            text,
            start,
            end,
            x + mRadius,
            mRectF.bottom - (((mRectF.bottom + paint.descent())
                    + mRectF.bottom + paint.ascent()) / 2 -
                    (mRectF.bottom + mRectF.top) / 2),
            paint
        )
    }
}
