/*
 * Plays a two-phase card-draw effect. On attach, `startEmit` chains a decelerating emit animator
 * and an overshooting reveal animator. Each animator writes its 0..1 progress into a field and
 * invalidates, and `onDraw` reads `emitProgress` for the growing backlight and the flying stars,
 * then `revealProgress` for the card. The card shows only once Glide has delivered `resultBitmap`.
 * `animatorSet` guards against a second start, and `isCancelled`, set on detach, stops both a
 * pending start and the end callback.
 */
package net.ixronex.ui.games.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.random.Random

/**
 * Card draw effect: stars burst out of the centre over a growing backlight, then the drawn card
 * scales in. When both phases are over, OnAnimationEndListener is called once.
 * The effect starts when the view is attached to a window.
 */
class StarEmitView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnAnimationEndListener {
        fun onAllAnimationFinished()
    }

    /**
     * angle in radians; reach is the share of the radius the star flies; delay is the share of
     * the emit phase before it starts.
     */
    private class Star(val angle: Float, val reach: Float, val size: Float, val spin: Float, val delay: Float)

    /**
     * Randomised once per view: each star can leave in any direction, flies 0.5 to 1.0 of the
     * radius, is 0.03 to 0.07 of the radius in size and waits 0 to 0.4 of the emit phase before
     * moving.
     */
    private val stars = List(STAR_COUNT) {
        Star(
            angle = (Random.nextFloat() * 2 * Math.PI).toFloat(),
            reach = 0.5f + Random.nextFloat() * 0.5f,
            size = 0.03f + Random.nextFloat() * 0.04f,
            spin = Random.nextFloat() * 360f,
            delay = Random.nextFloat() * 0.4f
        )
    }
    private val starPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFF3C4")
        style = Paint.Style.FILL
    }
    /**
     * Its shader is replaced on every frame in `onDraw`, because the gradient radius follows
     * `emitProgress`.
     */
    private val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cardPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    /**
     * Reset and refilled by `buildStar` for each star, then drawn straight away, so one path
     * serves all stars.
     */
    private val starPath = Path()
    private val cardRect = RectF()

    private var backlightStartColor = Color.parseColor("#FFFFFF")
    private var backlightEndColor = Color.parseColor("#00FFFFFF")
    /**
     * Stays null until Glide delivers; while it is null the card is skipped even if the reveal has
     * run.
     */
    private var resultBitmap: Bitmap? = null
    private var listener: OnAnimationEndListener? = null

    private var emitProgress = 0f
    /**
     * With `OvershootInterpolator` the animated value briefly goes above 1, so the card grows past
     * `CARD_WIDTH_RATIO` of the width and then settles back.
     */
    private var revealProgress = 0f
    /**
     * Non-null once the effect has started; it is not cleared on detach, so a later attach does
     * not start the effect again.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * `AnimatorSet.cancel()` also calls `onAnimationEnd`, so this flag must be set before
     * cancelling to keep the finish callback from firing for a detached view.
     */
    private var isCancelled = false

    /**
     * startColor is the colour at the centre, endColor at the rim of the backlight.
     */
    fun setBacklightColor(startColor: Int, endColor: Int) {
        backlightStartColor = startColor
        backlightEndColor = endColor
        invalidate()
    }

    /**
     * A null or empty url keeps whatever bitmap is already set. `CustomTarget()` without a size
     * asks Glide for the image at its original size.
     */
    fun setResultImageUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                resultBitmap = resource
                invalidate()
            }

            // Drops the reference when Glide clears the request, so `onDraw` never draws a bitmap
            // Glide may reuse.
            override fun onLoadCleared(placeholder: Drawable?) {
                resultBitmap = null
                invalidate()
            }
        })
    }

    fun setOnAnimationEndListener(listener: OnAnimationEndListener) {
        this.listener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (animatorSet == null) {
            // Several attaches before the posted start runs can post more than once; the checks in
            // `startEmit` make the extra runs return.
            post { startEmit() }
        }
    }

    override fun onDetachedFromWindow() {
        isCancelled = true
        // `isCancelled` is already true here, so the end callback that `cancel()` triggers is
        // ignored.
        animatorSet?.cancel()
        super.onDetachedFromWindow()
    }

    private fun startEmit() {
        if (isCancelled || animatorSet != null) return
        val emit = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = EMIT_DURATION
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                emitProgress = it.animatedValue as Float
                invalidate()
            }
        }
        val reveal = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = REVEAL_DURATION
            interpolator = OvershootInterpolator()
            addUpdateListener {
                revealProgress = it.animatedValue as Float
                invalidate()
            }
        }
        animatorSet = AnimatorSet().apply {
            // Sequential play keeps `revealProgress` at 0, and the card hidden, until the stars
            // have finished.
            playSequentially(emit, reveal)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!isCancelled) {
                        listener?.onAllAnimationFinished()
                    }
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // The shorter side sets the scale; before layout the size is 0 and nothing is drawn.
        val radius = min(width, height) / 2f
        if (radius <= 0f) return

        // 背光
        val glowRadius = radius * (0.3f + 0.7f * emitProgress)
        // The glow grows from 0.3 to 1.0 of the radius; for example, `emitProgress` 0.5 gives 0.65
        // × radius.
        glowPaint.shader = RadialGradient(cx, cy, glowRadius, backlightStartColor, backlightEndColor, Shader.TileMode.CLAMP)
        canvas.drawCircle(cx, cy, glowRadius, glowPaint)

        // 星星
        for (star in stars) {
            // Per-star time: with delay 0.4 and `emitProgress` 0.7, t = 0.3 / 0.6 = 0.5.
            val t = ((emitProgress - star.delay) / (1f - star.delay)).coerceIn(0f, 1f)
            // Stars are hidden before their delay and once t reaches 1, so none remain when the
            // emit phase ends.
            if (t <= 0f || t >= 1f) continue
            val distance = radius * star.reach * t
            val x = cx + cos(star.angle) * distance
            val y = cy + sin(star.angle) * distance
            // The star fades and shrinks as it flies: at t = 0.5 alpha is 127 and its size is 0.75
            // of its start size.
            starPaint.alpha = (255 * (1f - t)).toInt()
            buildStar(x, y, radius * star.size * (1f - 0.5f * t), star.spin * t)
            canvas.drawPath(starPath, starPaint)
        }

        // 卡片
        val bitmap = resultBitmap
        if (bitmap != null && revealProgress > 0f) {
            // The height keeps the bitmap's aspect ratio: a 1000 px wide view at full reveal gives
            // 600 px, and a 300×400 bitmap then gets 800 px height.
            val cardWidth = width * CARD_WIDTH_RATIO * revealProgress
            val cardHeight = cardWidth * bitmap.height / bitmap.width
            cardRect.set(cx - cardWidth / 2, cy - cardHeight / 2, cx + cardWidth / 2, cy + cardHeight / 2)
            canvas.drawBitmap(bitmap, null, cardRect, cardPaint)
        }
    }

    /**
     * Five-pointed star centred on (x, y), turned by rotation degrees.
     */
    private fun buildStar(x: Float, y: Float, outer: Float, rotation: Float) {
        // Ten vertices alternate outer and inner radius every 36°. The -90° offset puts the first
        // point straight up before rotation.
        val inner = outer * 0.45f
        starPath.reset()
        for (i in 0 until 10) {
            val r = if (i % 2 == 0) outer else inner
            val a = Math.toRadians((rotation - 90f + i * 36f).toDouble())
            val px = x + (cos(a) * r).toFloat()
            val py = y + (sin(a) * r).toFloat()
            if (i == 0) starPath.moveTo(px, py) else starPath.lineTo(px, py)
        }
        starPath.close()
    }

    companion object {
        private const val STAR_COUNT = 36
        private const val EMIT_DURATION = 1200L
        private const val REVEAL_DURATION = 600L
        private const val CARD_WIDTH_RATIO = 0.6f
    }
}
