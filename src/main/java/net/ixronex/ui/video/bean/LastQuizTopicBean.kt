/*
 * Mutable holder for one quiz topic, its options, user and correct answers and analysis; every
 * field is nullable and defaults to null, so it can be built with no arguments.
 */
package net.ixronex.ui.video.bean

data class LastQuizTopicBean(
    var orderIndex: Int? = null,
    var title: String? = null,
    var type: Int? = null,
    var typeDesc: String? = null,
    var radioList: List<LastQuizRadioBean?>? = null,
    var userAnswer: String? = null,
    var correctAnswer: String? = null,
    var isCorrect: Int? = null,
    var analysis: String? = null

)
