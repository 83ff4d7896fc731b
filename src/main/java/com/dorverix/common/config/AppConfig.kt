package com.dorverix.common.config

/**
 * Process-wide mutable flags; both stay false unless assigned elsewhere.
 */
object AppConfig {

    var isDebug = false
    var isShowLog = false


}
