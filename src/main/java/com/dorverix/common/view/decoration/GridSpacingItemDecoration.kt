/*
 * Sets per-item offsets for a grid so that columns share the spacing evenly, with or without an
 * outer border. The column comes from the adapter position modulo spanCount, or from the span
 * index when the item has staggered layout params. Left and right offsets are derived from that
 * column, while top and bottom offsets depend on the row and the vertical flag.
 */
package com.dorverix.common.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * gridlayout分割线
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val isHaveVertical: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // item position
        var column = position % spanCount // item column
        if (view.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            column = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
        }
        if (includeEdge) {
            //根据item的列标获取到相应的关系
            outRect.left = spacing - column * spacing / spanCount
            // With spanCount 3 and spacing 30, the columns get left/right 30/10, 20/20 and 10/30,
            // so every gap and both outer edges total 30.
            outRect.right = (column + 1) * spacing / spanCount
            if (isHaveVertical) {
                if (position < spanCount) {
                    // top edge
                    outRect.top = spacing
                }
                outRect.bottom = spacing // item bottom
            }
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount && isHaveVertical) {
                outRect.top = spacing // item top
            }
        }
    }
}
