/*
 * Draws a half-circle progress gauge over a background drawable: a gradient track, a gradient
 * progress arc, a round thumb at the progress end and a centred percentage label. Callers set
 * progress through setCounts or setProgressPercent. Both store a 0–1 ratio and a percentage, then
 * request a redraw. ArcProgressSpec supplies the layout in dp, which onSizeChanged converts to
 * pixels. onDraw paints the drawable, border, track, thumb and label in that order, so later
 * layers sit on top.
 */
package net.ixronex.ui.answer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import net.ixronex.R
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin

class ArcProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val scaledDensity = resources.displayMetrics.scaledDensity
    /**
     * Sized to the whole view in onSizeChanged and drawn beneath the gauge; every use is skipped
     * when it is null.
     */
    private val instrumentDrawable = context.getDrawable(R.drawable.ic_answer_center_instrument)

    private val arcRect = RectF()
    /**
     * The stroke is 4dp wider than arcPaint's 12dp stroke and is drawn first along the same arc,
     * so it shows a 2dp white rim on each side of the track.
     */
    private val outerBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = dp(16f)
        setShadowLayer(dp(6f), 0f, 0f, 0xFFE0EAF1.toInt())
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = dp(12f)
    }
    private val thumbBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        setShadowLayer(dp(2f), 0f, dp(0f), 0xFFE0EAF1.toInt())
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val percentValuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = COLOR_PERCENT
        textAlign = Paint.Align.LEFT
        textSize = sp(48f)
        typeface = Typeface.create("sans-serif", Typeface.BOLD)
    }
    private val percentSignPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = COLOR_PERCENT
        textAlign = Paint.Align.LEFT
        textSize = sp(32f)
        typeface = Typeface.create("sans-serif", Typeface.BOLD)
    }

    private var finished: Int = 0
    private var total: Int = 0
    /**
     * progressRatio (0–1) drives the arc sweep and the thumb angle; progressPercent is that ratio
     * times 100 and drives only the label.
     */
    private var progressRatio: Float = 0f
    private var progressPercent: Float = 0f
    /**
     * When true, the progress arc uses the completed colour set instead of the normal one.
     */
    private var completedStyle: Boolean = false

    /**
     * Pixel geometry cached by onSizeChanged; radius stays 0 until then.
     */
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    private var shaderStartX = 0f
    private var shaderEndX = 0f

    /**
     * Shadow layers on non-text shapes such as the border arc and thumb disc need software
     * rendering on older hardware-accelerated canvases.
     */
    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setCounts(finished: Int, total: Int, completed: Boolean = false) {
        this.finished = finished
        this.total = total
        completedStyle = completed
        progressRatio = progress(finished, total)
        progressPercent = percent(finished, total)
        invalidate()
    }

    /**
     * Clamps the input to 0–100: 150 gives ratio 1 and label 100, and −5 gives 0. finished and
     * total are left unchanged.
     */
    fun setProgressPercent(percent: Float, completed: Boolean = false) {
        progressRatio = (percent / 100f).coerceIn(0f, 1f)
        progressPercent = progressRatio * 100f
        completedStyle = completed
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The padded default size is kept unless the parent's spec is EXACTLY, or AT_MOST and
        // smaller.
        val size = ArcProgressSpec.defaultMeasureSize(
            densityValue = density,
            paddingLeftPx = paddingLeft,
            paddingTopPx = paddingTop,
            paddingRightPx = paddingRight,
            paddingBottomPx = paddingBottom,
        )
        setMeasuredDimension(
            resolveSize(size.width, widthMeasureSpec),
            resolveSize(size.height, heightMeasureSpec),
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Geometry is computed in dp from the size divided by density, then each length is scaled
        // back to pixels with dp().
        val geometry = ArcProgressSpec.geometry(widthDp = w / density, heightDp = h / density)
        centerX = dp(geometry.centerX)
        centerY = dp(geometry.centerY)
        radius = dp(geometry.radius)
        shaderStartX = dp(geometry.shaderStartX)
        shaderEndX = dp(geometry.shaderEndX)
        // This is the bounding square of the full circle. A start of 180 and a sweep of 180 then
        // give its upper half, clockwise from the left end through the top to the right end.
        arcRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
        instrumentDrawable?.setBounds(0, 0, w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        instrumentDrawable?.draw(canvas)
        // Before the first size change only the drawable is painted.
        if (radius <= 0f) return

        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, outerBorderPaint)
        drawTrack(canvas)
        drawThumb(canvas)
        drawPercent(canvas)
    }

    private fun drawTrack(canvas: Canvas) {
        // For example, ratio 0.25 gives a 45° progress sweep.
        val sweep = SWEEP_ANGLE * progressRatio

        // Both gradients run horizontally between the spec's shader x bounds, so colour follows x
        // position rather than arc length. The progress arc overlays this full track from the same
        // start angle.
        arcPaint.shader = LinearGradient(
            shaderStartX,
            centerY,
            shaderEndX,
            centerY,
            ArcProgressSpec.TRACK_COLORS,
            null,
            Shader.TileMode.CLAMP,
        )
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, arcPaint)

        if (sweep > 0f) {
            arcPaint.shader = LinearGradient(
                shaderStartX,
                centerY,
                shaderEndX,
                centerY,
                if (completedStyle) ArcProgressSpec.COMPLETED_PROGRESS_COLORS else ArcProgressSpec.PROGRESS_COLORS,
                null,
                Shader.TileMode.CLAMP,
            )
            canvas.drawArc(arcRect, START_ANGLE, sweep, false, arcPaint)
        }
        arcPaint.shader = null
    }

    private fun drawThumb(canvas: Canvas) {
        // This uses the same clockwise canvas angles as drawArc. Ratio 0 gives 180° (the left
        // end). Ratio 0.5 gives 270°, where cos is 0 and sin is −1, which puts the thumb at the
        // top centre. Ratio 1 gives 360° (the right end).
        val angle = Math.toRadians((START_ANGLE + SWEEP_ANGLE * progressRatio).toDouble())
        val thumbX = centerX + radius * cos(angle).toFloat()
        val thumbY = centerY + radius * sin(angle).toFloat()
        val outerRadius = dp(12f)
        // The inner gradient disc is 4dp smaller than the 12dp white disc, leaving a 4dp white
        // ring.
        val innerRadius = outerRadius - dp(4f)

        thumbPaint.shader = LinearGradient(
            thumbX - outerRadius,
            thumbY,
            thumbX,
            thumbY + outerRadius,
            ArcProgressSpec.THUMB_COLORS,
            null,
            Shader.TileMode.CLAMP,
        )
        canvas.drawCircle(thumbX, thumbY, outerRadius, thumbBackgroundPaint)
        canvas.drawCircle(thumbX, thumbY, innerRadius, thumbPaint)
        thumbPaint.shader = null
    }

    private fun drawPercent(canvas: Canvas) {
        val text = formatPercent(progressPercent)
        val valueWidth = percentValuePaint.measureText(text)
        val percentWidth = percentSignPaint.measureText("%")
        // Centres the number and sign together on centerX; the sign starts where the number ends.
        val startX = centerX - (valueWidth + percentWidth) / 2f
        val textMetrics = percentValuePaint.fontMetrics
        // Subtracting half of ascent plus descent centres the number's glyphs vertically on 103dp.
        // The smaller sign shares the same baseline.
        val y = dp(103f) - (textMetrics.ascent + textMetrics.descent) / 2f

        canvas.drawText(text, startX, y, percentValuePaint)
        canvas.drawText("%", startX + valueWidth, y, percentSignPaint)
    }

    private fun dp(value: Float): Float = value * density

    private fun sp(value: Float): Float = value * scaledDensity

    companion object {
        private const val START_ANGLE = 180f
        private const val SWEEP_ANGLE = 180f
        private const val COLOR_PERCENT = 0xFF323233.toInt()

        /**
         * Clamps the result to 0–1. (3, 4) gives 0.75 and (5, 4) gives 1. A negative finished
         * counts as 0, and total ≤ 0 gives 0 instead of dividing by zero.
         */
        @JvmStatic
        fun progress(finished: Int, total: Int): Float {
            if (total <= 0) return 0f
            return (finished.coerceAtLeast(0).toFloat() / total).coerceIn(0f, 1f)
        }

        @JvmStatic
        fun percent(finished: Int, total: Int): Float = progress(finished, total) * 100f

        // One decimal place, with a trailing ".0" dropped for whole numbers.
        internal fun formatPercent(percent: Float): String {
            // For example, 75f formats as "75.0" and becomes "75", while 33.333f becomes "33.3".
            // Locale.US forces a dot separator, so removeSuffix matches under any device locale.
            val normalized = String.format(Locale.US, "%.1f", percent).removeSuffix(".0")
            return normalized
        }
    }
}
