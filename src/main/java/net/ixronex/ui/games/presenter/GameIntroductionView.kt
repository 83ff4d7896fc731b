/*
 * Lets the introduction presenter hand loaded level details to the screen.
 */
package net.ixronex.ui.games.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.ui.games.bean.GameLevelInfoBean

interface GameIntroductionView : BaseView {
    fun updateGameLevelInfo(gameLevelInfo: GameLevelInfoBean)
}
