/*
 * Loads answer history page by page, from either the root album list or one collection's child
 * list, into a single list that the view reads through getList. getData picks the path by mode,
 * and each path stores its pending Call so that a refresh cancels it and a load-more is ignored
 * while it is pending. Callbacks drop any response whose Call is no longer the stored one, then
 * append, advance nextPageNo and notify the view. Both paths share list, nextPageNo and lastIsEnd,
 * so resetData has to run before switching mode or collection.
 */
package net.ixronex.ui.history

import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import retrofit2.Call

class AnswerHistoryPresenter : BasePresenter<AnswerHistoryView>() {

    companion object {
        private const val PAGE_SIZE = 10
    }

    /**
     * Pending root request: while it is set, load-more is blocked, and it is the identity that
     * stale callbacks are checked against.
     */
    private var rootCall: Call<BaseBean<AnswerHistoryPageData>>? = null
    private var childCall: Call<BaseBean<AnswerHistoryPageData>>? = null

    private val list: MutableList<AnswerHistoryItem> = mutableListOf()

    private var nextPageNo = 1
    /**
     * Last known end state, which onError reports again so a failed page leaves the footer as it
     * was.
     */
    private var lastIsEnd = true
    /**
     * Collection of the latest child request; a response for any other collection is dropped.
     */
    private var activeCollectionId: String = ""

    fun getData(mode: AnswerHistoryMode, collectionId: String?, isRefresh: Boolean) {
        if (mode == AnswerHistoryMode.COLLECTION) {
            getChildData(collectionId, isRefresh)
        } else {
            getRootData(isRefresh)
        }
    }

    fun resetData() {
        cancelRootCall()
        cancelChildCall()
        list.clear()
        nextPageNo = 1
        lastIsEnd = true
        activeCollectionId = ""
        view.resetData()
    }

    private fun getRootData(isRefresh: Boolean) {
        if (isRefresh) {
            cancelRootCall()
        } else if (rootCall != null) {
            return
        }

        // A refresh always restarts at page 1; after pages 1 and 2 succeed, load-more asks for
        // page 3.
        val pageNo = if (isRefresh) 1 else nextPageNo
        val requestedCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .getAnswerRecordAlbumList(pageNo, PAGE_SIZE)
        rootCall = requestedCall

        requestedCall.enqueue(object : MyCallBack<AnswerHistoryPageData>() {
            override fun onSuccess(data: AnswerHistoryPageData?) {
                if (rootCall !== requestedCall || requestedCall.isCanceled) {
                    return
                }
                rootCall = null
                // Clearing only on success keeps the old rows visible until the new first page
                // arrives.
                if (isRefresh) {
                    list.clear()
                }
                list.addAll(data?.list ?: emptyList())
                nextPageNo = pageNo + 1
                lastIsEnd = isEnd(data?.totals)
                view.notifyData()
                view.finishGetList(isRefresh, lastIsEnd)
            }

            override fun onError(code: Int, msg: String) {
                if (rootCall !== requestedCall) {
                    return
                }
                rootCall = null
                view.finishGetList(isRefresh, lastIsEnd)
            }
        })
    }

    private fun getChildData(collectionId: String?, isRefresh: Boolean) {
        if (isRefresh) {
            cancelChildCall()
        } else if (childCall != null) {
            return
        }

        val safeCollectionId = collectionId.orEmpty()
        val pageNo = if (isRefresh) 1 else nextPageNo
        activeCollectionId = safeCollectionId

        val requestedCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .getAnswerRecordAlbumChildList(safeCollectionId, pageNo, PAGE_SIZE)
        childCall = requestedCall

        requestedCall.enqueue(object : MyCallBack<AnswerHistoryPageData>() {
            override fun onSuccess(data: AnswerHistoryPageData?) {
                if (childCall !== requestedCall ||
                    requestedCall.isCanceled ||
                    safeCollectionId != activeCollectionId
                ) {
                    return
                }
                childCall = null
                if (isRefresh) {
                    list.clear()
                }
                list.addAll(data?.list ?: emptyList())
                nextPageNo = pageNo + 1
                lastIsEnd = isEnd(data?.totals)
                view.notifyData()
                view.finishGetList(isRefresh, lastIsEnd)
            }

            override fun onError(code: Int, msg: String) {
                if (childCall !== requestedCall) {
                    return
                }
                childCall = null
                view.finishGetList(isRefresh, lastIsEnd)
            }
        })
    }

    /**
     * Returns the live list itself, so later changes show through any holder of it.
     */
    fun getList(): MutableList<AnswerHistoryItem> {
        return list
    }

    override fun onCleared() {
        cancelRootCall()
        cancelChildCall()
        list.clear()
        activeCollectionId = ""
    }

    private fun cancelRootCall() {
        // takeUnless skips cancelling twice, and clearing the field lets the next load-more start.
        rootCall?.takeUnless { it.isCanceled }?.cancel()
        rootCall = null
    }

    private fun cancelChildCall() {
        childCall?.takeUnless { it.isCanceled }?.cancel()
        childCall = null
    }

    private fun isEnd(totals: Int?): Boolean {
        // A null totals counts as the end; with totals 25, pages of 10, 10 and 5 reach 25 and
        // stop.
        return totals == null || list.size >= totals
    }
}
