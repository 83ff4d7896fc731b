/*
 * Reads a page id and title from an Intent and shows the title at once. It then fetches the page's
 * info by that id and swaps in the server title if one comes back. setParamData must run before
 * getData, because getData sends whatever id holds at that moment. onCleared cancels the stored
 * request.
 */
package net.ixronex.ui.home.presenter

import android.content.Intent

import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig

import net.ixronex.bean.BaseBean
import net.ixronex.bean.DataBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.util.showDebugLog

import retrofit2.Call

class LittlePresenter : BasePresenter<LittleView>() {
    /**
     * Readable from outside but set only by setParamData; it stays empty when the Intent has no
     * "id" extra.
     */
    var id: String = "" // 微页面id
        private set

    private var title: String = "" // 微页面标题

    fun setParamData(intent: Intent) {
        intent.run {
            id = intent.getStringExtra("id") ?: ""
            title = intent.getStringExtra("title") ?: ""
        }
        view.setTitleData(title)
        if (id.isEmpty()) {
            "微页面 参数id 为空".showDebugLog()
        }
    }

    private var call: Call<BaseBean<DataBean>>? = null

    // 根据微页面id 获取微页面信息
    fun getData() {
        // Stored so onCleared can cancel it if it is still pending.
        call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getLittleInfo(id)
        call?.enqueue(object : MyCallBack<DataBean>() {
            override fun onSuccess(data: DataBean?) {
                // A null or empty server title leaves the title taken from the Intent on screen.
                data?.title?.let {
                    if (it.isNotEmpty())view.setTitleData(it)
                }
            }

            override fun onError(code: Int, msg: String) {
            }
        })

    }

    override fun onCleared() {
        call?.apply {
            if (!isCanceled) cancel()
        }
    }
}
