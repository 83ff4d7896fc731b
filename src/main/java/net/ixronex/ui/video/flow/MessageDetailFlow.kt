/*
 * Loads an answered quiz for a message's chapter and hands it over as question data. Each load
 * cancels and replaces the previous call, and a reply counts only while its call is still current
 * and not cancelled. A null body shows a toast and reports an error.
 */
package net.ixronex.ui.video.flow

import com.hjq.toast.ToastUtils
import net.ixronex.R
import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.video.bean.QuizInfoBean
import retrofit2.Call

internal class MessageDetailFlow(
    override val scene: QuestionScene.MessageDetail,
    private val apiProvider: () -> HttpRequestUrl,
) : QuestionFlow {
    /**
     * Current load request; null when idle.
     */
    private var call: Call<BaseBean<QuizInfoBean>>? = null

    override fun load(onSuccess: (QuestionLoadData) -> Unit, onError: () -> Unit) {
        call?.takeIf { !it.isCanceled }?.cancel()
        val requestedCall = apiProvider().getAnswerQuizInfo(scene.chapterId)
        call = requestedCall
        requestedCall.enqueue(object : MyCallBack<QuizInfoBean>() {
            override fun onSuccess(data: QuizInfoBean?) {
                // Ignore responses of requests that were replaced or cancelled
                if (call !== requestedCall || requestedCall.isCanceled) return
                call = null
                if (data == null) {
                    ToastUtils.show(R.string.net_back_null_tip)
                    onError()
                    return
                }
                // Uses the response's creation time, falling back to the scene's answer time when
                // that value is null, empty or blank.
                onSuccess(data.toQuestionLoadData(data.createTime.orEmpty().ifBlank { scene.answerTime }))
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
