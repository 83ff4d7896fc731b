/*
 * Gates every log call on a single flag and forwards to Android's Log under a default or given
 * tag. The short d and e overloads delegate to the two-argument forms. longD and longE add a
 * "_long" suffix to the tag and split messages of 3072 characters or more into consecutive chunks,
 * so one oversized entry becomes several.
 */
package com.dorverix.common.util

import android.util.Log

import com.dorverix.common.config.AppConfig

import kotlin.jvm.JvmStatic
import kotlin.math.min

object LogUtil {
    var TAG = "lyk_tag"
    /**
     * Read from AppConfig once, when the object is first used; it is a var, so later assignments
     * turn logging on or off at runtime.
     */
    var showTag = AppConfig.isShowLog()

    /**
     * [TAG] ,debug
     */
    @JvmStatic
    fun d(msg: String) {
        d(TAG, msg)
    }

    @JvmStatic
    fun d(tag: String, msg: String) {
        if (showTag) {
            Log.d(tag, msg)
        }
    }

    /**
     * [TAG] ,error
     */
    @JvmStatic
    fun e(msg: String) {
        e(TAG, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        if (showTag) {
            Log.e(tag, msg)
        }
    }

    @JvmStatic
    fun e(e: Throwable, tag: String? = null) {
        if (showTag) {
            // The message is empty, so the entry carries only the throwable and its stack trace.
            Log.e(tag ?: TAG, "", e)
        }
    }


    @JvmStatic
    fun longD(tag: String? = TAG, msg: String) {
        val maxSize = 3072 //分段大小
        if (!showTag) return
        val msgSize = msg.length
        if (msgSize < maxSize) {
            Log.d("${tag}_long", msg)
        } else {
            // Chunks start at multiples of 3072; for a 7000-character message they cover 0–3072,
            // 3072–6144 and 6144–7000.
            for (i in 0..msgSize step maxSize) {
                Log.d("${tag}_long", msg.substring(i, min(i + maxSize, msg.length)))
            }
        }
    }


    @JvmStatic
    fun longE(msg: String, tag: String? = TAG) {
        val maxSize = 3072 //分段大小
        if (!showTag) return
        val msgSize = msg.length
        if (msgSize < maxSize) {
            Log.e("${tag}_long", msg)
        } else {
            // Same chunking as longD but at error level; for example, a 4000-character message is
            // logged as 0–3072 and 3072–4000.
            for (i in 0..msgSize step maxSize) {
                Log.e("${tag}_long", msg.substring(i, min(i + maxSize, msg.length)))
            }
        }
    }
}
