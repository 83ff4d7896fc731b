/*
 * Serves files from a downloads folder over HTTP through an embedded Jetty server under
 * /clingLocaleFile/. onCreate queues server creation on an IO thread, where startServer mounts
 * FileServlet, starts the server and then blocks in join. The destroyed flag is shared with
 * onDestroy under the service's lock, so a start that races teardown cannot bring up a server
 * after the service is gone.
 */
package com.android.cling.service

import android.app.Service
import android.content.Intent
import android.os.Environment
import android.os.IBinder
import androidx.arch.core.executor.ArchTaskExecutor
import com.android.cling.util.Utils
import com.dorverix.common.util.FileUtil
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import javax.servlet.http.HttpServlet
import javax.servlet.http.HttpServletRequest
import javax.servlet.http.HttpServletResponse
import org.eclipse.jetty.server.Server
import org.eclipse.jetty.servlet.ServletContextHandler
import org.eclipse.jetty.servlet.ServletHolder

/**
 * 本机文件Service
 */
class LocalFileService : Service() {
    /**
     * Each attempt in createServer replaces this, so onDestroy stops whichever server is current.
     */
    private var server = Server(Utils.POST_LISTEN_DEFAULT)
    /**
     * Never reset, so only the first ten failures retry; the eleventh is just printed.
     */
    private var timeReCreate = 0
    private var destroyed = false
    override fun onCreate() {
        super.onCreate()
        createServer()
    }

    // On failure, retries on the next port, giving up after 10 attempts
    private fun createServer() {
        ArchTaskExecutor.getIOThreadExecutor().execute {
            try {
                server = Server(Utils.POST_LISTEN_DEFAULT)
                startServer()
            } catch (e: Exception) {
                timeReCreate++
                if (timeReCreate > 10) {
                    e.printStackTrace()
                } else {
                    // Shared through Utils, so later servers also start from the bumped port.
                    Utils.POST_LISTEN_DEFAULT++
                    createServer()
                }
            }
        }
    }

    private fun startServer() {
        val context = ServletContextHandler(ServletContextHandler.SESSIONS)
        context.contextPath = "/"
        server.handler = context
        val folder = File(FileUtil.getPrivateFile(this, false, Environment.DIRECTORY_DOWNLOADS))
        context.addServlet(ServletHolder(FileServlet(folder)), "/clingLocaleFile/*")
        // Checking destroyed and starting under the same lock as onDestroy means the server either
        // never starts or is stopped by onDestroy.
        synchronized(this) {
            if (destroyed) return
            server.start()
        }
        // Blocks this IO thread until onDestroy stops the server; it sits outside the lock so
        // onDestroy can still take it.
        server.join()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        synchronized(this) {
            destroyed = true
            runCatching {
                server.stop()
                server.destroy()
            }
        }
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Serves only files inside folder, the app's own Downloads folder.
     */
    class FileServlet(private val folder: File) : HttpServlet() {
        @Throws(IOException::class)
        override fun doGet(req: HttpServletRequest, resp: HttpServletResponse) {
            try {
                // A null pathInfo, as for /clingLocaleFile alone, throws and becomes the 403
                // below; a bare trailing slash yields an empty path, which does not exist, so 404.
                val filePath = req.pathInfo.substring(1)
                val file = File(filePath)
                if (file.exists() && file.isFile &&
                    file.canonicalPath.startsWith(folder.canonicalPath + File.separator)
                ) {
                    resp.contentType = Utils.getContentType(filePath)
                    resp.setHeader("Content-Length", file.length().toString())
                    resp.setHeader("Content-Disposition", "attachment; filename=\"" + file.name + "\"")
                    FileInputStream(file).use { fis ->
                        resp.outputStream.use { os ->
                            val buffer = ByteArray(64000)
                            var read: Int
                            while (fis.read(buffer).also { read = it } != -1) {
                                os.write(buffer, 0, read)
                            }
                        }
                    }
                } else {
                    resp.status = HttpServletResponse.SC_NOT_FOUND
                }
            } catch (e: Exception) {
                resp.sendError(HttpServletResponse.SC_FORBIDDEN, e.message)
            }
        }
    }
}
