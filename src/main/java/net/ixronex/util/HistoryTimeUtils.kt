/*
 * Sorts history records into display rows grouped by when they were created. buildHistoryList
 * works out day and week boundaries in the given time zone and parses each createDate through
 * parseDate and parseExact. It then puts each record into today, yesterday, this week (starting
 * Monday) or a catch-all list. addGroup writes a header plus item rows for each non-empty list,
 * and the week and catch-all records share one earlier header.
 */
package net.ixronex.util

import net.ixronex.ui.history.bean.GroupType
import net.ixronex.ui.history.bean.HistoryBean
import net.ixronex.ui.history.bean.HistoryListItem
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object HistoryTimeUtils {
    /**
     * parseDate tries these in this order. Each must match the whole string, so a string with a
     * time never matches a date-only pattern.
     */
    private val datePatterns = listOf(
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd",
        "yyyy/MM/dd HH:mm:ss",
        "yyyy/MM/dd"
    )

    fun buildHistoryList(
        records: List<HistoryBean>,
        nowMillis: Long = System.currentTimeMillis(),
        timeZone: TimeZone = TimeZone.getDefault()
    ): List<HistoryListItem> {
        val todayRecords = mutableListOf<HistoryBean>()
        val yesterdayRecords = mutableListOf<HistoryBean>()
        val weekRecords = mutableListOf<HistoryBean>()
        val invalidRecords = mutableListOf<HistoryBean>()

        // Every boundary comes from local midnight of nowMillis in timeZone, so the day changes at
        // midnight in that zone.
        val calendar = Calendar.getInstance(timeZone)
        calendar.timeInMillis = nowMillis
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val todayStart = calendar.timeInMillis
        calendar.add(Calendar.DATE, 1)
        val tomorrowStart = calendar.timeInMillis

        calendar.timeInMillis = todayStart
        calendar.add(Calendar.DATE, -1)
        val yesterdayStart = calendar.timeInMillis

        calendar.timeInMillis = todayStart
        // Counts the days back to Monday. DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so Sunday
        // gives (1+5)%7=6, Monday gives 0 and Wednesday gives 2.
        val mondayOffset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
        calendar.add(Calendar.DATE, -mondayOffset)
        val weekStart = calendar.timeInMillis
        calendar.add(Calendar.DATE, 7)
        val nextWeekStart = calendar.timeInMillis

        records.forEach { record ->
            val timestamp = record.createDate
                ?.takeIf { it.isNotBlank() }
                ?.let { parseDate(it, timeZone) }

            when {
                // The order matters because the week range also covers today and yesterday. Later
                // days of this week land in the week list. Unparsable dates and anything outside
                // this week go to invalidRecords.
                timestamp == null -> invalidRecords.add(record)
                timestamp in todayStart until tomorrowStart -> todayRecords.add(record)
                timestamp in yesterdayStart until todayStart -> yesterdayRecords.add(record)
                timestamp in weekStart until nextWeekStart -> weekRecords.add(record)
                else -> invalidRecords.add(record)
            }
        }

        val historyItems = mutableListOf<HistoryListItem>()
        addGroup(historyItems, GroupType.TODAY, todayRecords)
        addGroup(historyItems, GroupType.YESTERDAY, yesterdayRecords)
        if (weekRecords.isNotEmpty() || invalidRecords.isNotEmpty()) {
            historyItems.add(HistoryListItem.GroupHeader(GroupType.EARLIER))
            weekRecords.forEach { historyItems.add(HistoryListItem.HistoryItem(it)) }
            // The footer appears only when at least one record falls in range and some records are
            // also unparsable or out of range.
            if (todayRecords.isNotEmpty() || yesterdayRecords.isNotEmpty() || weekRecords.isNotEmpty()) {
                if (invalidRecords.isNotEmpty()) {
                    historyItems.add(HistoryListItem.WeekFooter("以上为本周记录"))
                }
            }
            invalidRecords.forEach { historyItems.add(HistoryListItem.HistoryItem(it)) }
        }
        return historyItems
    }

    fun getGroupText(type: GroupType) = when (type) {
        GroupType.TODAY -> "今天"
        GroupType.YESTERDAY -> "昨天"
        GroupType.EARLIER -> "更早"
    }

    private fun addGroup(
        result: MutableList<HistoryListItem>,
        type: GroupType,
        records: List<HistoryBean>
    ) {
        if (records.isEmpty()) return
        result.add(HistoryListItem.GroupHeader(type))
        records.forEach { result.add(HistoryListItem.HistoryItem(it)) }
    }

    private fun parseDate(value: String, timeZone: TimeZone): Long? {
        // If no pattern matches the whole string, the fallback keeps only the first 10 characters
        // as a bare date, so the time part is dropped.
        datePatterns.forEach { pattern ->
            parseExact(value, pattern, timeZone)?.let { return it }
        }
        if (value.length >= 10) {
            parseExact(value.substring(0, 10), "yyyy-MM-dd", timeZone)?.let { return it }
        }
        return null
    }

    private fun parseExact(value: String, pattern: String, timeZone: TimeZone): Long? {
        // A new formatter is built on each call, so none is shared. Non-lenient mode rejects
        // out-of-range fields such as month 13.
        val formatter = SimpleDateFormat(pattern, Locale.CHINA).apply {
            isLenient = false
            this.timeZone = timeZone
        }
        val position = ParsePosition(0)
        return formatter.parse(value, position)
            ?.takeIf { position.index == value.length }
            ?.time
    }
}
