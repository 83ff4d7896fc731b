/*
 * Loads a paged read list from one of three endpoints, chosen by type, and keeps the results in
 * list for the view. Every getData call first cancels any pending request and bumps requestId. It
 * then snapshots type, the target page and requestId, and the callbacks compare these snapshots
 * through isActive, so a late or replaced response is dropped. pageNo only moves forward once a
 * response is accepted. When the user is logged out, the list is cleared without a network call.
 * onCleared cancels whatever request is still pending.
 */
package net.ixronex.ui.read.presenter

import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.bean.PageListData
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.read.bean.ItemReadBean
import net.ixronex.util.DataUtil
import retrofit2.Call

class ReadListPresenter : BasePresenter<ReadListView>() {
    /**
     * The one call whose response may still be applied; isActive checks a callback's call against
     * this field by identity.
     */
    internal var activeCall: Call<BaseBean<PageListData<ItemReadBean>>>? = null
    /**
     * Generation counter bumped on every cancel; a callback whose captured value no longer matches
     * is stale.
     */
    private var requestId = 0
    /**
     * Last page that was loaded. A load-more asks for pageNo + 1 and commits it only on success,
     * so a failed load-more retries the same page next time.
     */
    internal var pageNo = 1
    val list = mutableListOf<ItemReadBean>()

    /**
     * "all" and "noSee" pick their own endpoints; any other value falls through to getReadList.
     */
    var type = "" //noSee 未学的

    fun getData(isRefresh: Boolean) {
        // Cancelling first also bumps requestId, so even the logged-out path below makes an older
        // callback stale.
        cancelActiveCall()
        if (!DataUtil.isLogin()) {
            pageNo = 1
            list.clear()
            view.notifyData()
            view.finishGetList(isRefresh, false)
            return
        }
        // These locals shadow the fields so the callbacks keep request-time values. For example,
        // with pageNo 3 and isRefresh false, this request asks for page 4.
        val type = type
        val pageNo = if (isRefresh) 1 else pageNo + 1
        val requestId = requestId
        val call = when (type) {
            "all" ->
                HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getReadVideoAllList(pageNo)
            "noSee" ->
                HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getReadVideoNoSeeList(pageNo)
            else ->
                HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getReadList(pageNo)
        }
        activeCall = call
        call.enqueue(object : MyCallBack<PageListData<ItemReadBean>>(isShowToast = false) {
            override fun onSuccess(data: PageListData<ItemReadBean>?) {
                // Ignored if a newer getData or onCleared replaced the call, or if type changed
                // since the request.
                if (!isActive(call, requestId, type)) return
                activeCall = null
                this@ReadListPresenter.pageNo = pageNo
                var isLast = false
                // Null data leaves the list untouched and reports isLast as false.
                data?.let {
                    if (isRefresh) list.clear()
                    // For example, page 4 with pageTotal 4 is the last page; a pageTotal of 0 also
                    // counts as last.
                    isLast = pageNo >= it.pageTotal
                    it.list?.let { items -> list.addAll(items) }
                }
                view.notifyData()
                view.finishGetList(isRefresh, isLast)
            }

            override fun onError(code: Int, msg: String) {
                if (!isActive(call, requestId, type)) return
                activeCall = null
                // The message is shown here even though the callback was built with isShowToast =
                // false.
                ToastUtils.show(msg)
                view.finishGetList(isRefresh, false)
            }
        })
    }

    override fun onCleared() {
        cancelActiveCall()
    }

    /**
     * Requires the same call object and matching requestId and type. A type change made without a
     * new getData call therefore rejects the pending result.
     */
    internal fun isActive(
        call: Call<BaseBean<PageListData<ItemReadBean>>>,
        currentRequestId: Int,
        requestType: String
    ): Boolean = activeCall === call && shouldHandleReadListResult(
        activeRequestId = requestId,
        activeType = type,
        requestId = currentRequestId,
        requestType = requestType,
        isCanceled = call.isCanceled
    )

    private fun cancelActiveCall() {
        // Only cancels a call that is not already canceled; the counter bump below always runs.
        activeCall?.takeUnless { it.isCanceled }?.cancel()
        activeCall = null
        requestId += 1
    }
}

// A result is handled only if it belongs to the latest request of the same type and was not canceled
fun shouldHandleReadListResult(
    activeRequestId: Int,
    activeType: String,
    requestId: Int,
    requestType: String,
    isCanceled: Boolean
): Boolean = activeRequestId == requestId && activeType == requestType && !isCanceled
