/*
 * Holds a friend-assist participant's id, nickname, avatar, phone and state as nullable strings,
 * and passes them through a Parcel.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

data class FriendAssistInit(
    val id: String?,
    val nickname: String?,
    val avatar: String?,
    val phone: String?,
    val state: String?
): Parcelable {

    override fun describeContents() = 0
    /**
     * Parcel.writeString and readString handle null themselves, so these fields need no presence
     * flags. createFromParcel must read the five strings in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(phone)
        parcel.writeString(state)
    }

    companion object CREATOR : Parcelable.Creator<FriendAssistInit> {
        override fun createFromParcel(parcel: Parcel)= FriendAssistInit(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<FriendAssistInit?> = arrayOfNulls(size)
    }
}
