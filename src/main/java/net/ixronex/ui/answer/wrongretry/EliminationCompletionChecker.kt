/*
 * Checks through callbacks whether elimination for a curriculum is complete; cancelable.
 */
package net.ixronex.ui.answer.wrongretry

internal interface EliminationCompletionChecker {
    fun check(
        curriculumId: Long,
        onSuccess: (Boolean) -> Unit,
        onError: () -> Unit,
    )

    fun cancel()
}
