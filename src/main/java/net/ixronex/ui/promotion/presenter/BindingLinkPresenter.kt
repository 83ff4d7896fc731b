/*
 * Loads bound users page by page into a list the view renders. A refresh asks for page 1, clears
 * the list and updates the title count, while load-more asks for the page after the last loaded
 * one. The pending call is held so onCleared can cancel it.
 */
package net.ixronex.ui.promotion.presenter

import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.bean.PageListData
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.promotion.bean.ItemBindUserBean
import retrofit2.Call

class BindingLinkPresenter : BasePresenter<BindingLinkView>() {


    val list = mutableListOf<ItemBindUserBean>()

    /**
     * Advanced only on success, so a failed load-more retries the same page.
     */
    private var pageNo = 1

    private var call: Call<BaseBean<PageListData<ItemBindUserBean>>>? = null

    fun getData(isRefresh: Boolean) {

        val page = if (isRefresh) 1 else pageNo + 1

        call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getBindUserList(page)
        call?.enqueue(object : MyCallBack<PageListData<ItemBindUserBean>>() {
            override fun onSuccess(data: PageListData<ItemBindUserBean>?) {
                pageNo = page
                if (isRefresh) {
                    list.clear()
                }
                var finish = false
                data?.let {
                    if (isRefresh) {
                        view.let { v -> v.setTitleNum(it.totals) }
                    }
                    // E.g. with pageTotal 3, loading page 3 ends paging; a null body leaves finish
                    // false.
                    finish = pageNo >= it.pageTotal
                    it.list?.let { ls ->
                        list.addAll(ls)
                    }
                }
                view.let {
                    it.notifyData()
                    it.finishGetList(isRefresh, finish)
                }

            }

            override fun onError(code: Int, msg: String) {
                // A failure never marks the list as finished.
                view.let { it.finishGetList(isRefresh, false) }
            }

        })
    }

    override fun onCleared() {
        call?.let {
            if (it.isCanceled) null else it
        }?.cancel()
    }

}
