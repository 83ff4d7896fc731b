/*
 * Loads one page of answer center chapters through a Retrofit call built by the injected request
 * function, tracking only the most recent call. Each load replaces the tracked call without
 * cancelling an earlier one, and callbacks from a call that is no longer tracked or was cancelled
 * are dropped, so only the latest request reaches onSuccess or onError.
 */
package net.ixronex.ui.answer

import com.dorverix.http.HttpConfig
import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import retrofit2.Call

internal class RetrofitAnswerCenterChapterLoader(
    private val request: (HttpRequestUrl, String, Int) -> Call<BaseBean<AnswerCenterChapterPageData>>,
) : AnswerCenterChapterLoader {

    private var call: Call<BaseBean<AnswerCenterChapterPageData>>? = null

    override fun load(
        curriculumId: String,
        pageNo: Int,
        onSuccess: (AnswerCenterChapterPageData) -> Unit,
        onError: () -> Unit,
    ) {
        val api = HttpConfig.getHttpImpl(HttpRequestUrl::class.java)
        val requestedCall = request(api, curriculumId, pageNo)
        call = requestedCall
        requestedCall.enqueue(object : MyCallBack<AnswerCenterChapterPageData>() {
            override fun onSuccess(data: AnswerCenterChapterPageData?) {
                if (call === requestedCall && !requestedCall.isCanceled) {
                    call = null
                    // A null body is delivered as an empty AnswerCenterChapterPageData.
                    onSuccess(data ?: AnswerCenterChapterPageData())
                }
            }

            override fun onError(code: Int, msg: String) {
                if (call === requestedCall && !requestedCall.isCanceled) {
                    call = null
                    onError()
                }
            }
        })
    }

    override fun cancel() {
        call?.takeIf { !it.isCanceled }?.cancel()
        call = null
    }
}
