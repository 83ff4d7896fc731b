/*
 * Parcelable record of three Ints, starsNum, beginRatio and endRatio, written as three ints in
 * field order.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

data class StarsRatio(
    val starsNum: Int,
    val beginRatio: Int,
    val endRatio: Int
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(starsNum)
        parcel.writeInt(beginRatio)
        parcel.writeInt(endRatio)
    }

    companion object CREATOR : Parcelable.Creator<StarsRatio> {
        override fun createFromParcel(parcel: Parcel): StarsRatio {
            // Reads must follow the write order exactly, since the three ints carry no tags;
            // swapping two arguments would swap fields without any error.
            return StarsRatio(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StarsRatio?> {
            return arrayOfNulls(size)
        }
    }

}
