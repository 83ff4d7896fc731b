/*
 * Base Drawable whose alpha and color filter go to its one paint and trigger a redraw; subclasses
 * draw with mPaint.
 */
package com.dorverix.common.view.loading

import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * 用一支画笔(mPaint)绘制的Drawable
 */
abstract class PaintDrawable : Drawable() {

    protected val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Reports translucent because the paint's alpha and antialiased edges can leave pixels partly
     * transparent, so the framework must not treat the drawable as opaque.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
