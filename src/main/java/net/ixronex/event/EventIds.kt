/*
 * Consecutive integer event codes starting at 10000; the values are distinct, so each code
 * identifies one named event kind.
 */
package net.ixronex.event

object EventIds {
    const val LOGIN_STATE:Int = 10000
    const val USER_NOTIFY: Int = 10001
    const val SIGN_CHANGE: Int = 10002
    const val LEVEL_CHANGE: Int = 10003
    const val MSG_CHANGE: Int = 10004
    const val WE_CHAT_LOGIN_PARAM: Int = 10005
    const val WE_CHAT_PAY_PARAM: Int = 10006
    const val GOOD_LIST_FILTER: Int = 10007
    const val DRAW_CARD_DECOMPOSE: Int = 10008
}
