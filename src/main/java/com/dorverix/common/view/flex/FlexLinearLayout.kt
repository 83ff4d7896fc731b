/*
 * LinearLayout that reads a ratio attribute through FlexHelper when it is constructed. Before
 * LinearLayout measures itself and its children, the helper can rewrite the measure specs.
 */
package com.dorverix.common.view.flex

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dorverix.common.view.helper.FlexHelper

/**
 * 用于指定子view比例的LinearLayout
 */
class FlexLinearLayout : LinearLayout {

    /**
     * This is initialized before any constructor body runs, so loadFromAttributes can use it. The
     * shorter constructors delegate to the three-argument one, so attributes load once.
     */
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
        super.onMeasure(size[0], size[1])
    }
}
