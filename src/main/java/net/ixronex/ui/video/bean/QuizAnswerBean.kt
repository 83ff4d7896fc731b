/*
 * Mutable holder pairing an order with answer text; answerIndex is non-null and defaults to 0.
 */
package net.ixronex.ui.video.bean

data class QuizAnswerBean(
    var order: String? = null,
    var answer: String? = null,
    var answerIndex: Int = 0
)
