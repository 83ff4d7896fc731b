/*
 * A history row as received, with nullable fields and Int flags where only the value 1 counts as
 * true.
 */
package net.ixronex.ui.history

data class AnswerHistoryItem(
    val curriculumId: String? = null,
    val title: String? = null,
    val photo: String? = null,
    val chapter: String? = null,
    val isAlbum: Int? = null,
    val catalogueNum: Int? = null,
    val wrongEliminatedCount: Int? = null,
    val wrongTotalCount: Int? = null,
    val completedCatalogueCount: Int? = null,
    val releaseState: Int? = null,
    val isUpdated: Int? = null
) {
    /**
     * Null, or any value other than 1, makes each of these checks false.
     */
    fun isCollection(): Boolean = isAlbum == 1

    fun isPendingRelease(): Boolean = releaseState == 1

    fun canNavigate(): Boolean = isUpdated == 1
}
