/*
 * Resolves colors, dimensions, strings and drawables from resources, either through a passed
 * Context or the application context. It also parses color strings in three formats into ARGB
 * ints. It copies ConstraintLayout.LayoutParams by setting width, height and margins explicitly,
 * then copying the runtime class's own fields reflectively.
 */
package com.dorverix.common.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import kotlin.jvm.JvmStatic
import kotlin.math.max
import kotlin.math.min

object ResourcesUtil {


    /**
     * Re-fetched on every access rather than cached in this object.
     */
    private val applicationContext: Context
        get() = Util.getApplicationContext()

    /**
     * color int
     */
    @JvmStatic
    fun getColor(@ColorRes color: Int): Int {
        return getColor(applicationContext, color)
    }

    @JvmStatic
    fun getColor(context: Context, @ColorRes color: Int): Int {
        return ContextCompat.getColor(context, color)
    }

    /**
     * color string
     */
    @JvmStatic
    fun getColor(color: String): Int {
        // Accepts "#RRGGBB"-style strings, "rgba(r, g, b, a)" strings, and bare hex without a
        // leading "#".
        when {
            color.startsWith("#") -> {
                return Color.parseColor(color)
            }
            color.startsWith("rgba") -> {
                // Strips the leading "rgba(" and the trailing ")", leaving the four
                // comma-separated parts.
                val argb = color.substring(5, color.length - 1)
                val arr = argb.split(',')
                // Alpha is a 0–1 fraction and the channels are integers; any part that fails to
                // parse becomes 0.
                val l = arr[3].trim().toFloatOrNull() ?: 0.0f
                val r = arr[0].trim().toIntOrNull() ?: 0
                val g = arr[1].trim().toIntOrNull() ?: 0
                val b = arr[2].trim().toIntOrNull() ?: 0
                // Alpha is scaled and rounded, then every value is clamped to 0–255; "rgba(255, 0,
                // 0, 0.5)" gives alpha (0.5*255+0.5)=128, red 255.
                return Color.argb(
                    (max(0, min((l * 255.0f + 0.5f).toInt(), 255))),
                    (max(0, min(r, 255))),
                    (max(0, min(g, 255))),
                    (max(0, min(b, 255))))
            }
            else -> {
                // For example, "FF0000" becomes "#FF0000" before parsing.
                return Color.parseColor("#$color")
            }
        }
    }

    /**
     * 尺寸
     */
    @JvmStatic
    fun getDimens(@DimenRes resId: Int): Int {
        return getDimens(applicationContext, resId)
    }

    @JvmStatic
    fun getDimens(context: Context, @DimenRes resId: Int): Int {
        // Converts the dimension to whole pixels for the current display density.
        return context.resources.getDimensionPixelSize(resId)
    }

    /**
     * 文字
     */
    @JvmStatic
    fun getString(@StringRes resId: Int): String {
        return getString(applicationContext, resId)
    }

    /**
     * 文字
     */
    @JvmStatic
    fun getString(context: Context, @StringRes resId: Int): String {
        return context.resources.getString(resId)
    }

    @JvmStatic
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        return getString(applicationContext, resId, *formatArgs)
    }


    @JvmStatic
    fun getString(
        context: Context,
        @StringRes resId: Int,
        vararg formatArgs: Any?,
    ): String {
        // Fills the resource's format placeholders with formatArgs in order.
        return context.getString(resId, *formatArgs)
    }

    /**
     * 图片
     */
    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? {
        // Resolves the drawable against the context's theme, so theme attributes referenced by it
        // take effect.
        return ResourcesCompat.getDrawable(context.resources, resId, context.theme)
    }

    /**
     * 深拷贝 ConstraintLayout.LayoutParams
     */
    @JvmStatic
    fun copyConstraintLayoutParams(params: ConstraintLayout.LayoutParams): ConstraintLayout.LayoutParams {
        val cls = params.javaClass
        val copyTo = ConstraintLayout.LayoutParams(params.width, params.height)
        copyTo.apply {
            bottomMargin = params.bottomMargin
            topMargin = params.topMargin
            leftMargin = params.leftMargin
            rightMargin = params.rightMargin
            marginStart = params.marginStart
            marginEnd = params.marginEnd
        }
        // declaredFields lists only fields declared by the runtime class itself, not inherited
        // ones; this is why the margins above are set by hand.
        cls.declaredFields.forEach {
            // The field named "widget" is not copied and keeps the new instance's value.
            if (!TextUtils.equals(it.name, "widget")) {
                it.isAccessible = true
                it.set(copyTo, it.get(params))
                // Prints each copied field to standard output during the copy.
                println("当前字段 ${it.name}:${it.get(params)}")
            }
        }
        return copyTo
    }
}
