/*
 * One-off actions for the wrong-retry page: finishing, opening a chapter video, a load failure
 * with or without an empty prompt, and next-page loading or failure.
 */
package net.ixronex.ui.answer.wrongretry

/*
 * 文件功能: 错题重做页面副作用描述集。
 * 功能模块: 错题重做页
 */

sealed class WrongRetryEffect {
    object Finish : WrongRetryEffect()

    data class WatchVideo(
        val curriculumId: String,
        val chapterId: String
    ) : WrongRetryEffect()

    data class LoadFailed(val showEmptyPrompt: Boolean) : WrongRetryEffect()

    object NextPageLoading : WrongRetryEffect()

    object NextPageLoadFailed : WrongRetryEffect()
}
