/*
 * Drives the promotion screen through independent requests whose results go straight to the view.
 * getData first fires the agent check that toggles the bind entry, then the detail request,
 * without waiting between them, so either reply can arrive first. getShareData opens the share
 * dialog only when the reply carries a local share payload. No calls are kept, so onCleared has
 * nothing to cancel.
 */
package net.ixronex.ui.promotion.presenter

import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.DataBean
import net.ixronex.bean.PromotionShareBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.promotion.bean.PromotionBean

class PromotionPresenter : BasePresenter<PromotionView>() {

    fun getData(){
        isShow()
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getPushDetail()
            .enqueue(object : MyCallBack<PromotionBean>(false, false){
                override fun onSuccess(data: PromotionBean?) {
                    data?.let {
                        view.setData(it)
                    }
                }

                // Errors are ignored and the screen keeps its current state.
                override fun onError(code: Int, msg: String) {

                }
            })

    }

    private fun isShow() {
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).isExtensionAgent()
            .enqueue(object : MyCallBack<DataBean>(false, false){
                override fun onSuccess(data: DataBean?) {
                    // Null data or any value other than 1 hides the bind view.
                    view.showBindView(data?.isBoundUser == 1)
                }

                override fun onError(code: Int, msg: String) {
                }
            })
    }

    fun getShareData() {
        HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getPushShare()
            .enqueue(object : MyCallBack<PromotionShareBean>(true){
                override fun onSuccess(data: PromotionShareBean?) {
                    data?.localShare?.let {
                        view.showShareDialog(it)
                    }
                }

                override fun onError(code: Int, msg: String) {
                }
            })
    }


    override fun onCleared() {
    }

}
