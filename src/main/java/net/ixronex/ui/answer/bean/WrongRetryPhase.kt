/*
 * Names the three phases held by WrongRetryPageState and written to its Parcel by name.
 */
package net.ixronex.ui.answer.bean

enum class WrongRetryPhase {
    UNANSWERED,
    ANSWERED,
    COMPLETED
}
