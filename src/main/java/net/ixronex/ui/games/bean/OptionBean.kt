/*
 * Parcelable pair of an Int id and a String v, written and read field by field in one fixed order.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

data class OptionBean(
    var id: Int,
    var v: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(v)
    }

    companion object CREATOR : Parcelable.Creator<OptionBean> {
        override fun createFromParcel(parcel: Parcel): OptionBean {
            // Reads id before v to mirror writeToParcel; a null string read here throws.
            return OptionBean(parcel.readInt(),parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OptionBean?> {
            return arrayOfNulls(size)
        }
    }
}
