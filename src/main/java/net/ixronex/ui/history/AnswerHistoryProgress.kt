/*
 * Returns current/total held within 0..1, or 0 when total isn't positive.
 */
package net.ixronex.ui.history

object AnswerHistoryProgress {

    fun clamp(current: Int, total: Int): Float {
        if (total <= 0) {
            return 0f
        }
        return (current.toFloat() / total.toFloat()).coerceIn(0f, 1f)
    }
}
