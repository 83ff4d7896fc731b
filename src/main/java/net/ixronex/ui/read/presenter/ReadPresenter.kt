/*
 * Fills the read page header. It pushes the stored user data and then fetches the study-day count;
 * when logged out it shows the no-login state instead and makes no request. Each getData cancels
 * the previous call, and a response is applied only if its call is still the current one and was
 * not canceled. onCleared cancels the pending call.
 */
package net.ixronex.ui.read.presenter

import com.dorverix.common.base.BasePresenter
import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.util.DataUtil
import retrofit2.Call

class ReadPresenter : BasePresenter<ReadView>() {
    /**
     * Holds only the newest request; the callbacks compare against it by identity.
     */
    private var studyDaysCall: Call<BaseBean<Int>>? = null

    fun notifyUser() {
        val userBean = DataUtil.getUserData()
        view.setUserData(userBean)
    }

    fun getData() {
        cancelStudyDaysCall()
        if (!DataUtil.isLogin()) {
            view.setNoLoginData()
            return
        }
        notifyUser()
        val call = HttpConfig.getHttpImpl(HttpRequestUrl::class.java).getStudyDays()
        studyDaysCall = call
        call.enqueue(object : MyCallBack<Int>(isShowToast = false) {
            override fun onSuccess(data: Int?) {
                if (studyDaysCall === call && !call.isCanceled) {
                    studyDaysCall = null
                    // Null or negative counts are shown as 0; for example, -2 becomes 0.
                    view.setStudyDays(data?.coerceAtLeast(0) ?: 0)
                }
            }

            override fun onError(code: Int, msg: String) {
                // Errors are silent: the view is left as it was and only the reference is cleared.
                if (studyDaysCall === call) studyDaysCall = null
            }
        })
    }

    override fun onCleared() {
        cancelStudyDaysCall()
    }

    private fun cancelStudyDaysCall() {
        studyDaysCall?.takeUnless { it.isCanceled }?.cancel()
        studyDaysCall = null
    }
}
