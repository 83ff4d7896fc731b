/*
 * List view that also receives the total count for its title.
 */
package net.ixronex.ui.promotion.presenter

import com.dorverix.common.base.BaseListView

interface BindingLinkView: BaseListView {
    fun setTitleNum(total: Int)
}
