/*
 * Runs a session for retrying wrong questions. It loads a batch of questions from WrongRetryFlow,
 * lets the user answer them, submits each answer and moves through the batch. Near the end of a
 * batch it prefetches the next one. Every state change goes through render, which stores the new
 * WrongRetrySessionState and pushes it to the view, while one-off events go out as
 * WrongRetryEffect. Paging is tracked in mutable fields outside the session state, shared by
 * submit, showNext and the prefetch callbacks. Each user action returns early until load has
 * produced a page.
 */
package net.ixronex.ui.answer.wrongretry

import com.dorverix.common.base.BasePresenter

import net.ixronex.ui.answer.bean.WrongRetryMainAction
import net.ixronex.ui.answer.bean.WrongRetryPageState
import net.ixronex.ui.answer.bean.answerWrongRetryQuestion
import net.ixronex.ui.answer.bean.answerWrongRetrySubjectiveQuestion
import net.ixronex.ui.answer.bean.applyWrongRetrySubmission
import net.ixronex.ui.answer.bean.resolveWrongRetryPresentation

class WrongRetryPresenter(
    private val flow: WrongRetryFlow,
) : BasePresenter<WrongRetryView>() {
    private companion object {
        const val DEFAULT_PAGE_SIZE = 20
        /**
         * Prefetch starts this many questions before the batch end: with pageSize 20 the first
         * attempt fires once nextIndex reaches 18.
         */
        const val PREFETCH_OFFSET = 2
        /**
         * Caps the next-batch load attempts per batch; showLoadedPage resets the count.
         */
        const val MAX_PREFETCH_ATTEMPTS = 3
    }

    private var state: WrongRetrySessionState = WrongRetrySessionState(flow.scene)
    /**
     * A fetched next batch held until the user moves past the last question of the current one.
     */
    private var nextPageData: WrongRetryPageData? = null
    private var hasNextPage = false
    private var pageSize = DEFAULT_PAGE_SIZE
    private var isNextPageLoading = false
    /**
     * Set when the user asks for the next question while a load is in flight, so a successful load
     * shows the batch at once instead of storing it.
     */
    private var isWaitingForNextPage = false
    private var prefetchAttempts = 0

    fun load() {
        render(WrongRetrySessionState(flow.scene))
        flow.load(
            onSuccess = { page ->
                val questions = page.questions.mapIndexed { index, question ->
                    if (question.current > 0 && question.total > 0) {
                        question
                    } else {
                        question.copy(
                            current = index + 1,
                            total = page.questions.size,
                        )
                    }
                }
                if (questions.isEmpty()) {
                    // An empty batch and a failed request both report LoadFailed and differ only
                    // in whether the empty prompt is shown.
                    view.handleWrongRetryEffect(WrongRetryEffect.LoadFailed(showEmptyPrompt = true))
                } else {
                    showLoadedPage(page.copy(questions = questions))
                }
            },
            onError = {
                view.handleWrongRetryEffect(WrongRetryEffect.LoadFailed(showEmptyPrompt = false))
            },
        )
    }

    fun selectOption(option: String) {
        // Answers are frozen while a submission is in flight.
        if (state.isSubmitting) return
        val page = state.page ?: return
        render(state.copy(page = answerWrongRetryQuestion(page, option)))
    }

    fun updateSubjectiveAnswer(answer: String) {
        if (state.isSubmitting) return
        val page = state.page ?: return
        render(state.copy(page = answerWrongRetrySubjectiveQuestion(page, answer)))
    }

    fun onMainAction() {
        val page = state.page ?: return
        // The presentation resolver decides what the single main button does for the current page.
        when (resolveWrongRetryPresentation(page).mainAction) {
            WrongRetryMainAction.SUBMIT -> submit(page)
            WrongRetryMainAction.NEXT -> showNext()
            WrongRetryMainAction.RETURN_TO_WRONG_SET -> view.handleWrongRetryEffect(WrongRetryEffect.Finish)
            else -> Unit
        }
    }

    fun watchVideo() {
        val page = state.page ?: return
        val source = page.source ?: return
        // Without both ids no video effect is sent.
        if (source.curriculumId.isBlank() || source.curriculumCatalogueId.isBlank()) return
        view.handleWrongRetryEffect(
            WrongRetryEffect.WatchVideo(
                curriculumId = source.curriculumId,
                chapterId = source.curriculumCatalogueId,
            ),
        )
    }

    override fun onCleared() {
        flow.cancel()
    }

    private fun submit(page: WrongRetryPageState) {
        if (state.isSubmitting) return
        // A null or blank answer is never submitted.
        val selectedOption = page.selectedOption ?: return
        if (selectedOption.isBlank()) return
        render(state.copy(isSubmitting = true))
        flow.submit(
            questionId = page.questionId,
            userAnswer = page.selectedOption.orEmpty(),
            curriculumId = page.curriculumId,
            onSuccess = { result ->
                state.page?.let { currentPage ->
                    val updatedPage = applyWrongRetrySubmission(currentPage, result)
                    // Batch completion is sticky. In the Elimination scene it turns true once the
                    // updated page's main action becomes RETURN_TO_WRONG_SET.
                    render(
                        state.copy(
                            page = updatedPage,
                            hasSubmitted = true,
                            isEliminationBatchComplete = state.isEliminationBatchComplete ||
                                (flow.scene is WrongRetryScene.Elimination &&
                                    resolveWrongRetryPresentation(updatedPage).mainAction == WrongRetryMainAction.RETURN_TO_WRONG_SET),
                            isSubmitting = false,
                        ),
                    )
                    // Prefetch is only considered after a successful submit.
                    prefetchAfterSuccessfulSubmit()
                }
            },
            onError = {
                render(state.copy(isSubmitting = false))
            },
        )
    }

    private fun showNext() {
        val nextIndex = state.currentIndex + 1
        val nextPage = state.pages.getOrNull(nextIndex)
        if (nextPage != null) {
            render(state.copy(currentIndex = nextIndex, page = nextPage))
            return
        }

        // Past the end of the batch, a prefetched batch is shown from index 0. If a load is still
        // running, the user is told to wait; otherwise the call does nothing.
        val prefetched = nextPageData
        if (prefetched != null) {
            showLoadedPage(prefetched)
        } else if (isNextPageLoading) {
            isWaitingForNextPage = true
            view.handleWrongRetryEffect(WrongRetryEffect.NextPageLoading)
        }
    }

    /**
     * Callers pass only batches with at least one question, since first() is read. All paging
     * flags reset for the new batch.
     */
    private fun showLoadedPage(page: WrongRetryPageData) {
        hasNextPage = page.hasNextPage
        pageSize = page.pageSize
        nextPageData = null
        prefetchAttempts = 0
        isNextPageLoading = false
        isWaitingForNextPage = false
        render(
            state.copy(
                pages = page.questions,
                currentIndex = 0,
                page = page.questions.first(),
                isNextPageBlocked = false,
            ),
        )
    }

    private fun prefetchAfterSuccessfulSubmit() {
        val nextIndex = state.currentIndex + 1
        if (!hasNextPage || nextPageData != null || isNextPageLoading || prefetchAttempts >= MAX_PREFETCH_ATTEMPTS) return
        // The threshold rises by one per attempt: with pageSize 20 and one failed attempt, a retry
        // needs nextIndex 19.
        if (nextIndex < pageSize - PREFETCH_OFFSET + prefetchAttempts) return
        prefetchAttempts += 1
        isNextPageLoading = true
        flow.loadNext(
            onSuccess = { page ->
                isNextPageLoading = false
                if (page.questions.isEmpty()) {
                    hasNextPage = false
                    if (isWaitingForNextPage) {
                        isWaitingForNextPage = false
                        view.handleWrongRetryEffect(WrongRetryEffect.LoadFailed(showEmptyPrompt = true))
                    }
                } else if (isWaitingForNextPage) {
                    showLoadedPage(page)
                } else {
                    nextPageData = page
                }
            },
            onError = {
                isNextPageLoading = false
                handlePrefetchFailure()
            },
        )
    }

    private fun handlePrefetchFailure() {
        val nextIndex = state.currentIndex + 1
        // While attempts remain and the next index is inside the batch, a failure retries through
        // the same guard. That retry may wait for a later submit if the raised threshold is not
        // met. Otherwise paging is blocked and the view is told.
        if (prefetchAttempts != MAX_PREFETCH_ATTEMPTS && nextIndex < pageSize) {
            prefetchAfterSuccessfulSubmit()
        } else {
            isWaitingForNextPage = false
            render(state.copy(isNextPageBlocked = true))
            view.handleWrongRetryEffect(WrongRetryEffect.NextPageLoadFailed)
        }
    }

    private fun render(next: WrongRetrySessionState) {
        // State is stored before the view renders, so view callbacks see the new state.
        state = next
        view.renderWrongRetry(next)
    }

}
