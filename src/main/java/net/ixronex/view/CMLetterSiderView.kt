/*
 * Draws the 26 letters in equal rows inside the padding and maps the touch Y coordinate to a row.
 * `onTouchEvent` stores the touched row in `chooseIndex`, and `onDraw` draws that letter in the
 * choose colour and size. Release reports the letter and resets the index to -1, so nothing stays
 * highlighted.
 */
package net.ixronex.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import net.ixronex.R

/**
 * Vertical A-Z side bar. While the finger is down the touched letter is reported with
 * isTouch = true (again whenever it changes); on release the last letter comes with
 * isTouch = false.
 */
class CMLetterSiderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val letters = ('A'..'Z').map { it.toString() }

    private val normalColor: Int
    private val chooseColor: Int
    private val normalSize: Float
    private val chooseSize: Float
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    /**
     * -1 means no letter is held, so the first `ACTION_DOWN` always differs from it and is always
     * reported.
     */
    private var chooseIndex = -1
    private var listener: ((letter: String, isTouch: Boolean) -> Unit)? = null

    init {
        // Without these attributes, the colours fall back to gray and black and the sizes to 12sp
        // and 14sp.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CMLetterSiderView)
        normalColor = array.getColor(R.styleable.CMLetterSiderView_cmLetterSiderNormalTextColor, Color.GRAY)
        chooseColor = array.getColor(R.styleable.CMLetterSiderView_cmLetterSiderChooseTextColor, Color.BLACK)
        normalSize = array.getDimension(R.styleable.CMLetterSiderView_cmLetterSiderNormalTextSize, sp(12f))
        chooseSize = array.getDimension(R.styleable.CMLetterSiderView_cmLetterSiderChooseTextSize, sp(14f))
        array.recycle()
    }

    fun setOnCMLetterSiderTouchListener(listener: (letter: String, isTouch: Boolean) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val itemHeight = (height - paddingTop - paddingBottom) / letters.size.toFloat()
        val x = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        letters.forEachIndexed { index, letter ->
            val chosen = index == chooseIndex
            paint.color = if (chosen) chooseColor else normalColor
            paint.textSize = if (chosen) chooseSize else normalSize
            // Subtracting half of descent plus ascent moves the text's vertical centre onto the
            // middle of the row.
            val y = paddingTop + itemHeight * index + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(letter, x, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With 520 px of height and no padding each row is 20 px: y = 45 gives index 2, "C";
        // touches above or below the bar clamp to "A" or "Z".
        val itemHeight = (height - paddingTop - paddingBottom) / letters.size.toFloat()
        // At zero height every touch maps to "A".
        val index = if (itemHeight <= 0f) 0
        else ((event.y - paddingTop) / itemHeight).toInt().coerceIn(0, letters.size - 1)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (index != chooseIndex) {
                    chooseIndex = index
                    listener?.invoke(letters[index], true)
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // When no row was recorded, the letter under the release point is reported
                // instead.
                listener?.invoke(letters[if (chooseIndex >= 0) chooseIndex else index], false)
                chooseIndex = -1
                invalidate()
            }
        }
        // Claiming every event keeps the `MOVE` and `UP` events of the gesture coming to this
        // view.
        return true
    }

    private fun sp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
}
