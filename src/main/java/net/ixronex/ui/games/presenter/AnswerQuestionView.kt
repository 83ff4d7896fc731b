/*
 * Callbacks through which AnswerQuestionPresenter hands a level's loaded questions or training
 * sessions to the screen; they are called only with non-null data.
 */
package net.ixronex.ui.games.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.ui.games.bean.LevelQuestionBean
import net.ixronex.ui.games.bean.TrainingSessionListBean

interface AnswerQuestionView : BaseView {
    fun updateQuestionList(questionList: List<LevelQuestionBean>)
    fun updateBossQuestionList(questionList: List<TrainingSessionListBean>)
}
