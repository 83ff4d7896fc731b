/*
 * Carries one share entry as seven optional strings and moves it across a Parcel. writeToParcel
 * writes the fields in declaration order, and CREATOR rebuilds the entry by passing the same
 * number of reads positionally to the primary constructor, so both sides must keep one order.
 */
package net.ixronex.bean

import android.os.Parcel
import android.os.Parcelable

data class CommonItemShareBean(
    var url: String? = null,
    val title: String? = null,
    val desc: String? = null,
    val name: String? = null,
    val time: String? = null,
    val codeWx: String? = null,
    val header: String? = null
) : Parcelable {

    /**
     * The game-home share (type 6) shows the winning streak in the time slot.
     */
    constructor(challengeSubjectName: String?) : this(time = challengeSubjectName)

    /**
     * Null fields are written as null strings and read back as null, so unset fields survive the
     * round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(name)
        parcel.writeString(time)
        parcel.writeString(codeWx)
        parcel.writeString(header)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonItemShareBean> {
        override fun createFromParcel(parcel: Parcel): CommonItemShareBean {
            // Arguments are positional, so the reads fill url, title, desc, name, time, codeWx and
            // header in that order.
            return CommonItemShareBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CommonItemShareBean?> {
            return arrayOfNulls(size)
        }
    }
}
