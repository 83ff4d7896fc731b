/*
 * Pairs an optional title and content, and either may be null.
 */
package net.ixronex.ui.video.flow

data class QuestionSubmitData(
    val title: String?,
    val content: String?,
)
