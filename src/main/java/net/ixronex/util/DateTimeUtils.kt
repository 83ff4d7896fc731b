package net.ixronex.util

import java.util.Calendar

object DateTimeUtils {

    /**
     * Milliseconds of today's 00:00 in the device's time zone.
     */
    val currentDayTimestamp: Long
        get() = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
}
