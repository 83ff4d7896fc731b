package net.ixronex.ui.fav

import com.dorverix.common.base.BaseView

/**
 * Callbacks FavListPresenter makes to redraw the list and finish refresh or load-more.
 */
interface FavListView : BaseView {
    fun notifyData()
    fun finishGetList(isRefresh: Boolean, isEnd : Boolean)

}
