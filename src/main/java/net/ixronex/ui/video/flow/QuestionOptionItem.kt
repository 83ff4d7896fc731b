/*
 * Holds one answer option's text and whether it is correct, written to a Parcel as a string
 * followed by an int.
 */
package net.ixronex.ui.video.flow

import android.os.Parcel
import android.os.Parcelable

data class QuestionOptionItem(
    val value: String,
    val isCorrect: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<QuestionOptionItem> {
        override fun createFromParcel(parcel: Parcel): QuestionOptionItem {
            // Must read value before isCorrect to match writeToParcel. Any nonzero int counts as
            // correct, and a null string makes !! throw.
            return QuestionOptionItem(
                value = parcel.readString()!!,
                isCorrect = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QuestionOptionItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        // Encodes the flag as 1 or 0 because it is read back as an int.
        parcel.writeInt(if (isCorrect) 1 else 0)
    }
}
