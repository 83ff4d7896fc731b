// Stand-in for the ConsecutiveScroller library: a vertical layout that stacks its children one
// under another (margins kept; a match_parent child is as tall as the layout, a wrap_content one
// as tall as its content) and scrolls them as one with a vertical drag. Dragging up first scrolls
// the layout to its end, then the content of the child at the bottom edge; dragging down first
// scrolls back the content of the child at the top edge, then the layout. A child's scrolling
// content is the child itself, or getCurrentScrollerView() of an IConsecutiveScroller child.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class ConsecutiveScrollerLayout extends ViewGroup {

    private final int touchSlop;
    private int contentHeight;
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Scrolls so that the given child's top (less its top margin) is at the layout's top. */
    public void scrollToChild(View child) {
        // Jumps at once; the library also has smoothScrollToChild for an animated move, which this
        // stub does not provide.
        scrollTo(0, child.getTop() - ((MarginLayoutParams) child.getLayoutParams()).topMargin);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int ownHeight = MeasureSpec.getSize(heightMeasureSpec);
        int total = getPaddingTop() + getPaddingBottom();
        int maxWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            int childHeightSpec;
            if (lp.height >= 0) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else if (lp.height == LayoutParams.MATCH_PARENT && heightMode != MeasureSpec.UNSPECIFIED) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, ownHeight - getPaddingTop()
                        - getPaddingBottom() - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            child.measure(childWidthSpec, childHeightSpec);
            total += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        setMeasuredDimension(
                resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(total, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            top += lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + lp.bottomMargin;
        }
        contentHeight = top + getPaddingBottom();
        scrollTo(0, getScrollY());
    }

    private int maxScrollY() {
        return Math.max(0, contentHeight - getHeight());
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, Math.max(0, Math.min(y, maxScrollY())));
    }

    @Override
    protected int computeVerticalScrollRange() {
        return contentHeight;
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getHeight();
    }

    /** Moves the content by dy pixels (positive: towards the end), as one scroll. */
    private void scrollAsOne(int dy) {
        if (dy > 0) {
            if (getScrollY() < maxScrollY()) {
                scrollTo(0, getScrollY() + dy);
                return;
            }
            View scroller = scrollerAt(getScrollY() + getHeight() - 1);
            if (scroller != null && scroller.canScrollVertically(1)) {
                scroller.scrollBy(0, dy);
            }
        } else if (dy < 0) {
            View scroller = scrollerAt(getScrollY());
            if (scroller != null && scroller.canScrollVertically(-1)) {
                scroller.scrollBy(0, dy);
                return;
            }
            scrollTo(0, getScrollY() + dy);
        }
    }

    /** The scrolling content of the child that covers content position y. */
    private View scrollerAt(int y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && y >= child.getTop() && y < child.getBottom()) {
                return child instanceof IConsecutiveScroller
                        ? ((IConsecutiveScroller) child).getCurrentScrollerView() : child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (startsDrag(event)) {
                    return true;
                }
                break;
            default:
                dragging = false;
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startsDrag(event)) {
                    scrollAsOne((int) (lastY - event.getY()));
                    lastY = event.getY();
                }
                return true;
            // Lifting the finger only ends the drag. This stub has no fling, while the library
            // keeps the content scrolling with the release velocity.
            default:
                dragging = false;
                return true;
        }
    }

    private boolean startsDrag(MotionEvent event) {
        float dy = Math.abs(event.getY() - downY);
        if (!dragging && dy > touchSlop && dy > Math.abs(event.getX() - downX)) {
            dragging = true;
            lastY = event.getY();
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children get plain MarginLayoutParams, so this stub reads none of the library's own
        // child attributes in XML, such as the sticky or consecutive flags. Every child just
        // stacks and scrolls.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
