/*
 * Holds the state of one wrong-question retry session and writes it to a Parcel so it can be
 * passed along or restored. writeToParcel and CREATOR.createFromParcel must handle fields in
 * exactly the same order. That order is: scene, then a page count and each page, then the index,
 * then a 0/1 marker before the optional page, then the four booleans stored as ints.
 */
package net.ixronex.ui.answer.wrongretry

import android.os.Parcel
import android.os.Parcelable
import net.ixronex.ui.answer.bean.WrongRetryPageState

/**
 * 错题消消重刷本次会话状态。
 *
 * 包含：
 * - 当前页
 * - 当前页结果
 * - 是否已提交
 * - 是否进入下一页强制门禁
 */
data class WrongRetrySessionState(
    val scene: WrongRetryScene,
    val pages: List<WrongRetryPageState> = emptyList(),
    val currentIndex: Int = 0,
    val page: WrongRetryPageState? = null,
    val hasSubmitted: Boolean = false,
    val isEliminationBatchComplete: Boolean = false,
    val isSubmitting: Boolean = false,
    val isNextPageBlocked: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(scene, flags)
        // The count comes before the pages so the reader knows how many page blocks follow. For
        // example, with 3 pages the parcel holds 3 and then three page records.
        dest.writeInt(pages.size)
        pages.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(currentIndex)
        // The marker is 0 when page is null, and then no page data follows. Otherwise it is 1 and
        // the page follows.
        if (page == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            page.writeToParcel(dest, flags)
        }
        dest.writeInt(if (hasSubmitted) 1 else 0)
        dest.writeInt(if (isEliminationBatchComplete) 1 else 0)
        dest.writeInt(if (isSubmitting) 1 else 0)
        dest.writeInt(if (isNextPageBlocked) 1 else 0)
    }

    /**
     * Named CREATOR so the platform can find it when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WrongRetrySessionState> {
        override fun createFromParcel(parcel: Parcel): WrongRetrySessionState {
            // The !! throws if this slot of the parcel held null, because scene is required.
            val scene = parcel.readParcelable<WrongRetryScene>(WrongRetrySessionState::class.java.classLoader)!!
            val pageCount = parcel.readInt()
            val pages = ArrayList<WrongRetryPageState>(pageCount)
            repeat(pageCount) { pages.add(WrongRetryPageState.CREATOR.createFromParcel(parcel)) }
            val currentIndex = parcel.readInt()
            // The page is read only when the marker is nonzero, which mirrors the null check in
            // writeToParcel.
            val page = if (parcel.readInt() == 0) null else WrongRetryPageState.CREATOR.createFromParcel(parcel)
            // Named arguments are evaluated in the order they are written, so the four boolean
            // reads keep the same order as the writes.
            return WrongRetrySessionState(
                scene = scene,
                pages = pages,
                currentIndex = currentIndex,
                page = page,
                hasSubmitted = parcel.readInt() != 0,
                isEliminationBatchComplete = parcel.readInt() != 0,
                isSubmitting = parcel.readInt() != 0,
                isNextPageBlocked = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WrongRetrySessionState?> = arrayOfNulls(size)
    }
}
