/*
 * Callback that Gson models implement to run code after parsing.
 */
package com.dorverix.common.util.gson

/**
 * 为Gson Model定义这个接口来获取解析成功的回调
 */
interface IAfterDeserializeAction {
    public fun onAfterDeserialize()
}
