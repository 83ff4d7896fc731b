/*
 * Sends a single request to another server named in its update_base_url header, changing only
 * scheme, host and port while keeping the path and query. Requests without the header pass through
 * untouched.
 */
package com.dorverix.http.interceptor

import com.dorverix.common.util.LogUtil
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * @description :可以从外部动态更改baseUrl
 *
 */
class UpdateBaseUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()
        val updateUrl = request.header(UPDATE_BASE_URL)
        if (updateUrl.isNullOrEmpty()) {
            return chain.proceed(request)
        }

        var originUrl = request.url()
        //获取新的url
        var newBaseUrl = HttpUrl.parse(updateUrl)
        // A header that cannot be parsed is logged, and the request proceeds unchanged with the
        // header still attached.
        if (newBaseUrl == null) {
            LogUtil.e("baseUrl替换失败，url=$updateUrl")
            return chain.proceed(request)
        }

        val newUrl = originUrl.newBuilder().scheme(newBaseUrl.scheme()).host(newBaseUrl.host())
            .port(newBaseUrl.port()).build()

        LogUtil.e("------------替换的：$updateUrl")
        LogUtil.e("------------原来的：$originUrl")
        LogUtil.e("------------替换后的：$newUrl")

        // The header is stripped so it is not sent on to the server.
        request = request.newBuilder().removeHeader(UPDATE_BASE_URL).url(newUrl).build()
        return chain.proceed(request)

    }

    companion object {
        const val UPDATE_BASE_URL = "update_base_url"
    }

}
