// Stand-in for the CalendarView library (haibin): a month view. It draws a week bar and the days
// of the month it shows (weeks start on Sunday), marks the days whose key (Calendar.toString(),
// yyyyMMdd) is in the scheme map with a dot and the scheme text, rings today and fills the
// selected day. scrollToPre/scrollToNext/scrollToCalendar move between months at once (no
// animation) and tell the month change listener the year and month (1-12) now shown. A tap on a
// day selects it. getCurYear/getCurMonth are today's year and month.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnMonthChangeListener monthChangeListener;

    private final float weekBarHeight;
    private final float rowHeight;
    private final Paint weekPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint schemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The XML attributes reach only View. The library's calendar attributes (week start, colours,
     * sizes) are not read, so weeks always start on Sunday with the fixed look below.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = selectedYear = curYear;
        shownMonth = selectedMonth = curMonth;
        selectedDay = curDay;

        weekBarHeight = dp(36);
        rowHeight = dp(44);
        weekPaint.setColor(Color.parseColor("#999999"));
        weekPaint.setTextSize(sp(12));
        weekPaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setColor(Color.parseColor("#333333"));
        dayPaint.setTextSize(sp(15));
        dayPaint.setTextAlign(Paint.Align.CENTER);
        schemeTextPaint.setColor(Color.parseColor("#5C832C"));
        schemeTextPaint.setTextSize(sp(9));
        schemeTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        invalidate();
    }

    /**
     * smoothScroll is ignored here and in the two methods below. The month changes at once, while
     * the library animates the move when the flag is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    public void scrollToNext(boolean smoothScroll) {
        showMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1);
    }

    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        invalidate();
        showMonth(year, month);
    }

    private void showMonth(int year, int month) {
        if (year == shownYear && month == shownMonth) {
            return;
        }
        shownYear = year;
        shownMonth = month;
        invalidate();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    /** Column (0 = Sunday) of the 1st of the shown month. */
    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) dp(7 * 48), widthMeasureSpec);
        int height = resolveSize((int) (weekBarHeight + 6 * rowHeight), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / 7f;
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cell * i + cell / 2, weekBarHeight / 2 - (weekPaint.ascent() + weekPaint.descent()) / 2, weekPaint);
        }
        int first = firstColumn();
        int days = daysInMonth();
        float radius = Math.min(cell, rowHeight) / 2 - dp(4);
        for (int day = 1; day <= days; day++) {
            int index = first + day - 1;
            float cx = cell * (index % 7) + cell / 2;
            float cy = weekBarHeight + rowHeight * (index / 7) + rowHeight / 2;
            boolean selected = shownYear == selectedYear && shownMonth == selectedMonth && day == selectedDay;
            boolean today = shownYear == curYear && shownMonth == curMonth && day == curDay;
            if (selected) {
                markPaint.setStyle(Paint.Style.FILL);
                markPaint.setColor(Color.parseColor("#E8F2DC"));
                canvas.drawCircle(cx, cy, radius, markPaint);
            }
            if (today) {
                markPaint.setStyle(Paint.Style.STROKE);
                markPaint.setStrokeWidth(dp(1));
                markPaint.setColor(Color.parseColor("#5C832C"));
                canvas.drawCircle(cx, cy, radius, markPaint);
            }
            canvas.drawText(String.valueOf(day), cx, cy - (dayPaint.ascent() + dayPaint.descent()) / 2, dayPaint);
            Calendar scheme = schemes.get(Calendar.key(shownYear, shownMonth, day));
            if (scheme != null) {
                markPaint.setStyle(Paint.Style.FILL);
                markPaint.setColor(Color.parseColor("#5C832C"));
                canvas.drawCircle(cx, cy + radius - dp(3), dp(2), markPaint);
                if (scheme.getScheme() != null) {
                    canvas.drawText(scheme.getScheme(), cx + radius, cy - radius + dp(6), schemeTextPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && event.getY() > weekBarHeight) {
            int column = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) ((event.getY() - weekBarHeight) / rowHeight);
            int day = row * 7 + Math.min(column, 6) - firstColumn() + 1;
            if (day >= 1 && day <= daysInMonth()) {
                selectedYear = shownYear;
                selectedMonth = shownMonth;
                selectedDay = day;
                invalidate();
            }
            performClick();
            return true;
        }
        // A horizontal swipe does nothing in this stub. The library pages between months with it
        // and then tells the month change listener.
        return super.onTouchEvent(event);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
