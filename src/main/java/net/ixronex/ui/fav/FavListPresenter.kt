/*
 * Loads the favourites list page by page, twenty items a page, into list, which the activity's
 * adapter reads directly. getData resets or bumps pageNo before each request. The callback rolls
 * the page back on failure, clears the list only after a successful refresh, and tells the view
 * whether the last page was reached.
 */
package net.ixronex.ui.fav

import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.bean.PageListData
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import retrofit2.Call

class FavListPresenter : BasePresenter<FavListView>() {
    private var call: Call<BaseBean<PageListData<ItemFavBean>>>? = null
    private var isLoadData = false
    private var pageNo = 1
    val list = mutableListOf<ItemFavBean>()

    fun getData(isRefresh: Boolean) {
        // Ignores any call while a request is in flight; onEnd clears this flag.
        if (isLoadData) return
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        isLoadData = true
        call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .getFavList(pageNo, 20)?.also {
                it.enqueue(object : MyCallBack<PageListData<ItemFavBean>>() {

                    override fun onSuccess(data: PageListData<ItemFavBean>?) {
                        var isEnd = false
                        data?.let {
                            if (isRefresh) {
                                // A refresh clears old rows only once new data has arrived, so a
                                // failed refresh leaves the list as it was.
                                list.clear()
                            }
                            // For example, pageNo 3 with pageTotal 3 marks the end, so load-more
                            // stops.
                            if (pageNo >= it.pageTotal) {
                                isEnd = true
                            }
                            it.list?.let { l -> list.addAll(l) }
                        }
                        view.notifyData()
                        view.finishGetList(isRefresh, isEnd)
                    }

                    override fun onError(code: Int, msg: String) {
                        if (!isRefresh) {
                            // Undoes the earlier increment so the next load-more asks for the same
                            // page again.
                            pageNo--
                        }
                        view.finishGetList(isRefresh, false)
                    }

                    override fun onEnd() {
                        isLoadData = false
                    }
                })
            }
    }

    override fun onCleared() {
        call?.run {
            if (!isCanceled) {
                cancel()
            }
        }
    }
}
