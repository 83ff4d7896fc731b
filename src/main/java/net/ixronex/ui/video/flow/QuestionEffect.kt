/*
 * One-shot UI actions: show the finish dialog, open a chapter's video, go back to the video, or
 * report a failed load.
 */
package net.ixronex.ui.video.flow

sealed class QuestionEffect {
    data class ShowFinishDialog(
        val title: String?,
        val content: String?,
        val completionAction: QuestionScene.CompletionAction,
    ) : QuestionEffect()

    data class WatchVideo(val curriculumId: String, val chapterId: String) : QuestionEffect()
    object ReturnVideo : QuestionEffect()
    data class LoadFailed(val showEmptyPrompt: Boolean) : QuestionEffect()
}
