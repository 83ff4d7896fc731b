/*
 * Shows a dialog with year, month and day wheels for picking a birthday, and reports the picked
 * date through the callback when confirm is tapped. The three mCurrentSelect fields hold the
 * current pick. init fills the year wheel, then the month wheel, then the day wheel, and the day
 * step reads the year and month fields that the first two steps set. Selecting a year or month
 * rebuilds the day wheel so its length matches that month, keeping the picked day where it fits.
 * Wheel labels carry a one-character unit suffix, which each selection listener strips before
 * parsing the number.
 */
package net.ixronex.ui.user_info.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.dorverix.common.R
import java.util.Calendar
import java.util.Locale

class BirthdayWheelDialog(
    act: Activity,
    cb: (Int, Int, Int) -> Unit,
    year: Int = 0,
    month: Int = 0,
    day: Int = 0,
    styleId: Int = R.style.CommonBottomSlideDialog
) : Dialog(act,styleId) {

    /**
     * Selected year, 1-based month and day; these are the values passed to the callback on
     * confirm.
     */
    private var mCurrentSelectYearValue: Int = 0
    private var mCurrentSelectMonthValue: Int = 0
    private var mCurrentSelectDayValue: Int = 0

    init {
        setContentView(net.ixronex.R.layout.birthday_wheel_view_layout)
        // Cancel closes the dialog without calling the callback.
        this.findViewById<View>(net.ixronex.R.id.birthday_wheel_view_cancel_tv).setOnClickListener { this.dismiss() }
        this.findViewById<View>(net.ixronex.R.id.birthday_wheel_view_confirm_tv).setOnClickListener {
            // Passes the values last stored by init and the wheel listeners; the wheels themselves
            // are not read again here.
            cb(mCurrentSelectYearValue, mCurrentSelectMonthValue, mCurrentSelectDayValue)
            this.dismiss()
        }
        // Sets bottom gravity and full width on the window's attribute object when one is
        // available.
        var window: Window? = this.getWindow()
        var layoutParams: WindowManager.LayoutParams? = window?.attributes
        if (layoutParams != null) {
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        // Order matters: updateDayData reads the year and month fields written by the two calls
        // before it.
        updateYearData(year)
        updateMonthData(month)
        updateDayData(mCurrentSelectYearValue, mCurrentSelectMonthValue,day)
    }

    /**
     * Lists years from 1950 through the current year and selects the given year. It uses the
     * current year when the given one is outside that range, including the default 0. Example:
     * with year 1990 the entry 1990年 sits at index 40, since the list starts at 1950.
     */
    private fun updateYearData(year : Int = 0) {
        var calendar: Calendar = Calendar.getInstance(Locale.CHINA)
        val currentYear: Int = calendar.get(Calendar.YEAR)
        val startYear: Int = 1950
        var lists = mutableListOf<String>()
        var selectIndex: Int = 0
        var selectYearValue = if (year < startYear || year > currentYear) currentYear else year
        var index: Int = 0
        var i: Int = startYear
        if (startYear <= currentYear) {
            while (true) {
                val index1: Int = index + 1
                lists.add(i.toString() + "年")
                if (selectYearValue == i) {
                    selectIndex = index
                }
                // On the last year, index takes the remembered position so that setDefaultPosition
                // below uses it. If the range is empty, the loop is skipped and index stays 0.
                if (i == currentYear) {
                    index = selectIndex
                    break
                } else {
                    i++
                    index = index1
                }
            }
        }
        mCurrentSelectYearValue=selectYearValue
        var yearWv: WheelView = findViewById<WheelView>(net.ixronex.R.id.birthday_wheel_view_year_wv)
        yearWv.setData(lists)
        yearWv.setDefaultPosition(index)
        yearWv.setOnWheelChangedListener(object : OnWheelChangedListener{
            override fun onWheelScrolled(view: WheelView?, offset: Int) {
            }

            override fun onWheelSelected(view: WheelView?, position: Int) {
                var selectValue = yearWv.getCurrentItem<String>()
                // Drops the suffix character to get the number, then rebuilds the day wheel so
                // February and 30-day months get the right day count.
                var yearValue = selectValue.substring(0, selectValue.length - 1)
                mCurrentSelectYearValue=yearValue.toInt()
                updateDayData(
                    mCurrentSelectYearValue,
                    mCurrentSelectMonthValue,
                    mCurrentSelectDayValue
                )
            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
            }

            override fun onWheelLoopFinished(view: WheelView?) {

            }
        })
    }

    /**
     * 设置月份的数据
     */
    private fun updateMonthData(month: Int = 0) {
        var rightNow: Calendar = Calendar.getInstance(Locale.CHINA)
        var inputInt = month
        // A month of 0 means the current calendar month; Calendar.MONTH is 0-based, hence the +1.
        if (inputInt == 0) {
            inputInt = rightNow.get(Calendar.MONTH) + 1
        }
        var lists: MutableList<String> = mutableListOf()

        for (i: Int in 1 until 13) {
            lists.add(i.toString() + "月")
        }

        var selectValue = inputInt
        var monthWv: WheelView = findViewById(net.ixronex.R.id.birthday_wheel_view_month_wv)
        monthWv.setData(lists)
        this.mCurrentSelectMonthValue = selectValue
        // Wheel positions are 0-based, so month 3 sits at position 2.
        monthWv.setDefaultPosition(selectValue - 1)
        monthWv.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView?, offset: Int) {
            }

            override fun onWheelSelected(view: WheelView?, position: Int) {
                var selectValue = monthWv.getCurrentItem<String>()
                var monthValue = selectValue.substring(0, selectValue.length - 1)
                mCurrentSelectMonthValue = monthValue.toInt()
                updateDayData(
                    mCurrentSelectYearValue,
                    mCurrentSelectMonthValue,
                    mCurrentSelectDayValue
                )
            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
            }

            override fun onWheelLoopFinished(view: WheelView?) {

            }
        })
    }

    /**
     * 设置日期的数据
     */
    fun updateDayData(year: Int = 0, month: Int = 0, day: Int = 0) {
        // Any argument of 0 falls back to today's year, month or day. Each call replaces the day
        // wheel's data and listener.
        val rightNow = Calendar.getInstance(Locale.CHINA)
        val inputyear = if (year == 0) rightNow.get(Calendar.YEAR) else year
        val inputmonth = if (month == 0) rightNow.get(Calendar.MONTH) + 1 else month
        var inputday = if (day == 0) rightNow.get(Calendar.DAY_OF_MONTH) else day
        val dayNum: Int
        // Clamp the selected day to the length of the given month
        if (year % 4 == 0) {
            // Example: year 2023, month 2 and day 31 give a day of 28; with month 4 the day
            // becomes 30.
            if (month == 2) {
                if (inputday > 29) {
                    inputday = 29
                }
            } else if (month == 4 || month == 6 || month == 9 || month == 11) {
                if (inputday > 30) {
                    inputday = 30
                }
            }
        } else {
            if (month == 2) {
                if (inputday > 28) {
                    inputday = 28
                }
            } else if (month == 4 || month == 6 || month == 9 || month == 11) {
                if (inputday > 30) {
                    inputday = 30
                }
            }
        }
        val dayslists = mutableListOf<String>()

        // The list length comes from inputmonth and inputyear, so a month of 0 yields the current
        // month's length.
        when (inputmonth) {
            1, 3, 5, 7, 8, 10, 12 -> dayNum = 31
            2 -> dayNum = if (inputyear % 4 == 0) 29 else 28
            else -> dayNum = 30
        }
        var index: Int = 0
        var selectDay: Int = 0
        // If inputday is not among the listed days, selectDay stays 0 and the wheel starts on the
        // first day.
        for (day: Int in 1..dayNum) {
            dayslists.add(day.toString() + "日")
            if (day == inputday) {
                selectDay = index
            }
            index++
        }
        this.mCurrentSelectDayValue = inputday
        val dayWv = findViewById<WheelView>(net.ixronex.R.id.birthday_wheel_view_day_wv)
        dayWv.setData(dayslists)
        dayWv.setDefaultPosition(selectDay)
        dayWv.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView?, offset: Int) {
            }

            override fun onWheelSelected(view: WheelView?, position: Int) {
                var selectVal = dayWv.getCurrentItem<String>()
                val dayValue = selectVal.substring(0, selectVal.length - 1)

                // Only the day field changes here; the day wheel is not rebuilt.
                mCurrentSelectDayValue = dayValue.toInt()
            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
            }

            override fun onWheelLoopFinished(view: WheelView?) {

            }
        })
    }
}
