/*
 * Supplies a layout resource id and fills each view with its item and position.
 */
package com.dorverix.common.view

import android.view.View

/**
 * 嵌套小布局Adapter
 */
interface SmallGridAdapter<T> {
    fun getViewResId(): Int
    fun setViewData(view:View, data:T, position:Int)
}
