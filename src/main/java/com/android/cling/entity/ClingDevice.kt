/*
 * Wraps a Cling device and reads its friendly name from the device details.
 */
package com.android.cling.entity

import org.fourthline.cling.model.meta.Device

class ClingDevice(val device: Device<*, *, *>) {
    val name: String
        get() = device.details.friendlyName
}
