/*
 * Process-wide singleton wrapping a SoundPool limited to one stream and one remembered sound ID.
 * add loads a resource and replaces the stored ID. play does nothing until add has been called.
 */
package com.dorverix.common.util

import android.content.Context
import android.media.SoundPool

import kotlin.LazyThreadSafetyMode

class SoundPoolUtil private constructor() {

    companion object {
        /**
         * With one stream, a new play can stop a sound that is still playing.
         */
        private const val MAX = 1

        @JvmStatic
        val instance: SoundPoolUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SoundPoolUtil()
        }
    }

    private val soundPool = SoundPool.Builder().setMaxStreams(MAX).build()
    private var soundId = -1
    fun add(context: Context, resId: Int) {
        // load returns an ID before decoding finishes, so a play call made immediately afterward
        // may be silent.
        soundId = soundPool.load(context, resId, 1)
    }

    fun play() {
        if (soundId == -1)
            return
        // Full left and right volume, priority 1, no loop (0), normal rate.
        soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f) //播放音频
    }

    fun release() {
        soundPool.release()
    }
}
