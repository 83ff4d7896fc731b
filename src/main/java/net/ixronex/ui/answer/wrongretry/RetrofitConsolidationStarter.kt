/*
 * Starts a wrong-question consolidation for one curriculum by enqueueing a single Retrofit call
 * and reporting the result through the given callbacks. The pending call is kept in call, so a
 * later start or cancel makes the earlier response return without calling back.
 */
package net.ixronex.ui.answer.wrongretry

import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.answer.bean.ConsolidationStartData
import net.ixronex.ui.answer.bean.ConsolidationStartRequest
import retrofit2.Call

internal class RetrofitConsolidationStarter : ConsolidationStarter {
    private var call: Call<BaseBean<ConsolidationStartData>>? = null

    override fun start(
        curriculumId: Long,
        onSuccess: (ConsolidationStartData) -> Unit,
        onError: () -> Unit,
    ) {
        // Starting again does not cancel an earlier call; only the newest call's response is
        // delivered.
        val requestedCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .startWrongQuestionConsolidation(ConsolidationStartRequest(curriculumId))
        call = requestedCall
        requestedCall.enqueue(object : MyCallBack<ConsolidationStartData>() {
            override fun onSuccess(data: ConsolidationStartData?) {
                if (call !== requestedCall || requestedCall.isCanceled) return
                call = null
                // A successful response without a body is reported through onError instead of
                // onSuccess.
                onSuccess(data ?: run { onError(); return })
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
