/*
 * Callbacks that DetailListPresenter uses to refresh the catalogue list, load-more state, resume
 * header, dialogs and navigation on the screen implementing it.
 */
package net.ixronex.ui.detail.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.bean.GoodBean

interface DetailListView :BaseView{
    fun notifyLoadState(isEnd :Boolean)
    fun notifyData()
    fun setSeeRecordData(title :String)
    fun skipVideoActivity(curriculumId :String,curriculumCatalogueId :String)
    fun showNoPermissionDialog(goodBean: GoodBean?)
    fun showNoPermissionDialog(isCustomerService :Boolean,customerService :String)
    fun showHeaderBtn()
    fun setUpPlayId(id :String)
    fun scrollToPage()
}
