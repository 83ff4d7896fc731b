/*
 * Fetches the help list once and passes it to the view only when it is non-null and non-empty.
 * Empty, null or failed responses leave the view untouched. The call is kept so onCleared can
 * cancel it.
 */
package net.ixronex.ui.mine.presenter

import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.mine.bean.HelpCenterBean
import retrofit2.Call

class HelpCenterPresenter : BasePresenter<HelpCenterView> (){
    private var call: Call<BaseBean<HelpCenterBean>>? = null
    fun getData(){
        call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getHelpList()
        call?.enqueue(object : MyCallBack<HelpCenterBean>(){
            override fun onSuccess(data: HelpCenterBean?) {
                data?.let {
                    it.list?.takeIf { l ->
                        l.isNotEmpty()
                    }?.let {
                        // The !! relies on the takeIf above having already found the list
                        // non-null.
                        view.onGetData(data.list!!)
                    }
                }
            }

            override fun onError(code: Int, msg: String) {

            }

        })
    }

    override fun onCleared() {

        call?.takeIf {
            it.isCanceled.not()
        }?.cancel()

    }

}
