/*
 * Loads withdrawal data in two separate requests: getData fills the header with the withdrawable
 * and total withdrawn amounts, and getList hands one page of withdrawal records for a type to the
 * view. Neither call is stored, and errors are dropped.
 */
package net.ixronex.ui.promotion.presenter

import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.PageListData
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.promotion.bean.ItemWithDrawBean
import net.ixronex.ui.promotion.bean.WithDrawBean

class TiMoneyPresenter : BasePresenter<TiMoneyView>() {


    fun getData(){


        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getWithDrawInfo()
            .enqueue(object : MyCallBack<WithDrawBean>(){
                override fun onSuccess(data: WithDrawBean?) {
                    data?.let {
                        // Both amounts pass through as the server's strings and may be null.
                        view.setHeaderData(it.canWithdrawAmount,it.withdrawTotalAmount)
                    }
                }

                override fun onError(code: Int, msg: String) {
                }
            })

    }

    fun getList(type: Int){
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getWithDrawList(type)
            .enqueue(object : MyCallBack<PageListData<ItemWithDrawBean>>(){
                override fun onSuccess(data: PageListData<ItemWithDrawBean>?) {
                    data?.let {
                        // A null list skips the view call, so earlier rows stay shown.
                        it.list?.let { ls ->
                            view.setListData(ls)
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                }
            })
    }

    override fun onCleared() {

    }

}
