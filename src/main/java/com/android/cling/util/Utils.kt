/*
 * Holds a mutable default port for the local file service and maps a file path's extension to a
 * MIME type.
 */
package com.android.cling.util

import android.webkit.MimeTypeMap

object Utils {
    /**
     * 本机文件服务的端口，端口被占用时 LocalFileService 会加一后重试。
     */
    var POST_LISTEN_DEFAULT = 8192

    fun getContentType(filePath: String): String {
        // Example: "/sd/Movie.MP4" gives "mp4", which maps to its MIME type. When the lookup finds
        // no type, as for a path with no dot, the result is application/octet-stream.
        val extension = filePath.substringAfterLast('.', "").lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/octet-stream"
    }
}
