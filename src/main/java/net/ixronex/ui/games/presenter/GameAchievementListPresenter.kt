/*
 * Pages through game achievements, loads achievement counts and the list of game instances used as
 * filters, and tells GameAchievementListView when each changes. getAchievementList uses pageNo and
 * an in-flight flag. A refresh restarts at page 1 and clears the shared list, while a load-more
 * advances one page and steps back on error. A call made while a request is running is ignored.
 * Results are appended to getAchievementList, which the view reads after notifyAchievementList.
 * getGameInstanceList rebuilds instanceList with a catch-all entry placed first.
 */
package net.ixronex.ui.games.presenter

import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.bean.PageListData
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.games.bean.GameAchievementBean
import net.ixronex.ui.games.bean.GameAchievementCountBean
import net.ixronex.ui.games.bean.GameInstanceListBean
import retrofit2.Call

class GameAchievementListPresenter : BasePresenter<GameAchievementListView>() {

    private var gameAchievementCountCall: Call<BaseBean<GameAchievementCountBean>>? = null
    private var gameAchievementListCall: Call<BaseBean<PageListData<GameAchievementBean>>>? = null
    /**
     * The last page requested, starting at 1.
     */
    private var pageNo = 1
    /**
     * Set before each enqueue and cleared in onEnd; while it is true, getAchievementList returns
     * at once, so a refresh made during a load-more is dropped rather than queued.
     */
    private var isLoadData = false
    val getAchievementList = mutableListOf<GameAchievementBean>()
    val instanceList = mutableListOf<GameInstanceListBean>()
    var gameInstanceId:Int? = null
    var raritySort:Int?=null
    var userAchievementSort:Int?=null

    fun getAchievementList(isRefresh: Boolean, gameInstanceId: Int?,raritySort:Int?,userAchievementSort:Int?) {
        // This returns before pageNo or the list change, so a dropped call leaves all state as it
        // was.
        if (isLoadData) return
        if (isRefresh) {
            pageNo = 1
            getAchievementList.clear()
        } else ++pageNo
        isLoadData = true
        // Each page holds 20 items; the filter parameters are passed through as given, nulls
        // included.
        gameAchievementListCall =
            HttpConfig.getHttpImpl(HttpRequestUrl::class.java).gameAchievementList(20, pageNo, gameInstanceId,raritySort,userAchievementSort)
        gameAchievementListCall?.enqueue(object : MyCallBack<PageListData<GameAchievementBean>>(true) {
            override fun onSuccess(data: PageListData<GameAchievementBean>?) {
                val isEnd = if (data != null) {
                    // Example: with pageTotal 3, loading page 3 gives 3 >= 3, so isEnd is true.
                    // Null data is reported as not ended.
                    val isEnd = pageNo >= data.pageTotal
                    data.list?.forEach {
                        getAchievementList.add(it)
                    }
                    isEnd
                } else false
                view.notifyAchievementList()
                view.finishGetList(isRefresh, isEnd)
            }

            override fun onError(code: Int, msg: String) {
                // A failed load-more steps pageNo back, for example from 3 to 2, so the next
                // attempt asks for page 3 again. A failed refresh stays on page 1 with the list
                // already cleared.
                if (!isRefresh) --pageNo
                view.finishGetList(isRefresh,false)
            }

            override fun onEnd() {
                isLoadData = false
            }


        })
    }


    fun gameAchievementCount(gameInstanceId:Int?){
        gameAchievementCountCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).gameAchievementCount(gameInstanceId)
        gameAchievementCountCall?.enqueue(object : MyCallBack<GameAchievementCountBean>(){
            override fun onSuccess(data: GameAchievementCountBean?) {
               // The view receives null when the response carries no data.
               view.gameAchievementCount(data)
            }

            override fun onError(code: Int, msg: String) {
            }
        })
    }

    fun getGameInstanceList(){
        // Only the first page of 20 instances is requested.
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getGameInstanceList(20,1).enqueue(object : MyCallBack<PageListData<GameInstanceListBean>>(){
            override fun onSuccess(data: PageListData<GameInstanceListBean>?) {
                  data?.let {
                      it.list?.let {
                          // The list is cleared only when the response holds a list, so a null
                          // response keeps the previous entries.
                          instanceList.clear()
                          val bean = GameInstanceListBean(null,"全部",null,null,null,null,null)
                          instanceList.add(bean)
                          it.forEach {
                              // Instances whose levelNum is 0 are left out.
                              if(it.levelNum != 0)
                                  instanceList.add(it)
                          }
                        view.notifyGameInstanceList()
                      }
                  }
            }

            override fun onError(code: Int, msg: String) {
            }
        })
    }

    override fun onCleared() {
    }
}
