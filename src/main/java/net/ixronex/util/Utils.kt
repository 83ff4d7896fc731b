package net.ixronex.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Device and time fields for the statistics events.
 */
object Utils {

    val currentTimeString: String
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

    fun getAndroidVersionName(): String = Build.VERSION.RELEASE ?: ""

    fun getDeviceModel(): String = Build.MODEL ?: ""

    fun getDeviceManufacturer(): String = Build.MANUFACTURER ?: ""

    /**
     * "WIFI", "CELLULAR", "ETHERNET", "OTHER" for any other transport, or "NONE" without an active network.
     */
    fun getNetworkType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "NONE"
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return "NONE"
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            else -> "OTHER"
        }
    }

    /**
     * The SIM operator name, null when there is none.
     */
    fun getLocalSimOperator(context: Context): String? {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return null
        return tm.simOperatorName?.takeIf { it.isNotEmpty() }
    }
}
