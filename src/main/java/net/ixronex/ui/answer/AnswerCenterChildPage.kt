/*
 * Declares one callback for telling a child page its data needs refreshing.
 */
package net.ixronex.ui.answer

interface AnswerCenterChildPage {
    fun markRefreshNeeded()
}
