// Stand-in for the AndroidPicker WheelView library: a vertical picker of the items it is given
// (shown by toString()), five rows high, the current item in the middle row between two lines.
// A drag moves the items and snaps to the nearest one on release; a tap on a row above or below
// the middle moves that row to the middle. When the current position changes that way the
// listener gets onWheelSelected; setData (position 0) and setDefaultPosition set the position
// without telling it. The public field currentItem always holds the current item too.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;
    private static final int VISIBLE_ITEMS = 5;

    /** The item at the current position (null while there is no data). */
    public Object currentItem;

    private List<?> data = new ArrayList<>();
    private int currentPosition;
    private OnWheelChangedListener listener;

    private final float itemHeight;
    private final int touchSlop;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;
    private float lastY;
    private float offset;
    private boolean dragging;

    public WheelView(Context context, AttributeSet attrs) {
        // The XML attributes reach only View. This stub reads none of the library's wheel
        // attributes (text size and colours, visible item count, cyclic), so the fixed sizes and
        // colours below always apply.
        super(context, attrs);
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(textSize * 1.1f);
        selectedPaint.setColor(Color.parseColor("#333333"));
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#EBEDF0"));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    public void setData(List<?> data) {
        this.data = data != null ? data : new ArrayList<>();
        setPosition(0);
        requestLayout();
    }

    public List<?> getData() {
        return data;
    }

    public void setDefaultPosition(int position) {
        setPosition(position);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return (T) currentItem;
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    private void setPosition(int position) {
        currentPosition = data.isEmpty() ? 0 : Math.max(0, Math.min(position, data.size() - 1));
        currentItem = data.isEmpty() ? null : data.get(currentPosition);
        offset = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : data) {
            widest = Math.max(widest, selectedPaint.measureText(String.valueOf(item)));
        }
        setMeasuredDimension(
                resolveSize((int) (widest + itemHeight), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - currentPosition) * itemHeight + offset;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? selectedPaint : textPaint;
            canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    lastY = event.getY();
                    if (listener != null) {
                        listener.onWheelScrollStateChanged(this, SCROLL_STATE_DRAGGING);
                    }
                }
                if (dragging) {
                    // the items can move until the first or the last one is in the middle
                    float max = currentPosition * itemHeight;
                    float min = -(data.size() - 1 - currentPosition) * itemHeight;
                    offset = Math.max(min, Math.min(max, offset + event.getY() - lastY));
                    lastY = event.getY();
                    invalidate();
                    if (listener != null) {
                        listener.onWheelScrolled(this, (int) offset);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                int target;
                if (dragging) {
                    target = currentPosition - Math.round(offset / itemHeight);
                } else {
                    target = currentPosition + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    performClick();
                }
                // The wheel snaps to the target at once, with none of the library's fling or
                // settling animation. onWheelLoopFinished is never called here, because the stub
                // has no cyclic mode.
                finishMove(target);
                return true;
            case MotionEvent.ACTION_CANCEL:
                finishMove(currentPosition);
                return true;
            default:
                return true;
        }
    }

    private void finishMove(int target) {
        int before = currentPosition;
        boolean wasDragging = dragging;
        dragging = false;
        setPosition(target);
        if (listener == null) {
            return;
        }
        if (wasDragging) {
            listener.onWheelScrollStateChanged(this, SCROLL_STATE_IDLE);
        }
        if (currentPosition != before) {
            listener.onWheelSelected(this, currentPosition);
        }
    }
}
