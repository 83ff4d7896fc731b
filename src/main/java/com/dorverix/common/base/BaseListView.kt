/*
 * View contract for lists: refresh the shown data and report when a fetch ends.
 */
package com.dorverix.common.base

interface BaseListView : BaseView {

    fun notifyData()

    fun finishGetList(isRefresh: Boolean, isEnd: Boolean)
}
