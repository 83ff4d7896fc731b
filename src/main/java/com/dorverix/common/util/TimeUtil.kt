/*
 * Converts between durations, clock-style strings, formatted dates and weekday names.
 */
package com.dorverix.common.util

import java.text.SimpleDateFormat
import java.util.Calendar

object TimeUtil {

	@JvmStatic
	fun parseTime(durationMs: Long): String {
		// Input is in milliseconds; zero or negative input becomes 0 and shows as "00:00".
		val duration = if (durationMs > 0) durationMs / 1000 else 0
		val hour = duration / 3600; // 时
		val tm = duration % 3600;
		val minute = tm / 60; // 分
		val second = tm % 60; // 秒
		// Example: 3725000 ms is 3725 s, which gives hour 1, minute 2 and second 5, so the result
		// is "01:02:05". The hour field appears only when it is non-zero.
		return if (hour > 0){
			"${asTwoDigit(hour)}:${asTwoDigit(minute)}:${asTwoDigit(second)}"
		}else
			"${asTwoDigit(minute)}:${asTwoDigit(second)}"

	}

	/**
	 * The input is treated as seconds; leftover seconds are dropped. Example: 5400 gives
	 * "1小时30分钟".
	 */
	fun parseTime2(durationM: Long): String {
		val duration = if (durationM > 0) durationM else 0
		val hour = duration / 3600; // 时
		var tm = duration % 3600;
		val minute = tm / 60; // 分
		return "${hour}小时${asTwoDigit(minute)}分钟"
	}

	/**
	 * Returns seconds. Parts that do not parse count as 0, so "01:02:05" gives 3725. With four or
	 * more parts, only the first one is read.
	 */
	fun strParseTime(str:String):Int{
		val split = str.split(":")
		return when {
			split.size == 3 -> {
				(split[0].toIntOrNull() ?: 0) * 3600 + (split[1].toIntOrNull()?:0) * 60 + (split[2].toIntOrNull()?:0)
			}
			split.size == 2 -> {
				(split[0].toIntOrNull() ?: 0) * 60 + (split[1].toIntOrNull()?:0)
			}
			else -> {
				split[0].toIntOrNull()?:0
			}
		}
	}

	private fun asTwoDigit(x: Long): String {
		return (if (x < 10) "0" else "") + x
	}

	private val simpleFormatDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
	fun getSimpleTime(time:Long):String{
		return simpleFormatDate.format(time)
	}

	private val weekName = arrayOf("星期日","星期一","星期二","星期三","星期四","星期五","星期六")
	fun getCurWeekName(calendar: Calendar = Calendar.getInstance()):String{
		val get = calendar.get(Calendar.DAY_OF_WEEK)
		// DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes the array, which starts
		// at Sunday.
		return weekName[get - 1]
	}

}
