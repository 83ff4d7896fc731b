/*
 * Runs the elimination variant of the wrong-question retry: it pages through one curriculum's
 * questions by cursor and submits single answers, each over an enqueued Retrofit call. load
 * restarts paging from page 1. loadNext continues from the cursor and page number left by the last
 * successful page. cancel drops whatever is in flight. Each callback first checks that its call is
 * still the one stored in loadCall or submitCall, so only the newest request's result reaches the
 * caller.
 */
package net.ixronex.ui.answer.wrongretry

import net.ixronex.bean.BaseBean
import net.ixronex.net.HttpRequestUrl
import net.ixronex.net.MyCallBack
import net.ixronex.ui.answer.bean.WrongRetryQuestionPageData
import net.ixronex.ui.answer.bean.WrongRetrySubmitData
import net.ixronex.ui.answer.bean.WrongRetrySubmitRequest
import retrofit2.Call

internal class EliminationFlow(
    override val scene: WrongRetryScene.Elimination,
    private val apiProvider: () -> HttpRequestUrl,
) : WrongRetryFlow {
    /**
     * Paging state is advanced only by a successful page response, so a failed page leaves it
     * unchanged and the next loadNext asks for the same page again.
     */
    private var nextCursor = ""
    private var nextPageNo = 1
    /**
     * Taken from the first page's totals and reused for every later page, so all positions share
     * one denominator even if later pages report a different count.
     */
    private var initialTotalCount = 0
    /**
     * Holds the request whose response is still wanted; when a newer request or cancel replaces
     * it, the older callback returns without effect.
     */
    private var loadCall: Call<BaseBean<WrongRetryQuestionPageData>>? = null
    private var submitCall: Call<BaseBean<WrongRetrySubmitData>>? = null

    /**
     * An earlier load still in flight is not cancelled, but its response is ignored because
     * loadCall now points to the new call.
     */
    override fun load(onSuccess: (WrongRetryPageData) -> Unit, onError: () -> Unit) {
        nextCursor = ""
        nextPageNo = 1
        initialTotalCount = 0
        loadPage(onSuccess, onError)
    }

    override fun loadNext(onSuccess: (WrongRetryPageData) -> Unit, onError: () -> Unit) {
        loadPage(onSuccess, onError)
    }

    private fun loadPage(onSuccess: (WrongRetryPageData) -> Unit, onError: () -> Unit) {
        // Captured before the request so the callback numbers questions by the page that was asked
        // for.
        val pageNo = nextPageNo
        val call = apiProvider().getWrongRetryQuestions(scene.curriculumId, nextCursor, PAGE_SIZE)
        loadCall = call
        call.enqueue(object : MyCallBack<WrongRetryQuestionPageData>() {
            override fun onSuccess(data: WrongRetryQuestionPageData?) {
                // Responses of superseded or cancelled requests are ignored
                if (loadCall !== call || call.isCanceled) return
                loadCall = null
                // A response without a body reports an error and leaves the paging state
                // untouched, so the page can be retried.
                val source = data ?: run { onError(); return }
                if (pageNo == 1) initialTotalCount = source.totals
                nextCursor = source.nextCursor.orEmpty()
                nextPageNo = pageNo + 1
                // Positions continue across pages: on page 3, the item at index 4 gets current (3
                // - 1) * 10 + 4 + 1 = 25, shown against the first page's total.
                val pageData = WrongRetryPageData(
                    questions = source.list.mapIndexed { index, question ->
                        question.toPageState(
                            // 1-based position of the question across all pages
                            current = (pageNo - 1) * PAGE_SIZE + index + 1,
                            total = initialTotalCount,
                            defaultCurriculumId = scene.curriculumId,
                        )
                    },
                    hasNextPage = source.hasMore,
                    pageSize = PAGE_SIZE,
                )
                onSuccess(pageData)
            }

            override fun onError(code: Int, msg: String) {
                if (loadCall !== call || call.isCanceled) return
                loadCall = null
                onError()
            }
        })
    }

    override fun submit(
        questionId: Long,
        userAnswer: String,
        curriculumId: String,
        onSuccess: (WrongRetrySubmitData) -> Unit,
        onError: () -> Unit,
    ) {
        // Only one answer may be in flight; a submit made while another is pending returns at once
        // and calls neither callback.
        if (submitCall != null) return
        // A curriculum id that does not parse as a Long fails synchronously through onError, and
        // no request is sent.
        val numericCurriculumId = curriculumId.toLongOrNull() ?: run { onError(); return }
        val request = WrongRetrySubmitRequest(questionId, userAnswer, numericCurriculumId)
        val call = apiProvider().submitWrongRetryQuestion(request)
        submitCall = call
        call.enqueue(object : MyCallBack<WrongRetrySubmitData>() {
            override fun onSuccess(data: WrongRetrySubmitData?) {
                if (submitCall !== call || call.isCanceled) return
                submitCall = null
                // The return inside run leaves onSuccess, so a missing body triggers only onError.
                onSuccess(data ?: run { onError(); return })
            }

            override fun onError(code: Int, msg: String) {
                if (submitCall !== call || call.isCanceled) return
                submitCall = null
                onError()
            }
        })
    }

    /**
     * Cancels both pending calls and clears their references, so any callback still arriving fails
     * its identity check; paging state is kept, so loadNext continues from the last successful
     * page.
     */
    override fun cancel() {
        loadCall?.takeIf { !it.isCanceled }?.cancel()
        submitCall?.takeIf { !it.isCanceled }?.cancel()
        loadCall = null
        submitCall = null
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
