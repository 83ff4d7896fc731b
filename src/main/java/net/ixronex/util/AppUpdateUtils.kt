/*
 * Sends the user to an app store page for a given package, choosing the store from the device
 * manufacturer. openAppStore matches Build.MANUFACTURER against a fixed list of substrings and
 * calls one store opener. Each opener checks that its store app is installed and launches a
 * details intent bound to that package; if the store app is missing, it passes the request to
 * another opener. The chain ends at openYingyongBaoStore, which returns false when its store is
 * absent or fails to start. Devices that match no substring are handed back to the caller through
 * listener instead.
 */
package net.ixronex.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast

object AppUpdateUtils {
    private const val STORE_HUAWEI = "com.huawei.appmarket"
    private const val STORE_HONOR = "com.hihonor.appmarket"
    private const val STORE_XIAOMI = "com.xiaomi.market"
    private const val STORE_OPPO = "com.oppo.market"
    private const val STORE_VIVO = "com.bbk.appstore"
    private const val STORE_YINGYONGBAO = "com.tencent.android.qqdownloader"

    /**
     * 获取设备厂商信息
     */
    private fun getDeviceManufacturer(): String {
        // Lowercased so the contains checks in openAppStore also match an all-uppercase
        // MANUFACTURER value.
        return Build.MANUFACTURER.lowercase()
    }

    /**
     * 根据厂商类型打开对应应用商店
     */
    fun openAppStore(context: Activity, appPackageName: String, listener: () -> Unit) {
        // 获取设备厂商
        val manufacturer = getDeviceManufacturer()

        // Branches are tested top to bottom and the first matching substring wins. Each matched
        // branch finishes the activity after the opener returns, whether the opener reported true
        // or false; only the else branch leaves the activity open and runs listener.
        when {
            manufacturer.contains("huawei") -> {
                openHuaweiStore(context, appPackageName)
                context.finish()
            }
            manufacturer.contains("honor") -> {
                openHonorStore(context, appPackageName)
                context.finish()
            }
            manufacturer.contains("xiaomi") -> {
                openXiaomiStore(context, appPackageName)
                context.finish()
            }
            manufacturer.contains("oppo") -> {
                openOppoStore(context, appPackageName)
                context.finish()
            }
            manufacturer.contains("vivo") -> {
                openVivoStore(context, appPackageName)
                context.finish()
            }
            else -> listener()
        }
    }

    /**
     * 检查应用是否安装
     */
    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        // getPackageInfo throws when the package is not installed, so reaching the next line means
        // it exists; any exception counts as not installed.
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 打开华为应用商店
     */
    private fun openHuaweiStore(context: Context, appPackageName: String): Boolean {
        // Falls back to openHonorStore only when this store is missing. If it is installed but
        // startActivity throws, false is returned with no further fallback. The full chain here is
        // this store, then openHonorStore, then openYingyongBaoStore.
        if (isAppInstalled(context, STORE_HUAWEI)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("appmarket://details?id=$appPackageName")
                    // setPackage limits resolution to the store app, so the link cannot open in
                    // another handler.
                    setPackage(STORE_HUAWEI)
                    // NEW_TASK is set because context is typed as a plain Context, and starting an
                    // activity from a non-activity context requires it.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
                return true
            } catch (e: Exception) {
                return false
            }
        }
        // 如果华为应用商店未安装，尝试荣耀应用商店
        return openHonorStore(context, appPackageName)
    }

    /**
     * 打开荣耀应用商店
     */
    private fun openHonorStore(context: Context, appPackageName: String): Boolean {
        if (isAppInstalled(context, STORE_HONOR)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("appmarket://details?id=$appPackageName")
                    setPackage(STORE_HONOR)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
                return true
            } catch (e: Exception) {
                return false
            }
        }
        // 如果荣耀应用商店未安装，尝试应用宝
        return openYingyongBaoStore(context, appPackageName)
    }

    /**
     * 打开小米应用商店
     */
    private fun openXiaomiStore(context: Context, appPackageName: String): Boolean {
        // Like the other single-vendor openers, this goes straight to openYingyongBaoStore when
        // its store is absent and returns false without fallback if launching fails.
        if (isAppInstalled(context, STORE_XIAOMI)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("mimarket://details?id=$appPackageName")
                    setPackage(STORE_XIAOMI)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
                return true
            } catch (e: Exception) {
                return false
            }
        }
        // 如果小米应用商店未安装，尝试应用宝
        return openYingyongBaoStore(context, appPackageName)
    }

    /**
     * 打开OPPO应用商店
     */
    private fun openOppoStore(context: Context, appPackageName: String): Boolean {
        if (isAppInstalled(context, STORE_OPPO)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("oppomarket://details?id=$appPackageName")
                    setPackage(STORE_OPPO)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
                return true
            } catch (e: Exception) {
                return false
            }
        }
        // 如果OPPO应用商店未安装，尝试应用宝
        return openYingyongBaoStore(context, appPackageName)
    }

    /**
     * 打开VIVO应用商店
     */
    private fun openVivoStore(context: Context, appPackageName: String): Boolean {
        if (isAppInstalled(context, STORE_VIVO)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("vivomarket://details?id=$appPackageName")
                    setPackage(STORE_VIVO)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
                return true
            } catch (e: Exception) {
                return false
            }
        }
        // 如果VIVO应用商店未安装，尝试应用宝
        return openYingyongBaoStore(context, appPackageName)
    }



    /**
     * 打开应用宝（通用后备方案）
     */
    private fun openYingyongBaoStore(context: Context, appPackageName: String): Boolean {
        // 尝试应用宝客户端
        if (isAppInstalled(context, STORE_YINGYONGBAO)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("market://details?id=$appPackageName")
                    setPackage(STORE_YINGYONGBAO)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
                return true
            } catch (e: Exception) {
            }
        }
        // Reached when the store is not installed or startActivity threw; the exception is
        // swallowed, so callers only see false.
        return false
    }

    /**
     * 打开网页版应用宝
     */
    private fun openYingyongBaoWeb(context: Context, appPackageName: String) {
        // Opens a web page without setPackage, so any browser can handle it; if no activity
        // accepts the intent, a short toast asks the user to update manually.
        try {
            val webIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=$appPackageName")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(webIntent)
        } catch (e: Exception) {
            Toast.makeText(context, "无法打开应用商店，请手动更新", Toast.LENGTH_SHORT).show()
        }
    }
}
