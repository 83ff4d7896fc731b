/*
 * Fetches one chapter page per curriculum through success or error callbacks, and can cancel.
 */
package net.ixronex.ui.answer

interface AnswerCenterChapterLoader {
    fun load(
        curriculumId: String,
        pageNo: Int,
        onSuccess: (AnswerCenterChapterPageData) -> Unit,
        onError: () -> Unit
    )

    fun cancel()
}
