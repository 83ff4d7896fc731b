/*
 * Holds a friend-assist code and its expiry time, and passes both through a Parcel as two strings.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

data class FriendAssist(
    val assistCode: String?,
    val expireTime: String?
): Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assistCode)
        parcel.writeString(expireTime)
    }

    companion object CREATOR : Parcelable.Creator<FriendAssist> {
        /**
         * Reads the strings back in the order writeToParcel wrote them, so changing the order on
         * either side swaps the two fields.
         */
        override fun createFromParcel(parcel: Parcel)= FriendAssist(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<FriendAssist?> = arrayOfNulls(size)
    }
}
