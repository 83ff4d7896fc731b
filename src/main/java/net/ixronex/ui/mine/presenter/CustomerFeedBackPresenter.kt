/*
 * Drives a feedback screen through two Retrofit calls. The first asks for the feedback state and
 * enables the submit button on any successful answer. The second posts the entered fields and, on
 * success, thanks the user, disables the button and clears the form. Both calls are kept in fields
 * so onCleared can cancel whichever is still running.
 */
package net.ixronex.ui.mine.presenter

import com.hjq.toast.ToastUtils
import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import retrofit2.Call

class CustomerFeedBackPresenter : BasePresenter<CustomerFeedBackView> (){
    private var call: Call<BaseBean<Boolean>>? = null
    private var submitCall: Call<BaseBean<Boolean>>? = null
    fun getData(){
        call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getFeedBackState()
        call?.enqueue(object : MyCallBack<Boolean>(){
            override fun onSuccess(data: Boolean?) {
                // The returned Boolean is not read, so a false or null result still enables the
                // button.
                view.setBtnEnable(true)
            }

            // Failures leave the button as it was.
            override fun onError(code: Int, msg: String) {

            }

        })
    }

    fun submit(map: Map<String,Any>){
        submitCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).addFeedBack(map)
        submitCall?.enqueue(object : MyCallBack<Boolean>(true){
            override fun onSuccess(data: Boolean?) {
                ToastUtils.show("感谢您的反馈~")
                view.setBtnEnable(false)
                view.clearShowData()
            }

            override fun onError(code: Int, msg: String) {

            }

        })
    }

    override fun onCleared() {

        // takeIf skips calls already cancelled, and ?. skips a call that was never started.
        call?.takeIf {
            it.isCanceled.not()
        }?.cancel()
        submitCall?.takeIf {
            it.isCanceled.not()
        }?.cancel()

    }


}
