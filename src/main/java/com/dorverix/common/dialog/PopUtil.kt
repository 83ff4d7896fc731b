/*
 * Builds and shows a PopupWindow that can optionally fade the host activity. The Builder collects
 * the size, content view, outside-touch dismissal, a window alpha and a dismiss listener, and
 * build() creates the window and applies them. PopUtil itself only forwards show calls to that
 * window. The activity is faded inside build(), not when the popup is shown, so build should be
 * called right before showing. Every dismiss resets the activity alpha to 1 and clears the dim
 * flag before the caller's listener runs.
 */
package com.dorverix.common.dialog

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat

class PopUtil private constructor(private val popupWindow: PopupWindow) {

    class Builder(private val activity: Activity) {

        /**
         * Width and height both default to WRAP_CONTENT, and setContentSize can replace them with
         * MATCH_PARENT or pixel values.
         */
        private var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT

        private var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

        private var contentView: View? = null//菜单视图

        private var bgAlpha: Float = 0.5f //屏幕透明度

        private var onDismissListener: PopupWindow.OnDismissListener? = null

        private var showBackground: Boolean = false

        private var clickOutDismiss: Boolean = true//点击外部popupwindow消失

        fun build(): PopUtil {
            val popupWindow = PopupWindow(contentView, width, height)
            //设置背景
            popupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
            if (clickOutDismiss) {
                //点击外部popupwindow消失
                popupWindow.isOutsideTouchable = true
                // Being focusable lets the popup take key input, so the back key also dismisses
                // it.
                popupWindow.isFocusable = true
            }
            if (showBackground) {
                //添加背景色
                val lp: WindowManager.LayoutParams = activity.window.attributes
                // This is the alpha of the activity window itself, so with the default 0.5 the
                // whole screen behind the popup shows at half opacity.
                lp.alpha = bgAlpha //0.0~1.0
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // Writing the attributes back is what makes the changed alpha take effect.
                activity.window.attributes = lp
            }
            popupWindow.setOnDismissListener {
                // This runs even when showBackground was false, so the activity is restored to
                // full opacity either way.
                val lp: WindowManager.LayoutParams = activity.window.attributes
                lp.alpha = 1f
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                activity.window.attributes = lp
                onDismissListener?.onDismiss()
            }
            return PopUtil(popupWindow)
        }

        /**
         * 设置点击外部能否消失
         */
        fun clickOutDismiss(isDismiss: Boolean): Builder {
            clickOutDismiss = isDismiss
            return this
        }

        /**
         * 设置背景透明度
         */
        fun setBgAlpha(alpha: Float): Builder {
            bgAlpha = alpha
            return this
        }

        /**
         * 设置菜单宽高
         */
        fun setContentSize(width: Int, height: Int): Builder {
            this.width = width
            this.height = height
            return this
        }

        /**
         * 设置菜单视图
         */
        fun setContentView(view: View): Builder {
            contentView = view
            return this
        }

        /**
         * 设置消失监听
         */
        fun setOnDismissListener(listener: PopupWindow.OnDismissListener): Builder {
            onDismissListener = listener
            return this
        }

        fun showBackGround(show: Boolean): Builder {
            showBackground = show
            return this
        }
    }

    fun showAsDropDown(view: View) {
        popupWindow.showAsDropDown(view)
    }

    fun showAsDropDown(view: View, xOff: Int, yOff: Int) {
        popupWindow.showAsDropDown(view, xOff, yOff)
    }

    fun showAsDropDown(view: View, xOff: Int, yOff: Int, gravity: Int) {
        // PopupWindowCompat provides the gravity overload on platform versions that lack it.
        PopupWindowCompat.showAsDropDown(popupWindow, view, xOff, yOff, gravity)
    }

    fun showAtLocation(view: View, gravity: Int, xOff: Int, yOff: Int) {
        popupWindow.showAtLocation(view, gravity, xOff, yOff)
    }
}
