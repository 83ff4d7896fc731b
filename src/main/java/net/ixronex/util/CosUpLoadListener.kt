/*
 * Upload callback: onSuccess receives a network path; onError carries no details.
 */
package net.ixronex.util

/**
 * 文件上传监听
 */
interface CosUpLoadListener {
    fun onSuccess(netPath: String)

    fun onError()
}
