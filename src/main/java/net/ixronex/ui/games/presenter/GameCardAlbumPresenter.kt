/*
 * Loads the card album for one book, the per-card statistics and card decomposition results over
 * HTTP, and hands each parsed result to the attached GameCardAlbumView. Each request method builds
 * a Retrofit call, keeps it in a field and enqueues it. On success it updates the shared lists and
 * calls the matching view method, while onError does nothing. onCleared cancels whichever stored
 * calls are not already canceled.
 */
package net.ixronex.ui.games.presenter

import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.games.bean.GameCardStatisticsBean
import net.ixronex.ui.games.bean.GameDecomposeCardBean
import net.ixronex.ui.games.bean.GameDrawCardBean
import retrofit2.Call

class GameCardAlbumPresenter : BasePresenter<GameCardAlbumView>() {
    /**
     * Each call field holds only the latest request of its kind, because every new request
     * overwrites it, so onCleared can cancel no more than that one.
     */
    private var gameDrawCardCall: Call<BaseBean<GameDrawCardBean>>? = null
    private var gameCardListCall: Call<BaseBean<List<GameDrawCardBean>>>? = null
    private var gameCardStatisticsCall: Call<BaseBean<List<GameCardStatisticsBean>>>? = null
    private var decomposeGameCardCall: Call<BaseBean<GameDecomposeCardBean>>? = null

    /**
     * Refilled from each statistics response in response order; the view is handed the response
     * list itself, not this list.
     */
    var cardSortingList: MutableList<GameCardStatisticsBean> = ArrayList()

    /**
     * Holds the album after filtering by isHaveCard, and the same instance is passed to the view,
     * so a later clear also empties what the view received if it kept the reference.
     */
    var gameCardList: MutableList<GameDrawCardBean> = ArrayList()
    /**
     * Defaults to the WATER_MARGIN code, but the request methods take the book type as a parameter
     * rather than reading this field.
     */
    var bookType: String? = BookType.WATER_MARGIN.code
    /**
     * Only the value 1 keeps every card; any other value keeps just the cards whose count is above
     * zero.
     */
    var isHaveCard: Int = 1  //1 全部 0是已经拥有
    enum class BookType(val code: String, val desc: String) {
        WATER_MARGIN("WATER_MARGIN", "水浒传"),
        JOURNEY_TO_WEST("JOURNEY_TO_WEST", "西游记"),
        DREAM_RED_MANSIONS("DREAM_RED_MANSIONS", "红楼梦");

        companion object {
            /**
             * Does a linear, case-sensitive match on code and returns null when nothing matches,
             * e.g. getByCode("water_margin") gives null.
             */
            fun getByCode(code: String): BookType? {
                return values().firstOrNull { it.code == code }
            }
        }
    }

    fun getGameAllCard(bookType: String) {
        val gameCardListCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getGameCardList(bookType)
        this.gameCardListCall = gameCardListCall
        gameCardListCall?.let {
            it.enqueue(object : MyCallBack<List<GameDrawCardBean>>() {

                override fun onSuccess(data: List<GameDrawCardBean>?) {
                    data?.let {
                        // Cleared before refilling so that repeated loads, such as after switching
                        // isHaveCard, do not append duplicates.
                        gameCardList.clear()
                        it.forEach { itt ->
                          if(isHaveCard==1){
                              gameCardList.add(itt)

                          }else{
                              //获取已经拥有的放入
                              val count = itt.count
                              // A null count counts as not owned, so in owned-only mode cards with
                              // counts 2, 0 and null leave only the first.
                              if(count!=null){
                                  if(count.toInt()>0){
                                      gameCardList.add(itt)
                                  }
                              }
                          }

                        }
                        view.upDataGameCardList(gameCardList)
                    }
                }

                // A failure leaves gameCardList and the view untouched.
                override fun onError(code: Int, msg: String) {
                }
            })
        }
    }


    fun getGameCardStatistics(bookType: String) {
        val gameCardListCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getGameCardStatistics(bookType)
        this.gameCardStatisticsCall = gameCardListCall
        gameCardListCall?.let {
            it.enqueue(object : MyCallBack<List<GameCardStatisticsBean>>() {

                override fun onSuccess(data: List<GameCardStatisticsBean>?) {
                    data?.let {
                        cardSortingList.clear()
                        it.forEach { itt ->
                            cardSortingList.add(itt)
                        }
                        view.upDataCardStatistics(it)
                    }
                }

                override fun onError(code: Int, msg: String) {
                }
            })
        }
    }

    fun decomposeGameCard(cardId: Int) {
        // The request body carries only the card id under the key cardId.
        val map = mapOf(
                "cardId" to cardId,
        )
        val decomposeGameCard = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).decomposeGameCard(map)
        this.decomposeGameCardCall = decomposeGameCard
        decomposeGameCard?.let {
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
        // The if yields the call only when it is not already canceled, so cancel() is skipped for
        // canceled calls, and a null field is skipped by the outer let.
        gameDrawCardCall?.let {
            if (it.isCanceled) {
                null
            } else {
                it
            }?.cancel()
        }

        gameCardListCall?.let {
            if (it.isCanceled) {
                null
            } else {
                it
            }?.cancel()
        }
        gameCardStatisticsCall?.let {
            if (it.isCanceled) {
                null
            } else {
                it
            }?.cancel()
        }

        decomposeGameCardCall?.let {
            if (it.isCanceled) {
                null
            } else {
                it
            }?.cancel()
        }
    }
}
