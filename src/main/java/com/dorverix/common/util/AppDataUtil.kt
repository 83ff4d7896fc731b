/*
 * Wraps MMKV key-value storage. Every put, get and delete helper goes through one lazily created
 * default instance. getMoreProcess and getOther open separately named instances that these helpers
 * never use. MMKV must already be initialized when the first helper runs. It also reads the app's
 * version code and name from PackageManager, falling back to 0 or null when the lookup fails.
 */
package com.dorverix.common.util

import android.content.Context
import android.content.pm.PackageManager
import com.tencent.mmkv.MMKV

/**
 * @description 创建MMKV
 * putBool,putInt,putString,获取内容
 * */
object AppDataUtil {

    //第一次调用是会自动调用初始化的
    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    /**
     * 获取默认的 MMKV 实例
     * */
    @JvmStatic
    fun getDefault() = mmkv

    /**
     * 获取支持多进程的 MMKV 实例
     * */
    @JvmStatic
    fun getMoreProcess(): MMKV = MMKV.mmkvWithID(
        "moreProcess",
        MMKV.MULTI_PROCESS_MODE
    )

    /**
     * 获取其他MMKV ID的实例
     * */
    @JvmStatic
    fun getOther(id: String): MMKV = MMKV.mmkvWithID(id)

    /**
     * 设置String
     * */
    @JvmStatic
    fun putString(key: String, str: String?) {
        // A null value is stored as an empty string, so a later getString returns "" rather than
        // the caller's default.
        mmkv.encode(key, str ?: "")
    }

    /**
     * 设置Boolean
     * */
    @JvmStatic
    fun putBool(key: String, z: Boolean) {
        mmkv.encode(key, z)
    }

    /**
     * 设置Int
     * */
    @JvmStatic
    fun putInt(key: String, i: Int) {
        mmkv.encode(key, i)
    }

    /**
     * 获取String
     * */
    @JvmStatic
    fun getString(key: String, default: String = ""): String {
        // The elvis operator keeps the result non-null even if MMKV hands back null.
        return mmkv.decodeString(key, default) ?: default
    }

    /**
     * 获取boolean
     * */
    @JvmStatic
    fun getBoolean(key: String, z: Boolean = false): Boolean {
        // For a missing key, the passed z is returned.
        return mmkv.decodeBool(key, z)
    }

    /**
     * 获取int
     * */
    @JvmStatic
    fun getInt(key: String, i: Int = 0): Int {
        return mmkv.decodeInt(key, i)
    }

    /**
     * 删除mmkv的key
     * */
    @JvmStatic
    fun deleteForKey(key: String) = mmkv.removeValueForKey(key)

    /**
     * 获取app当前版本code
     * */
    @JvmStatic
    fun getAppVersionCode(ctx: Context): Int {
        // Uses the integer versionCode field of PackageInfo.
        try {
            val packageManager = ctx.packageManager
            val packageInfo = packageManager.getPackageInfo(
                ctx.packageName,
                0
            )
            return packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Reached only when the package lookup threw, so 0 means the version is unknown.
        return 0
    }

    /**
     * 获取app当前版本名称
     * */
    @JvmStatic
    fun getAppVersionName(ctx: Context): String? {
        var versionName: String? = null
        try {
            val packageManager = ctx.packageManager
            val packageInfo = packageManager.getPackageInfo(
                ctx.packageName,
                0
            )
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Stays null if the lookup threw.
        return versionName
    }

}
