package net.ixronex.ui.games.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spacing px between the items of a linear list, none after the last one.
 * orientation is RecyclerView.HORIZONTAL (0) or RecyclerView.VERTICAL (1).
 */
class LinearItemDecoration(private val spacing: Int, private val orientation: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || position >= itemCount - 1) return
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.right = spacing
        } else {
            outRect.bottom = spacing
        }
    }
}
