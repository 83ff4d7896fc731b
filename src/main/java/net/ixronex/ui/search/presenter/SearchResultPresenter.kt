/*
 * Runs one keyword search as two separate paged requests, type 1 for videos and type 2 for
 * content. Each has its own list, which the view reads through the getters. search resets the
 * state and refreshes both lists; the getData methods also serve load-more by moving to the next
 * page. Every callback first checks that its call is still the current one, so replies to replaced
 * requests are dropped. When each first search ends, onEnd posts a message to a main-thread
 * handler, which picks the tab once both have reported.
 */
package net.ixronex.ui.search.presenter

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.bean.GoodBean
import net.ixronex.bean.PageListData
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import retrofit2.Call

class SearchResultPresenter : BasePresenter<SearchResultView>() {
    private var keyWord = ""
    private val videoList = mutableListOf<GoodBean>()
    private val contentList = mutableListOf<GoodBean>()
    private var videoCall: Call<BaseBean<PageListData<GoodBean>>>? = null
    private var contentCall: Call<BaseBean<PageListData<GoodBean>>>? = null
    private var videoPageNo = 1
    private var contentPageNo = 1
    private var isGetVideo = false
    private var isGetContent = false
    /**
     * Runs on the main looper, so both flags are set and compared on one thread; message 1 marks
     * videos as done and message 2 marks content as done.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) isGetVideo = true
            if (msg.what == 2) isGetContent = true
            // once both searches finished, open the content tab only when there are no videos but some content
            if (isGetVideo && isGetContent) view.showTab(if (videoList.isEmpty() && contentList.isNotEmpty()) 1 else 0)
        }
    }

    fun search(str: String) {
        keyWord = str
        // Reset so the tab is chosen again once both new searches end.
        isGetVideo = false
        isGetContent = false
        getVideoData(keyWord, true)
        getContentData(keyWord, true)
    }

    /**
     * Refresh restarts at page 1. Load-more moves to the next page before the request and steps
     * back if it fails, so a retry asks for the same page.
     */
    fun getVideoData(str: String = keyWord, isRefresh: Boolean) {
        if (isRefresh) {
            videoPageNo = 1
        } else
            videoPageNo++
        videoCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .getSearchResult(str, 1, videoPageNo, 20)
        // Captured so each callback can tell whether a newer request has replaced this one.
        val call = videoCall
        videoCall?.enqueue(object : MyCallBack<PageListData<GoodBean>>() {
            override fun onSuccess(data: PageListData<GoodBean>?) {
                if (call !== videoCall || call?.isCanceled == true) return
                if (isRefresh)
                    // Cleared only on success, so the old results stay on screen until new ones
                    // arrive.
                    videoList.clear()
                var isEnd = false
                data?.apply {
                    // For example, page 3 with pageTotal 3 gives isEnd true; a null body leaves it
                    // false.
                    isEnd = videoPageNo >= pageTotal
                    list?.apply { videoList.addAll(this) }
                }
                view.notifyVideoData(isEnd)
            }

            override fun onError(code: Int, msg: String) {
                if (call !== videoCall || call?.isCanceled == true) return
                if (!isRefresh) videoPageNo--
                view.notifyVideoData(false)
            }

            override fun onEnd() {
                // The flag keeps later load-more pages from posting again after the first search
                // has been reported.
                if (call === videoCall && call?.isCanceled != true && !isGetVideo)
                    handler.sendEmptyMessage(1)
            }

        })
    }

    fun getContentData(str: String = keyWord, isRefresh: Boolean) {
        if (isRefresh) {
            contentPageNo = 1
        } else
            contentPageNo++
        contentCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .getSearchResult(str, 2, contentPageNo)
        val call = contentCall
        contentCall?.enqueue(object : MyCallBack<PageListData<GoodBean>>() {
            override fun onSuccess(data: PageListData<GoodBean>?) {
                if (call !== contentCall || call?.isCanceled == true) return
                if (isRefresh)
                    contentList.clear()
                var isEnd = false
                data?.apply {
                    isEnd = contentPageNo >= pageTotal
                    list?.apply { contentList.addAll(this) }
                }
                view.notifyContentData(isEnd)
            }

            override fun onError(code: Int, msg: String) {
                if (call !== contentCall || call?.isCanceled == true) return
                if (!isRefresh) contentPageNo--
                view.notifyContentData(false)
            }

            override fun onEnd() {
                if (call === contentCall && call?.isCanceled != true && !isGetContent)
                    handler.sendEmptyMessage(2)
            }

        })
    }

    fun getVideoList(): MutableList<GoodBean> {
        return videoList
    }

    fun getContentList(): MutableList<GoodBean> {
        return contentList
    }

    override fun onCleared() {
        videoCall?.run { if (isCanceled) null else this }?.cancel()
        contentCall?.run { if (isCanceled) null else this }?.cancel()
    }

}
