package net.ixronex.ui.video.adapter

import android.text.Editable
import android.text.TextWatcher
import net.ixronex.ui.video.bean.ItemQuizBean

class QuizTextWatcher(val item:ItemQuizBean) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Every edit overwrites item.isAnswer, and null text is stored as an empty string.
        item.isAnswer = (s?:"").toString()
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
