/*
 * Gives TextView, ImageView, LinearLayout and ConstraintLayout the same click handler. Each press
 * plays the common click sound through SoundUtils, triggers VibratorUtils with the view's context,
 * and then runs the caller's action with the clicked view. Because setOnClickListener holds one
 * listener per view, calling these replaces any listener set earlier.
 */
package net.ixronex.ui.games.utils

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

// 点击时播放音效并振动
fun TextView.setOnClickWithSound(clickAction: (View) -> Unit) {
    setOnClickListener { view ->
        SoundUtils.playSound(SoundType.COMMON_SOUND)
        VibratorUtils.openVibrator(view.context)
        clickAction(view)
    }
}

fun ImageView.setOnClickWithSound(clickAction: (View) -> Unit) {
    setOnClickListener { view ->
        SoundUtils.playSound(SoundType.COMMON_SOUND)
        VibratorUtils.openVibrator(view.context)
        clickAction(view)
    }
}

fun LinearLayout.setOnClickWithSound(clickAction: (View) -> Unit) {
    setOnClickListener { view ->
        SoundUtils.playSound(SoundType.COMMON_SOUND)
        VibratorUtils.openVibrator(view.context)
        clickAction(view)
    }
}

fun ConstraintLayout.setOnClickWithSound(clickAction: (View) -> Unit) {
    setOnClickListener { view ->
        SoundUtils.playSound(SoundType.COMMON_SOUND)
        VibratorUtils.openVibrator(view.context)
        clickAction(view)
    }
}
