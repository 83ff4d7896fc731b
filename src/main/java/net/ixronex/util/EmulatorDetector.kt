/*
 * Decides whether the app is running on an emulator by probing build properties, system
 * properties, /proc files, file paths, sensors, battery, network interfaces and telephony.
 * isEmulator is the only public entry point. It first runs all five strong checks and returns true
 * if any of them matched; the weak checks are then skipped. Otherwise it runs eleven weak checks
 * and counts their hits, and four or more hits mean an emulator. The object keeps no state between
 * calls, so every call repeats all probes, and the probes that read files, reflect or enumerate
 * interfaces turn their exceptions into a false result.
 */
package net.ixronex.util

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.BatteryManager
import android.os.Build
import android.os.Debug
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import java.io.File
import java.net.NetworkInterface

/**
 * EmulatorDetector: 用于检测当前运行环境是否为模拟器。
 * 结合强特征和多个弱特征进行判定，并提供详细日志。
 */
object EmulatorDetector {

    /**
     * Log tag shared by every probe, so a whole detection run can be filtered as one stream.
     */
    private const val TAG = "EmulatorDetector"

    /**
     * The Context is used only by the sensor, battery and telephony probes. For example, on a
     * device with no strong marker, an attached debugger, test-keys tags, no phone radio and a
     * serial that is not 16 hex characters give four weak hits, so the result is true.
     */
    fun isEmulator(context: Context): Boolean {
        // Both lists hold readable labels only for the log lines; the decision itself uses only
        // isNotEmpty on the strong list and size on the weak list.
        val detectedStrongFeatures = mutableListOf<String>()
        val detectedWeakFeatures = mutableListOf<String>()

        Log.i(TAG, "开始模拟器检测...")

        // 1. 强判定：基于设备属性
        if (detectByStrongDeviceProps()) detectedStrongFeatures.add("强设备属性")

        // 2. 强判定：基于 CPU 信息
        if (detectByStrongCpuInfo()) detectedStrongFeatures.add("强CPU信息")

        // 3. 强判定：基于特定模拟器文件
        if (detectByStrongFileSystem()) detectedStrongFeatures.add("强文件系统特征")

        // 4. 强判定：基于更精确的模拟器特定属性
        if (detectByStrongEmulatorSpecificProps()) detectedStrongFeatures.add("强模拟器特定属性")

        // 5. 强判定：基于进程内存映射（更严格的特征），作为强特征
        if (detectByStrictProcMaps()) detectedStrongFeatures.add("严格进程内存映射")

        // 如果有任何强特征被检测到，直接判定为模拟器
        if (detectedStrongFeatures.isNotEmpty()) {
            // Labels are joined with ";" so the single error line names every strong feature that
            // matched, not just the first.
            Log.e(TAG, "检测到以下强模拟器特征，判定为模拟器：${detectedStrongFeatures.joinToString(";")}")
            // Returning here skips every weak probe, including the system-service lookups and the
            // battery broadcast read.
            return true
        }

        // 到这里说明没有强特征，只能靠弱特征组合判定
        // 广泛调用的API检测
        if (detectByWeakDeviceProps()) detectedWeakFeatures.add("弱设备属性")
        // The weak probes are independent of each other, so their order changes only the label
        // order in the log, not the count.
        if (detectByWeakCpuInfo()) detectedWeakFeatures.add("弱CPU信息")
        if (detectBySensors(context)) detectedWeakFeatures.add("传感器异常")
        if (detectByDebugger()) detectedWeakFeatures.add("调试器连接")
        if (detectByBuildTags()) detectedWeakFeatures.add("Build Tags")
        if (detectByManufacturer()) detectedWeakFeatures.add("制造商信息")
        if (detectByBattery(context)) detectedWeakFeatures.add("电池信息")
        if (detectByNetworkInterfaces()) detectedWeakFeatures.add("网络接口")
        if (detectByWeakTelephony(context)) detectedWeakFeatures.add("无电话功能")
        if (detectByWeakHardwareSerial()) detectedWeakFeatures.add("弱硬件序列号")

        // 6. 弱判定：更通用的进程内存映射特征
        if (detectByGeneralProcMaps()) detectedWeakFeatures.add("通用进程内存映射")

        // 如果检测到4个或更多弱特征，则判定为模拟器
        if (detectedWeakFeatures.size >= 4) {
            // The threshold is inclusive: exactly four weak labels are enough, while three fall
            // through to the real-device result.
            Log.e(TAG, "检测到 ${detectedWeakFeatures.size} 个弱模拟器特征 (阈值>=4)，判定为模拟器：${detectedWeakFeatures.joinToString(";")}")
            return true
        }

        // 如果既没有强特征，弱特征也不足以判定，则认为是真机
        Log.i(TAG, "未检测到模拟器特征或弱特征不足，判断为真机。")
        // Reached with no strong hit and at most three weak hits.
        return false
    }

    /**
     * 强判定特征 1：基于常见设备属性
     * 包含MuMu、Nox等模拟器的特征字符串。
     * 注意：一些值可能在真机上也“罕见”但存在，所以需要谨慎对待。
     */
    private fun detectByStrongDeviceProps(): Boolean {
        // Every comparison passes true to ignore case, and a single matching clause makes the
        // result true. FINGERPRINT is tested with startsWith, MODEL, HARDWARE, BOARD and
        // MANUFACTURER with contains, and some PRODUCT values with exact equals. For example, a
        // PRODUCT of "sdk_x86" matches an equals clause, but "sdk_x86_64" matches none of the
        // equals clauses.
        val result = Build.FINGERPRINT.startsWith("generic", true) ||
                Build.FINGERPRINT.startsWith("unknown", true) ||
                Build.MODEL.contains("google_sdk", true) ||
                Build.MODEL.contains("Emulator", true) ||
                Build.MODEL.contains("Android SDK built for x86", true) ||
                Build.PRODUCT.equals("google_sdk", true) ||
                Build.PRODUCT.equals("sdk", true) ||
                Build.PRODUCT.equals("sdk_x86", true) ||
                Build.HARDWARE.contains("goldfish", true) ||
                Build.HARDWARE.contains("ranchu", true) ||
                Build.MANUFACTURER.contains("Genymotion", true) ||
                Build.PRODUCT.equals("vbox86p", true) ||
                Build.BOARD.contains("nox", true) ||         // 夜神模拟器特征
                Build.BOARD.contains("droid4x", true) ||     // 记忆模拟器器特征
                Build.PRODUCT.contains("bluestacks", true) || // 蓝叠模拟器特征
                Build.PRODUCT.contains("remix", true) ||      // remix OS 模拟器
                Build.PRODUCT.contains("Andy", true) ||       // 安达模拟器 Andy
                Build.PRODUCT.contains("mumu", true) ||       // MuMu模拟器特征
                Build.MANUFACTURER.contains("netease", true) || // 网易模拟器制造商特征 (Nemu is NetEase)
                Build.MODEL.contains("NemuPlayer", true)      // 网易模拟器模型特征 (MuMu)

        // The probe logs only on a hit; a false result is silent.
        if (result) Log.d(TAG, "detectByStrongDeviceProps: true")
        return result
    }

    /**
     * 强判定特征 2：基于 CPU 信息（特定模拟器关键字）
     * 明确指定是模拟器特有的 CPU 信息。
     */
    private fun detectByStrongCpuInfo(): Boolean {
        // Any exception while opening or reading the file is caught below and reported as false,
        // so an unreadable cpuinfo never counts as an emulator.
        return try {
            val cpuInfoFile = File("/proc/cpuinfo")
            // A missing file counts as no evidence rather than as a hit.
            if (!cpuInfoFile.exists()) return false
            // useLines closes the reader when the lambda ends, and firstOrNull stops at the first
            // matching line. Each clause needs the field label and a keyword on the same line: a
            // line like "Hardware : ranchu" matches, but a keyword on some other field's line does
            // not.
            val foundLine = cpuInfoFile.bufferedReader().useLines { lines ->
                lines.firstOrNull {
                    (it.contains("Features", ignoreCase = true) && (it.contains("vbox86", ignoreCase = true) || it.contains("qemu", ignoreCase = true) || it.contains("hypervisor", ignoreCase = true))) ||
                    (it.contains("Hardware", ignoreCase = true) && (it.contains("Goldfish", ignoreCase = true) || it.contains("ranchu", ignoreCase = true) || it.contains("droid4x", ignoreCase = true) || it.contains("nox", ignoreCase = true) || it.contains("microvirt", ignoreCase = true) || it.contains("virtual machine", ignoreCase = true) || it.contains("mumu", ignoreCase = true))) ||
                    (it.contains("model name", ignoreCase = true) && (it.contains("qemu", ignoreCase = true) || it.contains("virtual cpu", ignoreCase = true) || it.contains("mumu", ignoreCase = true))) // 处理某些模拟器可能显示QEMU virtual CPU
                }
            }
            // The matching line is logged so the exact cpuinfo entry that caused the hit can be
            // seen.
            if (foundLine != null) Log.d(TAG, "detectByStrongCpuInfo: true - found line: $foundLine")
            return foundLine != null
        } catch (e: Exception) {
            Log.e(TAG, "Error in detectByStrongCpuInfo", e)
            return false
        }
    }

    /**
     * 强判定特征 3：基于特定模拟器独有文件或目录
     * 包含BlueStacks (蓝叠), Nox (夜神), Droid4X (记忆), MuMu 等。
     */
    private fun detectByStrongFileSystem(): Boolean {
        // Only the existence of a path is tested and its contents are never read, so finding any
        // one of these paths is a strong hit.
        val files = arrayOf(
            "/system/lib/libc_malloc_debug_qemu.so", // QEMU通用
            "/vendor/etc/init/init.qemu.rc", // QEMU通用
            "/init.qemu.rc", // QEMU通用
            "/data/local/x86.prop", // 某些x86模拟器
            "/data/local/arm.prop", // 某些arm模拟器
            "/system/etc/init.d/bootscript.sh", // Droid4X
            "/system/bin/nox-prop", // Nox
            "/system/bin/droid4x", // Droid4X
            "/system/bin/microvirt-prop", // VMOS/微虚拟机
            "/system/bin/windroyhook", // 某些模拟器
            "/data/data/com.bluestacks.bstfolders", // 蓝叠模拟器文件夹
            "/data/data/com.nox.app.noxservice", // 夜神模拟器服务
            "/system/bin/start_mumu", // MuMu模拟器启动脚本
            "/data/data/com.mumu.player", // MuMu模拟器数据目录 (可能因版本而异)
            "/system/app/com.netease.nemuplayer", // 网易模拟器应用 (MuMu)
            "/sdcard/nemu.log", // 模拟器日志
            "/data/local/tmp/nemu_prop", // 另一个 MuMu 属性文件路径
            "/system/lib/libld.so", // LDPlayer
            "/data/data/com.android.emulator.shell", // 某些模拟器内部
        )

        // Paths are checked in array order and the loop stops at the first path that exists.
        for (filePath in files) {
            // File.exists also returns false when the process cannot stat the path, so a path
            // hidden by permissions counts as absent.
            if (File(filePath).exists()) {
                Log.d(TAG, "detectByStrongFileSystem: true - found file: $filePath")
                return true
            }
        }
        return false
    }

    /**
     * 强判定特征 4：基于更精确的模拟器特定属性（通过系统属性）
     * 包含MuMu等。
     */
    private fun detectByStrongEmulatorSpecificProps(): Boolean {
        // The checks run in a fixed order and the first match returns. Only the exact value "1"
        // counts for this property.
        if (sysProp("ro.kernel.qemu") == "1") {
            Log.d(TAG, "detectByStrongEmulatorSpecificProps: true - ro.kernel.qemu is 1")
            return true
        }
        // Genymotion
        if (sysProp("ro.genymotion.version") != null) {
            Log.d(TAG, "detectByStrongEmulatorSpecificProps: true - found ro.genymotion.version")
            return true
        }
        // MuMu模拟器
        if (sysProp("ro.build.display.id")?.contains("MuMu", ignoreCase = true) == true) {
            Log.d(TAG, "detectByStrongEmulatorSpecificProps: true - MuMu in build.display.id")
            return true
        }
        // LDPlayer
        if (sysProp("ro.board.platform")?.contains("ldplayer", ignoreCase = true) == true ||
            sysProp("ro.odm.build.version")?.contains("ldplayer", ignoreCase = true) == true) {
            // Either of the two properties is enough, because the two tests are joined with ||.
            Log.d(TAG, "detectByStrongEmulatorSpecificProps: true - LDPlayer props")
            return true
        }
        // NoxPlayer
        if (sysProp("ro.product.device")?.contains("nox_full_hd", ignoreCase = true) == true ||
            sysProp("ro.product.device")?.contains("nox_x86", ignoreCase = true) == true) {
            // Both device-name substrings are tested against the same property, which is read
            // twice.
            Log.d(TAG, "detectByStrongEmulatorSpecificProps: true - NoxPlayer device name")
            return true
        }
        // Test build (通常模拟器为定制化版本)
        if (sysProp("ro.setupwizard.mode")?.contains("emulator", ignoreCase = true) == true) {
            // Matches when the setup wizard mode value contains "emulator", ignoring case.
            Log.d(TAG, "detectByStrongEmulatorSpecificProps: true - ro.setupwizard.mode contains emulator")
            return true
        }

        // False only when none of the six property tests matched.
        return false
    }


    /**
     * Reads a system property by reflection on android.os.SystemProperties.get(String), invoked as
     * a static method with a null receiver. A result that is not a String gives null through
     * "as?", and an empty value becomes null through takeIf, so callers treat unset and empty
     * properties the same way.
     */
    private fun sysProp(key: String): String? = try {
        (Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
            .invoke(null, key) as? String)?.takeIf { it.isNotEmpty() }
    } catch (e: Exception) {
        // Any reflection failure, such as a missing class or method or an invocation error, gives
        // null, so each property test above just evaluates to false.
        null
    }

    /**
     * 强判定特征 5：读取 /proc/self/maps 文件，查找更具体的模拟器特征字符串
     * 这种检测通常非常强，因为它会直接反映进程内存布局。
     */
    private fun detectByStrictProcMaps(): Boolean {
        // /proc/self/maps lists this process's memory mappings, one per line, and a file-backed
        // line ends with the mapped path. Exceptions are turned into false below.
        return try {
            val procMapsFile = File("/proc/self/maps")
            // The inner return leaves the whole function early, skipping the try expression's
            // value.
            if (!procMapsFile.exists()) {
                return false
            }
            // Any keyword anywhere on a line is a hit. The sequence is read lazily and stops at
            // the first match, and the reader is closed afterwards.
            val foundLine = procMapsFile.bufferedReader().useLines { lines ->
                lines.firstOrNull { line ->
                    line.contains("qemu", ignoreCase = true) ||
                    line.contains("virtualbox", ignoreCase = true) ||
                    line.contains("genymotion", ignoreCase = true) ||
                    line.contains("nox_full_hd", ignoreCase = true) || // 夜神特定库
                    line.contains("mumu", ignoreCase = true) || // MuMu特定库
                    line.contains("droid4x", ignoreCase = true) || // Droid4X
                    line.contains("bluestacks", ignoreCase = true) || // 蓝叠
                    line.contains("libvboxguest.so", ignoreCase = true) || // VirtualBox客户机工具
                    line.contains("libvirtio.so", ignoreCase = true) || // QEMU/KVM 设备IO
                    line.contains("libemulator_config_init.so", ignoreCase = true) // 模拟器配置
                }
            }
            if (foundLine != null) Log.d(TAG, "detectByStrictProcMaps: true - found strong emulator string in /proc/self/maps: $foundLine")
            // This comparison is the value of the try expression, and so of the function, when no
            // exception occurred.
            foundLine != null
        } catch (e: Exception) {
            // A read failure is logged as an error and counts as no evidence.
            Log.e(TAG, "Error reading /proc/self/maps in strict check", e)
            false
        }
    }

    /**
     * 弱判定特征 1：基于不太典型的设备属性
     * 这些属性在一些模拟器上可能存在，但也可能在一些非官方或老旧固件上出现。
     */
    private fun detectByWeakDeviceProps(): Boolean {
        // The first clause needs both BRAND and DEVICE to start with "generic"; each other clause
        // is enough alone. Most tests ignore case, but BOOTLOADER uses plain equals and is
        // case-sensitive, so only the exact lowercase "unknown" matches. For example, a HOST of
        // "build-server" matches the "Build" clause.
        val result = (Build.BRAND.startsWith("generic", true) && Build.DEVICE.startsWith("generic", true)) ||
                Build.HOST.contains("Build", true) || // 有些模拟器Build Host包含Build
                Build.HOST.contains("android", true) || // 或者包含 "android"
                Build.BRAND.contains("generic_x86", true) ||
                Build.DEVICE.contains("generic_x86", true) ||
                Build.MANUFACTURER.contains("virtual", true) ||
                Build.TAGS.contains("emu", true) || // 像test-keys一样，但可能不是官方构建
                Build.BOOTLOADER.equals("unknown") // 真机一般不会是unknown

        // The probe logs only on a hit.
        if (result) Log.d(TAG, "detectByWeakDeviceProps: true")
        return result
    }

    /**
     * 弱判定特征 2：基于不太典型或常见的 CPU 信息
     * 这些特征可能在某些特定型号的虚拟机上出现。
     */
    private fun detectByWeakCpuInfo(): Boolean {
        // Reads /proc/cpuinfo again, separately from the strong CPU check, with the same error
        // handling: a missing file or any exception gives false.
        return try {
            val cpuInfoFile = File("/proc/cpuinfo")
            if (!cpuInfoFile.exists()) return false
            // Both words must be on the same line. For example, "CPU architecture: x86" matches
            // the second clause, while a line giving only a number does not.
            val foundLine = cpuInfoFile.bufferedReader().useLines { lines ->
                lines.firstOrNull {
                    (it.contains("Processor", ignoreCase = true) && it.contains("virtual", ignoreCase = true)) ||
                    (it.contains("cpu architecture", ignoreCase = true) && it.contains("x86", ignoreCase = true)) // 非ARM设备但不是强特征
                }
            }
            if (foundLine != null) Log.d(TAG, "detectByWeakCpuInfo: true - found line: $foundLine")
            return foundLine != null
        } catch (e: Exception) {
            Log.e(TAG, "Error in detectByWeakCpuInfo", e)
            return false
        }
    }

    /**
     * 弱判定特征 3：通过传感器列表判断
     * 真机通常有更多的传感器，模拟器可能较少或有异常。
     * @param context 上下文，用于获取 SensorManager
     * @return true 如果检测到传感器异常，表示可能为模拟器
     */
    private fun detectBySensors(context: Context): Boolean {
        // The "as?" cast turns a missing service or one of another type into null, and that alone
        // counts as a weak hit.
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        if (sensorManager == null) {
            Log.d(TAG, "detectBySensors: SensorManager is null, likely emulator.")
            return true
        }

        // TYPE_ALL returns every sensor the device reports, and an empty list is a hit without
        // looking any further.
        val sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL)
        if (sensorList.isEmpty()) {
            Log.d(TAG, "detectBySensors: No sensors found, likely emulator.")
            return true
        }

        // Seven sensor types are checked, and each one with no default sensor adds one to the
        // missing count.
        val commonSensorTypes = listOf(
            Sensor.TYPE_ACCELEROMETER,
            Sensor.TYPE_GYROSCOPE,
            Sensor.TYPE_LIGHT,
            Sensor.TYPE_PROXIMITY,
            Sensor.TYPE_MAGNETIC_FIELD,
            Sensor.TYPE_ROTATION_VECTOR,
            Sensor.TYPE_STEP_COUNTER
        )
        // For example, a device without a gyroscope, magnetic field, rotation vector or step
        // counter sensor misses four types and is a hit, while missing three falls through to the
        // name scan.
        var missingCommonSensors = 0
        for (type in commonSensorTypes) {
            if (sensorManager.getDefaultSensor(type) == null) {
                missingCommonSensors++
            }
        }

        // 常见传感器缺失较多时视为异常
        if (missingCommonSensors >= 4) {
            Log.d(TAG, "detectBySensors: true - missing $missingCommonSensors common sensors (>= 4).")
            return true
        }

        // 检查是否有异常或虚拟传感器
        for (sensor in sensorList) {
            // The name and vendor of every listed sensor are checked for "virtual", "fake" or
            // "emulator", ignoring case, and the first match returns true.
            if (sensor.name.contains("virtual", ignoreCase = true) ||
                sensor.vendor.contains("virtual", ignoreCase = true) ||
                sensor.name.contains("fake", ignoreCase = true) ||
                sensor.vendor.contains("fake", ignoreCase = true) ||
                sensor.name.contains("emulator", ignoreCase = true) ||
                sensor.vendor.contains("emulator", ignoreCase = true)) {
                Log.d(TAG, "detectBySensors: true - virtual/fake sensor: ${sensor.name}")
                return true
            }
        }

        // False only with a sensor service, a non-empty list, at most three missing types and no
        // suspicious name or vendor.
        return false
    }

    /**
     * 弱判定特征 4：基于调试器连接状态
     * 开发者可能在调试状态下，但也有可能被用于反模拟器。
     */
    private fun detectByDebugger(): Boolean {
        // Debug.isDebuggerConnected reports whether a debugger is attached to this process right
        // now, so the result can change between calls.
        val isDebuggerConnected = Debug.isDebuggerConnected()
        if (isDebuggerConnected) Log.d(TAG, "detectByDebugger: true")
        return isDebuggerConnected
    }

    /**
     * 弱判定特征 5：基于构建标签（Build Tags）
     * 开发者预览版或测试版的设备可能有 test-keys。
     */
    private fun detectByBuildTags(): Boolean {
        // A null TAGS value gives false through the elvis operator, and the test is a
        // case-insensitive substring match for "test-keys".
        val result = Build.TAGS?.contains("test-keys", ignoreCase = true) ?: false
        if (result) Log.d(TAG, "detectByBuildTags: true")
        return result
    }

    /**
     * 弱判定特征 6：基于制造商信息
     * 某些模拟器可能没有标准的制造商信息或信息不完整。
     */
    private fun detectByManufacturer(): Boolean {
        // && binds tighter than ||, so the result is "unknown" in MANUFACTURER, or else
        // MANUFACTURER and BRAND both empty.
        val result = Build.MANUFACTURER.contains("unknown", ignoreCase = true) ||
                TextUtils.isEmpty(Build.MANUFACTURER) && TextUtils.isEmpty(Build.BRAND) // 品牌和制造商都空是罕见
        if (result) Log.d(TAG, "detectByManufacturer: true")
        return result
    }

    /**
     * 弱判定特征 7：基于电池信息
     * 某些模拟器电池状态可能异常。
     * @param context 上下文，用于注册 BroadcastReceiver 获取电池信息
     * @return true 如果检测到电池信息异常，表示可能为模拟器
     */
    private fun detectByBattery(context: Context): Boolean {
        // The manager is only checked for null and is not queried afterwards; the battery values
        // come from the broadcast below.
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
        if (batteryManager == null) {
            Log.d(TAG, "detectByBattery: BatteryManager is null, likely emulator.")
            return true
        }
        // Registering a null receiver returns the last sticky battery broadcast without leaving a
        // receiver registered, and the result may be null.
        val intent: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // With a null intent, status and health fall back to -1 and present falls back to false,
        // so a missing broadcast is caught by the not-present test below.
        val status = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        val health = intent?.getIntExtra(BatteryManager.EXTRA_HEALTH, -1) ?: -1
        val present = intent?.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false) ?: false

        // 电池不存在、状态未知，或电量为0且未充电，均视为异常
        if (!present) {
            Log.d(TAG, "detectByBattery: true - battery not present (weak)")
            return true
        }
        // Both status and health must be UNKNOWN; either one alone is not a hit.
        if (status == BatteryManager.BATTERY_STATUS_UNKNOWN && health == BatteryManager.BATTERY_HEALTH_UNKNOWN) {
            Log.d(TAG, "detectByBattery: true - battery status and health UNKNOWN")
            return true
        }
        // Only reached with a present battery. A missing level defaults to -1, which is not 0, so
        // only an explicit 0% reading while neither charging nor full is a hit.
        if (intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) == 0 && status != BatteryManager.BATTERY_STATUS_CHARGING && status != BatteryManager.BATTERY_STATUS_FULL) {
             Log.d(TAG, "detectByBattery: true - battery level 0% and not charging")
            return true
        }
        return false
    }

    /**
     * 弱判定特征 8：检查网络接口信息
     * 虚拟机或模拟器有时会有特定的网络接口名。
     * @return true 如果检测到可疑的虚拟网络接口，表示可能为模拟器
     */
    private fun detectByNetworkInterfaces(): Boolean {
        // Any exception is logged in the catch below and falls through to the false result.
        try {
            // A null enumeration, meaning no interfaces, gives false.
            val interfaces = NetworkInterface.getNetworkInterfaces() ?: return false
            for (intf in interfaces) {
                // An interface with a null display name is skipped instead of ending the scan.
                val name = intf.displayName?.lowercase() ?: continue
                // 常见模拟器虚拟网络接口名，如qemud等
                if (name.contains("qemud", ignoreCase = true) ||
                    name.contains("vboxnet", ignoreCase = true) ||
                    name.contains("tap0", ignoreCase = true)) {
                    // The first suspicious name returns at once, so the remaining interfaces are
                    // not examined.
                    Log.d(TAG, "detectByNetworkInterfaces: true - found suspicious virtual interface: $name")
                    return true
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error checking network interfaces", e)
        }
        return false
    }

    /**
     * 弱判定特征 9：基于TelephonyManager的敏感信息
     * 模拟器通常会返回一些默认值或空值。
     */
    private fun detectByWeakTelephony(context: Context): Boolean {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // 如果电话类型是NONE，则认为是模拟器
        val isEmulator = telephonyManager?.phoneType == TelephonyManager.PHONE_TYPE_NONE
        // A null service leaves phoneType null, which is not PHONE_TYPE_NONE, so a device without
        // the telephony service is not counted here.
        if (isEmulator) Log.d(TAG, "detectByWeakTelephony: true")
        return isEmulator
    }

    /**
     * 弱判定特征 10：基于硬件序列号
     * 真机通常有16位的SERIAL，模拟器可能为空或简短的UUID。
     */
    private fun detectByWeakHardwareSerial(): Boolean {
        // On newer API levels this field is commonly just Build.UNKNOWN, which the next line
        // handles.
        val serial = Build.SERIAL
        // From API 26 on, a serial equal to Build.UNKNOWN returns false before the format test.
        if (serial == Build.UNKNOWN && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return false
        // 检查是否为 "unknown"，或者是空字符串，或者不符合常见真机序列号格式
        // 真机通常是16字节的十六进制字符串，模拟器可能不会有这个标准。
        if (serial == "unknown" || TextUtils.isEmpty(serial) || serial.startsWith("unknown", ignoreCase = true) || !Regex("[0-9a-fA-F]{16}").matches(serial)) {
            // Regex.matches needs the whole string to match, so any serial that is not exactly 16
            // hex characters is a hit. For example, a 12-character hex serial is a hit, while
            // "0123456789abcdef" is not.
            Log.d(TAG, "detectByWeakHardwareSerial: true - serial: $serial")
            return true
        }
        return false
    }

    /**
     * 弱判定特征 11：通用的进程内存映射特征
     * 如果不能匹配到上面的强特征，再看这些更通用的内存映射。
     */
    private fun detectByGeneralProcMaps(): Boolean {
        // A second pass over /proc/self/maps that runs only when no strong feature was found, with
        // the same missing-file and exception handling as the strict pass.
        return try {
            val procMapsFile = File("/proc/self/maps")
            if (!procMapsFile.exists()) {
                return false
            }

            // The first clause needs "x86", "lib" and "system" on one line, unless the line
            // matches the regex: system/lib or system/lib64 followed later by app_process or
            // linker. For example, a line ending in "/system/lib64/x86/libfoo.so" is a hit, and a
            // line naming the linker under system/lib is not. The second clause needs only
            // "virtual" and "lib".
            val foundLine = procMapsFile.bufferedReader().useLines { lines ->
                lines.firstOrNull {
                    (it.contains("x86", ignoreCase = true) && it.contains("lib", ignoreCase = true) && it.contains("system", ignoreCase = true) && !it.matches(Regex(".*(system/lib64|system/lib).*(app_process|linker).*"))) ||
                    (it.contains("virtual", ignoreCase = true) && it.contains("lib", ignoreCase = true))
                }
            }
            // The first matching mapping line is logged, so the specific library that caused the
            // weak hit can be seen.
            if (foundLine != null) Log.d(TAG, "detectByGeneralProcMaps: true - found general virtual/x86 string in /proc/self/maps: $foundLine")
            foundLine != null
        } catch (e: Exception) {
            Log.e(TAG, "Error reading /proc/self/maps in general check", e)
            false
        }
    }
}
