/*
 * Pages through the user's orders, filtered by a state code, and keeps the accumulated rows in the
 * public list that the view is told to redraw through notifyData. getParamsData maps the bundle's
 * "type" to orderState once. getData(true) restarts at page 1 and replaces the rows, while
 * getData(false) appends the next page. cancelOrder cancels one row's order on the server and then
 * patches and redraws only that row instead of reloading.
 */
package net.ixronex.ui.order.presenter

import android.os.Bundle
import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.bean.PageListData
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.order.bean.ItemOrderBean
import retrofit2.Call

class OrderListPresenter : BasePresenter<OrderListView>() {

    val list = mutableListOf<ItemOrderBean>()
    /**
     * An empty string asks for all orders; a missing or unknown type also leaves it empty.
     */
    private var orderState = ""
    /**
     * The page last requested; it is increased before a load-more request and rolled back if that
     * request fails.
     */
    private var pageNo = 1

    private var call: Call<BaseBean<PageListData<ItemOrderBean>>>? = null
    private var cancelCall: Call<BaseBean<Boolean>>? = null

    fun getParamsData(bundle: Bundle?) {
        bundle?.getString("type")?.let {
            when (it) {
                "all" -> {
                    orderState = ""
                }
                "payment" -> {
                    orderState = "1"
                }
                "ed" -> {
                    orderState = "2"
                }
                "finish" -> {
                    orderState = "3"
                }
                "cancel" -> {
                    orderState = "4"
                }
                "back" -> {
                    orderState = "5"
                }
            }
        }
    }

    fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getOrderList(orderState, pageNo)
            ?.apply {
                enqueue(object : MyCallBack<PageListData<ItemOrderBean>>() {
                    override fun onSuccess(data: PageListData<ItemOrderBean>?) {
                        var isLastPage = false
                        data?.let {
                            if (isRefresh) {
                                // Rows are cleared only after a successful refresh, so a failed
                                // refresh keeps the old list on screen.
                                list.clear()
                            }
                            // Example: pageNo 3 with pageTotal 3 marks the last page; a null body
                            // leaves isLastPage false.
                            isLastPage = pageNo >= it.pageTotal
                            list.addAll(it.list ?: emptyList())
                        }
                        view.notifyData()
                        view.finishGetList(isRefresh, isLastPage)
                    }

                    override fun onError(code: Int, msg: String) {
                        // Undo the increment so the next load-more asks for the same page again.
                        if (!isRefresh) pageNo--
                        view.finishGetList(isRefresh, isEnd = false)
                    }

                })
            }
    }

    fun cancelOrder(position: Int) {
        // Positions past the end of the list are ignored.
        if (position >= list.size) return
        val params = mapOf("id" to (list[position].id ?: ""))
        cancelCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).cancelOrder(params)
            ?.apply {
                enqueue(object : MyCallBack<Boolean>(isLoading = true) {
                    override fun onSuccess(data: Boolean?) {
                        // 4 is the same code getParamsData uses for the "cancel" type; only the
                        // local row is changed and only that position is redrawn.
                        list[position].orderState = 4
                        view.notifyPosition(position)
                    }

                    override fun onError(code: Int, msg: String) {
                    }
                })
            }
    }

    override fun onCleared() {
        call?.apply {
            if (!isCanceled) cancel()
        }
        cancelCall?.apply {
            if (!isCanceled) cancel()
        }
    }

}
