/*
 * Asks the server whether wrong-question elimination is over for a curriculum, delivering one
 * Boolean through callbacks from an enqueued Retrofit call. Only the call last stored in call may
 * reach the callbacks; cancel or a newer check silences the old one.
 */
package net.ixronex.ui.answer.wrongretry

import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import retrofit2.Call

internal class RetrofitEliminationCompletionChecker : EliminationCompletionChecker {
    private var call: Call<BaseBean<Boolean>>? = null

    override fun check(
        curriculumId: Long,
        onSuccess: (Boolean) -> Unit,
        onError: () -> Unit,
    ) {
        val requestedCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .isWrongQuestionEliminationOver(curriculumId)
        call = requestedCall
        requestedCall.enqueue(object : MyCallBack<Boolean>(isShowToast = false) {
            override fun onSuccess(data: Boolean?) {
                if (call !== requestedCall || requestedCall.isCanceled) return
                call = null
                // A missing body counts as false rather than as an error, so onSuccess receives
                // false for both a false and a null result.
                onSuccess(data == true)
            }

            override fun onError(code: Int, msg: String) {
                if (call !== requestedCall || requestedCall.isCanceled) return
                call = null
                onError()
            }
        })
    }

    override fun cancel() {
        call?.takeIf { !it.isCanceled }?.cancel()
        call = null
    }
}
