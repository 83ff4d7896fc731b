/*
 * Sets a per-request connect timeout, in seconds, from the update_time_out header, then strips the
 * header before sending.
 */
package com.dorverix.http.interceptor

import com.dorverix.common.util.StringUtil
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class UpdateTimeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()
        val timeoutStr = request.header(UPDATE_TIME_OUT)
        val timeout = StringUtil.toInt(timeoutStr, -1)
        // If the header is missing, or StringUtil.toInt turns its value into -1, the client's
        // default timeout stays in force.
        if (timeout == -1) {
            return chain.proceed(request)
        }
        request = request.newBuilder().removeHeader(UPDATE_TIME_OUT).build()
        return chain.withConnectTimeout(timeout, TimeUnit.SECONDS).proceed(request)
    }

    companion object {
        const val UPDATE_TIME_OUT = "update_time_out"
    }
}
