/*
 * Parcelable pair of nullable per-draw integers, each encoded as a 0/1 presence flag followed by
 * the value when present.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

data class ConfigRules(
    val goldPerDraw: Int?,
    val fragmentPerDraw: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * A goldPerDraw of 5 writes 1 then 5, while a null one writes only 0. The constructor reads
     * the flag before deciding whether to read a value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (goldPerDraw == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goldPerDraw)
        }
        if (fragmentPerDraw == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fragmentPerDraw)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ConfigRules> {
        override fun createFromParcel(parcel: Parcel): ConfigRules = ConfigRules(parcel)
        override fun newArray(size: Int): Array<ConfigRules?> = arrayOfNulls(size)
    }
}
