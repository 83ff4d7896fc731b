/*
 * Receives the server's result after an answer is submitted.
 */
package net.ixronex.ui.games.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.ui.games.bean.UserAnswerBean

interface GameFragmentView : BaseView {
    fun submitAnswer(data: UserAnswerBean)
}
