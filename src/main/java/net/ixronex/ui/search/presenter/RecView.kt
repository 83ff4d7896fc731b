/*
 * Callback the recommendation presenter uses once new items have arrived.
 */
package net.ixronex.ui.search.presenter

import com.dorverix.common.base.BaseView

interface RecView : BaseView {
    fun notifyData()
}
