/*
 * Carries one option's text and optional answer flag, written to a Parcel by hand as a string
 * followed by a presence-tagged int.
 */
package net.ixronex.ui.answer.bean

import android.os.Parcel
import android.os.Parcelable

data class WrongRetryOption(
    val value: String? = null,
    val isAnswer: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        // A leading 0 or 1 marks null versus present, so null survives the round trip: isAnswer=1
        // writes 1 then 1, while null writes just 0.
        if (isAnswer == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isAnswer)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WrongRetryOption> {
        override fun createFromParcel(parcel: Parcel): WrongRetryOption {
            return WrongRetryOption(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WrongRetryOption?> {
            return arrayOfNulls(size)
        }
    }


}
