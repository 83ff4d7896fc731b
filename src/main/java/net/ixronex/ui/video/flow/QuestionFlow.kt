/*
 * Loads a scene's questions through callbacks; cancel stops any pending request.
 */
package net.ixronex.ui.video.flow

interface QuestionFlow {
    val scene: QuestionScene

    fun load(
        onSuccess: (QuestionLoadData) -> Unit,
        onError: () -> Unit,
    )

    fun cancel()
}
