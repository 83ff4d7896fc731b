/*
 * Converts between dp/sp and pixels using display density, scales sizes in proportion to a design
 * width, reads system bar heights from framework dimension resources, and starts a pixel copy of a
 * view's area of its window. The Int and Float extensions hold the math. The dpOf and spOf
 * functions delegate to them so that Java callers can reach them, and the top-level dp functions
 * at the end forward to the object. The navigation bar height is cached in a field that uses -1 to
 * mean not yet read, and refresh() resets that field and the others to -1.
 */
package com.dorverix.common.util

import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import kotlin.math.roundToInt

object WindowUtil {

    /**
     * The width comes from Resources.getSystem(), so it is the size the system reports for the
     * display, not the size of the app's window.
     */
    @JvmStatic
    fun getScreenWidth(): Int =
        Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int =
        Resources.getSystem().displayMetrics.heightPixels

    private var screenWidth: Int = -1
    private var screenHeight: Int = -1

    private var statusHeight: Int = -1

    private var navigationHeight: Int = -1


    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    fun getStatusHeight(activity: Activity): Int {
        val resources: Resources = activity.resources
        val resourceId: Int =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the framework has no status_bar_height dimen, and only then
        // does the code fall back to the window frame.
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId)
        }
        // The top of the visible display frame sits below the status bar, but it is only
        // meaningful once the decor view has been laid out.
        val rectangle = Rect()
        val window: Window = activity.window
        window.decorView.getWindowVisibleDisplayFrame(rectangle)
        return rectangle.top
    }

    fun getNavigationHeight(): Int {
        // The height is cached only when the resource exists; otherwise the field stays -1, so the
        // lookup runs again on every call.
        if (navigationHeight == -1) {
            val resources: Resources = Resources.getSystem()
            val resourceId: Int =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId != 0) {
                navigationHeight = resources.getDimensionPixelSize(resourceId)
            }
        }

        // The -1 sentinel is mapped to 0, so callers never see a negative height.
        return navigationHeight.takeIf { it != -1 } ?: 0
    }

    @JvmStatic
    fun Int.dp(resources: Resources = Util.getApp().resources): Int {
        // At density 2.75, 10.dp() gives 27.5, which roundToInt rounds to 28.
        return (this * resources.displayMetrics.density).roundToInt()
    }

    @JvmStatic
    fun Float.dp(resources: Resources = Util.getApp().resources): Float {
        return this * resources.displayMetrics.density
    }

    @JvmStatic
    fun Int.sp(resources: Resources = Util.getApp().resources): Int {
        // scaledDensity includes the user's font scale, so the result grows with that setting.
        return (this * resources.displayMetrics.scaledDensity).roundToInt()
    }

    @JvmStatic
    fun Float.sp(resources: Resources = Util.getApp().resources): Float =
        this * resources.displayMetrics.scaledDensity


    @JvmStatic
    fun Int.px2dp(resources: Resources = Util.getApp().resources): Float =
        this / resources.displayMetrics.density

    @JvmStatic
    fun Int.px2sp(resources: Resources = Util.getApp().resources): Float =
        this / resources.displayMetrics.scaledDensity

    /**
     * Each JvmName pair shares a name but has a different JVM parameter type, so Java sees two
     * dpOf overloads.
     */
    @JvmName("dpOf")
    fun dp(value: Int, resources: Resources = Util.getApp().resources): Int = value.dp(resources)

    @JvmName("dpOf")
    fun dp(value: Float, resources: Resources = Util.getApp().resources): Float = value.dp(resources)

    @JvmName("spOf")
    fun sp(value: Int, resources: Resources = Util.getApp().resources): Int = value.sp(resources)

    @JvmName("spOf")
    fun sp(value: Float, resources: Resources = Util.getApp().resources): Float = value.sp(resources)

    /**
     * This is a mutable global, so changing it changes the default for every later autoSize call.
     */
    @JvmField
    var designWidthDP = 375

    @JvmStatic
    fun Int.autoSize(designWidth: Int = designWidthDP): Int {
        // With a 1080 px screen and a design width of 375, 100.autoSize() gives 100 × 2.88 = 288.
        return (this * (getScreenWidth() * 1.0f / designWidth)).roundToInt()
    }

    @JvmStatic
    fun Float.autoSize(
        designWidth: Int = designWidthDP,
        screenWidth: Int = getScreenWidth()
    ): Float {
        return this * (screenWidth * 1.0f / designWidth)
    }

    @JvmName("autoSizeOf")
    fun autoSize(value: Float, designWidth: Int = designWidthDP, screenWidth: Int = getScreenWidth()): Float =
        value.autoSize(designWidth, screenWidth)

    fun autoSizeDensity(designWidth: Int = designWidthDP, screenWidth: Int = getScreenWidth()): Float {
        // A designWidth of 0 makes this float division give Infinity rather than throw.
        return screenWidth * 1.0f / designWidth
    }

    fun shot(view: View) {
        // PixelCopy for a Window needs API 26, and a context that is not an Activity (for example
        // a wrapper) returns silently.
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.O || view.context !is Activity){
            return
        }
        val location = IntArray(2)
        // Window coordinates match the source rect that PixelCopy.request expects; a 100×50 view
        // at (20,300) gives the rect (20,300,120,350).
        view.getLocationInWindow(location)
        val rect = Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
        val window = (view.context as Activity).window
        shotOnSdkO(window, rect)
    }

    private fun shotOnSdkO(window: Window, rect: Rect) {
        // Bitmap.createBitmap throws if the view has zero width or height.
        val bitmap: Bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888, true)
        val onPixelCopyListener = PixelCopy.OnPixelCopyFinishedListener { }
        // The copy runs asynchronously, and its listener is invoked on the main looper.
        PixelCopy.request(
            window,
            rect,
            bitmap,
            onPixelCopyListener,
            Handler(Looper.getMainLooper())
        )
    }

    fun refresh() {
        screenWidth = -1
        screenHeight = -1
        statusHeight = -1
        navigationHeight = -1
    }
}

/**
 * These let code call 16.dp() without importing the object's member extensions, always using the
 * default resources.
 */
fun Int.dp(): Int = WindowUtil.dp(this)

fun Float.dp(): Float = WindowUtil.dp(this)

@JvmName("dpOf")
fun dp(value: Int): Int = WindowUtil.dp(value)
