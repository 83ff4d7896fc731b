/*
 * Holds only the curriculum id for a consolidation start request.
 */
package net.ixronex.ui.answer.bean

data class ConsolidationStartRequest(
    val curriculumId: Long
)
