/*
 * Renders a quiz list with two row layouts. Type 0 rows hold a nested option list driven by
 * QuestionRadioAdapter, and every other type shows a text answer, either as an EditText or as
 * read-only text. isJieXi is one adapter-wide flag read on each bind and copied into the nested
 * adapters, so it switches all rows between answering and showing analysis. Answers are written
 * straight into the ItemQuizBean objects: option picks by the nested adapter and typed text by
 * QuizTextWatcher.
 */
package net.ixronex.ui.video.adapter

import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R
import net.ixronex.ui.video.bean.ItemQuizBean
import net.ixronex.util.setTextEndImage

/**
 * 题目分单选和主观
 * 主观题都是EditText
 */
class QuestionAdapter(list: MutableList<ItemQuizBean>) :
    BaseMultiItemQuickAdapter<ItemQuizBean, BaseViewHolder>(list) {

    init {
        // Only types 0 and 1 are registered, and convert sends every type other than 0 down the
        // subjective path.
        addItemType(0, R.layout.item_question)
        addItemType(1, R.layout.item_question_main)
    }

    /**
     * Changing this does not rebind rows by itself. Existing rows switch mode on their next
     * convert.
     */
    var isJieXi = false

    override fun convert(holder: BaseViewHolder, item: ItemQuizBean) {
        when (item.itemType) {
            0 -> {
                //单选题
                setSingleData(holder, item)
                holder.setText(
                    R.id.titleText, setTextEndImage(
                        context,
                        (item.title ?: ""),
                        R.drawable.ic_question_type0
                    )
                )
            }

            else -> {
                //主观题
                setMainData(holder, item)
                holder.setText(
                    R.id.titleText, setTextEndImage(
                        context,
                        (item.title ?: ""),
                        R.drawable.ic_question_type1
                    )
                )
            }

        }
    }

    //题目类型为单选效果
    private fun setSingleData(holder: BaseViewHolder, item: ItemQuizBean) {
        val childRecycler = holder.getView<RecyclerView>(R.id.childRecycler)
        val adapter = childRecycler.adapter
        // A recycled holder keeps its nested adapter. The adapter is therefore created only on the
        // first bind, and later binds give it the new item and the current isJieXi. The cast
        // assumes nothing other than QuestionRadioAdapter is ever attached to childRecycler.
        if (adapter == null) {
            childRecycler.isNestedScrollingEnabled = true
            childRecycler.layoutManager = LinearLayoutManager(childRecycler.context)
            childRecycler.adapter = QuestionRadioAdapter(isJieXi, item)
        } else {
            val questionRadioAdapter = adapter as QuestionRadioAdapter
            questionRadioAdapter.isJieXi = isJieXi
            questionRadioAdapter.setRealData(item)
        }

        if (isJieXi) {
            holder.setVisible(R.id.jieTipText, true)
            holder.setText(R.id.jieTipText, "解析：" + item.analysis)
        } else {
            holder.setGone(R.id.jieTipText, true)
        }

    }

    //题目类型为主观效果
    private fun setMainData(holder: BaseViewHolder, item: ItemQuizBean) {
        if (isJieXi) {
            holder.setGone(R.id.itemMainEdit, true)
            holder.setVisible(R.id.itemMainText, true)
            holder.setText(R.id.itemMainText, item.isAnswer?:"")
        } else {
            holder.setVisible(R.id.itemMainEdit, true)
            holder.setGone(R.id.itemMainText, true)
            val itemMainEdit = holder.getView<EditText>(R.id.itemMainEdit)
            // The EditText tag holds the watcher tied to its current item. Removing that watcher
            // before attaching a new one stops edits in a recycled view from being written into
            // the previous item.
            if (itemMainEdit.tag != null && itemMainEdit.tag is QuizTextWatcher) {
                itemMainEdit.removeTextChangedListener(itemMainEdit.tag as QuizTextWatcher)
            }
            val quizTextWatcher = QuizTextWatcher(item)
            itemMainEdit.tag = quizTextWatcher
            itemMainEdit.addTextChangedListener(quizTextWatcher)
            // The new watcher is already attached at this point, so setting the text fires it and
            // writes the same value back into item.isAnswer. A null answer is stored back as an
            // empty string.
            holder.setText(R.id.itemMainEdit, item.isAnswer?:"")
        }
    }
}
