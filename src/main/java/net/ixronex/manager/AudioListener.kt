/*
 * Callbacks for a time string, playback progress with totals, and play-state changes.
 */
package net.ixronex.manager

interface AudioListener {
    fun onFixedDown(time: String);
    fun onProgressChange(current: Long, total: Long, progress: Int);
    fun playStateChange(state: Int)
}
