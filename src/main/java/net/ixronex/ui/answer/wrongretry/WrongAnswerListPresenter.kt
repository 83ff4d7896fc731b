/*
 * Backs the wrong-answer list screen by loading a wrong-question summary, starting consolidation
 * rounds and checking elimination completion, then passing each result to the view. Each async
 * path has a busy flag or a version counter, so overlapping calls and stale callbacks are dropped.
 * onCleared cancels all three collaborators and resets the flags, so the next visible load fetches
 * again.
 */
package net.ixronex.ui.answer.wrongretry

import com.dorverix.common.base.BasePresenter

import net.ixronex.ui.answer.bean.ConsolidationStartData

/*
 * 文件功能: 错题列表Presenter
 * 功能模块: 错题列表
 */

class WrongAnswerListPresenter internal constructor(
    private val starter: ConsolidationStarter = RetrofitConsolidationStarter(),
    private val completionChecker: EliminationCompletionChecker = RetrofitEliminationCompletionChecker(),
    private val summaryLoader: WrongQuestionSummaryLoader = RetrofitWrongQuestionSummaryLoader()
) : BasePresenter<WrongAnswerListView>() {
    /**
     * Stays true while a start request is pending, so repeated taps are ignored; both callbacks
     * and onCleared clear it.
     */
    private var isStarting = false
    private var isCheckingCompletion = false
    /**
     * Starts true, so the first loadSummaryWhenVisible always fetches.
     */
    private var needsInitialSummaryWhenVisible = true
    private var needsSummaryRefreshWhenVisible = false
    /**
     * Tokens already passed to a completion check; onCleared leaves this set untouched, so a token
     * counts only once for the presenter's lifetime.
     */
    private val consumedCompletionTokens = mutableSetOf<String>()
    /**
     * If load A gets version 1 and load B then sets 2, A's late reply sees 1 != 2 and is dropped.
     */
    internal var summaryRequestVersion = 0
        private set

    fun loadSummary(curriculumId: String, showLoading: Boolean) {
        // A blank id leaves the previous request and version untouched.
        if (curriculumId.isBlank()) return
        summaryLoader.cancel()
        val requestedVersion = summaryRequestVersion + 1
        summaryRequestVersion = requestedVersion
        if (showLoading) view.showWrongQuestionSummaryLoading()
        summaryLoader.load(
            curriculumId = curriculumId,
            onSuccess = { summary ->
                if (requestedVersion != summaryRequestVersion) return@load
                view.showWrongQuestionSummary(summary)
            },
            onError = {
                if (requestedVersion != summaryRequestVersion) return@load
                view.showWrongQuestionSummaryError()
            }
        )
    }

    /**
     * Both flags are cleared before the request, so repeated visibility events do not fetch again;
     * force is passed as showLoading.
     */
    fun loadSummaryWhenVisible(curriculumId: String, force: Boolean) {
        if (!needsInitialSummaryWhenVisible && !needsSummaryRefreshWhenVisible) return
        needsInitialSummaryWhenVisible = false
        needsSummaryRefreshWhenVisible = false
        loadSummary(curriculumId, force)
    }

    fun markSummaryRefreshNeeded() {
        needsSummaryRefreshWhenVisible = true
    }

    /**
     * Reloads at once without a spinner and clears pending flags, so the next visibility event
     * does not reload again.
     */
    fun refreshSummaryAfterAnswer(curriculumId: String) {
        needsInitialSummaryWhenVisible = false
        needsSummaryRefreshWhenVisible = false
        loadSummary(curriculumId, showLoading = false)
    }

    fun onWrongRetryResult(scene: WrongRetryScene?, isEliminationBatchComplete: Boolean, completionToken: String) {
        if (scene !is WrongRetryScene.Elimination || !isEliminationBatchComplete || isCheckingCompletion) return
        // The token is added before the id is parsed, so a non-numeric curriculumId still uses up
        // the token.
        if (completionToken.isBlank() || !consumedCompletionTokens.add(completionToken)) return
        val curriculumId = scene.curriculumId.toLongOrNull() ?: return
        isCheckingCompletion = true
        completionChecker.check(
            curriculumId = curriculumId,
            onSuccess = { isComplete ->
                isCheckingCompletion = false
                if (isComplete) view.showEliminationCompletion()
            },
            onError = { isCheckingCompletion = false }
        )
    }

    fun startConsolidation(curriculumId: String) {
        if (isStarting) return
        // A non-numeric id returns before the busy flag is set.
        val id = curriculumId.toLongOrNull() ?: return
        isStarting = true
        starter.start(
            curriculumId = id,
            onSuccess = { data ->
                isStarting = false
                val scene = data.toScene(curriculumId)
                if (data.needShowDialog == true) view.showConsolidationConfirmation(scene) else view.openWrongRetry(scene)
            },
            onError = { isStarting = false }
        )
    }

    override fun onCleared() {
        starter.cancel()
        completionChecker.cancel()
        summaryLoader.cancel()
        isStarting = false
        isCheckingCompletion = false
        needsInitialSummaryWhenVisible = true
        needsSummaryRefreshWhenVisible = false
    }
}

/**
 * Keeps the caller's string id rather than a parsed number.
 */
fun ConsolidationStartData.toScene(curriculumId: String): WrongRetryScene.Consolidation =
    WrongRetryScene.Consolidation(
        curriculumId = curriculumId,
        roundId = roundId,
        currentIndex = currentIndex,
        totalCount = totalCount
    )
