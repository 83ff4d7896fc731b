/*
 * Adapts Retrofit's Callback into two hooks: success receives a non-null body and error receives a
 * message. Each Retrofit callback leads to exactly one of the two.
 */
package com.dorverix.http.callback

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * retrofit请求的自定义Callback
 * 通过该类回调请求成功还是失败
 */
abstract class CustomCallback<T> : Callback<T> {

    abstract fun success(data: T, call: Call<T>)

    abstract fun error(msg: String, call: Call<T>)

    /**
     * Any null body goes to error whatever the status, and Retrofit gives a null body for non-2xx
     * responses.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        response.body()?.let {
            success(it, call)
        } ?: run { error("数据返回为null", call) }
    }

    /**
     * The same mapping as HttpUtil.getStrToThrowable is written out again here, so a message
     * change must be made in both places.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        error(
            when (t) {
                is HttpException -> "网络异常，请检查网络"
                is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络配置"
                is SocketTimeoutException -> "网络连接超时，请检查网络"
                else -> "网络请求失败"
            },
            call
        )
    }
}
