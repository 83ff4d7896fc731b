/*
 * Defines the callbacks that deliver decomposition results, card statistics and the filtered card
 * list from the album presenter to the screen.
 */
package net.ixronex.ui.games.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.ui.games.bean.GameCardStatisticsBean
import net.ixronex.ui.games.bean.GameDecomposeCardBean
import net.ixronex.ui.games.bean.GameDrawCardBean

interface GameCardAlbumView : BaseView {

    fun decomposeGameCard(data: GameDecomposeCardBean)
    fun upDataCardStatistics(data: List<GameCardStatisticsBean>)

    fun upDataGameCardList(data: List<GameDrawCardBean>)
}
