/*
 * Fakes touch input by building MotionEvents timed with SystemClock.uptimeMillis. The events go
 * either straight to a view's onTouchEvent or through an Activity's dispatchTouchEvent, which
 * routes them down the view hierarchy like real touches. A tap is a down/up pair at one point, and
 * a swipe is a down, one move, then an up. Calls belong on the main thread because they run view
 * touch handling directly.
 */
package com.dorverix.common.util;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Describe: 模擬点击事件
 */

public class TouchEvent {

    /**
     *  直接调用View.onTouchEvent模拟点击
     */
    private static void simulateClick(View v, float x , float y) {
        // Calling onTouchEvent directly skips dispatch, so any OnTouchListener and any child views
        // never see these events. The up event is stamped 1000 ms after the down.
        long downTime = SystemClock.uptimeMillis();
        final MotionEvent downEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0);
        downTime += 1000;
        final MotionEvent upEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_UP, x, y, 0);
        v.onTouchEvent(downEvent);
        v.onTouchEvent(upEvent);
        downEvent.recycle();
        upEvent.recycle();
    }

    /**
     * 模拟点击屏幕 （x值，y值）
     * 使用Activity.dispatchTouchEvent()分发点击事件。
     */
    public static void setFingerClick(int x, int y, Activity activity) {
        long downTime = SystemClock.uptimeMillis();
        long endTime = downTime + 100;
        // The down is at time t and the up at t + 100 ms at the same point, so together they form
        // a short tap.
        MotionEvent motionEventDown = MotionEvent.obtain(downTime, downTime,MotionEvent.ACTION_DOWN, x, y, 0);
        activity.dispatchTouchEvent(motionEventDown);

        MotionEvent motionEventUp = MotionEvent.obtain(downTime, endTime,MotionEvent.ACTION_UP, x, y, 0);
        activity.dispatchTouchEvent(motionEventUp);

        // obtain takes events from a shared pool, so they are handed back once dispatched.
        motionEventDown.recycle();
        motionEventUp.recycle();
    }

    /**
     * 模拟滑动事件（偏移量，activity）
     */
    public static void setMoveToBottom(int offset, Activity activity) {
        // 按下的位置
        float touchX = 400;
        // The start point is fixed at (400, 500) in window pixels, whatever the screen size.
        float touchY = 500;
        // 创建MotionEvent对象,设置起点坐标
        activity.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, touchX, touchY, 0));
        // 移动的位置
        float moveX = 400;
        // The finger moves up by offset: with offset 200 it goes from y 500 to 300, which in a
        // scrolling list brings later content into view. Only one MOVE is sent, so the drag is a
        // single jump.
        float moveY = (touchY - offset);
        long moveEventTime = SystemClock.uptimeMillis();
        // 移动事件
        activity.dispatchTouchEvent(MotionEvent.obtain(moveEventTime, moveEventTime,
                MotionEvent.ACTION_MOVE, moveX, moveY, 0));
        // 抬起
        activity.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, moveX, moveY, 0));
    }

    public static void setMoveToTop(int offset, Activity activity) {
        // 按下的位置
        float touchX = 400;
        float touchY = 500;
        // 创建MotionEvent对象,设置起点坐标
        activity.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, touchX, touchY, 0));
        // 移动的位置
        float moveX = 400;
        // The finger moves down by offset: with offset 200 it goes from y 500 to 700.
        float moveY = (touchY + offset);
        long moveEventTime = SystemClock.uptimeMillis();
        // 移动事件
        activity.dispatchTouchEvent(MotionEvent.obtain(moveEventTime, moveEventTime,
                MotionEvent.ACTION_MOVE, moveX, moveY, 0));
        // 抬起
        activity.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, moveX, moveY, 0));
    }

}
