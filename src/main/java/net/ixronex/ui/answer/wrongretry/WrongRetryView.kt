/*
 * Contract for screens that draw the retry session state and react to one-off effects.
 */
package net.ixronex.ui.answer.wrongretry

import com.dorverix.common.base.BaseView

interface WrongRetryView : BaseView {
    fun renderWrongRetry(state: WrongRetrySessionState)
    fun handleWrongRetryEffect(effect: WrongRetryEffect)
}
