/*
 * Watches content changes for signs of screen recording. On each change it reads a system state
 * file on a pool thread and treats any value other than "0" as recording. It then runs the
 * listener on the main thread.
 */
package net.ixronex.util

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.dorverix.common.util.ThreadPoolUtil
import com.dorverix.common.util.Util
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader

class ScreenRecordObserver(val listener: () -> Unit) :
    ContentObserver(Handler(Looper.getMainLooper())) {

    companion object {
        const val SCREEN_RECORD_STATE_PATH = "/sys/class/graphics/fb0/screen_state"
        /**
         * The shortest time between two listener calls, 5000*3 = 15000 ms.
         */
        const val TIME: Long = 5000 * 3L
    }

    private var lastClickTime: Long = 0


    override fun onChange(selfChange: Boolean, uri: Uri?) {
        ThreadPoolUtil.getInstance().run {
            if (isScreenRecording()) {
                val currentTime = System.currentTimeMillis()
                // Changes within 15 s of the last notification are ignored, and the timestamp is
                // updated only when the listener fires.
                if ((currentTime - lastClickTime) > TIME) {
                    lastClickTime = currentTime
                    Util.runSafeMainTask {
                        listener.invoke()
                    }
                }
            }

        }
    }


    //check if the current state is screen recording
    private fun isScreenRecording() = try {
        // If the file is missing or unreadable, the exception is caught and the result is false.
        val reader = BufferedReader(InputStreamReader(FileInputStream(SCREEN_RECORD_STATE_PATH)))
        val string = reader.readLine()
        reader.close()
        "0" != string
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }


}
