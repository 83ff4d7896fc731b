/*
 * Parses a "w:h" ratio attribute into a float and uses it to adjust measure specs for the wrapped
 * view. loadFromAttributes must run before onMeasure; otherwise the ratio stays 0 and the specs
 * pass through unchanged.
 */
package com.dorverix.common.view.helper

import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.dorverix.common.R

/**
 * 用于指定view比例的辅助类
 * 通过获取参数后 进行宽高的调整
 */
class FlexHelper(private val view: View) {
    private var mRadio = 0f

    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val ta = view.context.obtainStyledAttributes(attrs, R.styleable.FlexHelper)
        try {
            val radio = ta.getString(R.styleable.FlexHelper_flex_radio_num)?.split(":")
            if (radio.isNullOrEmpty() || radio.size != 2) {
                Log.i("flexHelper","设置的比例不合法")
                return
            }
            // For "16:9" this gives 16/9. A part that isn't a number makes toFloat throw, and the
            // finally block still recycles the typed array.
            mRadio = radio[0].toFloat() / radio[1].toFloat()
        } finally {
            ta.recycle()
        }
    }

    fun onMeasure(width: Int, height: Int): Array<Int> {
        return when (mRadio) {
            0f -> {
                arrayOf(width, height)
            }
            1f -> {
                arrayOf(width, width)
            }
            else -> {
                arrayOf(width, height)
            }
        }
    }
}
