/*
 * Loads a game level's questions and training sessions and reports leaving a level, using Retrofit
 * calls built through HttpConfig. getGameQuestionList and getGameTrainingSessionList each fetch a
 * list by level id and pass it to AnswerQuestionView only when the response data is non-null.
 * Their errors are dropped without touching the view. exitLevel posts the level and record ids,
 * and its result is not passed to the view. Each call is held in a field that the next request of
 * the same kind replaces.
 */
package net.ixronex.ui.games.presenter

import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.games.bean.GameAchievementBean
import net.ixronex.ui.games.bean.GameLevelInfoBean
import net.ixronex.ui.games.bean.LevelQuestionBean
import net.ixronex.ui.games.bean.TrainingSessionListBean
import retrofit2.Call

class AnswerQuestionPresenter : BasePresenter<AnswerQuestionView>() {
    private var getGamePlayerInfoCall: Call<BaseBean<List<LevelQuestionBean>>>? = null
    private var getGameQuestionList: Call<BaseBean<List<LevelQuestionBean>>>? = null
    private var getGameTrainingSessionList: Call<BaseBean<List<TrainingSessionListBean>>>? = null
    private var exitLevelCall: Call<BaseBean<Boolean>>? = null
    val questionAnswerList = mutableListOf<LevelQuestionBean>()
    val gameAchievementList = mutableListOf<GameAchievementBean>()

    /**
     * The training session result goes to updateBossQuestionList, not to updateQuestionList.
     */
    fun getGameTrainingSessionList(gameLevelId: Int) {
        getGameTrainingSessionList =
            HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getGameTrainingSessionList(gameLevelId)
        getGameTrainingSessionList?.enqueue(object : MyCallBack<List<TrainingSessionListBean>>() {
            override fun onSuccess(data: List<TrainingSessionListBean>?) {
               if(data != null) view.updateBossQuestionList(data)
            }

            override fun onError(code: Int, msg: String) {

            }

        })

    }

    fun getGameQuestionList(gameLevelId: Int) {
        getGameQuestionList =
            HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getGameQuestionList(gameLevelId)
        getGameQuestionList?.enqueue(object : MyCallBack<List<LevelQuestionBean>>() {
            override fun onSuccess(data: List<LevelQuestionBean>?) {
                if(data != null)  view.updateQuestionList(data)
            }

            override fun onError(code: Int, msg: String) {

            }

        })

    }

    fun exitLevel(gameLevelInfoBean: GameLevelInfoBean) {
        // A missing userGameRecordId is sent as 0L, so the map always carries both keys.
        val map = mapOf("gameLevelId" to gameLevelInfoBean.id, "userGameRecordId" to (gameLevelInfoBean.userGameRecordId ?: 0L))
        exitLevelCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).exitLevel(map)
        exitLevelCall?.enqueue(object : MyCallBack<Boolean>() {
            override fun onSuccess(data: Boolean?) {

            }

            override fun onError(code: Int, msg: String) {

            }

        })

    }

    override fun onCleared() {
    }
}
