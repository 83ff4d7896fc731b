/*
 * RelativeLayout version of the same pattern: FlexHelper parses the ratio attribute in each
 * constructor path. Its onMeasure result, a two-element array of width and height specs, is passed
 * on to RelativeLayout's own measurement.
 */
package com.dorverix.common.view.flex

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.dorverix.common.view.helper.FlexHelper

/**
 * 用于指定子view比例的RelativeLayout
 */
class FlexRelativeLayout : RelativeLayout {

    private var mHelper = FlexHelper(this)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        mHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = mHelper.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A ratio of exactly 1 makes the height spec a copy of the width spec, so the layout is
        // measured as a square.
        super.onMeasure(size[0], size[1])
    }
}
