/*
 * Holds the result of a friend-assist help request and writes it to a Parcel. The nullable Boolean
 * and Int each get a leading 0/1 flag so that null can be told apart from a value.
 */
package net.ixronex.ui.games.bean

import android.os.Parcel
import android.os.Parcelable

data class FriendAssistHelp(
    val success: Boolean?,
    val targetUserId: Int?,
    val message: String?,
    val bookType: String?
): Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean takes two ints: the flag 1, then 1 for true or 0 for false. True writes 1,1,
        // false writes 1,0 and null writes only 0.
        if(success == null) parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeInt(if(success) 1 else 0) }
        if(targetUserId == null) parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeInt(targetUserId) }
        parcel.writeString(message)
        parcel.writeString(bookType)
    }

    companion object CREATOR : Parcelable.Creator<FriendAssistHelp> {
        override fun createFromParcel(parcel: Parcel)= FriendAssistHelp(
            if (parcel.readInt() == 0) null else  parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else  parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<FriendAssistHelp?> = arrayOfNulls(size)
    }
}
