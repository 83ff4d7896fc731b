/*
 * Pages through viewing history, keeping the raw records in list and a regrouped display list in
 * newList that is rebuilt from all records after each page. getData cancels a pending call on
 * refresh and ignores load-more while one is pending. Callbacks whose Call is no longer the stored
 * one are dropped.
 */
package net.ixronex.ui.history

import com.dorverix.common.base.BaseListView
import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.history.bean.HistoryBean
import net.ixronex.ui.history.bean.HistoryListItem
import net.ixronex.ui.history.bean.HistoryPageData
import net.ixronex.util.HistoryTimeUtils
import retrofit2.Call

class HistoryPresenter : BasePresenter<BaseListView>() {

    companion object {
        private const val PAGE_SIZE = 10
    }

    private var activeCall: Call<BaseBean<HistoryPageData>>? = null
    private var nextPageNo = 1

    private val list: MutableList<HistoryBean> = mutableListOf()
    /**
     * Rebuilt wholesale from list on every success and never appended to.
     */
    private val newList: MutableList<HistoryListItem> = mutableListOf()

    fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            activeCall?.takeUnless { it.isCanceled }?.cancel()
            activeCall = null
        } else if (activeCall != null) {
            return
        }

        val pageNo = if (isRefresh) 1 else nextPageNo
        val requestedCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .getHistoryData(pageNo, PAGE_SIZE)
        activeCall = requestedCall

        requestedCall.enqueue(object : MyCallBack<HistoryPageData>() {
            override fun onSuccess(data: HistoryPageData?) {
                if (activeCall !== requestedCall) {
                    return
                }
                activeCall = null
                if (isRefresh) {
                    // Clearing only after a successful refresh keeps the old records until new
                    // ones arrive.
                    list.clear()
                }

                val pageList = data?.list ?: emptyList()
                list.addAll(pageList)
                newList.clear()
                newList.addAll(HistoryTimeUtils.buildHistoryList(list))
                nextPageNo = pageNo + 1

                // Missing totals ends paging; with totals 12, a first page of 10 is not the end,
                // and a second page of 2 is.
                val isEnd = data?.totals?.let { list.size >= it } ?: true
                view.notifyData()
                view.finishGetList(isRefresh, isEnd)
            }

            override fun onError(code: Int, msg: String) {
                if (activeCall !== requestedCall) {
                    return
                }
                activeCall = null
                // Errors always report not-ended, so load-more stays available for a retry.
                view.finishGetList(isRefresh, false)
            }
        })
    }

    fun getList(): MutableList<HistoryBean> {
        return list
    }

    fun getNewList(): MutableList<HistoryListItem> {
        return newList
    }

    /**
     * Only cancels the call; both lists keep their contents.
     */
    override fun onCleared() {
        activeCall?.takeUnless { it.isCanceled }?.cancel()
        activeCall = null
    }
}
