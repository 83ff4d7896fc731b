/*
 * Names the page stages; QuestionPageState starts in LOADING.
 */
package net.ixronex.ui.video.flow

enum class QuestionPhase {
    LOADING,
    ANSWERING,
    ANALYSIS,
}
