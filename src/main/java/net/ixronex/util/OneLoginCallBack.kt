/*
 * Reports a failed one-tap login attempt back to its caller.
 */
package net.ixronex.util

interface  OneLoginCallBack {
    fun onFail()
}
