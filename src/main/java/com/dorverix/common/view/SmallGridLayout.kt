/*
 * Shows a list as a grid of inflated cells, with the binding supplied by a SmallGridAdapter.
 * Callers set the adapter and the list, then call notifyView. notifyView trims surplus children,
 * reuses the child already at each index and inflates and places any new ones. It then hands each
 * view, item and index to the adapter. Spacing attributes read at construction become start and
 * top margins between cells.
 */
package com.dorverix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import com.dorverix.common.R

class SmallGridLayout<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    GridLayout(
        context,
        attrs,
        defStyleAttr
    ) {

    private val layoutInflater = LayoutInflater.from(context)

    private var verticalSpacing = 0

    private var horizontalSpacing = 0

    private var adapter: SmallGridAdapter<T>? = null

    private var orientationCount = 0

    private var orientationSize = 0

    private var list: List<T>? = null

    init {
        attrs?.let {
            // The spacing attributes are read only here, default to 0 and are truncated to whole
            // pixels.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.SmallGridLayout)
            try {
                verticalSpacing =
                    typedArray.getDimension(R.styleable.SmallGridLayout_vertical_spacing, 0f).toInt()
                horizontalSpacing =
                    typedArray.getDimension(R.styleable.SmallGridLayout_horizontal_spacing, 0f).toInt()
            } finally {
                // Recycling in finally returns the TypedArray even if a read throws.
                typedArray.recycle()
            }
        }
    }

    /**
     * The adapter must be set first, or the `!!` below throws. The setters alone never refresh the
     * grid.
     */
    fun notifyView() {
        // An adapter must be set before the views can be refreshed
        adapter!!
        // For example, 7 children and a 4-item list remove 3 children from index 4. A null list
        // removes all children.
        val removeView = childCount - (list?.size ?: 0)
        if (removeView > 0) {
            removeViews(list?.size ?: 0, removeView)
        }
        // Zero columns would make the index division below throw ArithmeticException.
        orientationCount = columnCount
        adapter?.let { mAdapter ->
            list?.forEachIndexed { index, item ->
                val childView: View


                // Rebinding the existing child keeps repeated refreshes from inflating again.
                if (index < childCount) {
                    childView = getChildAt(index)
                } else {
                    childView = layoutInflater.inflate(mAdapter.getViewResId(), null)
                    // With 3 columns, index 4 is placed at coordinates (1, 1).
                    addGridViewFor21(
                        childView,
                        index % orientationCount,
                        index / orientationCount
                    )
                }
                mAdapter.setViewData(childView, item, index)
            }
        }
    }

    private fun setOrientationSize() {
        if (orientationSize != 0) return
        orientationSize =
            (width - verticalSpacing * (orientationCount - 1)) / orientationCount
    }

    private fun addGridView(v: View?, rowNum: Int, columnNum: Int) {
        setOrientationSize()
        var params: MarginLayoutParams? = null
        params = if (orientation == GridLayout.HORIZONTAL) {
            MarginLayoutParams(
                orientationSize,
                LayoutParams.WRAP_CONTENT
            )
        } else {
            MarginLayoutParams(
                LayoutParams.WRAP_CONTENT,
                orientationSize
            )
        }
        setMargin(params, rowNum, columnNum)
        addView(v, params)
    }

    /**
     * In horizontal orientation the first coordinate becomes a column spec of weight 1, so cells
     * share the width equally. In vertical orientation the second coordinate gets the weighted row
     * spec.
     */
    private fun addGridViewFor21(view: View?, rowNum: Int, columnNum: Int) {
        var params: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        params!!.columnSpec =
            if (orientation == GridLayout.HORIZONTAL) spec(rowNum, 1, 1f) else spec(rowNum)
        params.rowSpec =
            if (orientation == GridLayout.HORIZONTAL) spec(columnNum) else spec(columnNum, 1, 1f)
        setMargin(params, rowNum, columnNum)
        addView(view, params)
    }

    /**
     * Cells at coordinate 0 get no margin, so spacing appears only between cells.
     */
    private fun setMargin(params: MarginLayoutParams, rowNum: Int, columnNum: Int) {
        if (rowNum == 0) {
            params.marginStart = 0
        } else {
            params.marginStart = verticalSpacing
        }
        if (columnNum == 0) {
            params.topMargin = 0
        } else {
            params.topMargin = horizontalSpacing
        }
    }

    fun setAdapter(adapter: SmallGridAdapter<T>) {
        this.adapter = adapter
    }

    fun setList(list: List<T>) {
        this.list = list
    }
}
