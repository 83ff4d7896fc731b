/*
 * Callbacks that GameLotteryPresenter makes on success, each receiving the non-null response of
 * one lottery request; drawACard also gets back the costType the draw was sent with.
 */
package net.ixronex.ui.games.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.ui.games.bean.DrawCardTaskBean
import net.ixronex.ui.games.bean.FriendAssist
import net.ixronex.ui.games.bean.GameDecomposeCardBean
import net.ixronex.ui.games.bean.GameDrawCardBean

interface GameLotteryView : BaseView {

    fun drawACard(data: GameDrawCardBean,costType:Int)

    fun getDrawCardTaskList(data: DrawCardTaskBean)


    fun invitationFriendAssist(data: FriendAssist)

    fun decomposeGameCard(data: GameDecomposeCardBean)
}
