/*
 * Holds one album's summary counts and details; every field is nullable and defaults to null.
 */
package net.ixronex.ui.answer

data class AnswerCenterAlbumInfoData(
    val curriculumId: Long? = null,
    val title: String? = null,
    val photo: String? = null,
    val catalogueNum: String? = null,
    val wrongEliminatedCount: Int? = null,
    val wrongTotalCount: Int? = null,
    val completedCatalogueCount: Int? = null
)
