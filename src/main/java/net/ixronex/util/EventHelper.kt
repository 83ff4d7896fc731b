package net.ixronex.util

import net.ixronex.event.EventObj
import org.greenrobot.eventbus.EventBus

/**
 * Posts an event without parameters to every registered screen.
 */
object EventHelper {

    fun post(code: Int) {
        EventBus.getDefault().post(EventObj(code, null))
    }
}
