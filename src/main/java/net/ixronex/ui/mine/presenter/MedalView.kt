/*
 * The layout methods receive the first two or three entries of the summary's medal list in order.
 * setNoMedalDataUi gets the first entry, or null when the list is empty.
 */
package net.ixronex.ui.mine.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.bean.MedalBean

interface MedalView : BaseView {
    fun setNumData(level: Int, medalNum: Int)
    fun setMedalList(list: List<MedalBean>)
    fun setOneMedalDataUi(currentData: MedalBean, afterData: MedalBean)
    fun setMedalDataUi(beforeData: MedalBean, currentData: MedalBean, afterData: MedalBean)
    fun setMaxMedalDataUi(beforeData: MedalBean, currentData: MedalBean)
    fun setNoMedalDataUi(medalBean: MedalBean?)
}
