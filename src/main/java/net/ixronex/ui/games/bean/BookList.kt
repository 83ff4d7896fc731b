/*
 * Parcelable holder for four nullable strings describing one book entry, written and read in
 * declaration order.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

data class BookList(
    val bookType: String?,
    val bookName: String?,
    val subscriptImageUrl: String?,
    val drawStatus: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * writeString accepts null, so these fields need no presence flag. Their order must match the
     * parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookType)
        parcel.writeString(bookName)
        parcel.writeString(subscriptImageUrl)
        parcel.writeString(drawStatus)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BookList> {
        override fun createFromParcel(parcel: Parcel): BookList = BookList(parcel)
        override fun newArray(size: Int): Array<BookList?> = arrayOfNulls(size)
    }
}
