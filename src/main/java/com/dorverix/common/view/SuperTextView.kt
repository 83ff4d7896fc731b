/*
 * TextView that can build a GradientDrawable background from XML attributes or setNormalBg: a
 * solid color or left-to-right gradient with a corner radius and an optional border. It also
 * counts down to mEndTime: setting it restarts a one-second tick that reports the milliseconds
 * left to mOnTimeChangeListener, and detaching from the window stops the tick.
 */
package com.dorverix.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dorverix.common.R

/**
 * 圆角/渐变/描边背景的TextView, 设置了结束时间(mEndTime)时每秒回调剩余时间
 */
open class SuperTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var radius = 0f

    var mOnTimeChangeListener: OnTimeChangeListener? = null

    /** 倒计时结束的时间戳(毫秒) */
    var mEndTime = 0L
        set(value) {
            field = value
            // Removing first keeps repeated sets from stacking several tick chains. Running at
            // once makes the listener get the current remaining time synchronously.
            removeCallbacks(tick)
            tick.run()
        }

    private val tick = object : Runnable {
        override fun run() {
            // Past end times report 0. Example: an end 3,500 ms ahead reports about 3,500, 2,500,
            // 1,500 and 500, then 0, and stops.
            val left = (mEndTime - System.currentTimeMillis()).coerceAtLeast(0)
            mOnTimeChangeListener?.change(left, this@SuperTextView)
            // Uses a fixed 1,000 ms delay, so ticks follow the moment mEndTime was set, not
            // whole-second boundaries.
            if (left > 0) postDelayed(this, 1000)
        }
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView)
        radius = a.getDimension(R.styleable.SuperTextView_super_radius, 0f)
        val bgColor = a.getColor(R.styleable.SuperTextView_super_bg_color, Color.TRANSPARENT)
        // Fallback chain: start defaults to the background color and end defaults to start. Only a
        // background color gives a solid fill; start plus end gives a gradient.
        val startColor = a.getColor(R.styleable.SuperTextView_super_start_color, bgColor)
        val endColor = a.getColor(R.styleable.SuperTextView_super_end_color, startColor)
        val borderWidth = a.getDimensionPixelSize(R.styleable.SuperTextView_super_border_width, 0)
        val borderColor = a.getColor(R.styleable.SuperTextView_super_border_color, Color.TRANSPARENT)
        if (a.hasValue(R.styleable.SuperTextView_super_text_color)) {
            // Changes the text color only when the attribute is set, so the style's color
            // otherwise stays.
            setTextColor(a.getColor(R.styleable.SuperTextView_super_text_color, currentTextColor))
        }
        // The background is replaced only when a color attribute or a border is given; otherwise
        // any background from XML or the style is kept.
        val hasBg = a.hasValue(R.styleable.SuperTextView_super_bg_color) ||
                a.hasValue(R.styleable.SuperTextView_super_start_color) || borderWidth > 0
        a.recycle()
        if (hasBg) setNormalBg(startColor, endColor, borderWidth, borderColor)
    }

    fun setNormalBg(
        normalColor: Int,
        endColor: Int = normalColor,
        strokeWidth: Int = 0,
        strokeColor: Int = Color.TRANSPARENT
    ) {
        // Replaces the whole background and uses the corner radius read from XML.
        background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(normalColor, endColor)
        ).apply {
            cornerRadius = radius
            setStroke(strokeWidth, strokeColor)
        }
    }

    override fun onDetachedFromWindow() {
        // The tick is posted on this view. Removing it on detach stops callbacks; after
        // reattaching, the countdown resumes only when mEndTime is set again.
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    interface OnTimeChangeListener {
        fun change(time: Long, textView: SuperTextView)
    }
}
