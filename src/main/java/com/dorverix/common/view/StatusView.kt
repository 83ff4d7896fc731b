/*
 * A blank view whose height is the status bar height, read once through ImmersionBar, whatever the
 * parent requests.
 */
package com.dorverix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.gyf.immersionbar.ImmersionBar

class StatusView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, def: Int = 0) :
    View(context, attributeSet, def) {

    private val statusHeight = ImmersionBar.getStatusBarHeight(context)

    /**
     * Width takes the parent's spec size, and the height spec is ignored.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, statusHeight)
    }

}
