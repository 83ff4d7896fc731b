/*
 * Keeps one MediaPlayer per SoundType in a process-wide map. initMediaPlayers must run before
 * playSound has anything to play, and release frees every player and empties the map until the
 * next init.
 */
package net.ixronex.ui.games.utils

import android.content.Context
import android.media.MediaPlayer
import android.util.Log

object SoundUtils {
    /**
     * Values are nullable because MediaPlayer.create returns null when it cannot build a player;
     * playSound then does nothing for that type.
     */
    private val mediaPlayerMap = mutableMapOf<SoundType, MediaPlayer?>()

    fun initMediaPlayers(context: Context) {
        SoundType.values().forEach { type ->
            mediaPlayerMap[type] =
                MediaPlayer.create(context, type.resId)
        }
    }

    fun playSound(type: SoundType) {
        val mediaPlayer = mediaPlayerMap[type]
        mediaPlayer?.let {
            Log.i("GameDebug","playSound ${type}")
            // A sound that is still playing is rewound so that rapid clicks restart it rather than
            // being ignored.
            if (it.isPlaying) {
                it.seekTo(0)
            }
            it.start()
        }
    }

    fun release() {
        mediaPlayerMap.values.forEach { it?.release() }
        mediaPlayerMap.clear()
    }
}
