/*
 * Fetches a wrong-question summary by curriculum id through callbacks, and can cancel it.
 */
package net.ixronex.ui.answer.wrongretry

import net.ixronex.ui.answer.WrongQuestionSummaryData

interface WrongQuestionSummaryLoader {
    fun load(
        curriculumId: String,
        onSuccess: (WrongQuestionSummaryData) -> Unit,
        onError: () -> Unit
    )

    fun cancel()
}
