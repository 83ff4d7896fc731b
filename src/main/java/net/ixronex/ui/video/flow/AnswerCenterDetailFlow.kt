/*
 * Loads the latest quiz detail for the scene's chapter and hands it to the caller as read-only
 * question data. Each load cancels and replaces the call in flight. Both callbacks check that
 * their call is still the current one before clearing it and reporting, so only the newest request
 * reaches onSuccess or onError. Cancel drops the current call, so any late reply is ignored.
 */
package net.ixronex.ui.video.flow

import com.hjq.toast.ToastUtils
import net.ixronex.R
import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.video.bean.LastQuizDetailBean
import net.ixronex.ui.video.bean.toQuizInfoBean
import retrofit2.Call

internal class AnswerCenterDetailFlow(
    override val scene: QuestionScene.AnswerCenterDetail,
    private val apiProvider: () -> HttpRequestUrl,
) : QuestionFlow {
    /**
     * Holds the request in flight; null when idle, after a reply was handled, or after cancel.
     */
    private var call: Call<BaseBean<LastQuizDetailBean>>? = null

    override fun load(onSuccess: (QuestionLoadData) -> Unit, onError: () -> Unit) {
        call?.takeIf { !it.isCanceled }?.cancel()
        val requestedCall = apiProvider().getLastQuizDetail(scene.chapterId)
        call = requestedCall
        requestedCall.enqueue(object : MyCallBack<LastQuizDetailBean>() {
            override fun onSuccess(data: LastQuizDetailBean?) {
                // Ignore responses of requests that were replaced or cancelled
                if (call !== requestedCall || requestedCall.isCanceled) return
                call = null
                if (data == null) {
                    ToastUtils.show(R.string.net_back_null_tip)
                    onError()
                    return
                }
                // If the response has no answer time, an empty string is passed on.
                onSuccess(data.toQuizInfoBean(scene.chapterId).toQuestionLoadData(data.answerTime.orEmpty()))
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
