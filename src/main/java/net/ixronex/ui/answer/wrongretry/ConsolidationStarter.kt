/*
 * Starts consolidation for a curriculum, reporting start data or failure, and can be canceled.
 */
package net.ixronex.ui.answer.wrongretry

import net.ixronex.ui.answer.bean.ConsolidationStartData

internal interface ConsolidationStarter {
    fun start(
        curriculumId: Long,
        onSuccess: (ConsolidationStartData) -> Unit,
        onError: () -> Unit,
    )

    fun cancel()
}
