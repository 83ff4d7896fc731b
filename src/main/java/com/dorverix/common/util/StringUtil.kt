/*
 * Null-safe string helpers for emptiness, equality, number parsing and formatting, phone masking
 * and validation, clipboard copy and asset reading. Several helpers are written as extensions on
 * String? with a Java-facing twin under @JvmName, because the extension compiles to a static with
 * the same signature as the plain overload. The number helpers feed each other: formatAmount first
 * trims the decimal with removeNumPoint, then groups the integer digits. None of the helpers keep
 * state between calls.
 */
package com.dorverix.common.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.hjq.toast.ToastUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.regex.Pattern

object StringUtil {

    @JvmStatic
    fun isEmpty(cs: CharSequence?): Boolean {
        // A null value and a zero-length value both count as empty.
        return cs == null || cs.isEmpty()
    }

    // =========================================================String================================================
    fun isNotEmpty(cs: CharSequence?): Boolean {
        return !isEmpty(cs)
    }

    /**
     * return whether the two strings are equal; if both are null, return youNeed
     */
    fun equalsStr(str1: String?, str2: String?, youNeed: Boolean): Boolean {
        // Example: ("a", "a", x) gives true, (null, "a", x) gives false, and (null, null, x) gives
        // x.
        return if (str1 != null) str1 == str2 else if (str2 != null) false else youNeed
    }
    /**
     * 转int
     * 1,为空或无法转换返回默认值
     * 2,支持浮点数,小数部分会被舍去
     */
    @JvmStatic
    fun String?.toInt(orElse: Int = 0): Int {
        // The text is parsed as a float and then truncated toward zero, so "3.9" gives 3 and
        // "-2.7" gives -2; null or "abc" gives orElse.
        return this?.toFloatOrNull()?.toInt() ?: orElse
    }

    /**
     * Renamed for Java because this overload and the String? extension would otherwise compile to
     * the same static signature.
     */
    @JvmName("toIntOf")
    fun toInt(str: String?, orElse: Int = 0): Int = str.toInt(orElse)

    @JvmStatic
    fun String?.toFloat(orElse: Float = 0f): Float {
        // Null or unparsable text gives orElse.
        return this?.toFloatOrNull() ?: orElse
    }
    // =========================================================数字相关================================================
    /**
     * 去掉小数末尾多余的0,若小数点后全为0则小数点也一起去掉,字符串为null或结果为空时返回默认值
     */
    @JvmStatic
    fun String?.removeNumPoint(default: String = ""): String {
        // Only text with a dot after its first character is trimmed, so ".50" and "100" come back
        // unchanged.
        return if (this != null && this.indexOf(".") > 0) {
            //去掉多余的0
            var s = this.replace("0+?$".toRegex(), "")
            //如果最后一位是.则去掉.
            s = s.replace("[.]$".toRegex(), "")
            // Example: "12.500" becomes "12.5", and "12.00" becomes "12." and then "12".
            s.ifEmpty { default }
        } else this ?: default
    }

    @JvmName("removeNumPointOf")
    fun removeNumPoint(str: String?, default: String = ""): String = str.removeNumPoint(default)

    /**
     * 用于格式化数字
     * 整数部分每三位添加一个逗号分隔
     */
    fun formatAmount(str: String): String {
        val removeNumPoint = str.removeNumPoint()
        val dot = removeNumPoint.indexOf('.')
        // Only the integer part is grouped; the fraction, including its dot, is appended back at
        // the end.
        val intPart = if (dot >= 0) removeNumPoint.substring(0, dot) else removeNumPoint
        val fracPart = if (dot >= 0) removeNumPoint.substring(dot) else ""
        val regex = "(\\d{3})(?=\\d)"
        val sb = StringBuffer()
        // The digits are reversed so the regex can put a comma after every full group of three,
        // counted from the units digit.
        sb.append(intPart).reverse()
        val p = Pattern.compile(regex)
        val m = p.matcher(sb.toString())
        // The lookahead stops a comma after the last group. Example: "1234567.50" gives "7654321",
        // then "765,432,1", and reversed with ".5" gives "1,234,567.5".
        val resultStr = m.replaceAll("$1,")
        return StringBuffer().append(resultStr).reverse().append(fracPart).toString()
    }

    fun encryptPhone(str: String): String {
        val length = str.length
        return if (length <= 4) {
            str
        } else if (length < 8) {
            val num = length - 4
            val sb = StringBuilder()
            repeat(num) { sb.append("*") }
            sb.append(str.substring(num, length))
            sb.toString()
        } else {
            // The first length-8 digits and the last four are kept and the four in between are
            // masked, so "13812345678" gives "138****5678". Text with non-digits does not match
            // and comes back unchanged.
            val reg = "(\\d{${length - 8}})\\d{4}(\\d{4})"
            str.replace(Regex(reg), "$1****$2")
        }
    }

    fun String.copyStrToClipBoard(context: Context) {
        try {
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("", this))
            // The toast is shown only after setPrimaryClip returns; any exception is printed
            // instead.
            ToastUtils.show("复制成功")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmName("copyToClipBoard")
    fun copyStrToClipBoard(text: String, context: Context) = text.copyStrToClipBoard(context)

    /**
     * readLine drops line terminators, so the lines are joined with no separator. If opening or
     * reading fails, the trace is printed and an empty string is returned.
     */
    fun getFromAssets(context: Context, fileName: String): String {
        var stream: InputStreamReader? = null
        var reader: BufferedReader? = null
        try {
            stream = InputStreamReader(context.resources.assets.open(fileName))
            reader = BufferedReader(stream)
            val sb = StringBuffer()
            var line = reader.readLine()
            while (line != null) {
                sb.append(line)
                line = reader.readLine()
            }
            return sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                stream?.close()
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return ""
    }

    private fun sortTest() {
        val arrayListOf = mutableListOf<Int>(1,3,5,7,4)
        val comparator = Comparator<Int> { o1, o2 ->
            if (o1 == 5){
                -1
            } else
                0
        }
        arrayListOf.sortWith(comparator)
        arrayListOf.sortWith(Comparator { o1, o2 -> o1 - o2 })
    }

    @JvmStatic
    fun isPhone(phone : String?): Boolean {
        return when {
            // Anything that is not exactly 11 characters is rejected before the regex runs. The
            // regex then requires a leading 1, a second digit from 3 to 9 and nine more digits.
            phone.isNullOrEmpty() || phone.length!=11 -> false
            else -> Pattern.compile("^1[3456789]\\d{9}$").matcher(phone).matches()
        }
    }
}

/**
 * Top-level form of the extension, so callers need no with(StringUtil) scope; it delegates to the
 * object's member.
 */
fun String?.removeNumPoint(default: String = ""): String = with(StringUtil) { this@removeNumPoint.removeNumPoint(default) }
