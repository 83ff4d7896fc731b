/*
 * Carries the summary for one curriculum: title, cover, chapter count and two progress pairs. It
 * is parcelable, so it can travel in a Bundle. withAlbumInfo lays a server response over the
 * current values. fromHistorySnapshot builds a model from nullable fields. Both clamp each current
 * count into the range 0 to its total.
 */
package net.ixronex.ui.answer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnswerCenterPageModel(
    val title: String,
    val cover: String,
    val chapterCount: Int,
    val wrongProgress: AnswerCenterProgress,
    val completionProgress: AnswerCenterProgress,
    val curriculumId: String,
    val chapterCountText: String? = null
) : Parcelable {
    fun withAlbumInfo(data: AnswerCenterAlbumInfoData): AnswerCenterPageModel {
        // Parses only the leading digits, so " 12 chapters" gives 12; with no leading digit the
        // old completion total is kept.
        val nextChapterCount = data.catalogueNum
            ?.trim()
            ?.takeWhile { it.isDigit() }
            ?.toIntOrNull()
            ?: completionProgress.total
        // A negative server total becomes 0, and a null one keeps the previous wrong total.
        val nextWrongTotal = data.wrongTotalCount?.coerceAtLeast(0) ?: wrongProgress.total
        // The clamp applies to the server value and to the old one alike, so 7 eliminated against
        // a new total of 5 becomes 5.
        val nextWrongEliminated = (
            data.wrongEliminatedCount?.coerceIn(0, nextWrongTotal)
                ?: wrongProgress.current.coerceIn(0, nextWrongTotal)
        )
        // The same clamp is made against the chapter count, so completion can never exceed the
        // number of chapters.
        val nextCompletedCount = (
            data.completedCatalogueCount?.coerceIn(0, nextChapterCount)
                ?: completionProgress.current.coerceIn(0, nextChapterCount)
        )

        // chapterCountText keeps the raw server string as sent, while chapterCount holds only its
        // parsed number.
        return copy(
            title = data.title ?: title,
            cover = data.photo ?: cover,
            chapterCount = nextChapterCount,
            wrongProgress = AnswerCenterProgress(nextWrongEliminated, nextWrongTotal),
            completionProgress = AnswerCenterProgress(nextCompletedCount, nextChapterCount),
            chapterCountText = data.catalogueNum ?: chapterCountText
        )
    }

    companion object {
        fun fromHistorySnapshot(
            curriculumId: String?,
            title: String?,
            cover: String?,
            catalogueNum: Int?,
            completedCatalogueCount: Int?,
            wrongEliminatedCount: Int?,
            wrongTotalCount: Int?
        ): AnswerCenterPageModel {
            // Missing counts default to 0, so a null catalogueNum forces the completed count to 0
            // as well.
            val chapterCount = catalogueNum?.coerceAtLeast(0) ?: 0
            val completedCount = (completedCatalogueCount ?: 0).coerceIn(0, chapterCount)
            val wrongTotal = wrongTotalCount?.coerceAtLeast(0) ?: 0
            val wrongEliminated = (wrongEliminatedCount ?: 0).coerceIn(0, wrongTotal)
            return AnswerCenterPageModel(
                title = title ?: "",
                cover = cover ?: "",
                chapterCount = chapterCount,
                wrongProgress = AnswerCenterProgress(wrongEliminated, wrongTotal),
                completionProgress = AnswerCenterProgress(completedCount, chapterCount),
                curriculumId = curriculumId ?: ""
            )
        }
    }
}
