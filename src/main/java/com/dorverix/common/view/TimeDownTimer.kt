/*
 * Countdown timer on the main looper. start fixes a deadline from elapsedRealtime, and each tick
 * computes the time left from that deadline, so late ticks do not add up to drift.
 */
package com.dorverix.common.view

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * 倒计时: 与CountDownTimer相同, 但时长millisInFuture可在下次start前修改
 */
abstract class TimeDownTimer(var millisInFuture: Long, private val countDownInterval: Long) {

    private val handler = Handler(Looper.getMainLooper())
    private var stopTimeInFuture = 0L

    private val tick = object : Runnable {
        override fun run() {
            val left = stopTimeInFuture - SystemClock.elapsedRealtime()
            if (left <= 0) {
                onFinish()
            } else {
                onTick(left)
                // Waits for the shorter of the time left and the interval, so the last wait ends
                // at the deadline. Example: 300 ms left with a 1,000 ms interval waits 300 ms,
                // then onFinish runs.
                handler.postDelayed(this, minOf(left, countDownInterval))
            }
        }
    }

    abstract fun onTick(millisUntilFinished: Long)

    abstract fun onFinish()

    fun start(): TimeDownTimer {
        handler.removeCallbacks(tick)
        // millisInFuture is read only here, so a change takes effect at the next start.
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture
        // The first onTick, or onFinish when millisInFuture is 0 or less, runs synchronously on
        // the caller's thread.
        tick.run()
        return this
    }

    fun cancel() {
        handler.removeCallbacks(tick)
    }
}
