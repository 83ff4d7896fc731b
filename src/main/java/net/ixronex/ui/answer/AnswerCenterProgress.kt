/*
 * Carries a current/total progress pair between Android components through a Parcel and turns it
 * into a bar fraction. writeToParcel and CREATOR must write and read the two ints in the same
 * order, current first.
 */
package net.ixronex.ui.answer

import android.os.Parcel
import android.os.Parcelable

data class AnswerCenterProgress(
    val current: Int,
    val total: Int
) : Parcelable {
    fun fraction(): Float {
        val rawFraction = if (total > 0) {
            current.toFloat() / total.toFloat()
        } else {
            0f
        }
        if (rawFraction <= 0f) return 0f
        // Any nonzero progress is kept between 0.02 and 1, so it stays visible: 1 of 100 gives
        // 0.01, raised to 0.02. 5 of 4 is capped at 1. A zero total or zero current returns 0 on
        // the line above.
        return rawFraction.coerceIn(MIN_VISIBLE_PROGRESS, 1f)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(current)
        dest.writeInt(total)
    }

    companion object {
        private const val MIN_VISIBLE_PROGRESS = 0.02f

        @JvmField
        val CREATOR = object : Parcelable.Creator<AnswerCenterProgress> {
            override fun createFromParcel(source: Parcel): AnswerCenterProgress {
                return AnswerCenterProgress(source.readInt(), source.readInt())
            }

            override fun newArray(size: Int): Array<AnswerCenterProgress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
