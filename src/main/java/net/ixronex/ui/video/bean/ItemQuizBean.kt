/*
 * One quiz question shown in a multi-type list, with its options, analysis and the user's answer
 * state.
 */
package net.ixronex.ui.video.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ItemQuizBean(
    var title: String? = null,
    var type //题目类型：1.单选 2.多选 ...
            : Int = 0,
    var radioList: List<QuizRadioBean>? = null,
    var analysis: String? = null,
    var order //题目序号
            : String? = null,
    var isFinish: Boolean = false,
    var userAnswer: String? = null,
    var isAnswer: String? = null,
    var answer_index: Int = 0,
    var isCorrect: Int? = null
) : MultiItemEntity {

    /**
     * The adapter reads the view type from type, so a single-choice (1) and a multiple-choice (2)
     * question get separate view types.
     */
    override val itemType: Int get() {
        return type
    }
}
