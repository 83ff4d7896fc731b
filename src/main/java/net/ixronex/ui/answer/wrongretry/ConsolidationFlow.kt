/*
 * Loads consolidation questions for one round a page at a time and submits answers, converting the
 * server beans into the shared wrong-retry page and submit types. Each request is kept in loadCall
 * or submitCall. Its callbacks act only while that field still holds the same call and the call is
 * not canceled. As a result, cancel() or a newer load makes earlier responses drop silently. load
 * restarts from page 1, and loadNext continues after the last successful page.
 */
package net.ixronex.ui.answer.wrongretry

import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.answer.bean.ConsolidationSubmitData
import net.ixronex.ui.answer.bean.ConsolidationSubmitRequest
import net.ixronex.ui.answer.bean.ConsolidationTopicData
import net.ixronex.ui.answer.bean.WrongRetrySubmitData
import retrofit2.Call

internal class ConsolidationFlow(
    override val scene: WrongRetryScene.Consolidation,
    private val apiProvider: () -> HttpRequestUrl,
) : WrongRetryFlow {
    private var nextPageNo = 1
    private var loadedQuestionCount = 0
    /**
     * Fixed at construction: every page request sends this same start index, and question
     * numbering counts from it.
     */
    private val startCurrentIndex = scene.currentIndex
    private val startTotalCount = scene.totalCount
    private var loadCall: Call<BaseBean<ConsolidationTopicData>>? = null
    private var submitCall: Call<BaseBean<ConsolidationSubmitData>>? = null

    override fun load(onSuccess: (WrongRetryPageData) -> Unit, onError: () -> Unit) {
        nextPageNo = 1
        loadedQuestionCount = 0
        loadPage(onSuccess, onError)
    }

    override fun loadNext(onSuccess: (WrongRetryPageData) -> Unit, onError: () -> Unit) {
        loadPage(onSuccess, onError)
    }

    override fun submit(
        questionId: Long,
        userAnswer: String,
        curriculumId: String,
        onSuccess: (WrongRetrySubmitData) -> Unit,
        onError: () -> Unit,
    ) {
        // Only one answer is in flight at a time; a submit made while one is pending returns
        // without calling either callback.
        if (submitCall != null) {
            return
        }

        val currentCall = apiProvider().submitConsolidationQuestion(
            ConsolidationSubmitRequest(
                roundId = scene.roundId,
                questionId = questionId,
                userAnswer = userAnswer,
            )
        )
        submitCall = currentCall
        currentCall.enqueue(object : MyCallBack<ConsolidationSubmitData>() {
            override fun onSuccess(data: ConsolidationSubmitData?) {
                if (submitCall !== currentCall || currentCall.isCanceled) {
                    return
                }
                // Cleared before the callbacks run, so a callback can start the next submit.
                submitCall = null
                if (data == null) {
                    onError.invoke()
                    return
                }
                onSuccess.invoke(
                    WrongRetrySubmitData(
                        isCorrect = data.isCorrect,
                        correctAnswer = data.correctAnswer,
                        analysis = data.analysis,
                    )
                )
            }

            override fun onError(code: Int, msg: String) {
                if (submitCall !== currentCall || currentCall.isCanceled) {
                    return
                }
                submitCall = null
                onError.invoke()
            }
        })
    }

    override fun cancel() {
        // Cancels only calls that are not already canceled, then drops both references so any late
        // callback fails the identity check.
        loadCall?.takeIf { !it.isCanceled }?.cancel()
        loadCall = null
        submitCall?.takeIf { !it.isCanceled }?.cancel()
        submitCall = null
    }

    private fun loadPage(onSuccess: (WrongRetryPageData) -> Unit, onError: () -> Unit) {
        // Captured so that success advances from the page actually requested. Because nextPageNo
        // moves only on success, a failed loadNext retries the same page.
        val pageNo = nextPageNo
        val currentCall = apiProvider().getCurrentConsolidationTopics(
            roundId = scene.roundId,
            currentIndex = startCurrentIndex,
            pageNo = pageNo,
            pageSize = PAGE_SIZE,
        )
        // Replaces any earlier load call without cancelling it; that call's callbacks then see a
        // different loadCall and return.
        loadCall = currentCall
        currentCall.enqueue(object : MyCallBack<ConsolidationTopicData>() {
            override fun onSuccess(data: ConsolidationTopicData?) {
                if (loadCall !== currentCall || currentCall.isCanceled) {
                    return
                }
                loadCall = null
                if (data == null) {
                    onError.invoke()
                    return
                }
                nextPageNo = pageNo + 1
                // Positions continue across pages. With startCurrentIndex 5 and pages of 10, the
                // first page gets 5–14 and the second gets 15–24. Total stays the scene's starting
                // count.
                val questions = data.topicList.mapIndexed { index, item ->
                    item.toPageState(
                        current = startCurrentIndex + loadedQuestionCount + index,
                        total = startTotalCount,
                        defaultCurriculumId = scene.curriculumId,
                    )
                }
                loadedQuestionCount += questions.size
                onSuccess.invoke(
                    WrongRetryPageData(
                        questions = questions,
                        hasNextPage = data.hasMore,
                        pageSize = PAGE_SIZE,
                    )
                )
            }

            override fun onError(code: Int, msg: String) {
                if (loadCall !== currentCall || currentCall.isCanceled) {
                    return
                }
                loadCall = null
                onError.invoke()
            }
        })
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
