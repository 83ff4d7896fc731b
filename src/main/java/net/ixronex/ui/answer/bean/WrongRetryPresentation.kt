/*
 * Immutable display values for one retry screen: progress, visibility flags, analysis tone and
 * main action.
 */
package net.ixronex.ui.answer.bean

data class WrongRetryPresentation(
    val current: Int,
    val total: Int,
    val showAnalysis: Boolean,
    val analysisTone: WrongRetryAnalysisTone,
    val showSource: Boolean,
    val mainAction: WrongRetryMainAction,
    val mainActionText: String
)
