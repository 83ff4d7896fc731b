/*
 * Streams a Retrofit download body into the given file, moving the optional progress view as bytes
 * are copied. A save failure, an empty body, an HTTP error status and a transport failure all go
 * through onMyError, which logs before calling the subclass's onError; a completed write goes to
 * onSuccess.
 */
package net.ixronex.net

import com.dorverix.common.util.FileUtil
import com.dorverix.common.util.LogUtil
import com.dorverix.common.view.JProgressView
import com.dorverix.http.HttpUtil
import java.io.File
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class DownloadCallBack(
    private val file: File,
    /** 进度条 */
    private var progressBar: JProgressView? = null
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                // Copies in 2048-byte steps; OkHttp reports contentLength() as -1 when the size is
                // unknown, and that value is passed on unchanged.
                FileUtil.writeForInputStream(
                    body.byteStream(),
                    body.contentLength(),
                    file,
                    2 * 1024,
                    object : FileUtil.CopyListener {
                        override fun onProgressUpdate(progress: Double) {
                            progressBar?.progress = progress.toFloat()
                        }

                        override fun onSuccess(file: File?) {
                            // A null file from FileUtil reaches onSuccess as an empty path.
                            this@DownloadCallBack.onSuccess(file?.path ?: "")
                        }

                        override fun onFail(type: Int) {
                            onMyError(type, "存储失败")
                        }
                    }
                )
            } else {
                onMyError(-2, "数据返回结果为null")
            }
        } else {
            // Failed HTTP responses pass their real status as the code, so the -2 for an empty
            // body and the -1 for a transport failure never clash with it.
            onMyError(response.code(), HttpUtil.getStrToNetCode(response.code()))
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        LogUtil.e(t, "okhttp download")
        onMyError(-1, HttpUtil.getStrToThrowable(t))
    }

    /**
     * Every error path funnels through here, so an override that skips super also skips both the
     * log and onError.
     */
    open fun onMyError(code: Int, msg: String) {
        LogUtil.e("myCallBack", "$code : $msg")
        onError(code, msg)
    }

    /** 成功 */
    abstract fun onSuccess(filePath: String)

    /** 失败 */
    abstract fun onError(code: Int, msg: String)
}
