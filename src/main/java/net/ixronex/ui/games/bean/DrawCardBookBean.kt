/*
 * Parcelable wrapper around a nullable list of BookList entries. It is written as a presence flag,
 * then a size, then each entry through BookList's own parcel methods.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

data class DrawCardBookBean(
    val bookList: List<BookList>?
) : Parcelable {
    /**
     * Two books are read as flag 1, size 2, then two BookList records. A null list is only flag 0,
     * and an empty list is flag 1 with size 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<BookList>(size)
            repeat(size) {
                list.add(BookList.CREATOR.createFromParcel(parcel))
            }
            list
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (bookList != null) {
            parcel.writeInt(1)
            parcel.writeInt(bookList.size)
            bookList.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DrawCardBookBean> {
        override fun createFromParcel(parcel: Parcel): DrawCardBookBean =
            DrawCardBookBean(parcel)

        override fun newArray(size: Int): Array<DrawCardBookBean?> = arrayOfNulls(size)
    }
}
