/*
 * Submit result fields: correctness, correct answer, analysis and two integer status codes.
 */
package net.ixronex.ui.answer.bean

data class ConsolidationSubmitData(
    val isCorrect: Int,
    val correctAnswer: String,
    val analysis: String,
    val currentStatus: Int,
    val isFinished: Int
)
