/*
 * Loads a paged goods list for id and, on refresh, checks whether a pay button should be shown.
 * getData resets or advances pageNo, requests that page and fills list, then reports to the view
 * whether the last page was reached. onCleared cancels both pending calls.
 */
package net.ixronex.ui.detail.presenter

import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig

import net.ixronex.bean.BaseBean
import net.ixronex.bean.GoodBean
import net.ixronex.bean.PageListData
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.detail.bean.IsBuyBean

import retrofit2.Call

class GoodListPresenter:BasePresenter<GoodListView>(){
    val list = mutableListOf<GoodBean>()
    /**
     * For load-more, pageNo is advanced before the request and stepped back on error, so a retry
     * asks for the same page.
     */
    private var pageNo = 1

    var id=""

    private var call:Call<BaseBean<PageListData<GoodBean>>>?=null
    private var buyCall:Call<BaseBean<IsBuyBean>>?=null

    fun getData(isRefresh:Boolean){
        if(isRefresh){
            pageNo = 1
            getBuy()
        }else{
            pageNo++
        }
        call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getCurriculumChildList(id,pageNo)
            call?.enqueue(object : MyCallBack<PageListData<GoodBean>>(){

                override fun onSuccess(data: PageListData<GoodBean>?) {
                    var isLoading = false
                    if(data !=null){
                        if(isRefresh){
                            // On refresh the list is cleared only after a successful response, so
                            // old items stay in place if the refresh fails.
                            list.clear()
                        }
                        // This is true once pageNo reaches pageTotal, so page 3 of 3 gives true
                        // and page 2 of 3 gives false. The value is passed to the view as
                        // isLoadMoreEnable.
                        isLoading = pageNo >= data.pageTotal
                        data.list?.let {
                            list.addAll(it)
                        }
                    }
                    view.notifyData(isLoading)
                }
                override fun onError(code: Int, msg: String) {
                    // A failed refresh leaves pageNo at 1.
                    if (!isRefresh) pageNo--
                    view.notifyData(isLoadMoreEnable = false)
                }

            })
    }


    /**
     * The pay button is shown only when isShowPay is set. Nothing here hides it, and errors are
     * ignored.
     */
    private fun getBuy() {
        buyCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getIsBuy(id)
        buyCall?.enqueue(object : MyCallBack<IsBuyBean>(){

            override fun onSuccess(data: IsBuyBean?) {
                data?.let {
                    if(it.isShowPay){
                        view.showPayBtn(it.price,it.originalPrice)
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
            }

        })
    }

    override fun onCleared() {
        // Each call is cancelled only if it exists and is not already cancelled.
        call?.let {
            if(!it.isCanceled){
                it
            }else{
                null
            }
        }?.cancel()
        buyCall?.let {
            if(!it.isCanceled){
                it
            }else{
                null
            }
        }?.cancel()
    }
}
