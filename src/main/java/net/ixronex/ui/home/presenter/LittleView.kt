/*
 * Callbacks a view implements to receive a page's title and content.
 */
package net.ixronex.ui.home.presenter

import com.dorverix.common.base.BaseView

interface LittleView : BaseView {
    fun setTitleData(title: String)
    fun setData(content: String)
}
