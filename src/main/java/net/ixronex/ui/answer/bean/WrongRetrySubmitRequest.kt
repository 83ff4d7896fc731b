/*
 * Pairs a user's answer with its question and curriculum identifiers for submission.
 */
package net.ixronex.ui.answer.bean

data class WrongRetrySubmitRequest(
    val questionId: Long,
    val userAnswer: String,
    val curriculumId: Long
)
