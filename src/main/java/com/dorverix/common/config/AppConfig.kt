package com.dorverix.common.config

/**
 * Process-wide mutable flags; both stay false unless assigned elsewhere.
 */
object AppConfig {

    var isDebug = false
    var isShowLog = false

    // InitUtil sets these properties, and other callers use these call forms. All of them work on
    // the same two flags.
    var debug: Boolean
        get() = isDebug
        @JvmName("updateDebug") set(value) { isDebug = value }
    var showLog: Boolean
        get() = isShowLog
        @JvmName("updateShowLog") set(value) { isShowLog = value }

    @JvmName("debugEnabled")
    fun isDebug() = isDebug

    @JvmName("showLogEnabled")
    fun isShowLog() = isShowLog


}
