/*
 * A question source bound to one scene: load and loadNext deliver WrongRetryPageData, submit sends
 * one answer, each reports through success or error callbacks, and cancel stops outstanding work.
 */
package net.ixronex.ui.answer.wrongretry

import net.ixronex.ui.answer.bean.WrongRetrySubmitData

interface WrongRetryFlow {
    val scene: WrongRetryScene

    fun load(
        onSuccess: (WrongRetryPageData) -> Unit,
        onError: () -> Unit
    )

    fun loadNext(
        onSuccess: (WrongRetryPageData) -> Unit,
        onError: () -> Unit
    )

    fun submit(
        questionId: Long,
        userAnswer: String,
        curriculumId: String,
        onSuccess: (WrongRetrySubmitData) -> Unit,
        onError: () -> Unit
    )

    fun cancel()
}
