/*
 * Pages one curriculum's chapters into the shared list: a refresh restarts at page 1 and replaces
 * the list, and loadMore appends the next page. Every request raises a version counter, and
 * callbacks from older requests are dropped so a late reply cannot overwrite newer data. Two
 * visibility flags hold back the first load and any marked refresh until loadWhenVisible runs,
 * while refreshAfterAnswer refreshes at once. onCleared cancels the loader and resets the list and
 * flags.
 */
package net.ixronex.ui.answer

import com.dorverix.common.base.BaseListView
import com.dorverix.common.base.BasePresenter

abstract class AnswerCenterChapterPresenter(
    private val loader: AnswerCenterChapterLoader
) : BasePresenter<BaseListView>() {
    /**
     * The view reads this list after notifyData; a refresh clears it and each later page appends
     * to it.
     */
    val list = mutableListOf<AnswerCenterChapter>()
    private var requestInFlight = false
    /**
     * Each load raises this, and each callback compares it with its captured copy to spot stale
     * replies.
     */
    private var requestVersion = 0
    private var nextPageNo = 1
    /**
     * Starts true and is only recomputed on success, so an error reports the previous end state
     * again.
     */
    private var lastIsEnd = true
    private var activeCurriculumId = ""
    private var needsInitialLoadWhenVisible = true
    private var needsRefreshWhenVisible = false

    fun refresh(curriculumId: String) {
        load(curriculumId, isRefresh = true)
    }

    fun loadMore(curriculumId: String) {
        load(curriculumId, isRefresh = false)
    }

    fun loadWhenVisible(curriculumId: String) {
        // Loads only if the first load is still due or a refresh was marked, and clears both flags
        // first.
        if (!needsInitialLoadWhenVisible && !needsRefreshWhenVisible) return
        needsInitialLoadWhenVisible = false
        needsRefreshWhenVisible = false
        refresh(curriculumId)
    }

    fun markRefreshNeeded() {
        needsRefreshWhenVisible = true
    }

    fun refreshAfterAnswer(curriculumId: String) {
        needsInitialLoadWhenVisible = false
        needsRefreshWhenVisible = false
        refresh(curriculumId)
    }

    private fun load(curriculumId: String, isRefresh: Boolean) {
        if (curriculumId.isBlank()) return
        // A page fetch is skipped while any request is pending, but a refresh cancels that request
        // and replaces it.
        if (!isRefresh && requestInFlight) return
        if (isRefresh) {
            loader.cancel()
        }

        val requestedVersion = ++requestVersion
        // With a totals of 25 and pages of 10, 10 and 5 items, nextPageNo becomes 4 and the list
        // size reaches 25, so lastIsEnd turns true; a null totals ends paging at once.
        val requestedPage = if (isRefresh) 1 else nextPageNo
        activeCurriculumId = curriculumId
        requestInFlight = true

        // The error path checks only the version, not the curriculum, before it clears the pending
        // flag.
        loader.load(
            curriculumId = curriculumId,
            pageNo = requestedPage,
            onSuccess = { data ->
                // Ignore responses superseded by a newer request or another curriculum
                if (requestedVersion != requestVersion || activeCurriculumId != curriculumId) return@load
                requestInFlight = false
                if (isRefresh) {
                    list.clear()
                }
                list.addAll(data.list.orEmpty())
                nextPageNo = requestedPage + 1
                val totals = data.totals
                lastIsEnd = totals == null || list.size >= totals
                view.notifyData()
                view.finishGetList(isRefresh, lastIsEnd)
            },
            onError = {
                if (requestedVersion != requestVersion) return@load
                requestInFlight = false
                view.finishGetList(isRefresh, lastIsEnd)
            }
        )
    }

    override fun onCleared() {
        loader.cancel()
        requestInFlight = false
        list.clear()
        activeCurriculumId = ""
        needsInitialLoadWhenVisible = true
        needsRefreshWhenVisible = false
    }
}
