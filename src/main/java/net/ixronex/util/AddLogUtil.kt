/*
 * Posts log entries to the server as title, content and type parameters through
 * HttpRequestUrl.addLog, enqueued with a BackCallBack; both video helpers send type "10".
 */
package net.ixronex.util

import android.util.Log
import com.dorverix.http.HttpConfig
import net.ixronex.net.BackCallBack
import net.ixronex.net.HttpRequestUrl

object AddLogUtil {
    const val LOG_MAIN_TYPE = "20"

    /**
     * 添加视频日志
     */
    fun addVideoThrowableLog(title: String, content: String) {
        // The Throwable is created here, so the logged trace is this call path with content as its
        // message line, not any caught error.
        val throwable = Throwable(content)
        val exceptionLogs: String = Log.getStackTraceString(throwable)
        addLog(title, exceptionLogs, "10")
    }

    fun addVideoLog(title: String, content: String, videoUrl: String? = null) {
        if (null != videoUrl)
            addLog(title, content + "\nvideoUrl = " + videoUrl, "10")
        else addLog(title, content, "10")
    }


    /**
     * 添加日志
     */
    fun addLog(title: String, content: String, type: String) {
        val params = mapOf<String, String>(
            "title" to title,
            "content" to content,
            "type" to type,
        )
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).addLog(params).enqueue(BackCallBack())
    }
}
