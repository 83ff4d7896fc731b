/*
 * DeviceControl uses it with T = Unit and passes the device's error text to onFailure.
 */
package com.android.cling.control

/**
 * 投屏动作的结果回调，在主线程回调。
 */
interface ServiceActionCallback<T> {
    fun onSuccess(result: T)
    fun onFailure(msg: String)
}
