package net.ixronex.ui.answer.view

import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Sizes and colours of ArcProgressView. Geometry is in dp; the view converts it to px.
 */
internal object ArcProgressSpec {
    private const val DEFAULT_WIDTH_DP = 280f
    private const val DEFAULT_HEIGHT_DP = 160f

    /** Room around the arc's centre line for the 12dp thumb, which also covers the 16dp border. */
    private const val EDGE_DP = 12f

    val TRACK_COLORS = intArrayOf(0xFFEEF2F6.toInt(), 0xFFE2E9F0.toInt())
    val PROGRESS_COLORS = intArrayOf(0xFFC5EE8E.toInt(), 0xFF5FCA12.toInt())
    val COMPLETED_PROGRESS_COLORS = intArrayOf(0xFF8BC444.toInt(), 0xFF4FB00A.toInt())
    val THUMB_COLORS = intArrayOf(0xFFA6E05A.toInt(), 0xFF5FCA12.toInt())

    data class Size(val width: Int, val height: Int)

    data class Geometry(
        val centerX: Float,
        val centerY: Float,
        val radius: Float,
        val shaderStartX: Float,
        val shaderEndX: Float,
    )

    fun defaultMeasureSize(
        densityValue: Float,
        paddingLeftPx: Int,
        paddingTopPx: Int,
        paddingRightPx: Int,
        paddingBottomPx: Int,
    ): Size = Size(
        (DEFAULT_WIDTH_DP * densityValue).roundToInt() + paddingLeftPx + paddingRightPx,
        (DEFAULT_HEIGHT_DP * densityValue).roundToInt() + paddingTopPx + paddingBottomPx,
    )

    /**
     * The largest upper half circle that fits: centred horizontally, its top EDGE_DP below the
     * view's top. The shader spans the arc's horizontal extent.
     */
    fun geometry(widthDp: Float, heightDp: Float): Geometry {
        val radius = min(widthDp / 2f - EDGE_DP, heightDp - 2 * EDGE_DP).coerceAtLeast(0f)
        val centerX = widthDp / 2f
        return Geometry(centerX, EDGE_DP + radius, radius, centerX - radius, centerX + radius)
    }
}
