/*
 * Fetches one game level's details and passes a non-null result to GameIntroductionView, ignoring
 * errors. The enqueued call is stored so onCleared can cancel it unless it is already canceled. A
 * second request replaces the stored call, so only the latest one can be canceled.
 */
package net.ixronex.ui.games.presenter

import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.games.bean.GameLevelInfoBean
import retrofit2.Call

class GameIntroductionPresenter : BasePresenter<GameIntroductionView>() {

    private var getGameLevelInfoCall: Call<BaseBean<GameLevelInfoBean>>? = null

    fun setIntent() {

    }

    fun getGameLevelInfo(gameLevelId: Int) {
        val gameLevelInfo = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getGameLevelInfo(gameLevelId)
        getGameLevelInfoCall = gameLevelInfo
        gameLevelInfo?.let {
            it.enqueue(object : MyCallBack<GameLevelInfoBean>() {
                override fun onError(code: Int, msg: String) {

                }

                override fun onSuccess(data: GameLevelInfoBean?) {
                    data?.let {
                        view.updateGameLevelInfo(it)
                    }
                }

            })
        }
    }


    override fun onCleared() {
        getGameLevelInfoCall?.let {
            if (it.isCanceled) {
                null
            } else {
                it
            }?.cancel()
        }
    }
}
