/*
 * Screen callback that receives the presenter's grouped contacts once grouping finishes.
 */
package net.ixronex.ui.detail.presenter

import com.dorverix.common.base.BaseView

import net.ixronex.util.Contact

interface GoodListFilterView: BaseView {
    fun notifyData(isLoadMoreEnable: Boolean,groupedContacts: Map<String, List<Contact>>)

}
