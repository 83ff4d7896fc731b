/*
 * Draws a vertical column of sorted letters and turns touches on it into letter selection, showing
 * an IndexBubblePopupWindow beside the touched letter. onMeasure, onDraw, calculateLetterIndex and
 * getLetterAbsoluteY share the same layout math: each letter gets a cell of letterSize, cells are
 * separated by letterSpacing, and the whole block is centered vertically inside the padding. A
 * touch selects the letter under the finger and follows it while moving. Holding for
 * longPressDelay starts a long press, and on release the callbacks report the letter the press
 * began on and the one it ended on. Touch state is cleared on every release or cancel.
 */
package net.ixronex.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.dorverix.common.R
import net.ixronex.ui.detail.view.IndexBubblePopupWindow

class IndexBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                         defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val letterPaint: Paint
    private val selectedPaint: Paint
    private val dragPaint: Paint

    private var letterSize: Float
    private var letterSpacing: Float
    private val selectedCircleRadius: Float
    private val dragCircleRadius: Float

    /**
     * The setter stores a sorted copy, so indices used by drawing and touch handling refer to
     * alphabetical order, not the order the caller passed in.
     */
    var letters: List<String> = mutableListOf()
        set(value) {
            field = value.sorted().toMutableList()
            invalidate()
        }

    var onLetterSelected: ((String) -> Unit)? = null
    var onLongPressStart: ((String) -> Unit)? = null
    var onLongPressEnd: (() -> Unit)? = null
    var onLetterDragged: ((String, String) -> Unit)? = null

    /**
     * The property setters already occupy the JVM names setLetters and setOnXxx, so these
     * functions need another JVM name to avoid a signature clash. Kotlin callers still see
     * setLetters, while Java sees updateLetters.
     */
    @JvmName("updateLetters")
    fun setLetters(list: List<String>) { letters = list }

    @JvmName("listenLetterSelected")
    fun setOnLetterSelected(listener: (String) -> Unit) { onLetterSelected = listener }

    @JvmName("listenLongPressStart")
    fun setOnLongPressStart(listener: (String) -> Unit) { onLongPressStart = listener }

    @JvmName("listenLongPressEnd")
    fun setOnLongPressEnd(listener: () -> Unit) { onLongPressEnd = listener }

    @JvmName("listenLetterDragged")
    fun setOnLetterDragged(listener: (String, String) -> Unit) { onLetterDragged = listener }

    /**
     * selectedIndex is -1 when nothing is highlighted. downLetter and originalLetter are empty
     * strings outside a press, which is what the long-press checks test for.
     */
    private var selectedIndex = -1
    private var isLongPressing = false
    private var isDragging = false
    private var originalLetter = ""
    private var downLetter = ""

    private val longPressHandler = Handler(Looper.getMainLooper())
    private val longPressDelay = 500L

    /**
     * Runs on the main looper only if the finger is still down after longPressDelay, because
     * ACTION_UP and ACTION_CANCEL remove it. The contains check skips the long press when letters
     * was replaced during the wait and no longer holds the pressed letter.
     */
    private val longPressRunnable = Runnable {
        if (downLetter.isNotEmpty() && letters.contains(downLetter)) {
            isLongPressing = true
            isDragging = true
            originalLetter = downLetter
            onLongPressStart?.invoke(originalLetter)
            invalidate()
        }
    }
    init {
        letterPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.index_unselected)
            textSize = sp2px(13f).toFloat()
            typeface = Typeface.DEFAULT
            textAlign = Paint.Align.CENTER
        }

        selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.index_selected_green)
            style = Paint.Style.FILL
        }

        dragPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.index_drag_green)
            style = Paint.Style.FILL
        }

        // For example, at a scaledDensity of 2, sp2px(15) gives 30px, so the spacing is 6px and
        // the circle radius is 15px.
        letterSize = sp2px(15f).toFloat()
        letterSpacing = letterSize * 0.2f
        selectedCircleRadius = letterSize / 2
        dragCircleRadius = letterSize / 2
    }

    /**
     * The measure specs are not consulted. With the 30px cells above, 26 letters need 30*26 + 6*25
     * = 930px plus vertical padding, and the width is the circle diameter (30px) plus horizontal
     * padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = paddingLeft + paddingRight + (selectedCircleRadius * 2).toInt()
        val totalHeight = if (letters.isEmpty()) 0f
        else letterSize * letters.size + letterSpacing * (letters.size - 1)
        val desiredHeight = paddingTop + paddingBottom + totalHeight.toInt()

        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (letters.isEmpty()) return

        val totalContentHeight = height - paddingTop - paddingBottom
        val letterAreaHeight = letterSize * letters.size + letterSpacing * (letters.size - 1)
        // This is the center of the first cell: the top of the centered block plus half a cell.
        val startY = paddingTop + (totalContentHeight - letterAreaHeight) / 2 + letterSize / 2
        val centerX = width / 2f

        letters.forEachIndexed { index, letter ->
            val letterY = startY + index * (letterSize + letterSpacing)

            if (isDragging && index == selectedIndex) {
                canvas.drawCircle(centerX, letterY, selectedCircleRadius, selectedPaint)
            } else if (index == selectedIndex && !isDragging) {
                canvas.drawCircle(centerX, letterY, selectedCircleRadius, selectedPaint)
            }

            // letterPaint is shared by every letter, so its color must be set again on each pass.
            // Otherwise white would carry over from the selected letter to the ones after it.
            letterPaint.color = if (isDragging && index == selectedIndex) {
                Color.WHITE
            } else if (index == selectedIndex) {
                Color.WHITE
            } else {
                ContextCompat.getColor(context, R.color.index_unselected)
            }

            // ascent is negative, so subtracting the average of descent and ascent moves the
            // baseline down until the glyph box is centered on letterY.
            val textY = letterY - (letterPaint.descent() + letterPaint.ascent()) / 2
            canvas.drawText(letter, centerX, textY, letterPaint)
        }
    }
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty()) return super.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val index = calculateLetterIndex(event.y)
                if (index in letters.indices) {
                    selectedIndex = index
                    downLetter = letters[index]
                    onLetterSelected?.invoke(downLetter)
                    showBubbleAtLetter(index)
                    invalidate()
                }
                // This is posted on every down event. The runnable itself checks whether a letter
                // was actually captured.
                longPressHandler.postDelayed(longPressRunnable, longPressDelay)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val index = calculateLetterIndex(event.y)
                // calculateLetterIndex clamps to a valid index whenever letters is non-empty, so
                // dragging above or below the column keeps the first or last letter selected. The
                // fallback to selectedIndex only covers an out-of-range result.
                val actualIndex = when {
                    index !in letters.indices -> selectedIndex
                    else -> index
                }
                if (index in letters.indices && actualIndex in letters.indices) {
                    if (actualIndex != selectedIndex) {
                        selectedIndex = actualIndex
                        onLetterSelected?.invoke(letters[actualIndex])
                        invalidate()
                    }
                    if (bubblePopup.isShowing) {
                        bubblePopup.updateText(letters[actualIndex])
                        showBubbleAtLetter(actualIndex)
                    } else {
                        showBubbleAtLetter(actualIndex)
                    }
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Cancelling the pending runnable keeps a short tap from being treated as a long
                // press after the finger lifts.
                longPressHandler.removeCallbacks(longPressRunnable)
                if (bubblePopup.isShowing) {
                    bubblePopup.dismiss()
                }
                // Only a press that lasted past longPressDelay reports a drag. onLetterDragged
                // fires only when the final letter differs from the one held at long-press start,
                // while onLongPressEnd fires either way.
                if (isLongPressing) {
                    val actualIndex = selectedIndex
                    if (actualIndex in letters.indices && originalLetter.isNotEmpty()) {
                        val newLetter = letters[actualIndex]
                        if (originalLetter != newLetter) {
                            onLetterDragged?.invoke(originalLetter, newLetter)
                        }
                    }
                    onLongPressEnd?.invoke()
                }
                resetTouchState()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
    /**
     * Returns the same cell center onDraw uses, in this view's own coordinates (measured from its
     * top), for placing the bubble.
     */
    private fun getLetterAbsoluteY(index: Int): Float {
        val totalContentHeight = height - paddingTop - paddingBottom
        val letterAreaHeight = letterSize * letters.size + letterSpacing * (letters.size - 1)
        val startY = paddingTop + (totalContentHeight - letterAreaHeight) / 2 + letterSize / 2
        return startY + index * (letterSize + letterSpacing)
    }

    private val bubblePopup by lazy { IndexBubblePopupWindow(context) }

    private fun showBubbleAtLetter(index: Int) {
        val absoluteY = getLetterAbsoluteY(index)

        bubblePopup.updateText(letters[index])
        // 直接传递目标Y坐标给气泡
        bubblePopup.showAtTargetY(this, absoluteY)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (bubblePopup.isShowing) {
            bubblePopup.dismiss()
        }
    }
    /**
     * Unlike onDraw, startY here is the top of the first cell, so index = relativeY / (letterSize
     * + letterSpacing). With 30px cells and 6px gaps, relativeY 40 gives 40/36 = 1, the second
     * letter, and each gap counts toward the cell above it. Touches above or below the block clamp
     * to the first or last letter.
     */
    private fun calculateLetterIndex(y: Float): Int {
        if (letters.isEmpty()) return -1

        val totalContentHeight = height - paddingTop - paddingBottom
        val letterAreaHeight = letterSize * letters.size + letterSpacing * (letters.size - 1)
        val startY = paddingTop + (totalContentHeight - letterAreaHeight) / 2

        val relativeY = y - startY

        return when {
            relativeY <= 0 -> 0
            relativeY >= letterAreaHeight -> letters.size - 1
            else -> {
                val index = (relativeY / (letterSize + letterSpacing)).toInt()
                index.coerceIn(0, letters.size - 1)
            }
        }
    }

    /**
     * Clearing selectedIndex removes the highlight, so no letter stays marked after the finger
     * lifts.
     */
    private fun resetTouchState() {
        isLongPressing = false
        isDragging = false
        selectedIndex = -1
        downLetter = ""
        originalLetter = ""
        invalidate()
    }

    /**
     * scaledDensity includes the user's font-size setting, and the added 0.5 rounds to the nearest
     * pixel. For example, 13sp at a scale of 3 gives 39.5, which becomes 39.
     */
    private fun sp2px(sp: Float): Int {
        val scale = resources.displayMetrics.scaledDensity
        return (sp * scale + 0.5f).toInt()
    }
}
