/*
 * Extends RecyclerView with three attribute-driven options: a measure mode that lets the list take
 * its full content height inside a scrolling parent, a scale on the maximum fling velocity, and an
 * intercept step that stops the parent from taking gestures along this list's scroll axis. The
 * attributes are read from one TypedArray while the fields initialize, and the init block recycles
 * it, so reads from array must come before that block.
 */
package com.dorverix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView

import com.dorverix.common.R

import kotlin.math.abs

// 解决嵌套滑动冲突
class LykRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
    private val array = attrs?.let { context.obtainStyledAttributes(it, R.styleable.LykRecyclerView, defStyleAttr, 0) }
    //父Recycler和子Recycler滑动方向相对时需要开启并设置mInitialTouchX mInitialTouchY
    var isParentDiffScroll = array?.getBoolean(R.styleable.LykRecyclerView_recycler_is_parent_diff_scroll, false) ?: false
    //Recycler高度自适应
    var heightIsWrapFixed = array?.getBoolean(R.styleable.LykRecyclerView_recycler_height_is_wrap_fixed, false) ?: false
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if(heightIsWrapFixed){
            // AT_MOST with a very large size lets the children decide the height; shr 2 keeps the
            // size clear of the two mode bits of a MeasureSpec.
            val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
            super.onMeasure(widthSpec, expandSpec)
        }else{
            super.onMeasure(widthSpec, heightSpec)
        }
    }
    //最大惯性乘积
    init {
        if (array != null) {
            // A scale of 2 doubles the platform fling limit; the default 1 leaves it unchanged.
            val flingScale = array.getFloat(R.styleable.LykRecyclerView_recycler_max_filing_scale, 1f)
            setMaxFlingVelocity((maxFlingVelocity * flingScale).toInt())
            //释放
            array.recycle()
        }
    }

    private fun setMaxFlingVelocity(flingScale:Int){
        try {
            // The limit is written through reflection on a private field; if that fails the
            // exception is printed and the default limit stays.
            val field = RecyclerView::class.java.getDeclaredField("mMaxFlingVelocity")
            field.isAccessible = true
            field.set(this, flingScale)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts at the default touch slop and follows setScrollingTouchSlop for the two known constants.
     */
    private var mTouchSlop:Int = ViewConfiguration.get(context).scaledTouchSlop
    override fun setScrollingTouchSlop(slopConstant: Int) {
        super.setScrollingTouchSlop(slopConstant)
        val vc = ViewConfiguration.get(context)
        // Any other constant keeps the previous slop.
        when (slopConstant) {
            TOUCH_SLOP_DEFAULT -> mTouchSlop = vc.scaledTouchSlop
            TOUCH_SLOP_PAGING -> mTouchSlop = vc.scaledPagingTouchSlop
        }
    }

    private var mInitialTouchX:Float = 0f
    private var mInitialTouchY:Float = 0f
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        //是否不启用滑动冲突解决
        if(!isParentDiffScroll){
            return super.onInterceptTouchEvent(e)
        }
        val layoutManager = layoutManager ?: return super.onInterceptTouchEvent(e)
        val canScrollHorizontally = layoutManager.canScrollHorizontally()
        val canScrollVertically = layoutManager.canScrollVertically()
        // Compares e.action, not actionMasked, so events for a second pointer fall through to no
        // branch.
        when(e.action){
            MotionEvent.ACTION_DOWN->{
                mInitialTouchX = e.x
                mInitialTouchY = e.y
            }
            MotionEvent.ACTION_CANCEL,MotionEvent.ACTION_UP->{
                // Gives gesture control back to the parent once the gesture ends.
                if(isParentDiffScroll) parent.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_MOVE -> {
                // Distances run from the DOWN position; with slop 24, dx 40 and dy 10 on a
                // horizontal list claim the gesture, while the same move on a vertical list leaves
                // the parent free to intercept.
                val dx = abs(e.x - mInitialTouchX)
                val dy = abs(e.y - mInitialTouchY)
                //水平滑动
                if (canScrollHorizontally && dx > mTouchSlop && dx > dy) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                //垂直滚动
                if (canScrollVertically && dy > mTouchSlop && dy > dx) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
