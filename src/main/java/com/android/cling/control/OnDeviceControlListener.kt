/*
 * Both methods have empty defaults, so an implementer overrides only the outcome it needs.
 */
package com.android.cling.control

import org.fourthline.cling.model.meta.Device

/**
 * 设备连接结果，在主线程回调。
 */
interface OnDeviceControlListener {
    fun onConnected(device: Device<*, *, *>) {}
    fun onDisconnected(device: Device<*, *, *>) {}
}
