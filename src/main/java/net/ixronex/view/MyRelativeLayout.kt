/*
 * A RelativeLayout that plugs into the ConsecutiveScroller library by naming its first child as
 * the view that scrolls.
 */
package net.ixronex.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.donkingliang.consecutivescroller.IConsecutiveScroller

class MyRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr), IConsecutiveScroller {
    override fun getCurrentScrollerView(): View {
        return getChildAt(0)
    }

    /**
     * The first child is the only view reported as scrolled, so a layout with no children returns
     * a list holding null.
     */
    override fun getScrolledViews(): List<View> {
        return mutableListOf<View>().apply {
            add(getChildAt(0))
        }
    }
}
