package net.ixronex.ui.games.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.dorverix.common.util.WindowUtil
import net.ixronex.ui.games.bean.OptionBean
import kotlin.math.max

/**
 * Question stem with blanks. A blank is written in the stem as a run of underscores ("____") or
 * as empty brackets ("（）"); blank i shows answers[i] and is checked against rightAnswerList[i].
 * Blanks the stem does not mark are added after it. Every blank is equally wide (the longest
 * option), so its width does not give the answer away.
 */
class FillBlankQuestionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var questionText = ""
    private var answers: List<OptionBean?> = emptyList()
    private var rightAnswers: List<OptionBean> = emptyList()
    private var maxAnswerLength = 0
    private var showAnswerResult = false
    private var onBlankClickListener: ((Int) -> Unit)? = null

    init {
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    fun refreshQuestion(
        text: String,
        answers: List<OptionBean?>,
        rightAnswerList: List<OptionBean>,
        maxAnswerLength: Int
    ) {
        this.questionText = text
        this.answers = answers
        this.rightAnswers = rightAnswerList
        this.maxAnswerLength = maxAnswerLength
        render()
    }

    fun setOnBlankClickListener(listener: (Int) -> Unit) {
        onBlankClickListener = listener
    }

    /**
     * true colours each filled blank green (right) or red (wrong).
     */
    fun setShowAnswerResult(show: Boolean) {
        showAnswerResult = show
        render()
    }

    /**
     * One entry per blank: null when the blank is empty, otherwise whether it holds the right option.
     */
    fun getRightQuestion(): List<Boolean?> {
        return rightAnswers.indices.map { index ->
            answers.getOrNull(index)?.let { it.id == rightAnswers[index].id }
        }
    }

    private fun render() {
        val parts = questionText.split(BLANK_REGEX)
        val builder = SpannableStringBuilder()
        var blankIndex = 0
        parts.forEachIndexed { i, part ->
            builder.append(part)
            if (i < parts.size - 1) {
                appendBlank(builder, blankIndex++)
            }
        }
        while (blankIndex < rightAnswers.size) {
            appendBlank(builder, blankIndex++)
        }
        text = builder
    }

    private fun appendBlank(builder: SpannableStringBuilder, index: Int) {
        val answer = answers.getOrNull(index)
        val state = if (showAnswerResult && answer != null && index < rightAnswers.size) {
            answer.id == rightAnswers[index].id
        } else null
        val start = builder.length
        // The span draws the blank itself; the characters under it only carry the answer text.
        builder.append(answer?.v?.takeIf { it.isNotEmpty() } ?: "\u3000")
        val end = builder.length
        builder.setSpan(BlankSpan(answer?.v ?: "", state), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onBlankClickListener?.invoke(index)
            }

            override fun updateDrawState(ds: TextPaint) {
                // The blank keeps its own colours, not the link style.
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private inner class BlankSpan(private val answer: String, private val state: Boolean?) : ReplacementSpan() {

        private fun blankWidth(paint: Paint): Int {
            val chars = max(maxAnswerLength, 2)
            return (paint.measureText("中") * chars + WindowUtil.dp(8) * 2).toInt()
        }

        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            if (fm != null) {
                paint.getFontMetricsInt(fm)
            }
            return blankWidth(paint)
        }

        override fun draw(
            canvas: Canvas, text: CharSequence?, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val oldColor = paint.color
            paint.color = when (state) {
                true -> RIGHT_COLOR
                false -> WRONG_COLOR
                null -> oldColor
            }
            val width = blankWidth(paint)
            // underline
            val lineBottom = y + paint.descent()
            canvas.drawRect(x, lineBottom - WindowUtil.dp(1), x + width, lineBottom, paint)
            if (answer.isNotEmpty()) {
                val textWidth = paint.measureText(answer)
                canvas.drawText(answer, x + (width - textWidth) / 2, y.toFloat(), paint)
            }
            paint.color = oldColor
        }
    }

    companion object {
        private val BLANK_REGEX = Regex("_{2,}|（\\s*）|\\(\\s*\\)")
        private val RIGHT_COLOR = Color.parseColor("#7DBE93")
        private val WRONG_COLOR = Color.parseColor("#E98D8D")
    }
}
