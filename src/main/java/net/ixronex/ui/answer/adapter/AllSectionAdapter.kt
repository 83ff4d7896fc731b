/*
 * Binds answer-center chapter rows in two shapes. Practiced chapters show a score, an accuracy
 * line, a horizontal strip of per-question results and detail/redo buttons. Unpracticed chapters
 * show a pending badge and, when they have questions, a start button. Clicks on the three buttons
 * are registered for the host's item-child click listener, and LoadMoreModule adds load-more
 * paging.
 */
package net.ixronex.ui.answer.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.math.roundToInt
import net.ixronex.R
import net.ixronex.ui.answer.AnswerCenterChapter

class AllSectionAdapter(
    list: MutableList<AnswerCenterChapter>
) : BaseQuickAdapter<AnswerCenterChapter, BaseViewHolder>(R.layout.item_all_section, list), LoadMoreModule {
    init {
        // These ids must match the buttons in item_all_section, or their clicks never reach the
        // host's child-click listener.
        addChildClickViewIds(R.id.detailButton, R.id.redoButton, R.id.startPracticeButton)
    }

    override fun convert(holder: BaseViewHolder, item: AnswerCenterChapter) {
        val practiced = item.isPracticed()
        // Height is set on every bind because a recycled holder may last have shown the other row
        // shape: 128dp for practiced rows, 136dp otherwise.
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            height = if (practiced) holder.itemView.dp(128) else holder.itemView.dp(136)
        }
        val titleLine = holder.getView<View>(R.id.titleLine)
        (titleLine.layoutParams as ConstraintLayout.LayoutParams).let { params ->
            params.bottomMargin = holder.itemView.dp(if (practiced) 0 else 8)
            titleLine.layoutParams = params
        }
        holder.setText(R.id.exercisesTitle, item.catalogueTitle.orEmpty())
        holder.setText(R.id.pendingBadge, item.badgeText())
        // Every visibility is set before the early return, so a recycled view never keeps controls
        // from the other row shape.
        setVisible(holder, R.id.accuracyCard, practiced)
        setVisible(holder, R.id.rvExercises, practiced)
        setVisible(holder, R.id.detailButton, practiced)
        setVisible(holder, R.id.redoButton, practiced)
        setVisible(holder, R.id.pendingBadge, !practiced)
        setVisible(holder, R.id.startPracticeButton, item.hasQuestion() && !practiced)
        setVisible(holder, R.id.chapterDecoration, item.hasQuestion() && !practiced)
        // Unpracticed rows stop here, and their score and result-strip views are already GONE.
        if (!practiced) return

        // Null counts show as 0, so a chapter with no counts reads "0/0".
        holder.setText(R.id.tvPercentage, scoreText(item.correctNum ?: 0, item.totalNum ?: 0))
        holder.setText(R.id.tvAccuracyRate, "正确率${item.accuracyText()}")
        // A new horizontal layout manager and ExercisesAdapter are created on each bind, replacing
        // whatever the recycled view held.
        holder.getView<RecyclerView>(R.id.rvExercises).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = ExercisesAdapter(item.answerResults().toMutableList())
        }
    }

    /** 隐藏时使用 GONE，不保留占位 */
    private fun setVisible(holder: BaseViewHolder, id: Int, visible: Boolean) {
        holder.getView<View>(id).visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun scoreText(current: Int, total: Int): SpannableString {
        return SpannableString("$current/$total").apply {
            // Only the correct-count prefix is styled: for "7/10" the span covers index 0 to 1,
            // which is bold and scaled 18/14, about 1.29.
            setSpan(StyleSpan(Typeface.BOLD), 0, current.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(18f / 14f), 0, current.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Converts dp to pixels with rounding, e.g. 136dp at density 2.75 gives 374px.
     */
    private fun View.dp(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()
}
