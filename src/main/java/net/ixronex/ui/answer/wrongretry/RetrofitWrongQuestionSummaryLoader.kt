/*
 * Fetches the wrong-question summary for a curriculum through one enqueued Retrofit call and
 * passes it to the caller's callbacks. The id is sent as a String, unlike the Long taken by the
 * consolidation starter and the completion checker. A newer load or cancel replaces call, so a
 * stale response is dropped.
 */
package net.ixronex.ui.answer.wrongretry

import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.answer.WrongQuestionSummaryData
import retrofit2.Call

internal class RetrofitWrongQuestionSummaryLoader : WrongQuestionSummaryLoader {
    private var call: Call<BaseBean<WrongQuestionSummaryData>>? = null

    override fun load(
        curriculumId: String,
        onSuccess: (WrongQuestionSummaryData) -> Unit,
        onError: () -> Unit,
    ) {
        val requestedCall = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
            .getWrongQuestionSummary(curriculumId)
        call = requestedCall
        requestedCall.enqueue(object : MyCallBack<WrongQuestionSummaryData>(isShowToast = false) {
            override fun onSuccess(data: WrongQuestionSummaryData?) {
                if (call !== requestedCall || requestedCall.isCanceled) return
                call = null
                // For non-null data, let returns Unit, so the elvis branch runs only when data is
                // null and then reports an error.
                data?.let(onSuccess) ?: onError()
            }

            override fun onError(code: Int, msg: String) {
                if (call !== requestedCall || requestedCall.isCanceled) return
                call = null
                onError()
            }
        })
    }

    /**
     * Does nothing when no call is pending; afterwards, any late response finds call null and
     * returns.
     */
    override fun cancel() {
        call?.takeIf { !it.isCanceled }?.cancel()
        call = null
    }
}
