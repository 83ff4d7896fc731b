/*
 * Maps request failures and HTTP status codes to user-facing messages.
 */
package com.dorverix.http

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

object HttpUtil {
    /**
     * Each network exception gets its own message; any other throwable gets the generic text.
     */
    fun getStrToThrowable(t: Throwable): String = when (t) {
        is HttpException -> "网络异常，请检查网络"
        is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络配置"
        is SocketTimeoutException -> "网络连接超时，请检查网络"
        else -> "网络请求失败"
    }

    /**
     * Only 500 has its own text; every other code, success codes included, gets the generic one.
     */
    fun getStrToNetCode(code: Int): String = when (code) {
        500 -> "网络异常"
        else -> "网络请求失败"
    }
}
