/*
 * One page of retry questions, whether another follows, and its size.
 */
package net.ixronex.ui.answer.wrongretry

import net.ixronex.ui.answer.bean.WrongRetryPageState

data class WrongRetryPageData(
    val questions: List<WrongRetryPageState>,
    val hasNextPage: Boolean,
    val pageSize: Int
)
