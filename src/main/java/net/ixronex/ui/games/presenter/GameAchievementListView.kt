/*
 * Callbacks for the achievement screen: the end of a refresh or load-more with an end-of-data
 * flag, a possibly null count result, and changes to the instance and achievement lists.
 */
package net.ixronex.ui.games.presenter

import com.dorverix.common.base.BaseView
import net.ixronex.ui.games.bean.GameAchievementCountBean

interface GameAchievementListView:BaseView{
    fun finishGetList(isRefresh: Boolean,isEnd:Boolean)
    fun gameAchievementCount(achievementCount:GameAchievementCountBean?)
    fun notifyGameInstanceList()
    fun notifyAchievementList()
}
