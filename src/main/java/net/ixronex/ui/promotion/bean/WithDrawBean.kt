/*
 * Carries total and currently withdrawable amounts as nullable strings, both defaulting to null.
 */
package net.ixronex.ui.promotion.bean

data class WithDrawBean (

        var withdrawTotalAmount: String? = null,
        var canWithdrawAmount:String? = null
)
