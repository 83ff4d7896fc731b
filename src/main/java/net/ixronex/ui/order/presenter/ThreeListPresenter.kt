/*
 * Loads a paged order list through a Retrofit call and keeps every loaded row in one shared list
 * for the view to display. getData(true) starts again at page 1 and getData(false) asks for the
 * next page. When a call returns, the list is updated in place and the view is told whether the
 * last page was reached. Only the most recent call is kept, so only that call can be cancelled.
 */
package net.ixronex.ui.order.presenter

import com.dorverix.common.base.BaseListView
import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.bean.PageListData
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.order.bean.ThreeOrderBean
import retrofit2.Call

class ThreeListPresenter : BasePresenter<BaseListView>() {
    /**
     * The adapter is expected to hold this list itself, so rows are changed in place and never
     * swapped for a new list.
     */
    val list = mutableListOf<ThreeOrderBean>()

    private var pageNo = 1
    private var call: Call<BaseBean<PageListData<ThreeOrderBean>>>? = null
    fun getData(isRefresh: Boolean) {
        // For example, pageNo 2 becomes 3 for load-more, and resets to 1 on refresh whatever it
        // was.
        pageNo = if (isRefresh) 1 else pageNo + 1
        call =
            HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getThreeOrderList(pageNo)
        call?.enqueue(object : MyCallBack<PageListData<ThreeOrderBean>>() {
            override fun onSuccess(data: PageListData<ThreeOrderBean>?) {
                var start = false
                data?.let {
                    if (isRefresh) {
                        list.clear()
                    }
                    // For example, page 3 of a pageTotal of 3 gives true. If data is null, the
                    // list is untouched and the result stays false.
                    start = pageNo >= it.pageTotal
                    it.list?.let { it1 -> list.addAll(it1) }
                }
                view.notifyData()
                view.finishGetList(isRefresh, start)
            }

            override fun onError(code: Int, msg: String) {
                // This rolls back the page that failed, so the next load-more asks for it again.
                // For example, a failed page 3 sets pageNo back to 2.
                if (!isRefresh && pageNo > 1) {
                    pageNo--
                }
                view.finishGetList(isRefresh, false)
            }
        })
    }

    override fun onCleared() {
        call?.let {
            if (!it.isCanceled) {
                it.cancel()
            }
        }
    }
}
