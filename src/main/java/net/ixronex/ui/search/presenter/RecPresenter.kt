/*
 * Fetches the search recommendation list on each getRec call and keeps it in a list that the view
 * reads through getList. On success the items are added to that list and the view is told to
 * refresh. onCleared stops a pending request.
 */
package net.ixronex.ui.search.presenter

import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.bean.GoodBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import retrofit2.Call

class RecPresenter : BasePresenter<RecView>() {

    private val list = mutableListOf<GoodBean>()
    private var call: Call<BaseBean<List<GoodBean>>>? = null
    fun getRec() {
        call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getSearchRecList()
        // first callback option keeps its default, the second is turned off
        call?.enqueue(object : MyCallBack<List<GoodBean>>(isShowToast = false) {
            override fun onSuccess(data: List<GoodBean>?) {
                // A null body adds nothing, but the view is still notified.
                data?.apply { list.addAll(this) }
                view.notifyData()
            }

            override fun onError(code: Int, msg: String) {

            }
        })
    }

    fun getList(): MutableList<GoodBean> {
        return list
    }

    override fun onCleared() {
        // run gives null for a call that is already cancelled, so cancel runs only on a live call.
        call?.run { if (isCanceled) null else this }?.cancel()
    }
}
