/*
 * Loads game data (level lists, level details, player info, game instances, draw-card books) and
 * reports it to the attached GameView, keeping some of it in fields such as mQuestionList,
 * instanceList and bookList. Each method gets the service from HttpConfig and enqueues one call,
 * and only non-null data reaches the view. The level-list, player-info and level-info calls are
 * kept in fields so onCleared can cancel them. The instance-list, book-list and shared-strength
 * calls are enqueued directly and are never canceled.
 */
package net.ixronex.ui.games.presenter

import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.R
import net.ixronex.bean.BaseBean
import net.ixronex.bean.PageListData
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.games.bean.BookList
import net.ixronex.ui.games.bean.DrawCardBookBean
import net.ixronex.ui.games.bean.GameInstanceListBean
import net.ixronex.ui.games.bean.GameLevelInfoBean
import net.ixronex.ui.games.bean.GameLevelListBean
import net.ixronex.ui.games.bean.GamePlayerInfoBean
import retrofit2.Call

class GamePresenter : BasePresenter<GameView>(){

    /**
     * Null until getGameLevelList succeeds; from then on it is the same list object that was
     * passed to upDataGameLevelList.
     */
    var mQuestionList: List<GameLevelListBean>? = null
    /**
     * Four fixed text strings kept in a fixed order; nothing in this class reads them.
     */
    val messageList = listOf("你好！欢迎来到林雨读书答题闯关游戏。\n在这里，请用你的胆识惊艳我吧!",
            "我将用丰富有趣的答题游戏伴随你的读书之旅，相信在我的陪伴下，你将读完一本又一本的书，最终成为热爱阅读、终身学习的践行者",
            "我为你准备了丰富有趣的书籍关卡。\n那么，就先从四大名著《西游记》开始吧!",
            "先从第一关开始闯关吧！")

    private var getGameLevelListCall: Call<BaseBean<PageListData<GameLevelListBean>>>? = null
    private var getGameLevelInfoCall: Call<BaseBean<GameLevelInfoBean>>? = null
    private var getGamePlayerInfoCall: Call<BaseBean<GamePlayerInfoBean>>? = null
    var gameLevelList: MutableList<GameLevelListBean> = ArrayList()


    val gameGuideList = listOf(R.drawable.ic_game_guide_1,
            R.drawable.ic_game_guide_2, R.drawable.ic_game_guide_3,
            R.drawable.ic_game_guide_4, R.drawable.ic_game_guide_4)

    val instanceList: MutableList<GameInstanceListBean> = ArrayList()
    val bookList: MutableList<BookList> = ArrayList()

    var gameInstanceId = 1
    var pageNo = 1

    fun getGameLevelList(gameInstanceId: Int) {
        val remoteService: HttpRequestUrl = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
        // The gameInstanceId parameter shadows the field of the same name, so the field is neither
        // read nor updated here; the other two arguments are fixed.
        getGameLevelListCall = remoteService.getGameLevelList(gameInstanceId, 99,1)


        getGameLevelListCall?.let {
            it.enqueue(object : MyCallBack<PageListData<GameLevelListBean>>(showLoadView = true) {
                override fun onSuccess(data: PageListData<GameLevelListBean>?) {
                    // The view is called only when both data and its list are non-null.
                    data?.let { pageListData ->
                        pageListData.list?.let { gameLevelLists ->
                            mQuestionList = gameLevelLists
                            view.upDataGameLevelList(gameLevelLists)
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {

                }
            })
        }
    }

    fun getGamePlayerInfo() {
        val remoteService: HttpRequestUrl = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
        getGamePlayerInfoCall = remoteService.getGamePlayerInfo()
        getGamePlayerInfoCall?.let {
            it.enqueue(object : MyCallBack<GamePlayerInfoBean>() {
                override fun onSuccess(data: GamePlayerInfoBean?) {
                    data?.let {
                        view.upDataPlayerInfo(it)
                    }
                }
                override fun onError(code: Int, msg: String) {

                }
            })
        }
    }

    fun getGameLevelInfo(gameLevelId: Int) {
        val remoteService: HttpRequestUrl = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
        getGameLevelInfoCall = remoteService.getGameLevelInfo(gameLevelId)
        getGameLevelInfoCall?.let {
            it.enqueue(object : MyCallBack<GameLevelInfoBean>(true, false) {
                override fun onSuccess(data: GameLevelInfoBean?) {
                    data?.let {
                        view.updateGameLevelInfo(it)
                    }
                }
                override fun onError(code: Int, msg: String) {
                    // Here it is the Call captured by the enclosing let. An error from a call that
                    // onCleared already canceled is therefore not forwarded, and this is the only
                    // error path in the class that reaches the view.
                    if (!it.isCanceled) view.updateGameLevelInfoError(code, msg)
                }
            })
        }
    }


    fun getGameInstanceList() {
        val remoteService: HttpRequestUrl = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
        // This Call is not stored, so onCleared cannot cancel it and its callback can still run
        // after clearing.
        remoteService.getGameInstanceList(20, 1).enqueue(object : MyCallBack<PageListData<GameInstanceListBean>>() {
            override fun onSuccess(data: PageListData<GameInstanceListBean>?) {

                data?.let {
                    it.list?.let { list ->
                        instanceList.clear()
                        instanceList.addAll(list)
                        view.updateGameInstanceList(list)
                    }


                }

            }

            override fun onError(code: Int, msg: String) {

            }

        })
    }


    fun getDrawCardBookList() {
        val remoteService: HttpRequestUrl = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
        remoteService.getDrawCardBookList().enqueue(object : MyCallBack<DrawCardBookBean>() {
            override fun onSuccess(data: DrawCardBookBean?) {

                data?.let {
                    it?.bookList?.let { list ->
                        bookList.clear()
                        list?.forEach {
                            bookList.add(it)
                        }

                        // data.bookList was just checked non-null by the enclosing let; the
                        // presenter's bookList holds a copy of the same items.
                        view.updateDrawCardBookList(data.bookList!!)
                    }


                }

            }

            override fun onError(code: Int, msg: String) {

            }

        })
    }

    fun sharedStrength() {
        val remoteService: HttpRequestUrl = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
        // The response body is ignored: the view is notified on any success, even when data is
        // null.
        remoteService.sharedStrength().enqueue(object : MyCallBack<Any>() {
            override fun onSuccess(data: Any?) {

                view.sharedStrength()
            }

            override fun onError(code: Int, msg: String) {

            }

        })
    }


    override fun onCleared() {
        // Only the three calls kept in fields are canceled; takeIf skips ones already canceled,
        // and the safe calls skip fields never assigned.
        getGameLevelListCall?.takeIf { !it.isCanceled }?.cancel()
        getGamePlayerInfoCall?.takeIf { !it.isCanceled }?.cancel()
        getGameLevelInfoCall?.takeIf { !it.isCanceled }?.cancel()
    }
}
