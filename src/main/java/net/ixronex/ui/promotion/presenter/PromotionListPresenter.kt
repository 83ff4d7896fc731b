/*
 * Fetches one promotion list for a type and share scene read from the launch bundle, filtered by a
 * time type. Each reply replaces the shared list before the view is notified. getParams must run
 * before getData, or the default type and scene are sent.
 */
package net.ixronex.ui.promotion.presenter

import android.os.Bundle
import com.dorverix.common.base.BaseListView
import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.promotion.bean.ItemPromotionBean
import retrofit2.Call

class PromotionListPresenter : BasePresenter<BaseListView>() {

    val list = mutableListOf<ItemPromotionBean>()

    private var call: Call<BaseBean<List<ItemPromotionBean>>>? = null

    private var type = 0
    private var shareScene = ""


    fun getParams(bundle: Bundle?) {
        // A missing bundle or key falls back to type 0 and an empty scene.
        type = bundle?.getInt("type",0) ?: 0
        shareScene = bundle?.getString("shareScene")?:""
    }

    fun getData(timeType: Int){
        call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getPushList(type,shareScene,timeType)
        call?.enqueue(object : MyCallBack<List<ItemPromotionBean>>(){
            override fun onSuccess(data: List<ItemPromotionBean>?) {
                // The list is cleared even when the body is null, so a null reply shows an empty
                // list.
                list.clear()
                data?.let {
                    list.addAll(it)
                }
                view.notifyData()
            }

            // Errors leave the previous list and the view untouched.
            override fun onError(code: Int, msg: String) {
            }
        })
    }

    override fun onCleared() {
        call?.let {
            if (it.isCanceled) null else it
        }?.cancel()
    }

}
