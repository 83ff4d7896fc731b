/*
 * Uploads one picture. `upLoadPic` reads the whole content Uri into memory on the calling thread,
 * sends it as the multipart field "file" with its MIME type and a file name, and enqueues the POST
 * on a lazily built, shared OkHttpClient. A response counts as success only when HTTP succeeds,
 * "code" is 200 and `data.url` is a non-empty string; every other outcome ends in `onError`.
 * `release` cancels calls in flight and drops the client, which the next upload rebuilds.
 */
package net.ixronex.util

import android.net.Uri
import android.provider.OpenableColumns
import com.dorverix.common.util.GsonUtil
import com.dorverix.common.util.LogUtil
import com.dorverix.common.util.Util
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import net.ixronex.ShaoXinApp
import net.ixronex.net.CommonHeaderInterceptor
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Image upload to the backend's file store: a multipart POST of the picked picture to
 * "<base URL>upload", answered with {code:200, msg, data:{url}}. The listener is called on
 * OkHttp's thread.
 */
object CosUtil {

    /**
     * Null until `init` or the first upload, and again after `release`.
     */
    private var client: OkHttpClient? = null

    fun init() {
        httpClient()
    }

    /**
     * Built on first use and then cached, so every upload shares one connection pool and the
     * common header interceptor.
     */
    private fun httpClient(): OkHttpClient = client ?: OkHttpClient.Builder()
        .addInterceptor(CommonHeaderInterceptor())
        .connectTimeout(15, TimeUnit.SECONDS)
        .build().also { client = it }

    fun upLoadPic(uri: Uri, listener: CosUpLoadListener) {
        val resolver = Util.getApplicationContext().contentResolver
        val bytes = try {
            // A null stream or an `IOException` (including a file that is not found) both become
            // null here and end in `onError`.
            resolver.openInputStream(uri)?.use { it.readBytes() }
        } catch (e: IOException) {
            LogUtil.e(e, "CosUtil")
            null
        }
        if (bytes == null || bytes.isEmpty()) {
            // This failure path calls the listener synchronously on the caller's thread, not on
            // OkHttp's thread.
            listener.onError()
            return
        }
        // The MIME type, or "image/jpeg" when the resolver has none, also supplies the extension
        // used by `fileName`.
        val type = resolver.getType(uri) ?: "image/jpeg"
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", fileName(uri, type), RequestBody.create(MediaType.parse(type), bytes))
            .build()
        val request = Request.Builder()
            .url((Util.getApp() as ShaoXinApp).baseUrl + "upload")
            .post(body)
            .build()
        httpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtil.e(e, "CosUtil")
                listener.onError()
            }

            override fun onResponse(call: Call, response: Response) {
                val text = response.body()?.string()
                val json = try {
                    GsonUtil.sGson.fromJson(text, JsonObject::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                // Each step yields null on a missing or wrongly typed field, so any shape other
                // than `{code:200, data:{url:"…"}}` leaves `url` null.
                val url = json?.takeIf { response.isSuccessful && it.get("code")?.asInt == 200 }
                    ?.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
                    ?.get("url")?.takeIf { it.isJsonPrimitive }?.asString
                if (url.isNullOrEmpty()) {
                    LogUtil.e("CosUtil", "upload failed: $text")
                    listener.onError()
                } else {
                    listener.onSuccess(url)
                }
            }
        })
    }

    fun release() {
        // Cancelled calls reach `onFailure`, so their listeners receive `onError`.
        client?.dispatcher()?.cancelAll()
        client = null
    }

    private fun fileName(uri: Uri, type: String): String {
        val name = Util.getApplicationContext().contentResolver
            .query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        // Without a display name, a Uri ending in "/42" with type "image/png" is named "42.png".
        return name ?: (uri.lastPathSegment ?: "image") + "." + type.substringAfter('/')
    }
}
