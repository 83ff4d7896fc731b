/*
 * Carries a balance of three nullable integers and one nullable string across Android Parcels.
 * Each nullable Int is written as a presence flag (0 or 1), followed by the value only when
 * present. The parcel constructor reads the same fields in the same order.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

data class Balance(
    val goldCount: Int?,
    val userId: Int?,
    val fragmentCount: Int?,
    val bookType: String?
) : Parcelable {
    /**
     * The reads must mirror writeToParcel exactly. For example, a null goldCount arrives as a
     * single 0, so the next readInt is userId's flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (goldCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goldCount)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        if (fragmentCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fragmentCount)
        }
        parcel.writeString(bookType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Balance> {
        override fun createFromParcel(parcel: Parcel): Balance = Balance(parcel)
        override fun newArray(size: Int): Array<Balance?> = arrayOfNulls(size)
    }
}
