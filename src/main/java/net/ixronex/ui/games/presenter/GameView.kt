/*
 * Screen callbacks that GamePresenter invokes with loaded game data; updateGameLevelInfoError
 * comes only from a failed, not canceled, getGameLevelInfo call.
 */
package net.ixronex.ui.games.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.ui.games.bean.BookList
import net.ixronex.ui.games.bean.GameInstanceListBean
import net.ixronex.ui.games.bean.GameLevelInfoBean
import net.ixronex.ui.games.bean.GameLevelListBean
import net.ixronex.ui.games.bean.GamePlayerInfoBean

interface GameView: BaseView {

    fun upDataGameLevelList(gameLevelList: List<GameLevelListBean>)
    fun updateGameLevelInfo(gameLevelInfo: GameLevelInfoBean)
    fun updateGameLevelInfoError(code: Int,msg:String)
    fun upDataPlayerInfo(playerInfo: GamePlayerInfoBean)
    /**
     * Receives the response list itself, which GamePresenter has also copied into its
     * instanceList.
     */
    fun updateGameInstanceList(gameInstanceList: MutableList<GameInstanceListBean>)
    fun updateDrawCardBookList( drawCardBookList: List<BookList>)
    fun sharedStrength()

}
