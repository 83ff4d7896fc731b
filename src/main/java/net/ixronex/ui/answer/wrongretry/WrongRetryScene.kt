/*
 * The two launch modes of a retry session, parcelable so they can be passed between screens. The
 * presenter treats Elimination specially when marking a batch complete.
 */
package net.ixronex.ui.answer.wrongretry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class WrongRetryScene : Parcelable {
    @Parcelize
    data class Consolidation(
        val curriculumId: String,
        val roundId: Long,
        val currentIndex: Int = 1,
        val totalCount: Int = 0,
    ) : WrongRetryScene()

    @Parcelize
    data class Elimination(
        val curriculumId: String,
    ) : WrongRetryScene()
}
