/*
 * Defines the callbacks CatalogueListPresenter uses to redraw, report load end, prompt and play.
 */
package net.ixronex.dialog

import com.dorverix.common.base.BaseView
import net.ixronex.bean.GoodBean

interface CatalogueListView : BaseView {
    fun notifyData()
    fun notifyLoadState(isEnd: Boolean)
    fun showNoPermissionDialog(goodBean: GoodBean?)
    fun clickVideo(muluId: String)
}
