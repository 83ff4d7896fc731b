/*
 * Callback that SoftKeyBoardListener uses to report keyboard visibility changes and height
 * changes.
 */
package com.dorverix.common.util

interface OnSoftKeyBoardChangeCallBack {
    fun keyBoardShow()
    fun keyBoardHide()
    fun keyBoardHeightChange(height: Int)
}
