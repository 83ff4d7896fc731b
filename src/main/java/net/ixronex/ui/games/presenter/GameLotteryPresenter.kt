/*
 * Sends card-lottery requests for a book type and hands each non-null response to the attached
 * GameLotteryView. The requests are: draw a card, load the draw-card task list, ask friends for
 * assistance, and break down a card. Every request method gets the service from HttpConfig, stores
 * the returned Call in its own field, then enqueues it. onCleared later cancels whatever those
 * fields still hold. The view hears nothing when a response has null data or when any request
 * fails.
 */
package net.ixronex.ui.games.presenter

import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.games.bean.DrawCardTaskBean
import net.ixronex.ui.games.bean.FriendAssist
import net.ixronex.ui.games.bean.GameCardStatisticsBean
import net.ixronex.ui.games.bean.GameDecomposeCardBean
import net.ixronex.ui.games.bean.GameDrawCardBean
import net.ixronex.ui.games.bean.TaskList
import retrofit2.Call

class GameLotteryPresenter : BasePresenter<GameLotteryView>() {

    var taskList: MutableList<TaskList> = ArrayList()
    /**
     * Each Call field keeps only the latest request of its kind. Calling the same method again
     * overwrites it, so onCleared can cancel only that most recent one.
     */
    private var gameDrawCardCall: Call<BaseBean<GameDrawCardBean>>? = null
    private var gameCardListCall: Call<BaseBean<List<GameDrawCardBean>>>? = null
    private var gameCardStatisticsCall: Call<BaseBean<List<GameCardStatisticsBean>>>? = null
    private var getDrawCardTaskListCall: Call<BaseBean<DrawCardTaskBean>>? = null
    private var invitationFriendAssistCall: Call<BaseBean<FriendAssist>>? = null
    private var decomposeGameCardCall: Call<BaseBean<GameDecomposeCardBean>>? = null
    fun getGameDrawCard(bookType: String, costType: Int) {
        val remoteService: HttpRequestUrl = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
        // mapOf mixes a String and an Int, so the body is a Map<String, Any>. The callback also
        // captures costType so it can be handed back to the view with the drawn card.
        val params = mapOf("bookType" to bookType, "costType" to costType)
        gameDrawCardCall = remoteService.gameDrawCard(params)
        gameDrawCardCall?.let {
            it.enqueue(object : MyCallBack<GameDrawCardBean>() {
                override fun onSuccess(data: GameDrawCardBean?) {
                    // Null data is dropped without notifying the view.
                    data?.let { gameDrawCard ->
                        view.drawACard(gameDrawCard, costType)
                    }
                }

                // Errors are swallowed here and in every other request method of this class, so a
                // failed call leaves the view unchanged.
                override fun onError(code: Int, msg: String) {

                }

            })
        }
    }


    fun getDrawCardTaskListCall(bookType: String) {
        val remoteService: HttpRequestUrl = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
        getDrawCardTaskListCall =
            remoteService.getDrawCardTaskList(bookType )
        getDrawCardTaskListCall?.let {
            // This is the only request in this class that passes showLoadView = true; the others
            // use MyCallBack's default.
            it.enqueue(object : MyCallBack<DrawCardTaskBean>(showLoadView = true) {
                override fun onSuccess(data: DrawCardTaskBean?) {
                    data?.let {
                        view.getDrawCardTaskList(it)
                    }
                }

                override fun onError(code: Int, msg: String) {

                }
            })
        }

    }



    fun invitationFriendAssist(bookType: String) {
        val remoteService: HttpRequestUrl = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)

        val params = mapOf("bookType" to bookType)
        invitationFriendAssistCall = remoteService.invitationFriendAssist(params)
        invitationFriendAssistCall?.let {
            it.enqueue(object : MyCallBack<FriendAssist>() {
                override fun onSuccess(data: FriendAssist?) {
                    data?.let {
                        view.invitationFriendAssist(it)
                    }
                }

                override fun onError(code: Int, msg: String) {

                }
            })
        }
    }


    fun decomposeGameCard(cardId: Int) {
        val remoteService: HttpRequestUrl = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)

        val params = mapOf("cardId" to cardId)
        decomposeGameCardCall = remoteService.decomposeGameCard(params)
        decomposeGameCardCall?.let {
            it.enqueue(object : MyCallBack<GameDecomposeCardBean>() {
                override fun onSuccess(data: GameDecomposeCardBean?) {
                    data?.let {
                        view.decomposeGameCard(it)
                    }
                }

                override fun onError(code: Int, msg: String) {

                }
            })
        }
    }

    override fun onCleared() {
        // takeIf skips calls already canceled, and the safe calls skip fields never assigned, so
        // onCleared can run even if no request was ever made.
        gameDrawCardCall?.takeIf { !it.isCanceled }?.cancel()
        gameCardListCall?.takeIf { !it.isCanceled }?.cancel()
        gameCardStatisticsCall?.takeIf { !it.isCanceled }?.cancel()
        getDrawCardTaskListCall?.takeIf { !it.isCanceled }?.cancel()
        invitationFriendAssistCall?.takeIf { !it.isCanceled }?.cancel()
        decomposeGameCardCall?.takeIf { !it.isCanceled }?.cancel()
    }


    /**
     * Pairs each server code with a display description; each code is the same text as its
     * constant's name.
     */
    enum class BookType(val code: String, val desc: String) {
        WATER_MARGIN ("WATER_MARGIN","水浒传"),
        JOURNEY_TO_WEST ("JOURNEY_TO_WEST","西游记"),
        DREAM_RED_MANSIONS ("DREAM_RED_MANSIONS","红楼梦");
        companion object {
            /**
             * Scans values() in declaration order and returns the first exact, case-sensitive
             * match. For example, "JOURNEY_TO_WEST" gives JOURNEY_TO_WEST, while "journey_to_west"
             * or any unknown code gives null.
             */
            fun getByCode(code: String): BookType? {
                for (e in values()) {
                    if (e.code == code) {
                        return e
                    }
                }
                return null
            }
        }

    }


}
