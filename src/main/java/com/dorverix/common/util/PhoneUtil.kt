/*
 * Caches the Android ID and the manufacturer-and-model string in memory, filling each on first
 * request. Later calls return the stored value without querying again.
 */
package com.dorverix.common.util

import android.content.Context
import android.os.Build
import android.provider.Settings

object PhoneUtil {

    private var deviceId = ""
    private var phoneModel = ""


    fun getDeviceId(context: Context = Util.getApplicationContext()): String {
        // An empty value means "not fetched yet", so the lookup repeats until a non-empty ID has
        // been stored.
        if (deviceId.isEmpty()) {
            val android_id =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            deviceId = android_id
        }
        return deviceId
    }

    fun getPhoneModel(): String {
        if (phoneModel.isEmpty()) {
            // For example, manufacturer "Google" and model "Pixel 7" give "Google:Pixel 7".
            val `package` = Build.MANUFACTURER + ":" + Build.MODEL
            phoneModel = `package`
        }
        return phoneModel
    }
}
