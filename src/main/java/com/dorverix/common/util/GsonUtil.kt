/*
 * Holds one Gson instance with DeserializeActionFactory registered, so every conversion here
 * passes through that factory. The list parser builds a parameterized ArrayList type at runtime
 * and drops null elements. It does not catch exceptions, so malformed JSON throws out of it. The
 * map parsers catch any exception, log it through LogUtil and return null.
 */
package com.dorverix.common.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dorverix.common.util.gson.DeserializeActionFactory

/**
 * @description 解析帮助类
 * */
object GsonUtil {

    //创建 Gson 对象
    @JvmField
    val sGson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(DeserializeActionFactory())
        .create()

    /**
     *
     * 将Json字符串装换成一个List<T>对象
     */
    @JvmStatic
    fun <T> String?.jsonToList(itemClass: Class<T>): List<T>? {
        // Example: itemClass String.class yields ArrayList<String>, keeping the element type that
        // erasure would otherwise lose.
        val type = TypeToken.getParameterized(ArrayList::class.java, itemClass).type
        // A null input makes fromJson return null. For Int, the input "[1,null,2]" ends up as
        // [1,2].
        return sGson.fromJson<ArrayList<T?>>(this, type)?.apply {
            removeAll { it == null }
        } as List<T>?
    }

    /**
     * The JvmName avoids a signature clash with the extension above.
     */
    @JvmName("jsonToListOf")
    fun <T> jsonToList(json: String?, itemClass: Class<T>): List<T>? = json.jsonToList(itemClass)

    /**
     * 将json转换为map集合
     *
     */
    @JvmStatic
    fun String?.jsonToMapStr(): Map<String, String>? {
        val type = object : TypeToken<Map<String, String>>() {}.type
        try {
            return sGson.fromJson<Map<String, String>>(this, type)
        } catch (e: Exception) {
            LogUtil.e(e, "jsonToMapStr解析失败")
            return null
        }
    }

    @JvmStatic
    fun String?.jsonToMapObj(): Map<String, Any>? {
        // With Any as the value type, numbers arrive as Double and nested objects as maps.
        val type = object : TypeToken<Map<String, Any>>() {}.type
        return try {
            sGson.fromJson<Map<String, Any>>(this, type)
        } catch (e: Exception) {
            LogUtil.e(e, "jsonToMapObj解析失败")
            null
        }
    }

    /**
     * 将任意对象转成一个json字符串
     *
     */
    @JvmStatic
    fun Any?.toJson(): String {
        // A null receiver serializes to the text "null".
        return sGson.toJson(this)
    }

}
