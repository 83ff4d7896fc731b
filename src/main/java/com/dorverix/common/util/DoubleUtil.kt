package com.dorverix.common.util

/**
 * @description 按钮快速点击处理帮助类
 * */
object DoubleUtil {

    /** 约定一个时间 600毫秒，用户连续的点击间隔小于600毫秒就判断为快速点击 */
    private const val TIME = 600L

    /** 最后一次点击的时间戳(第一次点击的时候默认为0) */
    private var lastClickTime = 0L

    /** 跳转其他界面的最后一次点击时间戳 */
    private var skipActClickTime = 0L

    /**
     * 是否第一次点击,相对上一次
     * */
    @JvmStatic
    fun isFirstClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val timeInterval = currentTime - lastClickTime
        // The timestamp is stored on both paths. The first call sees a gap from 0 and
        // returns true.
        if (timeInterval > TIME) {
            lastClickTime = currentTime
            return true
        }
        lastClickTime = currentTime
        return false
    }

    /**
     * 判断两次button点击事件的时间间隔;如果小于我们设置的时间则认为是双击事件
     *
     * @return true 双击   false不是双击
     */
    @JvmStatic
    fun isDoubleClick(): Boolean {
        var flag = false
        val currentTime = System.currentTimeMillis()
        // Shares lastClickTime with isFirstClick. Example: clicks at 1000 and 1500 give 500 < 600,
        // so true, and 1000 stays stored.
        if (currentTime - lastClickTime < TIME) {
            return true
        }
        lastClickTime = currentTime
        return flag
    }

    /**
     * 按钮连续单机，间隔时间不能少于600毫秒
     */
    @JvmStatic
    fun isSkipDoubleClick(): Boolean {
        var flag = false
        val curClickTime = System.currentTimeMillis()

        // A separate timestamp keeps page-jump clicks from affecting other buttons.
        if (curClickTime - skipActClickTime < TIME) {
            return true
        }

        skipActClickTime = curClickTime
        return flag
    }

}
