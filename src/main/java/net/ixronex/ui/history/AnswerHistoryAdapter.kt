/*
 * Binds each history entry to a card with its title, cover and two progress rows, wrong questions
 * eliminated and chapters completed. Each row has styled count text and a fill bar. Null counts
 * are shown as zero. A pending-release entry swaps in a pending label and background and hides the
 * progress rows and the enter view. The LoadMoreModule interface gives the activity the paging
 * controls it drives.
 */
package net.ixronex.ui.history

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorverix.common.manager.GlideManager
import net.ixronex.R
import net.ixronex.view.setProgressFillFraction

class AnswerHistoryAdapter(list: MutableList<AnswerHistoryItem>) :
    BaseQuickAdapter<AnswerHistoryItem, BaseViewHolder>(R.layout.item_answer_history, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: AnswerHistoryItem) {
        // Defaulting to 0 means a missing count renders as "0 /0", and both the text and the
        // progress fraction get plain Ints.
        val wrongEliminated = item.wrongEliminatedCount ?: 0
        val wrongTotal = item.wrongTotalCount ?: 0
        val completed = item.completedCatalogueCount ?: 0
        val total = item.catalogueNum ?: 0
        val isPendingRelease = item.isPendingRelease()
        holder.setText(R.id.itemTitle, item.title ?: "")
        holder.setText(
            R.id.wrongText,
            progressText("错题消灭", wrongEliminated, wrongTotal, Color.rgb(255, 167, 0))
        )
        holder.setText(
            R.id.finishText,
            progressText("完成章节", completed, total, Color.rgb(110, 180, 21))
        )
        // Every visibility and the background are set on each bind because holders are recycled. A
        // holder last used for a pending entry would otherwise keep its hidden progress rows.
        holder.setVisible(R.id.pendingText, isPendingRelease)
        holder.setVisible(R.id.progressGroup, !isPendingRelease)
        holder.setVisible(R.id.enterView, !isPendingRelease)
        holder.setBackgroundResource(
            R.id.card,
            if (isPendingRelease) R.drawable.bg_answer_history_pending else R.drawable.bg_answer_history_card
        )
        holder.getView<View>(R.id.wrongProgress).setProgressFillFraction(
            AnswerHistoryProgress.clamp(wrongEliminated, wrongTotal)
        )
        holder.getView<View>(R.id.finishProgress).setProgressFillFraction(
            AnswerHistoryProgress.clamp(completed, total)
        )
        GlideManager.loadCenterCropImage(context, holder.getView<ImageView>(R.id.bookCover), item.photo)
    }

    /**
     * The result is "prefix current /total". For the prefix 完成章节, 3 and 10 this gives "完成章节 3
     * /10", with currentStart 5, currentEnd 6 and slashStart 7. The digit "3" gets the accent
     * colour and bold, "/10" is dark and bold, and the prefix and both spaces stay gray.
     */
    private fun progressText(prefix: String, current: Int, total: Int, accentColor: Int): SpannableString {
        val currentText = current.toString()
        val spannableString = SpannableString("$prefix $currentText /$total")
        val currentStart = prefix.length + 1
        val currentEnd = currentStart + currentText.length
        val slashStart = currentEnd + 1
        // The gray span covers the whole string as a base. The narrower spans set after it
        // recolour their ranges on top of it.
        spannableString.setSpan(
            ForegroundColorSpan(Color.rgb(150, 151, 153)),
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(accentColor),
            currentStart,
            currentEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            currentStart,
            currentEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.rgb(50, 50, 51)),
            slashStart,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            slashStart,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
}
