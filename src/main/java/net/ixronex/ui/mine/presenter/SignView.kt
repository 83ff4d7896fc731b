/*
 * Callbacks for the sign-in screen: points total, week entries, streak count, share dialog and the
 * accumulated map of marked calendar days.
 */
package net.ixronex.ui.mine.presenter

import com.haibin.calendarview.Calendar
import com.dorverix.common.base.BaseListView
import java.util.HashMap
import net.ixronex.bean.CommonShareBean
import net.ixronex.ui.mine.bean.ItemSignBean

interface SignView :BaseListView{
    fun setIntegral(num: String)
    fun setWeekData(list: MutableList<ItemSignBean>)
    fun showShareDialog(shareBean: CommonShareBean)
    fun setSignTip(num: Int)
    fun setMonthData(map: HashMap<String, Calendar>)
}
