/*
 * Enumerates the four values a question screen's main action takes.
 */
package net.ixronex.ui.video

enum class QuestionMainAction {
    DISABLED,
    SUBMIT,
    RETURN_VIDEO,
    WATCH_VIDEO,
}
