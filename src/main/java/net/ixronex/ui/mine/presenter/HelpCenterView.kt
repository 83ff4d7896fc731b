/*
 * Receives the help entries, which the presenter only delivers when there is at least one.
 */
package net.ixronex.ui.mine.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.ui.mine.bean.ItemHelpBean

interface HelpCenterView : BaseView{
    fun onGetData(list: MutableList<ItemHelpBean>)
}
