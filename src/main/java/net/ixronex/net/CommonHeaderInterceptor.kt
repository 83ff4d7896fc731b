/*
 * Rebuilds each outgoing OkHttp request with shared headers: the app version (falling back to
 * "1.0.0" when none is read), fixed platform and device values, the device id, the phone model and
 * the stored user token. It then passes the rebuilt request down the chain in place of the
 * original.
 */
package net.ixronex.net

import com.dorverix.common.util.AppDataUtil
import com.dorverix.common.util.PhoneUtil
import com.dorverix.common.util.Util
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CommonHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token: String? = AppDataUtil.getString("userToken")
        // 在 header 中添加公共参数
        val newRequest: Request = request.newBuilder()
            .addHeader("version", AppDataUtil.getAppVersionName(Util.getApplicationContext()) ?: "1.0.0")
            .addHeader("platform", "3")
            .addHeader("deviceid", PhoneUtil.getDeviceId())
            .addHeader("token", token) // 使用变量的值
            .addHeader("device", "android")
            .addHeader("deviceType", PhoneUtil.getPhoneModel())
            .build()
        return chain.proceed(newRequest)
    }
}
