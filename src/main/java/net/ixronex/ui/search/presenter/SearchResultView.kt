/*
 * Callbacks the search result presenter uses for each list and for tab choice.
 */
package net.ixronex.ui.search.presenter

import com.dorverix.common.base.BaseView

interface SearchResultView : BaseView {
    fun notifyVideoData(isEnd: Boolean)
    fun notifyContentData(isEnd: Boolean)
    fun showTab(position: Int)

}
