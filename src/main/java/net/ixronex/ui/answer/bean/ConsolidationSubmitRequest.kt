/*
 * Pairs a round id and question id with the user's answer text.
 */
package net.ixronex.ui.answer.bean

data class ConsolidationSubmitRequest(
    val roundId: Long,
    val questionId: Long,
    val userAnswer: String
)
