/*
 * Carries chapter, course, cover and curriculum identifiers between Android components through
 * Parcelable, as five strings written and read in declaration order.
 */
package net.ixronex.ui.answer.bean

import android.os.Parcel
import android.os.Parcelable

data class WrongRetryQuestionSource(
    val chapterTitle: String,
    val courseTitle: String,
    val coverImageName: String,
    val curriculumId: String = "",
    val curriculumCatalogueId: String = ""
) : Parcelable {
    /**
     * The write order must match the read order in createFromParcel, since reordering either side
     * silently swaps fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chapterTitle)
        parcel.writeString(courseTitle)
        parcel.writeString(coverImageName)
        parcel.writeString(curriculumId)
        parcel.writeString(curriculumCatalogueId)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<WrongRetryQuestionSource> {
        override fun createFromParcel(parcel: Parcel): WrongRetryQuestionSource {
            // Each read is asserted non-null, so a null string coming out of the parcel throws
            // instead of building the object.
            return WrongRetryQuestionSource(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WrongRetryQuestionSource?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by that
         * exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WrongRetryQuestionSource> = Creator()
    }
}
