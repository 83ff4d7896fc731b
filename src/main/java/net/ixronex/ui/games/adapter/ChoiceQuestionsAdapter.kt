/*
 * Shows each OptionBean's v text as a tappable choice and lets the user answer once. The first tap
 * checks the tapped option's id, sets bgType to 1 for right or 2 for wrong, stores mPosition,
 * redraws every row and then tells the listener the position and result. On redraw, rows are
 * yellow before any answer; after it they turn grey, with the tapped row green or red.
 */
package net.ixronex.ui.games.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.ixronex.R
import net.ixronex.ui.games.bean.OptionBean

class ChoiceQuestionsAdapter(
    private val data: List<OptionBean>,
    private val rightAnswer: List<OptionBean>,
    private val criticalAnswer: Int?
) : RecyclerView.Adapter<ChoiceQuestionsAdapter.ViewHolder>() {

    /**
     * Starts at 0; only the click handler changes it, to 1 or 2.
     */
    private var bgType = 0
    /**
     * Set true when the row at mPosition is bound after an answer; nothing in this class resets
     * it.
     */
    var isFirstAnswer = false
    private var listener: OnItemClickListener? = null

    /**
     * Turns false on the first tap and is never reset here, so only that tap is checked and
     * reported.
     */
    private var itemClickOnlyOne = true

    /**
     * Stays -1 until a row is tapped, so no row matches it while bgType is 0.
     */
    var mPosition = -1

    interface OnItemClickListener {
        fun onItemClick(position: Int, isResultRight: Boolean)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvChoiceQuestion: TextView = itemView.findViewById(R.id.tvChoiceQuestion)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_choice_questions, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val titleAudioImageBean = data[position]
        holder.tvChoiceQuestion.text = titleAudioImageBean.v
        when (bgType) {
            0 -> { //黄色背景
                holder.tvChoiceQuestion.background =
                    holder.tvChoiceQuestion.resources.getDrawable(R.drawable.bg_game_choice_question_dda578_12)
            }

            1 -> { //灰色背景1 //7dbe93-right
                holder.tvChoiceQuestion.background =
                    holder.tvChoiceQuestion.resources.getDrawable(R.drawable.bg_game_choice_question_b4a08e_12)
                if (mPosition == position) {
                    isFirstAnswer = true
                    holder.tvChoiceQuestion.background =
                        holder.tvChoiceQuestion.resources.getDrawable(R.drawable.bg_game_choice_question_7dbe93_12)
                }
            }

            2 -> { //灰色背景2 //e98d8d-error
                holder.tvChoiceQuestion.background =
                    holder.tvChoiceQuestion.resources.getDrawable(R.drawable.bg_game_choice_question_b4a08e_12)
                if (mPosition == position) {
                    isFirstAnswer = true
                    holder.tvChoiceQuestion.background =
                        holder.tvChoiceQuestion.resources.getDrawable(R.drawable.bg_game_choice_question_e98d8d_12)
                }
            }
        }

        holder.itemView.setOnClickListener {
            Log.i("devlog","itemClickOnlyOne-"+itemClickOnlyOne)
            // Assigned on every tap, before the one-answer check.
            mPosition = position
            if (itemClickOnlyOne) {
                itemClickOnlyOne = false
                val result = findRightAnswer(rightAnswer, position)
                bgType = if (result) 1 else 2
                // Must follow the bgType change so every row rebinds with its answered background.
                notifyDataSetChanged()
                listener?.onItemClick(position, result)
                // Only the tapped row's view is made unclickable; the flag gates the other rows.
                holder.itemView.isClickable = false
            }

        }
    }

    fun findRightAnswer(rightAnswer: List<OptionBean>, position: Int): Boolean {
        val id = data[position].id
        // A matching criticalAnswer counts as right on its own; with criticalAnswer 3 and an
        // option id of 3, this returns true even if rightAnswer is empty.
        if (criticalAnswer != null && criticalAnswer == id) return true
        rightAnswer.forEach {
            if (it.id == id) return true
        }
        return false
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
