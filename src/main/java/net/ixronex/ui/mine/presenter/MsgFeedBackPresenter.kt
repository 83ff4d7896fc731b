/*
 * Fetches the feedback detail for one message id read from the launching Intent and hands it to
 * the view. It shows a toast when the response carries no data. `setParamData` must run before
 * `getData`; otherwise the request goes out with `id` still at its initial value.
 */
package net.ixronex.ui.mine.presenter

import android.content.Intent
import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.R
import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.mine.bean.MsgFeedBackBean
import net.ixronex.util.showDebugLog
import retrofit2.Call

class MsgFeedBackPresenter : BasePresenter<MsgFeedBackView>(){
    private var call: Call<BaseBean<MsgFeedBackBean>>? = null
    private var id = ""

    fun setParamData(intent: Intent){
        // A missing extra becomes an empty id, which is only logged and not rejected.
        id = intent.getStringExtra("id") ?: ""
        if (id.isEmpty()){
            showDebugLog("msgFeedBack 参数id 为空")
        }
    }

    fun getData(){
        val params = mutableMapOf("id" to id)
        call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getFeedBackInfo(params)
        call?.enqueue(object : MyCallBack<MsgFeedBackBean>(){
            override fun onSuccess(data: MsgFeedBackBean?) {
                if (data != null) view.setData(data) else {
                    ToastUtils.show(R.string.net_back_null_tip)
                }
            }

            override fun onError(code: Int, msg: String) {
            }

        })
    }

    /**
     * Cancels the pending fetch unless it is already cancelled.
     */
    override fun onCleared() {
        call?.let {
            if (it.isCanceled) null else it
        }?.cancel()
    }



}
