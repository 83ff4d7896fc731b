/*
 * Loads a paged exchange list into the public list field, which the view reads after notifyData. A
 * refresh resets pageNo to 1 and replaces the list. Otherwise pageNo is advanced first and the
 * page's items are appended. After each success the view learns whether the last page has been
 * reached.
 */
package net.ixronex.ui.mine.presenter

import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.mine.bean.ExchangeBean
import net.ixronex.ui.mine.bean.ItemExchangeBean
import retrofit2.Call

class ExchangePresenter : BasePresenter<ExchangeView>() {
    private var call: Call<BaseBean<ExchangeBean>>? = null
    /**
     * Page last requested. Failed load-more requests step it back, so it matches the pages
     * actually loaded.
     */
    private var pageNo = 1
    val list = mutableListOf<ItemExchangeBean>()
    fun getData(isRefresh: Boolean){
        if (isRefresh){
            pageNo = 1
        } else {
            pageNo++
        }
        // Each call overwrites the previous reference, so onCleared can only cancel the latest
        // request.
        call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).exchangeList(pageNo)
        call?.enqueue(object : MyCallBack<ExchangeBean>(){
            override fun onSuccess(data: ExchangeBean?) {
                // Stays false when data is null, so a null body neither clears the list nor
                // reports the end.
                var isEnd = false
                data?.let {
                    if (isRefresh){
                        list.clear()
                    }
                    //pageNo >= data.pageTotal 为加载到最后一页
                    if (pageNo >= data.pageTotal) {
                        isEnd = true
                    }
                    data.list?.run {
                        list.addAll(this)
                    }

                }
                view.notifyData()
                view.finishGetList(isRefresh,isEnd)
            }

            override fun onError(code: Int, msg: String) {
                // Errors never report the end, and a failed load-more steps pageNo back.
                if (!isRefresh) pageNo--
                view.finishGetList(isRefresh, false)
            }

        })
    }

    override fun onCleared() {

        call?.takeIf {
            it.isCanceled.not()
        }?.cancel()

    }

}
