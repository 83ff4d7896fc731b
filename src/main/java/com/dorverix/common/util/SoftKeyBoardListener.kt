/*
 * Detects the soft keyboard from global layout passes on an activity's decor view. On each pass,
 * the height hidden below the visible window frame, minus the navigation bar height, is taken as
 * the keyboard height. Height changes are reported on every pass, while show and hide fire only
 * when the state flips. Callers must call register to start and unRegister to stop.
 */
package com.dorverix.common.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class SoftKeyBoardListener(activity: Activity) {
    private val rootView: View = activity.window.decorView
    private var keyBoardHeight = 0
    private var isKeyBoardShow = false
    /**
     * May be null or replaced at any time; while it is null, events are not delivered.
     */
    var onSoftKeyBoardChangeCallBack: OnSoftKeyBoardChangeCallBack? = null

    private val onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        //计算出可见区域以下被遮挡的高度
        val displayHeight = rootView.bottom - r.bottom
        val navigationHeight = WindowUtil.getNavigationHeight()
        //获得键盘高度
        if (displayHeight <= navigationHeight) {
            setVisibleHeight(0)
        } else {
            setVisibleHeight(displayHeight - navigationHeight)
        }

        // Show and hide fire only on transitions, so repeated layout passes with the keyboard open
        // do not repeat keyBoardShow.
        if (((displayHeight) > navigationHeight) && !isKeyBoardShow) {
            isKeyBoardShow = true
            onSoftKeyBoardChangeCallBack?.keyBoardShow()
        } else if (((displayHeight) <= navigationHeight) && isKeyBoardShow) {
            isKeyBoardShow = false
            onSoftKeyBoardChangeCallBack?.keyBoardHide()
        }
    }

    private fun setVisibleHeight(visibleHeight: Int) {
        keyBoardHeight = visibleHeight
        onSoftKeyBoardChangeCallBack?.keyBoardHeightChange(visibleHeight)
    }

    fun register() {
        // The same listener instance is kept in a field, so unRegister can remove exactly what was
        // added.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    fun unRegister() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }
}
