/*
 * Result of one retry submission; every field is nullable and defaults to null.
 */
package net.ixronex.ui.answer.bean

data class WrongRetrySubmitData(
    val isCorrect: Int? = null,
    val correctAnswer: String? = null,
    val analysis: String? = null,
    val currentStatus: Int? = null,
    val isFinished: Boolean? = null
)
