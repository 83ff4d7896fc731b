package net.ixronex.view

import android.view.View
import kotlin.math.roundToInt

/** Width in pixels for a progress fill inside a track of [trackWidth]. */
fun progressFillWidth(trackWidth: Int, fraction: Float): Int =
    (trackWidth * fraction.coerceIn(0f, 1f)).roundToInt()

/**
 * Sets this view's width from its parent track's layout width × [fraction].
 * No-op when the parent has no positive fixed layout width.
 */
fun View.setProgressFillFraction(fraction: Float) {
    val track = parent as? View ?: return
    val trackWidth = track.layoutParams?.width ?: return
    // MATCH_PARENT and WRAP_CONTENT are negative, so only a fixed pixel width on the track is
    // used.
    if (trackWidth <= 0) return
    val lp = layoutParams
    // Example: a 200px track at 0.333 gives 67px, and 1.5 is clamped to 200px.
    lp.width = progressFillWidth(trackWidth, fraction)
    layoutParams = lp
}
