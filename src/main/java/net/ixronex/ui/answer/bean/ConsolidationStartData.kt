/*
 * Holds a consolidation round's id, question count and current index, with an optional dialog
 * flag.
 */
package net.ixronex.ui.answer.bean

data class ConsolidationStartData(
    val roundId: Long,
    val totalCount: Int,
    val currentIndex: Int,
    val needShowDialog: Boolean? = null
)
