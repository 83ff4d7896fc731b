/*
 * Adds spacing after each item of a linear list, along the vertical or horizontal axis chosen by
 * isVertical. With includeEdge, the first item also gets leading spacing and every item, the last
 * included, gets trailing spacing. Without it, every item except the last gets trailing spacing,
 * so space appears only between items.
 */
package com.dorverix.common.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 线性布局分割线
 */
class LinearItemDecoration(
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val isVertical: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        if (includeEdge) {
            if (pos == 0) {
                if (isVertical) {
                    outRect.top = spacing
                } else {
                    outRect.left = spacing
                }
            }
            if (isVertical) {
                outRect.bottom = spacing
            } else {
                outRect.right = spacing
            }
        } else {
            // 不是尾部
            if (pos != (parent.adapter?.itemCount ?: 0) - 1) {
                if (isVertical) {
                    outRect.bottom = spacing
                } else {
                    outRect.right = spacing
                }
            }
        }
    }
}
