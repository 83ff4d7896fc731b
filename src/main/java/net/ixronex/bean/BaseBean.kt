/*
 * Generic response envelope holding a status code, a message and optional typed data.
 */
package net.ixronex.bean

data class BaseBean<T>(
    var code: Int,
    var msg: String,
    var data: T? = null
)
