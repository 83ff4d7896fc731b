/*
 * RecyclerView decoration that leaves a gap above every item except the first and paints that gap
 * across the parent's width between its horizontal paddings.
 */
package com.dorverix.common.view.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项之间高height像素、颜色为color的分割线
 */
class CommonDividerItemDecoration(private val height: Int, color: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only positions above 0 get the gap. The first item gets none, and so do views with
        // NO_POSITION (-1).
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) <= 0) continue
            // Fills the gap just above the child. Example: height 2 and child.top 100 give a rect
            // from y 98 to y 100.
            c.drawRect(parent.paddingLeft.toFloat(), (child.top - height).toFloat(),
                (parent.width - parent.paddingRight).toFloat(), child.top.toFloat(), paint)
        }
    }
}
