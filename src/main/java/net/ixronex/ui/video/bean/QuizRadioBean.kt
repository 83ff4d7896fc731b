/*
 * Mutable option holder: a value string plus a non-null isAnswer flag defaulting to 0.
 */
package net.ixronex.ui.video.bean

data class QuizRadioBean(
    var isAnswer: Int = 0,
    var value: String? = null
)
